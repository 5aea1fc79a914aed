package de.tudarmstadt.fop.project.parser;

/**
 * Signals input that a lexer or parser cannot read.
 */
public class ParseException extends Exception {

   public ParseException(String message) {
      super(message);
   }

   public ParseException(Throwable cause) {
      super(cause);
   }
}
