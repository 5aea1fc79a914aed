/*
 * Turns lexer input into one ArithmeticExpression, declaring ParseException.
 */
package de.tudarmstadt.fop.project.arithmetic;

import de.tudarmstadt.fop.project.parser.ParseException;

public interface ArithmeticParser {
	ArithmeticExpression getExpression() throws ParseException;
}
