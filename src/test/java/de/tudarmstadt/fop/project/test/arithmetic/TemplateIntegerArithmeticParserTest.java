/*
 * Evaluates integer prefix expressions through a factory-built lexer and parser, and expects a
 * ParseException for any input that is not exactly one bracketed binary operation over integers.
 */
package de.tudarmstadt.fop.project.test.arithmetic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import de.tudarmstadt.fop.project.Factory;
import de.tudarmstadt.fop.project.parser.ParseException;
import de.tudarmstadt.fop.project.test.InstanceGenerator;

import java.math.BigDecimal;

import org.junit.Test;

public class TemplateIntegerArithmeticParserTest {
	private final Factory factory = InstanceGenerator.instantiateFactory();

	private BigDecimal evaluate(String input) throws ParseException {
		return factory.instantiateIntegerArithmeticParser(factory.instantiateIntegerArithmeticLexer(input))
				.getExpression().evaluate();
	}

	@Test
	public void evaluatesNestedOperations() throws ParseException {
		// (1 + 2) * (10 - 4) = 3 * 6 = 18. BigDecimal equals compares scale too, so the result
		// must have scale 0, like new BigDecimal(18).
		assertEquals(new BigDecimal(18), evaluate("(* (+ 1 2) (- 10 4))"));
		assertEquals(new BigDecimal(-7), evaluate("(- -3 4)"));
	}

	@Test
	public void refusesAnythingButOneBinaryOperation() {
		// Too few operands, too many operands, a stray closing bracket, a decimal and a bare
		// number must each fail; the input string labels the failing case.
		for (String input : new String[] { "(+ 1)", "(+ 1 2 3)", "(+ 1 2))", "(+ 1.5 2)", "1" })
			assertThrows(input, ParseException.class, () -> evaluate(input));
	}
}
