/*
 * Adds numbers, double-quoted strings and identifiers to the bracket lexer, which skips whitespace
 * and reads brackets before calling readOther.
 */
package de.tudarmstadt.fop.project.expression;

import de.tudarmstadt.fop.project.bracket.BracketLexer;
import de.tudarmstadt.fop.project.parser.ParseException;
import de.tudarmstadt.fop.project.parser.Token;
import de.tudarmstadt.fop.project.parser.tokens.DecimalToken;
import de.tudarmstadt.fop.project.parser.tokens.IdentifierToken;
import de.tudarmstadt.fop.project.parser.tokens.StringToken;

/**
 * Reads the tokens of S-expressions: brackets, identifiers, numbers and strings in double quotes,
 * skipping whitespace.
 */
public class ExpressionLexer extends BracketLexer {

	public ExpressionLexer(String input) {
		super(input, true);
	}

	@Override
	protected Token readOther() throws ParseException {
		// Every "-" starts a decimal number here, so no identifier can begin with one.
		if (Character.isDigit(la) || la == '-')
			return new DecimalToken(readNumber(true));
		int start = pos;
		if (la == '"') {
			consume();
			while (la != '"' && la != EOF)
				consume();
			match('"');
			// Drops both quotes: for "\"ab\"" start is 0 and pos ends at 4, giving substring(1, 3)
			// = "ab". A string ends at the next quote, so it cannot contain one.
			return new StringToken(input.substring(start + 1, pos - 1));
		}
		if (Character.isLetter(la) || la == '_') {
			while (Character.isLetterOrDigit(la) || la == '_')
				consume();
			return new IdentifierToken(input.substring(start, pos));
		}
		return super.readOther();
	}
}
