/*
 * Checks that the decimal arithmetic lexer, built through the shared factory, splits operators and
 * signed decimal numbers into tokens, and that it refuses a number with two decimal points.
 */
package de.tudarmstadt.fop.project.test.arithmetic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import de.tudarmstadt.fop.project.Factory;
import de.tudarmstadt.fop.project.parser.Lexer;
import de.tudarmstadt.fop.project.parser.ParseException;
import de.tudarmstadt.fop.project.parser.tokens.ArithmeticOperatorToken;
import de.tudarmstadt.fop.project.parser.tokens.DecimalToken;
import de.tudarmstadt.fop.project.test.InstanceGenerator;

import org.junit.Test;

public class TemplateDecimalArithmeticLexerTest {
	private final Factory factory = InstanceGenerator.instantiateFactory();

	@Test
	public void readsDecimalsAndOperators() throws ParseException {
		Lexer lexer = factory.instantiateDecimalArithmeticLexer("/ 2.5 -0.75");
		assertEquals(ArithmeticOperatorToken.Type.DIVISION, ((ArithmeticOperatorToken) lexer.nextToken()).getType());
		assertEquals("2.5", ((DecimalToken) lexer.nextToken()).getText());
		// The minus sign directly before the digits stays with the number, so -0.75 must come back
		// as one decimal token and not as an operator.
		assertEquals("-0.75", ((DecimalToken) lexer.nextToken()).getText());
	}

	@Test
	public void refusesAMalformedNumber() {
		// The exception is expected from the very first nextToken call, because the malformed
		// number is the first token in the input.
		assertThrows(ParseException.class, () -> factory.instantiateDecimalArithmeticLexer("1.2.3").nextToken());
	}
}
