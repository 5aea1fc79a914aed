/*
 * Drives a Player's game model by passing raw server messages to process and checks the state the
 * model derives from them. That state covers the sides, the game mode and whether the game is
 * running, what the last see message showed, and the body state taken from sense_body. JUnit
 * builds a fresh test instance, and so a fresh player and model, for each test method, so state
 * carries over only within a single test.
 */
package de.tudarmstadt.fop.project.test.soccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.tudarmstadt.fop.project.soccer.entities.team.Player;
import de.tudarmstadt.fop.project.soccer.model.GameModelImpl;
import de.tudarmstadt.fop.project.soccer.sensor.GameMode;
import de.tudarmstadt.fop.project.soccer.sensor.InitInfo;
import de.tudarmstadt.fop.project.soccer.sensor.SenseBodyInfo.CollisionType;
import de.tudarmstadt.fop.project.soccer.sensor.obj.Ball;
import de.tudarmstadt.fop.project.soccer.sensor.obj.FieldFlag;
import de.tudarmstadt.fop.project.soccer.sensor.obj.Flag.FlagHPos;
import de.tudarmstadt.fop.project.soccer.sensor.obj.Flag.FlagVPos;
import de.tudarmstadt.fop.project.soccer.sensor.obj.Goal;
import de.tudarmstadt.fop.project.soccer.sensor.obj.PlayerInfo;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

/**
 * Feeds server messages to a player, which sends nothing while its controller is the default one.
 */
public class GameModelTest {
	/**
	 * This is an anonymous subclass of Player. Its model is read back and cast to the
	 * implementation so that the test can reach its getters.
	 */
	private final Player player = new Player("FOP", 1, "localhost", 6000) {
	};
	private final GameModelImpl model = (GameModelImpl) player.getGameModel();

	@Test
	public void followsOnlyTheRefereesModes() throws IOException {
		player.process("(init r 2 before_kick_off)");
		// An init with side r makes the left side the opponent; before_kick_off does not count as
		// a running game.
		assertEquals(InitInfo.Side.LEFT, model.getOpponentSide());
		assertFalse(model.isGameRunning());
		player.process("(hear 5 referee kick_off_l)");
		assertEquals(GameMode.KICK_OFF_L, model.getCurrentGameMode());
		assertTrue(model.isGameRunning());
		// A player's message that says half_time must not change the mode, and a referee's
		// foul_charge_l is also expected to leave KICK_OFF_L in place.
		player.process("(hear 6 -30 our 3 \"half_time\")");
		player.process("(hear 7 referee foul_charge_l)");
		assertEquals(GameMode.KICK_OFF_L, model.getCurrentGameMode());
		player.process("(hear 50 referee half_time)");
		assertEquals(GameMode.HALF_TIME, model.getCurrentGameMode());
		assertFalse(model.isGameRunning());
		// The short init form, l followed by ok, still updates the side and flips the opponent to
		// the right.
		player.process("(init l ok)");
		assertEquals(InitInfo.Side.RIGHT, model.getOpponentSide());
	}

	@Test
	public void seesWhatTheLastSeeMessageHolds() throws IOException {
		// Before any see message arrives nothing is visible, so canSee returns null.
		assertNull(model.canSee(Ball.INSTANCE));
		player.process("(see 3 ((f c) 10.5 -20) ((b) 5 0) ((p \"OPP\" 7) 20 30))");
		assertEquals(new BigDecimal("10.5"), model.canSee(new FieldFlag(FlagHPos.CENTER, FlagVPos.CENTER)).getDistance());
		assertEquals(new BigDecimal("5"), model.canSee(Ball.INSTANCE).getDistance());
		// The seen ball is looked up in a HashSet with a new Ball instance, which works only if
		// Ball's equals and hashCode agree.
		assertTrue(new HashSet<Object>(List.of(model.canSee(Ball.INSTANCE).getSoccerObject())).contains(new Ball()));
		assertEquals(30, model.canSee(new PlayerInfo("OPP", 7, false)).getDirection());
		// A player with another number is not matched, even though the team is the same.
		assertNull(model.canSee(new PlayerInfo("OPP", 8, false)));
		assertNull(model.canSee(new Goal(FlagHPos.RIGHT)));
		// A new see message replaces the previous view: the ball seen before is gone, and only the
		// goal is found.
		player.process("(see 4 ((g r) 50 0))");
		assertNull(model.canSee(Ball.INSTANCE));
		assertEquals(0, model.canSee(new Goal(FlagHPos.RIGHT)).getDirection());
	}

	@Test
	public void readsTheBodyFromSenseBody() throws IOException {
		assertTrue(model.getCollisions().isEmpty());
		player.process("(sense_body 4 (view_mode high normal) (head_angle -45) (collision (ball) (post)))");
		assertEquals(-45, model.getHeadAngle());
		// EnumSet.copyOf turns the collisions into a set, so their order does not affect the
		// comparison.
		assertEquals(EnumSet.of(CollisionType.BALL, CollisionType.POST), EnumSet.copyOf(model.getCollisions()));
	}
}
