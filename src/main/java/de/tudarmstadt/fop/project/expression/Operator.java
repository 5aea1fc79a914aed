/*
 * Names an operation either by identifier text or by a nested Expression. Each constructor fills
 * one field and leaves the other null, so isPrimitive and isExpression tell which form is held.
 */
package de.tudarmstadt.fop.project.expression;

import de.tudarmstadt.fop.project.parser.tokens.IdentifierToken;

public class Operator {
	private final String identifier;
	private final Expression expression;
	
	public Operator(IdentifierToken identifier) {
		this.identifier = identifier.getText();
		this.expression = null;
	}
	
	public Operator(Expression expression) {
		this.expression = expression;
		this.identifier = null;
	}
	
	public boolean isExpression() {
		return expression != null;
	}
	
	public boolean isPrimitive() {
		return identifier != null;
	}
	
	public String getIdentifier() {
		return identifier;
	}
	
	public Expression getExpression() {
		return expression;
	}
}
