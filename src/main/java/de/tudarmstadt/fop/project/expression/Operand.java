/*
 * A value in an expression, of any type, hence Object.
 */
package de.tudarmstadt.fop.project.expression;

public interface Operand {
	Object getValue();
}
