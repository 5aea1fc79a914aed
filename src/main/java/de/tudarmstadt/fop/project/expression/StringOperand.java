/*
 * Operand holding a StringToken, adding nothing to PrimitiveOperand.
 */
package de.tudarmstadt.fop.project.expression;

import de.tudarmstadt.fop.project.parser.tokens.StringToken;

public class StringOperand extends PrimitiveOperand<StringToken> {
	public StringOperand(StringToken token) {
		super(token);
	}
}
