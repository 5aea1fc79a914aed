/*
 * Maps each Factory method to one concrete lexer, parser or operand class. Integer and decimal
 * arithmetic share ArithmeticLexer and ArithmeticParserImpl and differ only in a boolean flag and
 * the number token class. The bracket lexer comes in two forms, with and without whitespace
 * skipping. Each call returns a new object, so no state is shared between callers.
 */
package de.tudarmstadt.fop.project;

import de.tudarmstadt.fop.project.arithmetic.ArithmeticExpression;
import de.tudarmstadt.fop.project.arithmetic.ArithmeticLexer;
import de.tudarmstadt.fop.project.arithmetic.ArithmeticOperand;
import de.tudarmstadt.fop.project.arithmetic.ArithmeticParser;
import de.tudarmstadt.fop.project.arithmetic.ArithmeticParserImpl;
import de.tudarmstadt.fop.project.arithmetic.CompositeOperand;
import de.tudarmstadt.fop.project.bracket.BracketLexer;
import de.tudarmstadt.fop.project.bracket.BracketParser;
import de.tudarmstadt.fop.project.bracket.BracketParserImpl;
import de.tudarmstadt.fop.project.expression.DecimalOperand;
import de.tudarmstadt.fop.project.expression.ExpressionLexer;
import de.tudarmstadt.fop.project.expression.ExpressionParser;
import de.tudarmstadt.fop.project.expression.ExpressionParserImpl;
import de.tudarmstadt.fop.project.parser.Lexer;
import de.tudarmstadt.fop.project.parser.tokens.DecimalToken;
import de.tudarmstadt.fop.project.parser.tokens.IntegerToken;
import de.tudarmstadt.fop.project.soccer.parser.SoccerParser;
import de.tudarmstadt.fop.project.soccer.parser.SoccerParserImpl;

/**
 * The Factory that InstanceGenerator loads by name.
 */
public class FactoryIM implements Factory {

    @Override
    public Lexer instantiateBracketLexer(String str) {
        // With false, whitespace is not skipped, so a space reaches BracketLexer.readOther and
        // throws a ParseException.
        return new BracketLexer(str, false);
    }

    @Override
    public BracketParser instantiateBracketParser(Lexer lexer) {
        return new BracketParserImpl(lexer);
    }

    @Override
    public Lexer instantiateBracketWithWsLexer(String str) {
        return new BracketLexer(str, true);
    }

    @Override
    public Lexer instantiateIntegerArithmeticLexer(String str) {
        // false makes the lexer read numbers without fractions and give IntegerTokens.
        return new ArithmeticLexer(str, false);
    }

    @Override
    public ArithmeticOperand instantiateIntegerOperand(IntegerToken token) {
        // Integer operands are DecimalOperands too; IntegerToken fits because
        // ArithmeticParserImpl's numberType bound shows it is a DecimalToken subtype.
        return new DecimalOperand(token);
    }

    @Override
    public ArithmeticOperand instantiateCompositeOperand(ArithmeticExpression expression) {
        return new CompositeOperand(expression);
    }

    @Override
    public ArithmeticParser instantiateIntegerArithmeticParser(Lexer lexer) {
        // IntegerToken.class makes every number the parser matches an integer token.
        return new ArithmeticParserImpl(lexer, IntegerToken.class);
    }

    @Override
    public ArithmeticOperand instantiateDecimalOperand(DecimalToken token) {
        return new DecimalOperand(token);
    }

    @Override
    public Lexer instantiateDecimalArithmeticLexer(String str) {
        return new ArithmeticLexer(str, true);
    }

    @Override
    public ArithmeticParser instantiateDecimalArithmeticParser(Lexer lexer) {
        return new ArithmeticParserImpl(lexer, DecimalToken.class);
    }

    @Override
    public Lexer instantiateExpressionLexer(String str) {
        return new ExpressionLexer(str);
    }

    @Override
    public ExpressionParser instantiateExpressionParser(Lexer lexer) {
        return new ExpressionParserImpl(lexer);
    }

    @Override
    public SoccerParser instantiateSoccerParser(Lexer lexer) {
        // The soccer parser reuses the expression grammar, so it expects the tokens that
        // ExpressionLexer produces.
        return new SoccerParserImpl(lexer);
    }
}
