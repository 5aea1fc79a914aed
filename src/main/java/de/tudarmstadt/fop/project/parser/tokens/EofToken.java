/*
 * Marks end of input, with text "<EOF>" and name "EOF" for messages.
 */
package de.tudarmstadt.fop.project.parser.tokens;

import de.tudarmstadt.fop.project.parser.Token;

public class EofToken extends Token {

	public EofToken() {
		super("<EOF>");
	}
	
	@Override
	public String getName() {
		return "EOF";
	}

}
