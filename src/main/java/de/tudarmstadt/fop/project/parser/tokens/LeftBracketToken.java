/*
 * Token for an opening bracket, always with text "(".
 */
package de.tudarmstadt.fop.project.parser.tokens;

import de.tudarmstadt.fop.project.parser.Token;

public class LeftBracketToken extends Token {

	public LeftBracketToken() {
		super("(");
	}

}
