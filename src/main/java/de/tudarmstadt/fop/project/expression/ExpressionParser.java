/*
 * Turns lexer input into one Expression, declaring ParseException.
 */
package de.tudarmstadt.fop.project.expression;

import de.tudarmstadt.fop.project.parser.ParseException;

public interface ExpressionParser {
	Expression getExpression() throws ParseException;
}
