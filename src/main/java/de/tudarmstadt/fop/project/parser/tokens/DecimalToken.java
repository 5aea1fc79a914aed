/*
 * Number token whose text is checked by parsing it as a BigDecimal. Text such as "-" or "1.2.3"
 * fails, and its NumberFormatException is rethrown as ParseException.
 */
package de.tudarmstadt.fop.project.parser.tokens;

import de.tudarmstadt.fop.project.parser.ParseException;
import de.tudarmstadt.fop.project.parser.Token;

import java.math.BigDecimal;

public class DecimalToken extends Token {

   public DecimalToken (int integer) throws ParseException {
      this("" + integer);
   }
   
   public DecimalToken(String text) throws ParseException {
      super(text);
      try {
         new BigDecimal(text);
      } catch(NumberFormatException nfe) {
         throw new ParseException(nfe);
      }
   }
}
