/*
 * Parses bracketed expressions whose operator may itself be an expression and whose operands may
 * be identifiers, numbers, strings or nested expressions. The resulting tree is walked through
 * getOperator and getOperands.
 */
package de.tudarmstadt.fop.project.test.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import de.tudarmstadt.fop.project.Factory;
import de.tudarmstadt.fop.project.expression.DecimalOperand;
import de.tudarmstadt.fop.project.expression.Expression;
import de.tudarmstadt.fop.project.expression.IdentifierOperand;
import de.tudarmstadt.fop.project.expression.StringOperand;
import de.tudarmstadt.fop.project.parser.ParseException;
import de.tudarmstadt.fop.project.test.InstanceGenerator;

import java.math.BigDecimal;

import org.junit.Test;

public class TemplateExpressionParserTest {
	private final Factory factory = InstanceGenerator.instantiateFactory();

	private Expression parse(String input) throws ParseException {
		return factory.instantiateExpressionParser(factory.instantiateExpressionLexer(input)).getExpression();
	}

	@Test
	public void parsesNestedOperatorAndOperands() throws ParseException {
		Expression expression = parse("((f c) 10 -5 x \"s\" (b))");
		// The first element, (f c), is itself an expression, so the operator is unwrapped with
		// getExpression before its identifier f and its operand c are read.
		Expression operator = expression.getOperator().getExpression();
		assertEquals("f", operator.getOperator().getIdentifier());
		assertEquals("c", operator.getOperands().get(0).getValue());
		// Operand index 1 holds -5 because 10 sits at index 0; the remaining operands follow in
		// input order.
		assertEquals(new BigDecimal(-5), ((DecimalOperand) expression.getOperands().get(1)).getValue());
		assertTrue(expression.getOperands().get(2) instanceof IdentifierOperand);
		assertEquals("s", ((StringOperand) expression.getOperands().get(3)).getValue());
		// The last operand, (b), is a nested expression whose operator must report isPrimitive.
		assertTrue(((Expression) expression.getOperands().get(4)).getOperator().isPrimitive());
	}

	@Test
	public void refusesAnythingButOneExpression() {
		// Each of these must fail: two expressions in a row, a number in operator position, a
		// missing closing bracket, and a bare identifier.
		for (String input : new String[] { "(f) (g)", "(1 2)", "(f", "f" })
			assertThrows(input, ParseException.class, () -> parse(input));
	}
}
