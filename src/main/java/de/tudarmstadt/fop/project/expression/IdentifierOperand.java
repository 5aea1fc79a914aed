/*
 * Operand holding an IdentifierToken; adds nothing to PrimitiveOperand.
 */
package de.tudarmstadt.fop.project.expression;

import de.tudarmstadt.fop.project.parser.tokens.IdentifierToken;

public class IdentifierOperand extends PrimitiveOperand<IdentifierToken> {
	public IdentifierOperand(IdentifierToken token) {
		super(token);
	}
}
