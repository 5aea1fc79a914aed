/*
 * Recursive descent over S-expressions. getExpression parses one expression and then demands end
 * of input. expression and operand call each other, and one token of lookahead in la picks each
 * branch. The result is a tree of Expression objects with primitive operands at the leaves.
 */
package de.tudarmstadt.fop.project.expression;

import de.tudarmstadt.fop.project.parser.Lexer;
import de.tudarmstadt.fop.project.parser.ParseException;
import de.tudarmstadt.fop.project.parser.Parser;
import de.tudarmstadt.fop.project.parser.tokens.DecimalToken;
import de.tudarmstadt.fop.project.parser.tokens.EofToken;
import de.tudarmstadt.fop.project.parser.tokens.IdentifierToken;
import de.tudarmstadt.fop.project.parser.tokens.LeftBracketToken;
import de.tudarmstadt.fop.project.parser.tokens.RightBracketToken;
import de.tudarmstadt.fop.project.parser.tokens.StringToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Parses one S-expression: "(" operator operand* ")", where the operator is an identifier or an
 * expression, and an operand an identifier, a string, a number or an expression.
 */
public class ExpressionParserImpl extends Parser implements ExpressionParser {

	public ExpressionParserImpl(Lexer lexer) {
		super(lexer);
	}

	@Override
	public Expression getExpression() throws ParseException {
		Expression expression = expression();
		match(EofToken.class);
		return expression;
	}

	private Expression expression() throws ParseException {
		match(LeftBracketToken.class);
		// A "(" right after the opening bracket makes the operator a nested expression. Otherwise
		// it must be an identifier.
		Operator operator = la instanceof LeftBracketToken ? new Operator(expression())
				: new Operator(match(IdentifierToken.class));
		List<Operand> operands = new ArrayList<Operand>();
		// Any number of operands is read, zero included, so "(ball)" gives operator ball and an
		// empty list.
		while (!(la instanceof RightBracketToken))
			operands.add(operand());
		match(RightBracketToken.class);
		return new Expression(operator, operands);
	}

	private Operand operand() throws ParseException {
		// For "((b) 10 -5)" the operator is the expression (b) and the operands are the numbers 10
		// and -5.
		if (la instanceof LeftBracketToken)
			return expression();
		if (la instanceof IdentifierToken)
			return new IdentifierOperand(match(IdentifierToken.class));
		if (la instanceof StringToken)
			return new StringOperand(match(StringToken.class));
		// Any token not checked above must be a number.
		return new DecimalOperand(match(DecimalToken.class));
	}
}
