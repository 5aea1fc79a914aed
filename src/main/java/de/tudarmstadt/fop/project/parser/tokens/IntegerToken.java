/*
 * A decimal token whose text must also parse as an int, so "2.5" or "3000000000" raises
 * ParseException; the int constructor skips that check.
 */
package de.tudarmstadt.fop.project.parser.tokens;

import de.tudarmstadt.fop.project.parser.ParseException;

public class IntegerToken extends DecimalToken {
   public IntegerToken(String integer) throws ParseException {
      super(integer);
      try {
         Integer.parseInt(integer);
      } catch(NumberFormatException nfe) {
         throw new ParseException(nfe);
      }
   }
   
   public IntegerToken(int integer) throws ParseException {
		super(integer);
	}
}
