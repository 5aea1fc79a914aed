package de.tudarmstadt.fop.project.expression;

import java.util.List;

/**
 * A bracketed operator with its operands. As an operand itself it lets expressions nest.
 */
public class Expression implements Operand {
	private final Operator operator;
	private final List<Operand> operands;

	public Expression(Operator operator, List<Operand> operands) {
		this.operator = operator;
		this.operands = operands;
	}

	public Operator getOperator() {
		return operator;
	}

	public List<Operand> getOperands() {
		return operands;
	}

	/**
	 * An expression's value is the expression itself.
	 */
	@Override
	public Object getValue() {
		return this;
	}
}
