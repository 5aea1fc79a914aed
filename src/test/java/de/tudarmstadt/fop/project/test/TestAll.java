/*
 * Groups the bracket, arithmetic, expression and soccer test classes into one JUnit 4 suite, so
 * that a single run of this class runs every test listed below.
 */
package de.tudarmstadt.fop.project.test;

import de.tudarmstadt.fop.project.test.arithmetic.TemplateDecimalArithmeticLexerTest;
import de.tudarmstadt.fop.project.test.arithmetic.TemplateDecimalArithmeticParserTest;
import de.tudarmstadt.fop.project.test.arithmetic.TemplateIntegerArithmeticLexerTest;
import de.tudarmstadt.fop.project.test.arithmetic.TemplateIntegerArithmeticParserTest;
import de.tudarmstadt.fop.project.test.bracket.TemplateBracketLexerTest;
import de.tudarmstadt.fop.project.test.bracket.TemplateBracketParserTest;
import de.tudarmstadt.fop.project.test.bracket.TemplateBracketWithWsTest;
import de.tudarmstadt.fop.project.test.expression.TemplateExpressionLexerTest;
import de.tudarmstadt.fop.project.test.expression.TemplateExpressionParserTest;
import de.tudarmstadt.fop.project.test.soccer.GameModelTest;
import de.tudarmstadt.fop.project.test.soccer.HierachicalControllerTest;
import de.tudarmstadt.fop.project.test.soccer.PlayerTest;
import de.tudarmstadt.fop.project.test.soccer.parser.TemplateSoccerParserTest;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;

/**
 * The Suite runner runs the classes named in SuiteClasses in the listed order. The class body
 * stays empty because the annotations alone carry the setup. A new test class is not picked up
 * automatically and must be added to this list to run with the suite.
 */
@RunWith(Suite.class)
@Suite.SuiteClasses({
	// bracket
	TemplateBracketLexerTest.class,
	TemplateBracketParserTest.class,
	TemplateBracketWithWsTest.class,

	// arithmetic
	TemplateIntegerArithmeticLexerTest.class,
	TemplateIntegerArithmeticParserTest.class,
	TemplateDecimalArithmeticLexerTest.class,
	TemplateDecimalArithmeticParserTest.class,

	// expression
	TemplateExpressionLexerTest.class,
	TemplateExpressionParserTest.class,

	// soccer
	TemplateSoccerParserTest.class,
	GameModelTest.class,
	HierachicalControllerTest.class,
	PlayerTest.class
})
public class TestAll {

}
