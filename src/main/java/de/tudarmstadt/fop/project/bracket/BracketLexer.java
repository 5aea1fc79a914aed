package de.tudarmstadt.fop.project.bracket;

import de.tudarmstadt.fop.project.parser.Lexer;
import de.tudarmstadt.fop.project.parser.ParseException;
import de.tudarmstadt.fop.project.parser.Token;
import de.tudarmstadt.fop.project.parser.tokens.EofToken;
import de.tudarmstadt.fop.project.parser.tokens.LeftBracketToken;
import de.tudarmstadt.fop.project.parser.tokens.RightBracketToken;

/**
 * Reads "(" and ")", skipping whitespace only if told to. Past the end it gives an EofToken on
 * every call.
 */
public class BracketLexer extends Lexer {
	private final boolean skipWhitespace;

	public BracketLexer(String input, boolean skipWhitespace) {
		super(input);
		this.skipWhitespace = skipWhitespace;
	}

	@Override
	public Token nextToken() throws ParseException {
		while (skipWhitespace && Character.isWhitespace(la))
			consume();
		switch (la) {
		case EOF:
			return new EofToken();
		case '(':
			consume();
			return new LeftBracketToken();
		case ')':
			consume();
			return new RightBracketToken();
		default:
			return readOther();
		}
	}

	/**
	 * Reads a token that is not a bracket; subclasses add their own kinds of token.
	 */
	protected Token readOther() throws ParseException {
		throw new ParseException("Unexpected char: " + la);
	}
}
