/*
 * Token for a closing bracket, always with text ")".
 */
package de.tudarmstadt.fop.project.parser.tokens;

import de.tudarmstadt.fop.project.parser.Token;

public class RightBracketToken extends Token {
	public RightBracketToken() {
		super(")");
	}
}
