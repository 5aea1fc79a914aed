/*
 * Runs the bracket parser over a bracket lexer and checks its verdict on nesting. It also checks
 * that a lexer error reaches the caller as a ParseException and not as a false result.
 */
package de.tudarmstadt.fop.project.test.bracket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import de.tudarmstadt.fop.project.Factory;
import de.tudarmstadt.fop.project.parser.ParseException;
import de.tudarmstadt.fop.project.test.InstanceGenerator;

import org.junit.Test;

public class TemplateBracketParserTest {
	private final Factory factory = InstanceGenerator.instantiateFactory();

	private boolean nested(String input) throws ParseException {
		return factory.instantiateBracketParser(factory.instantiateBracketLexer(input)).isCorrectlyNested();
	}

	@Test
	public void tellsCorrectNesting() throws ParseException {
		// Empty input counts as correctly nested. An unclosed bracket does not, and neither does a
		// closing bracket that comes before its opening one.
		assertEquals(true, nested(""));
		assertEquals(true, nested("(()())"));
		assertEquals(false, nested("(()"));
		assertEquals(false, nested(")("));
	}

	@Test
	public void passesOnTheLexersError() {
		assertThrows(ParseException.class, () -> nested("(x)"));
	}
}
