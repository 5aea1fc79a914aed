/*
 * Turns one parsed server message into a SensorInformation. The inherited expression parser builds
 * the whole tree. toSensorInformation then picks a branch by the top operator's name, and static
 * helpers cast each operand to the kind that branch expects and map letters and words to enum
 * values. The helpers keep no state and only read the tree. Any RuntimeException they raise on a
 * badly shaped message, such as a failed cast, a missing index or an unknown enum name, is
 * rethrown by extractSensorInformation as a ParseException.
 */
package de.tudarmstadt.fop.project.soccer.parser;

import de.tudarmstadt.fop.project.expression.DecimalOperand;
import de.tudarmstadt.fop.project.expression.Expression;
import de.tudarmstadt.fop.project.expression.ExpressionParserImpl;
import de.tudarmstadt.fop.project.expression.Operand;
import de.tudarmstadt.fop.project.expression.PrimitiveOperand;
import de.tudarmstadt.fop.project.parser.Lexer;
import de.tudarmstadt.fop.project.parser.ParseException;
import de.tudarmstadt.fop.project.soccer.sensor.ChangePlayerTypeInfo;
import de.tudarmstadt.fop.project.soccer.sensor.GameMode;
import de.tudarmstadt.fop.project.soccer.sensor.HearInfo;
import de.tudarmstadt.fop.project.soccer.sensor.InitInfo;
import de.tudarmstadt.fop.project.soccer.sensor.PlayerParamInfo;
import de.tudarmstadt.fop.project.soccer.sensor.PlayerTypeInfo;
import de.tudarmstadt.fop.project.soccer.sensor.SeeInfo;
import de.tudarmstadt.fop.project.soccer.sensor.SenseBodyInfo;
import de.tudarmstadt.fop.project.soccer.sensor.SensorInformation;
import de.tudarmstadt.fop.project.soccer.sensor.ServerParamInfo;
import de.tudarmstadt.fop.project.soccer.sensor.obj.Ball;
import de.tudarmstadt.fop.project.soccer.sensor.obj.FieldFlag;
import de.tudarmstadt.fop.project.soccer.sensor.obj.Flag;
import de.tudarmstadt.fop.project.soccer.sensor.obj.Flag.FlagHPos;
import de.tudarmstadt.fop.project.soccer.sensor.obj.Flag.FlagVPos;
import de.tudarmstadt.fop.project.soccer.sensor.obj.Goal;
import de.tudarmstadt.fop.project.soccer.sensor.obj.GoalFlag;
import de.tudarmstadt.fop.project.soccer.sensor.obj.Line;
import de.tudarmstadt.fop.project.soccer.sensor.obj.PenaltyFlag;
import de.tudarmstadt.fop.project.soccer.sensor.obj.PlayerInfo;
import de.tudarmstadt.fop.project.soccer.sensor.obj.SoccerObject;
import de.tudarmstadt.fop.project.soccer.sensor.obj.SoccerObjectInfo;
import de.tudarmstadt.fop.project.soccer.sensor.obj.VirtualFlagBottom;
import de.tudarmstadt.fop.project.soccer.sensor.obj.VirtualFlagLeft;
import de.tudarmstadt.fop.project.soccer.sensor.obj.VirtualFlagRight;
import de.tudarmstadt.fop.project.soccer.sensor.obj.VirtualFlagTop;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;

/**
 * Parses one server message of protocol version 14 as an expression and turns it into its
 * SensorInformation. An unknown or malformed message is a ParseException.
 */
public class SoccerParserImpl extends ExpressionParserImpl implements SoccerParser {

	public SoccerParserImpl(Lexer lexer) {
		super(lexer);
	}

	@Override
	public SensorInformation extractSensorInformation() throws ParseException {
		// Parsed outside the try, so parser errors propagate unchanged and only conversion errors
		// are wrapped.
		Expression message = getExpression();
		try {
			return toSensorInformation(message);
		} catch (RuntimeException e) {
			// an operand of the wrong kind, a missing one, or an unknown name
			throw new ParseException(e);
		}
	}

	private static SensorInformation toSensorInformation(Expression message) throws ParseException {
		List<Operand> operands = message.getOperands();
		switch (name(message)) {
		case "init":
			// The side is the first operand and the game mode the last. "(init l 1
			// before_kick_off)" gives LEFT and the mode whose referee message is
			// "before_kick_off".
			return new InitInfo(side(text(operands.get(0))), gameMode(text(operands.get(operands.size() - 1))));
		case "hear":
			// Time first, sender second, text last. "(hear 12 referee kick_off_l)" gives 12,
			// REFEREE and "kick_off_l".
			return new HearInfo(asInt(operands.get(0)), sender(operands.get(1)),
					text(operands.get(operands.size() - 1)));
		case "sense_body":
			return senseBody(operands);
		case "see":
			return see(operands);
		// These four message kinds are recognized but carry no data, so each yields an empty info
		// object.
		case "change_player_type":
			return new ChangePlayerTypeInfo();
		case "server_param":
			return new ServerParamInfo();
		case "player_param":
			return new PlayerParamInfo();
		case "player_type":
			return new PlayerTypeInfo();
		default:
			throw new ParseException("Unknown message: " + name(message));
		}
	}

	private static String name(Expression expression) {
		return expression.getOperator().getIdentifier();
	}

	private static String text(Operand operand) {
		// Only single-token operands pass the cast. An Expression operand throws a
		// ClassCastException, which becomes a ParseException.
		return ((PrimitiveOperand<?>) operand).getValue().toString();
	}

	private static int asInt(Operand operand) {
		// The cast rejects strings, identifiers and expressions where a number must stand.
		return ((DecimalOperand) operand).asInt();
	}

	private static InitInfo.Side side(String side) throws ParseException {
		switch (side) {
		case "l":
			return InitInfo.Side.LEFT;
		case "r":
			return InitInfo.Side.RIGHT;
		default:
			throw new ParseException("Unknown side: " + side);
		}
	}

	/**
	 * @return the mode whose referee message this is, or null for a mode without a GameMode
	 */
	private static GameMode gameMode(String message) {
		// Linear scan over all modes. The first mode whose referee message equals the text wins.
		for (GameMode mode : GameMode.values()) {
			if (mode.toRefMessage().equals(message))
				return mode;
		}
		return null;
	}

	/**
	 * A player is named by the direction it is heard from; every other sender by a word.
	 */
	private static HearInfo.Sender sender(Operand operand) {
		if (operand instanceof DecimalOperand)
			return HearInfo.Sender.PLAYER;
		// Words become enum names, so "self" gives SELF. Locale.ROOT keeps the upper-casing
		// independent of the default locale, and an unknown word throws IllegalArgumentException.
		return HearInfo.Sender.valueOf(text(operand).toUpperCase(Locale.ROOT));
	}

	private static SenseBodyInfo senseBody(List<Operand> operands) {
		// Stays 0 when the message has no head_angle part.
		int headAngle = 0;
		// An EnumSet keeps each collision type once, so repeated collisions collapse.
		Collection<SenseBodyInfo.CollisionType> collisions = EnumSet.noneOf(SenseBodyInfo.CollisionType.class);
		// Skips the time. For "(sense_body 0 (view_mode high normal) (head_angle 15) (collision
		// (ball)))" view_mode is ignored, headAngle becomes 15 and collisions {BALL}.
		for (Operand operand : operands.subList(1, operands.size())) {
			Expression part = (Expression) operand;
			if (name(part).equals("head_angle")) {
				headAngle = asInt(part.getOperands().get(0));
			} else if (name(part).equals("collision")) {
				// "(collision none)" holds a word, each collision an expression such as "(ball)"
				for (Operand collision : part.getOperands()) {
					if (collision instanceof Expression)
						collisions.add(SenseBodyInfo.CollisionType
								.valueOf(name((Expression) collision).toUpperCase(Locale.ROOT)));
				}
			}
		}
		return new SenseBodyInfo(asInt(operands.get(0)), headAngle, collisions);
	}

	private static SeeInfo see(List<Operand> operands) throws ParseException {
		List<SoccerObjectInfo> infos = new ArrayList<SoccerObjectInfo>();
		// Each seen object is an expression whose operator names the object: in "((b) 10 -5)" the
		// name is (b) and the values are 10 and -5.
		for (Operand operand : operands.subList(1, operands.size())) {
			Expression seen = (Expression) operand;
			infos.add(objectInfo(soccerObject(seen.getOperator().getExpression()), seen.getOperands()));
		}
		return new SeeInfo(asInt(operands.get(0)), infos);
	}

	/**
	 * The values are the direction alone, or distance and direction, followed by distChange and
	 * dirChange, followed by bodyFacingDir and headFacingDir.
	 */
	private static SoccerObjectInfo objectInfo(SoccerObject object, List<Operand> values) throws ParseException {
		SoccerObjectInfo info = new SoccerObjectInfo();
		info.setSoccerObject(object);
		int count = values.size();
		// A lone value is a direction. For four values "10 -5 0.2 1", distance is 10, direction
		// -5, distChange 0.2 and dirChange 1.
		if (count == 1) {
			info.setDirection(asInt(values.get(0)));
		} else if (count == 2 || count == 4 || count == 6) {
			info.setDistance(((DecimalOperand) values.get(0)).asDecimal());
			info.setDirection(asInt(values.get(1)));
			if (count >= 4) {
				info.setDistChange(((DecimalOperand) values.get(2)).asDecimal());
				info.setDirChange(((DecimalOperand) values.get(3)).asDecimal());
			}
			if (count == 6) {
				info.setBodyFacingDir(asInt(values.get(4)));
				info.setHeadFacingDir(asInt(values.get(5)));
			}
		} else {
			// Zero, three, five or more than six values are rejected.
			throw new ParseException("Unexpected number of values for " + object + ": " + count);
		}
		return info;
	}

	private static SoccerObject soccerObject(Expression name) throws ParseException {
		// Every name part must be a single token; a nested expression fails the cast in text.
		List<String> parts = new ArrayList<String>();
		for (Operand operand : name.getOperands())
			parts.add(text(operand));
		// Both cases of "b" give the shared Ball. Upper-case "F" and "G" have no parts and give
		// objects without a position.
		switch (name(name)) {
		case "b":
		case "B":
			return Ball.INSTANCE;
		case "F":
			return new Flag();
		case "f":
			return flag(parts);
		case "G":
			return new Goal();
		case "g":
			// "(g r)" gives the goal on the RIGHT side.
			return new Goal(hPos(parts.get(0)));
		case "l":
			String side = parts.get(0);
			// "t" and "b" name the top and bottom lines. Any other letter goes to hPos, so "(l t)"
			// gives Line(TOP) and "(l x)" throws.
			return side.equals("t") || side.equals("b") ? new Line(vPos(side)) : new Line(hPos(side));
		case "p":
		case "P":
			// (p "Team" 7 goalie), each part after the name optional
			return new PlayerInfo(parts.size() > 0 ? parts.get(0) : null,
					parts.size() > 1 ? Integer.valueOf(parts.get(1)) : null,
					parts.size() > 2 && parts.get(2).equals("goalie"));
		default:
			throw new ParseException("Unknown object: " + name(name));
		}
	}

	private static Flag flag(List<String> parts) throws ParseException {
		// An empty "(f)" throws IndexOutOfBoundsException here, which becomes a ParseException.
		String last = parts.get(parts.size() - 1);
		if (Character.isDigit(last.charAt(0))) {
			// a virtual flag outside the field: its side, a position along it (center if none) and
			// its distance from that side's center
			int distance = Integer.parseInt(last);
			// "(f t l 30)" gives VirtualFlagTop(LEFT, 30). "(f r 10)" has only two parts, so its
			// position defaults to "c" and gives VirtualFlagRight(CENTER, 10).
			String position = parts.size() > 2 ? parts.get(1) : "c";
			switch (parts.get(0)) {
			case "t":
				return new VirtualFlagTop(hPos(position), distance);
			case "b":
				return new VirtualFlagBottom(hPos(position), distance);
			case "l":
				return new VirtualFlagLeft(vPos(position), distance);
			case "r":
				return new VirtualFlagRight(vPos(position), distance);
			default:
				throw new ParseException("Unknown virtual flag side: " + parts.get(0));
			}
		}
		switch (parts.get(0)) {
		case "p":
			// "(f p l t)" gives PenaltyFlag(LEFT, TOP). The goal branch reads "(f g r b)" as
			// GoalFlag(RIGHT, BOTTOM).
			return new PenaltyFlag(hPos(parts.get(1)), vPos(parts.get(2)));
		case "g":
			return new GoalFlag(hPos(parts.get(1)), vPos(parts.get(2)));
		default:
			// "(f c)" gives FieldFlag(CENTER, CENTER) and "(f l t)" gives FieldFlag(LEFT, TOP).
			return new FieldFlag(hPos(parts.get(0)), parts.size() > 1 ? vPos(parts.get(1)) : FlagVPos.CENTER);
		}
	}

	/**
	 * "c" is valid both here and in vPos. Any other letter is a ParseException.
	 */
	private static FlagHPos hPos(String position) throws ParseException {
		switch (position) {
		case "l":
			return FlagHPos.LEFT;
		case "c":
			return FlagHPos.CENTER;
		case "r":
			return FlagHPos.RIGHT;
		default:
			throw new ParseException("Unknown horizontal position: " + position);
		}
	}

	private static FlagVPos vPos(String position) throws ParseException {
		switch (position) {
		case "t":
			return FlagVPos.TOP;
		case "c":
			return FlagVPos.CENTER;
		case "b":
			return FlagVPos.BOTTOM;
		default:
			throw new ParseException("Unknown vertical position: " + position);
		}
	}
}
