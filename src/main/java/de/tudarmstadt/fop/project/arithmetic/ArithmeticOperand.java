/*
 * Anything an ArithmeticExpression can combine, read as a BigDecimal.
 */
package de.tudarmstadt.fop.project.arithmetic;

import java.math.BigDecimal;

public interface ArithmeticOperand {
	BigDecimal getValue();
}
