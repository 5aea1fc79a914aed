package de.tudarmstadt.fop.project.expression;

import de.tudarmstadt.fop.project.parser.Token;

/**
 * Operand backed by a single token; its value is the token's text.
 */
public abstract class PrimitiveOperand<T extends Token> implements Operand {
	protected final T token;

	public PrimitiveOperand(T token) {
		this.token = token;
	}

	@Override
	public Object getValue() {
		return token.getText();
	}
}
