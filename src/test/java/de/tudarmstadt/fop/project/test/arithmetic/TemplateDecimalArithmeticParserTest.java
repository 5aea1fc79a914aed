/*
 * Parses decimal prefix expressions through a factory-built lexer and parser and checks the
 * evaluated values, including the rounding of a quotient that does not terminate and the rejection
 * of trailing input.
 */
package de.tudarmstadt.fop.project.test.arithmetic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import de.tudarmstadt.fop.project.Factory;
import de.tudarmstadt.fop.project.arithmetic.ArithmeticExpression;
import de.tudarmstadt.fop.project.parser.ParseException;
import de.tudarmstadt.fop.project.test.InstanceGenerator;

import java.math.BigDecimal;

import org.junit.Test;

public class TemplateDecimalArithmeticParserTest {
	private final Factory factory = InstanceGenerator.instantiateFactory();

	private ArithmeticExpression parse(String input) throws ParseException {
		return factory.instantiateDecimalArithmeticParser(factory.instantiateDecimalArithmeticLexer(input))
				.getExpression();
	}

	@Test
	public void evaluatesDecimalsAndIntegers() throws ParseException {
		// compareTo is used because BigDecimal equals also compares scale: (1.5 + 2) / 0.5 may
		// come out as 7.0 or 7.00, and neither equals 7.
		assertEquals(0, new BigDecimal(7).compareTo(parse("(/ (+ 1.5 2) 0.5)").evaluate()));
	}

	@Test
	public void divisionWithoutFiniteQuotientRounds() throws ParseException {
		// One third has no finite decimal form, so the quotient is rounded; equals also checks
		// scale here, so the digits must match exactly.
		assertEquals(new BigDecimal("0.3333333333333333333333333333333333"), parse("(/ 1 3)").evaluate());
		// A complete expression followed by a stray 4 must make parsing fail.
		assertThrows(ParseException.class, () -> parse("(/ 1 3) 4"));
	}
}
