/*
 * Checks the integer arithmetic lexer on a bracketed subtraction and on a fraction. Tokens come
 * out one per nextToken call, in input order, and the input is closed by an end-of-input token.
 */
package de.tudarmstadt.fop.project.test.arithmetic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import de.tudarmstadt.fop.project.Factory;
import de.tudarmstadt.fop.project.parser.Lexer;
import de.tudarmstadt.fop.project.parser.ParseException;
import de.tudarmstadt.fop.project.parser.tokens.ArithmeticOperatorToken;
import de.tudarmstadt.fop.project.parser.tokens.EofToken;
import de.tudarmstadt.fop.project.parser.tokens.IntegerToken;
import de.tudarmstadt.fop.project.parser.tokens.LeftBracketToken;
import de.tudarmstadt.fop.project.parser.tokens.RightBracketToken;
import de.tudarmstadt.fop.project.test.InstanceGenerator;

import org.junit.Test;

public class TemplateIntegerArithmeticLexerTest {
	private final Factory factory = InstanceGenerator.instantiateFactory();

	@Test
	public void tellsMinusOperatorFromNegativeNumber() throws ParseException {
		Lexer lexer = factory.instantiateIntegerArithmeticLexer("(- -3 4)");
		assertTrue(lexer.nextToken() instanceof LeftBracketToken);
		// A minus followed by whitespace is read as the subtraction operator, while -3 directly
		// after it is a single integer token that keeps its sign in the text.
		assertEquals(ArithmeticOperatorToken.Type.MINUS, ((ArithmeticOperatorToken) lexer.nextToken()).getType());
		IntegerToken number = (IntegerToken) lexer.nextToken();
		assertEquals("-3", number.getText());
		assertEquals("4", ((IntegerToken) lexer.nextToken()).getText());
		assertTrue(lexer.nextToken() instanceof RightBracketToken);
		assertTrue(lexer.nextToken() instanceof EofToken);
	}

	@Test
	public void refusesAFraction() throws ParseException {
		Lexer lexer = factory.instantiateIntegerArithmeticLexer("1.5");
		// The first call must succeed on the leading 1; the error is expected only at the next
		// call, where the decimal point follows.
		lexer.nextToken();
		assertThrows(ParseException.class, lexer::nextToken);
	}
}
