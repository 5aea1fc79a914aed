/*
 * Token carrying string text exactly as it was passed in.
 */
package de.tudarmstadt.fop.project.parser.tokens;

import de.tudarmstadt.fop.project.parser.Token;

public class StringToken extends Token {
	public StringToken(String text) {
		super(text);
	}
}
