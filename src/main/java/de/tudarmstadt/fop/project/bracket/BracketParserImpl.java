/*
 * Decides nesting in one pass over the tokens, counting the brackets still open and stopping at
 * the first ")" with nothing to close.
 */
package de.tudarmstadt.fop.project.bracket;

import de.tudarmstadt.fop.project.parser.Lexer;
import de.tudarmstadt.fop.project.parser.ParseException;
import de.tudarmstadt.fop.project.parser.Parser;
import de.tudarmstadt.fop.project.parser.tokens.EofToken;
import de.tudarmstadt.fop.project.parser.tokens.LeftBracketToken;
import de.tudarmstadt.fop.project.parser.tokens.RightBracketToken;

/**
 * Counts the open brackets: every ")" must close an earlier "(" and none may stay open.
 */
public class BracketParserImpl extends Parser implements BracketParser {

	public BracketParserImpl(Lexer lexer) {
		super(lexer);
	}

	@Override
	public boolean isCorrectlyNested() throws ParseException {
		consume();
		int open = 0;
		while (!(la instanceof EofToken)) {
			if (la instanceof LeftBracketToken) {
				match(LeftBracketToken.class);
				open++;
			} else {
				match(RightBracketToken.class);
				// On "())(" the count goes 1, 0, -1, so false is returned before the last "(" is
				// read. "(()" ends with 1 and also gives false.
				if (--open < 0)
					return false;
			}
		}
		return open == 0;
	}
}
