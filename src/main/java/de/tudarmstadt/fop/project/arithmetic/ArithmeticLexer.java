/*
 * Adds number and operator tokens to the bracket lexer. The inherited nextToken skips whitespace
 * and reads brackets, then passes every other character to readOther here.
 */
package de.tudarmstadt.fop.project.arithmetic;

import de.tudarmstadt.fop.project.bracket.BracketLexer;
import de.tudarmstadt.fop.project.parser.LookaheadLexer;
import de.tudarmstadt.fop.project.parser.ParseException;
import de.tudarmstadt.fop.project.parser.Token;
import de.tudarmstadt.fop.project.parser.tokens.ArithmeticOperatorToken;
import de.tudarmstadt.fop.project.parser.tokens.DecimalToken;
import de.tudarmstadt.fop.project.parser.tokens.IntegerToken;

/**
 * Reads brackets, operators and numbers, skipping whitespace. A "-" directly followed by a digit
 * starts a negative number. Only a decimal lexer reads fractions such as "2.5".
 */
public class ArithmeticLexer extends BracketLexer implements LookaheadLexer {
	private final boolean decimal;

	public ArithmeticLexer(String input, boolean decimal) {
		super(input, true);
		this.decimal = decimal;
	}

	@Override
	protected Token readOther() throws ParseException {
		// A minus joined to a digit is a number, so "(-1 2)" lexes "-1" as one number and leaves
		// no operator, while "(- 1 2)" gives an operator, 1 and 2.
		if (Character.isDigit(la) || la == '-' && Character.isDigit(lookahead(1))) {
			String number = readNumber(decimal);
			return decimal ? new DecimalToken(number) : new IntegerToken(number);
		}
		if ("+-*/".indexOf(la) >= 0) {
			char operator = la;
			consume();
			return new ArithmeticOperatorToken(operator);
		}
		return super.readOther();
	}

	@Override
	public Character lookahead(int distance) {
		// Gives the character that lies distance places past pos, or EOF beyond the end of the
		// input.
		return pos + distance < input.length() ? input.charAt(pos + distance) : EOF;
	}
}
