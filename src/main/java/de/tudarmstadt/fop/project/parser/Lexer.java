package de.tudarmstadt.fop.project.parser;

/**
 * Reads the input one char at a time. la always holds the char at pos, or EOF past the end.
 */
public abstract class Lexer {
   /**
    * 0xFFFF is a Unicode noncharacter, so it is not expected in the input text.
    */
   public static final char EOF = (char) 0xFFFF;
   protected String input;
   protected int pos;
   protected char la;

   public Lexer(String input) {
      this.input = input;
      // Starts at -1 so the first consume() loads the char at index 0.
      pos = -1;
      consume();
   }

   public void consume() {
      pos++;
      if (pos >= input.length())
         la = EOF;
      else
         la = input.charAt(pos);
   }

   public void match(char c) throws ParseException {
      if (la == c)
         consume();
      else
         throw new ParseException("Expected char '" + c + "' but found: " + la);
   }

   public abstract Token nextToken() throws ParseException;

   /**
    * Reads an optional '-' and digits, with '.' among them if fraction is set. The token made from
    * the text checks that it is a well-formed number.
    */
   protected String readNumber(boolean fraction) {
      int start = pos;
      if (la == '-')
         consume();
      while (Character.isDigit(la) || fraction && la == '.')
         consume();
      return input.substring(start, pos);
   }

   /**
    * Empty input reports false right after construction.
    */
   public boolean hasNext() {
      return la != EOF;
   }
}
