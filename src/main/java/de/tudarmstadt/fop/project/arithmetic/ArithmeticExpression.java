/*
 * Holds one binary operation and computes it exactly with BigDecimal. Each operand is asked for
 * its value only during evaluate, so a composite operand evaluates its nested expression
 * recursively.
 */
package de.tudarmstadt.fop.project.arithmetic;

import de.tudarmstadt.fop.project.parser.tokens.ArithmeticOperatorToken;

import java.math.BigDecimal;
import java.math.MathContext;

public class ArithmeticExpression {
	private final ArithmeticOperatorToken operator;
	private final ArithmeticOperand left, right;
	
	public ArithmeticExpression(ArithmeticOperatorToken operator, ArithmeticOperand left, ArithmeticOperand right) {
		this.operator = operator;
		this.left = left;
		this.right = right;
	}
	
	public BigDecimal evaluate() {
		switch (operator.getType()) {
		case PLUS:
			// With 2 and 3, PLUS gives 5; add, subtract and multiply do no rounding.
			return left.getValue().add(right.getValue());
		case MINUS:
			return left.getValue().subtract(right.getValue());
		case TIMES:
			return left.getValue().multiply(right.getValue());
		// A quotient without a finite decimal expansion, e.g. 1/3, is rounded to 34 digits; a zero
		// divisor throws ArithmeticException.
		case DIVISION:
			return left.getValue().divide(right.getValue(), MathContext.DECIMAL128);
		// Any other operator type has no rule here and throws.
		default:
			throw new IllegalStateException();
		}
	}
}
