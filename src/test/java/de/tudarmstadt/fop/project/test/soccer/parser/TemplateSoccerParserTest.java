/*
 * Parses soccer server messages with the factory's soccer parser, fed by the expression lexer, and
 * checks the sensor information each message yields. The messages covered are init for players and
 * coaches, hear from each kind of sender, sense_body, see with its different value counts and
 * object names, and parameter messages. Unknown messages and malformed ones must raise a
 * ParseException.
 */
package de.tudarmstadt.fop.project.test.soccer.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import de.tudarmstadt.fop.project.Factory;
import de.tudarmstadt.fop.project.parser.ParseException;
import de.tudarmstadt.fop.project.soccer.sensor.GameMode;
import de.tudarmstadt.fop.project.soccer.sensor.HearInfo;
import de.tudarmstadt.fop.project.soccer.sensor.InitInfo;
import de.tudarmstadt.fop.project.soccer.sensor.PlayerTypeInfo;
import de.tudarmstadt.fop.project.soccer.sensor.SeeInfo;
import de.tudarmstadt.fop.project.soccer.sensor.SenseBodyInfo;
import de.tudarmstadt.fop.project.soccer.sensor.SensorInformation;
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
import de.tudarmstadt.fop.project.soccer.sensor.obj.VirtualFlagLeft;
import de.tudarmstadt.fop.project.soccer.sensor.obj.VirtualFlagTop;
import de.tudarmstadt.fop.project.test.InstanceGenerator;

import java.math.BigDecimal;
import java.util.EnumSet;
import java.util.List;

import org.junit.Test;

public class TemplateSoccerParserTest {
	private final Factory factory = InstanceGenerator.instantiateFactory();

	private SensorInformation parse(String message) throws ParseException {
		return factory.instantiateSoccerParser(factory.instantiateExpressionLexer(message)).extractSensorInformation();
	}

	@Test
	public void readsInitOfPlayerAndCoach() throws ParseException {
		// A player init carries the side, the number and the game mode; the coach form ending in
		// ok carries no mode, so getGameMode returns null.
		InitInfo player = (InitInfo) parse("(init l 1 before_kick_off)");
		assertEquals(InitInfo.Side.LEFT, player.getSide());
		assertEquals(GameMode.BEFORE_KICK_OFF, player.getGameMode());
		InitInfo coach = (InitInfo) parse("(init r ok)");
		assertEquals(InitInfo.Side.RIGHT, coach.getSide());
		assertNull(coach.getGameMode());
	}

	@Test
	public void readsHearFromEachSender() throws ParseException {
		// For the referee the message is the bare word play_on; other senders are named by
		// keywords such as self and online_coach_left.
		HearInfo referee = (HearInfo) parse("(hear 42 referee play_on)");
		assertEquals(42, referee.getTime());
		assertEquals(HearInfo.Sender.REFEREE, referee.getSender());
		assertEquals("play_on", referee.getMessage());
		assertEquals(HearInfo.Sender.SELF, ((HearInfo) parse("(hear 1 self \"hi\")")).getSender());
		assertEquals(HearInfo.Sender.ONLINE_COACH_LEFT, ((HearInfo) parse("(hear 1 online_coach_left x)")).getSender());
		// A player's hear puts a direction, our or opp, and a number before the quoted message,
		// and the message comes back without its quotes.
		HearInfo player = (HearInfo) parse("(hear 1 -30 our 7 \"go left\")");
		assertEquals(HearInfo.Sender.PLAYER, player.getSender());
		assertEquals("go left", player.getMessage());
	}

	@Test
	public void readsSenseBody() throws ParseException {
		// This sense_body has several entries, and collision none yields an empty collision set.
		SenseBodyInfo body = (SenseBodyInfo) parse("(sense_body 12 (view_mode high normal) (stamina 8000 1 130600)"
				+ " (speed 0 0) (head_angle 30) (kick 0) (collision none))");
		assertEquals(12, body.getTime());
		assertEquals(30, body.getHeadAngle());
		assertTrue(body.getCollisions().isEmpty());
		SenseBodyInfo hit = (SenseBodyInfo) parse("(sense_body 3 (collision (ball) (post) (player)))");
		// The message lists ball, post and player, and comparing against allOf means CollisionType
		// must have exactly these three values.
		assertEquals(EnumSet.allOf(SenseBodyInfo.CollisionType.class), EnumSet.copyOf(hit.getCollisions()));
	}

	@Test
	public void readsSeeWithEachNumberOfValues() throws ParseException {
		// Objects come with one, two, four or six values. Two give distance and direction, four
		// add distance change and direction change, and six add body and head facing directions. A
		// single value is the direction alone, which leaves the distance null.
		SeeInfo see = (SeeInfo) parse("(see 12 ((f c) 10.5 -20) ((b) 5.5 3 0.1 0.2)"
				+ " ((p \"Red\" 7 goalie) 20 40 0 0 30 15) ((g r) 45))");
		assertEquals(12, see.getTime());
		List<SoccerObjectInfo> infos = see.getObjects();
		assertEquals(new FieldFlag(FlagHPos.CENTER, FlagVPos.CENTER), infos.get(0).getSoccerObject());
		assertEquals(new BigDecimal("10.5"), infos.get(0).getDistance());
		assertEquals(-20, infos.get(0).getDirection());
		assertEquals(new Ball(), infos.get(1).getSoccerObject());
		assertEquals(new BigDecimal("0.2"), infos.get(1).getDirChange());
		// The goalie word sets the third PlayerInfo argument to true.
		assertEquals(new PlayerInfo("Red", 7, true), infos.get(2).getSoccerObject());
		assertEquals(30, infos.get(2).getBodyFacingDir());
		assertEquals(15, infos.get(2).getHeadFacingDir());
		assertEquals(new Goal(FlagHPos.RIGHT), infos.get(3).getSoccerObject());
		assertNull(infos.get(3).getDistance());
		assertEquals(45, infos.get(3).getDirection());
	}

	/**
	 * Wraps an object name in a minimal see message, with distance 1 and direction 2, and returns
	 * the parsed object.
	 */
	private SoccerObject seen(String name) throws ParseException {
		return ((SeeInfo) parse("(see 1 (" + name + " 1 2))")).getObjects().get(0).getSoccerObject();
	}

	@Test
	public void namesEachKindOfObject() throws ParseException {
		// f l t names a field flag, and the f p and f g prefixes give penalty and goal flags. f t
		// or f l followed by a number gives a virtual flag whose distance is that number; f t 0
		// names no horizontal side and is read as CENTER.
		assertEquals(new FieldFlag(FlagHPos.LEFT, FlagVPos.TOP), seen("(f l t)"));
		assertEquals(new FieldFlag(FlagHPos.CENTER, FlagVPos.BOTTOM), seen("(f c b)"));
		assertEquals(new PenaltyFlag(FlagHPos.RIGHT, FlagVPos.CENTER), seen("(f p r c)"));
		assertEquals(new GoalFlag(FlagHPos.LEFT, FlagVPos.BOTTOM), seen("(f g l b)"));
		VirtualFlagTop top = (VirtualFlagTop) seen("(f t l 20)");
		assertEquals(FlagHPos.LEFT, top.gethPos());
		assertEquals(20, top.getDistance());
		assertEquals(FlagHPos.CENTER, ((VirtualFlagTop) seen("(f t 0)")).gethPos());
		VirtualFlagLeft left = (VirtualFlagLeft) seen("(f l b 30)");
		assertEquals(FlagVPos.BOTTOM, left.getvPos());
		assertEquals(30, left.getDistance());
		// Capital F, G and P are accepted without further terms: F yields a plain Flag, and G and
		// P report isUnspecified.
		assertEquals(new Flag(), seen("(F)"));
		assertTrue(seen("(G)").isUnspecified());
		// A line named t takes a vertical position and one named r a horizontal one; a player seen
		// without a number gets null for it.
		assertEquals(new Line(FlagVPos.TOP), seen("(l t)"));
		assertEquals(new Line(FlagHPos.RIGHT), seen("(l r)"));
		assertEquals(new PlayerInfo("Red", null, false), seen("(p \"Red\")"));
		assertTrue(seen("(P)").isUnspecified());
	}

	@Test
	public void readsParameterMessages() throws ParseException {
		// Parameter messages such as player_type are accepted and yield a PlayerTypeInfo.
		assertTrue(parse("(player_type (id 0) (player_speed_max 1.05))") instanceof PlayerTypeInfo);
	}

	@Test
	public void refusesUnknownAndMalformedMessages() {
		// The cases are an error message, side x, the unknown sender nobody, the flag name f l c,
		// three values after an object, a time of 1.5, and a message whose head is a bracket and
		// not a word.
		for (String message : new String[] { "(error no_more_team_or_player_or_goalie)", "(init x 1 play_on)",
				"(hear 1 nobody x)", "(see 1 ((f l c) 1 2))", "(see 1 ((f c) 1 2 3))", "(see 1.5)", "((init) l)" })
			assertThrows(message, ParseException.class, () -> parse(message));
	}
}
