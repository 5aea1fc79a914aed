/*
 * Base for parsers pulling tokens from a Lexer one at a time. The lookahead starts null, and the
 * first match fills it before checking its type.
 */
package de.tudarmstadt.fop.project.parser;

public abstract class Parser {
   protected Lexer lexer;
   protected Token la;

   public Parser(Lexer lexer) {
      this.lexer = lexer;
      this.la = null;
   }

   protected <T extends Token> T match(Class<T> type) throws ParseException {
      if (la == null)
         consume();
      // isAssignableFrom accepts subclasses, so matching DecimalToken also accepts an
      // IntegerToken.
      if (type.isAssignableFrom(la.getClass())) {
         Token current = la;
         consume();
         return (T) current;
      } else {
         throw new ParseException("Expected " + type + " but found " + la.getName());
      }
   }

   protected void consume() throws ParseException {
      la = lexer.nextToken();
   }
}
