/*
 * Answers whether the bracket input nests correctly, declaring ParseException.
 */
package de.tudarmstadt.fop.project.bracket;

import de.tudarmstadt.fop.project.parser.ParseException;

public interface BracketParser {
	boolean isCorrectlyNested() throws ParseException;
}
