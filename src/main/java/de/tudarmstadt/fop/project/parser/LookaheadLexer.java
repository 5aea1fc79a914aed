/*
 * Lets a lexer peek at the character a given distance ahead.
 */
package de.tudarmstadt.fop.project.parser;

public interface LookaheadLexer {
   public Character lookahead(int distance);
}
