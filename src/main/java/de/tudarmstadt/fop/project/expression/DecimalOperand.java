/*
 * Wraps a DecimalToken as an arithmetic operand, reparsing its text on each call: as a BigDecimal
 * for getValue or asDecimal.
 */
package de.tudarmstadt.fop.project.expression;

import de.tudarmstadt.fop.project.arithmetic.ArithmeticOperand;
import de.tudarmstadt.fop.project.parser.tokens.DecimalToken;

import java.math.BigDecimal;

public class DecimalOperand extends PrimitiveOperand<DecimalToken> implements ArithmeticOperand {
	public DecimalOperand(DecimalToken token) {
		super(token);
	}
	
	public BigDecimal asDecimal() {
		return new BigDecimal(token.getText());
	}
	
	@Override
	public BigDecimal getValue() {
		return asDecimal();
	}
	
	/**
	 * Throws NumberFormatException for text like 2.5 or beyond int range.
	 */
	public int asInt() {
		return Integer.parseInt(token.getText());
	}
}
