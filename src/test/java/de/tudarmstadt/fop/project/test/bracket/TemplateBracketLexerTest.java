/*
 * Checks the bracket lexer: it yields one token per bracket, keeps returning end-of-input once the
 * text is used up, and refuses whitespace.
 */
package de.tudarmstadt.fop.project.test.bracket;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import de.tudarmstadt.fop.project.Factory;
import de.tudarmstadt.fop.project.parser.Lexer;
import de.tudarmstadt.fop.project.parser.ParseException;
import de.tudarmstadt.fop.project.parser.tokens.EofToken;
import de.tudarmstadt.fop.project.parser.tokens.LeftBracketToken;
import de.tudarmstadt.fop.project.parser.tokens.RightBracketToken;
import de.tudarmstadt.fop.project.test.InstanceGenerator;

import org.junit.Test;

public class TemplateBracketLexerTest {
	private final Factory factory = InstanceGenerator.instantiateFactory();

	@Test
	public void readsBracketsThenEofOnEveryCall() throws ParseException {
		Lexer lexer = factory.instantiateBracketLexer("()");
		assertTrue(lexer.nextToken() instanceof LeftBracketToken);
		assertTrue(lexer.nextToken() instanceof RightBracketToken);
		assertTrue(lexer.nextToken() instanceof EofToken);
		// A further call after the end must again yield an end token and must not throw.
		assertTrue(lexer.nextToken() instanceof EofToken);
	}

	@Test
	public void refusesWhitespace() throws ParseException {
		Lexer lexer = factory.instantiateBracketLexer("( )");
		// The opening bracket is read first; the space is what must throw, on the second call.
		lexer.nextToken();
		assertThrows(ParseException.class, lexer::nextToken);
	}
}
