/*
 * Feeds the bracket parser from the lexer that skips whitespace: spaces, tabs and newlines between
 * and around brackets are ignored, while any other character still makes the lexer throw.
 */
package de.tudarmstadt.fop.project.test.bracket;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import de.tudarmstadt.fop.project.Factory;
import de.tudarmstadt.fop.project.parser.ParseException;
import de.tudarmstadt.fop.project.test.InstanceGenerator;

import org.junit.Test;

public class TemplateBracketWithWsTest {
	private final Factory factory = InstanceGenerator.instantiateFactory();

	@Test
	public void skipsWhitespace() throws ParseException {
		assertTrue(factory.instantiateBracketParser(factory.instantiateBracketWithWsLexer(" ( (\t)\n) "))
				.isCorrectlyNested());
	}

	@Test
	public void refusesOtherChars() {
		assertThrows(ParseException.class,
				() -> factory.instantiateBracketWithWsLexer("a").nextToken());
	}
}
