/*
 * Checks the expression lexer on identifiers, quoted strings and signed decimals separated by
 * spaces. It expects errors for an unclosed string and for characters outside these token kinds.
 */
package de.tudarmstadt.fop.project.test.expression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import de.tudarmstadt.fop.project.Factory;
import de.tudarmstadt.fop.project.parser.Lexer;
import de.tudarmstadt.fop.project.parser.ParseException;
import de.tudarmstadt.fop.project.parser.tokens.DecimalToken;
import de.tudarmstadt.fop.project.parser.tokens.EofToken;
import de.tudarmstadt.fop.project.parser.tokens.IdentifierToken;
import de.tudarmstadt.fop.project.parser.tokens.StringToken;
import de.tudarmstadt.fop.project.test.InstanceGenerator;

import org.junit.Test;

public class TemplateExpressionLexerTest {
	private final Factory factory = InstanceGenerator.instantiateFactory();

	@Test
	public void readsIdentifiersNumbersAndStrings() throws ParseException {
		Lexer lexer = factory.instantiateExpressionLexer(" see_1 \"Red Team\" -0.5 ");
		assertEquals("see_1", ((IdentifierToken) lexer.nextToken()).getText());
		// The string token's text comes back without its quotes and keeps the inner space.
		assertEquals("Red Team", ((StringToken) lexer.nextToken()).getText());
		assertEquals("-0.5", ((DecimalToken) lexer.nextToken()).getText());
		assertTrue(lexer.nextToken() instanceof EofToken);
	}

	@Test
	public void refusesAnUnclosedStringAndOtherChars() {
		assertThrows(ParseException.class, () -> factory.instantiateExpressionLexer("\"Red").nextToken());
		// A lone plus sign is not a token here, unlike in the arithmetic lexers.
		assertThrows(ParseException.class, () -> factory.instantiateExpressionLexer("+").nextToken());
	}
}
