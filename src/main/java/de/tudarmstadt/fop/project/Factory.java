/*
 * Declares the creation methods each input language needs: a lexer built from a string, and a
 * parser built from a Lexer. Callers create the lexer first and pass it to the matching parser. It
 * also builds arithmetic operands, either from integer or decimal tokens or from a nested
 * ArithmeticExpression.
 */
package de.tudarmstadt.fop.project;

import de.tudarmstadt.fop.project.arithmetic.ArithmeticExpression;
import de.tudarmstadt.fop.project.arithmetic.ArithmeticOperand;
import de.tudarmstadt.fop.project.arithmetic.ArithmeticParser;
import de.tudarmstadt.fop.project.bracket.BracketParser;
import de.tudarmstadt.fop.project.expression.ExpressionParser;
import de.tudarmstadt.fop.project.parser.Lexer;
import de.tudarmstadt.fop.project.parser.tokens.DecimalToken;
import de.tudarmstadt.fop.project.parser.tokens.IntegerToken;
import de.tudarmstadt.fop.project.soccer.parser.SoccerParser;

public interface Factory {
    Lexer instantiateBracketLexer(String str);

    BracketParser instantiateBracketParser(Lexer lexer);

    Lexer instantiateBracketWithWsLexer(String str);

    Lexer instantiateIntegerArithmeticLexer(String str);

    ArithmeticOperand instantiateIntegerOperand(IntegerToken token);

    /**
     * Wrapping a whole expression as an operand lets one ArithmeticExpression sit inside another
     * as its left or right side.
     */
    ArithmeticOperand instantiateCompositeOperand(ArithmeticExpression expression);

    ArithmeticParser instantiateIntegerArithmeticParser(Lexer lexer);

    ArithmeticOperand instantiateDecimalOperand(DecimalToken token);

    Lexer instantiateDecimalArithmeticLexer(String str);

    ArithmeticParser instantiateDecimalArithmeticParser(Lexer lexer);

    Lexer instantiateExpressionLexer(String str);

    ExpressionParser instantiateExpressionParser(Lexer lexer);

    SoccerParser instantiateSoccerParser(Lexer lexer);
}
