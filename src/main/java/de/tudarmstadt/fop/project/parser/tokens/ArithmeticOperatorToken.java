/*
 * Token for one arithmetic operator. The constructor reads the operator character and maps it to a
 * Type constant for the evaluator.
 */
package de.tudarmstadt.fop.project.parser.tokens;

import de.tudarmstadt.fop.project.parser.ParseException;
import de.tudarmstadt.fop.project.parser.Token;

/**
 * Token for one of the operators "+", "-", "*" and "/".
 */
public class ArithmeticOperatorToken extends Token {

	public enum Type {
		PLUS, MINUS, TIMES, DIVISION
	}

	private final Type type;

	public ArithmeticOperatorToken(char operator) throws ParseException {
		// The token text is the single operator character.
		super(String.valueOf(operator));
		switch (operator) {
		case '+':
			type = Type.PLUS;
			break;
		case '-':
			type = Type.MINUS;
			break;
		case '*':
			type = Type.TIMES;
			break;
		case '/':
			type = Type.DIVISION;
			break;
		default:
			// Every other character throws, so type is set on each constructed token.
			throw new ParseException("Not an arithmetic operator: " + operator);
		}
	}

	public Type getType() {
		return type;
	}
}
