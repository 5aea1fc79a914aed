/*
 * Recursive descent over the arithmetic grammar. getExpression parses one expression and then
 * requires end of input, so trailing tokens fail. expression and operand call each other, and the
 * token in la decides between a nested expression and a number.
 */
package de.tudarmstadt.fop.project.arithmetic;

import de.tudarmstadt.fop.project.expression.DecimalOperand;
import de.tudarmstadt.fop.project.parser.Lexer;
import de.tudarmstadt.fop.project.parser.ParseException;
import de.tudarmstadt.fop.project.parser.Parser;
import de.tudarmstadt.fop.project.parser.tokens.ArithmeticOperatorToken;
import de.tudarmstadt.fop.project.parser.tokens.DecimalToken;
import de.tudarmstadt.fop.project.parser.tokens.EofToken;
import de.tudarmstadt.fop.project.parser.tokens.LeftBracketToken;
import de.tudarmstadt.fop.project.parser.tokens.RightBracketToken;

/**
 * Parses one fully bracketed prefix operation such as "(* (+ 1 2) 3)". Numbers must be tokens of
 * the given type, so an integer parser refuses decimals.
 */
public class ArithmeticParserImpl extends Parser implements ArithmeticParser {
	/**
	 * The token class every number must match: IntegerToken.class or DecimalToken.class, as
	 * FactoryIM passes it.
	 */
	private final Class<? extends DecimalToken> numberType;

	public ArithmeticParserImpl(Lexer lexer, Class<? extends DecimalToken> numberType) {
		super(lexer);
		this.numberType = numberType;
	}

	@Override
	public ArithmeticExpression getExpression() throws ParseException {
		ArithmeticExpression expression = expression();
		match(EofToken.class);
		return expression;
	}

	private ArithmeticExpression expression() throws ParseException {
		match(LeftBracketToken.class);
		ArithmeticOperatorToken operator = match(ArithmeticOperatorToken.class);
		// Exactly two operands are read, so "(+ 1 2 3)" fails when 3 stands where ")" is matched.
		ArithmeticOperand left = operand();
		ArithmeticOperand right = operand();
		match(RightBracketToken.class);
		return new ArithmeticExpression(operator, left, right);
	}

	private ArithmeticOperand operand() throws ParseException {
		// One token of lookahead: a "(" means a nested expression, wrapped so its value is
		// computed by evaluating it.
		if (la instanceof LeftBracketToken)
			return new CompositeOperand(expression());
		return new DecimalOperand(match(numberType));
	}
}
