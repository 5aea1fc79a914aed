package de.tudarmstadt.fop.project.arithmetic;

import java.math.BigDecimal;

/**
 * Operand whose value is a nested expression's value.
 */
public class CompositeOperand implements ArithmeticOperand {
	private final ArithmeticExpression expression;

	public CompositeOperand(ArithmeticExpression expression) {
		this.expression = expression;
	}

	@Override
	public BigDecimal getValue() {
		return expression.evaluate();
	}
}
