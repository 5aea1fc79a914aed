/*
 * Token for a name, keeping its text as given.
 */
package de.tudarmstadt.fop.project.parser.tokens;

import de.tudarmstadt.fop.project.parser.Token;

public class IdentifierToken extends Token {

	public IdentifierToken(String text) {
		super(text);
	}
}
