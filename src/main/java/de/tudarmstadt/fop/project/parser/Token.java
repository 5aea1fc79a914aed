package de.tudarmstadt.fop.project.parser;

/**
 * Base of all tokens: the text a lexer read for it.
 */
public abstract class Token {
   private final String text;

   public Token(String text) {
      this.text = text;
   }

   public String getText() {
      return text;
   }

   /**
    * Names the token in error messages.
    */
   public String getName() {
      return getText();
   }
}
