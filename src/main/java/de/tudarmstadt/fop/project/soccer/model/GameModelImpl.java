/*
 * Keeps an agent's picture of the match from the latest sensor messages. Each see, hear and body
 * update stores its message and takes that message's time as the current time, while an init
 * update sets the side and game mode. Referee hear messages go through processRefereeInfo, which
 * sets the new mode through gameModeChange and then calls an empty hook for subclasses to
 * override. Queries then answer from the stored messages: whether play is running, which objects
 * were in the last view, and which collisions the body reported.
 */
package de.tudarmstadt.fop.project.soccer.model;

import de.tudarmstadt.fop.project.soccer.sensor.GameMode;
import de.tudarmstadt.fop.project.soccer.sensor.HearInfo;
import de.tudarmstadt.fop.project.soccer.sensor.InitInfo;
import de.tudarmstadt.fop.project.soccer.sensor.SeeInfo;
import de.tudarmstadt.fop.project.soccer.sensor.SenseBodyInfo;
import de.tudarmstadt.fop.project.soccer.sensor.obj.Ball;
import de.tudarmstadt.fop.project.soccer.sensor.obj.Flag;
import de.tudarmstadt.fop.project.soccer.sensor.obj.Goal;
import de.tudarmstadt.fop.project.soccer.sensor.obj.Line;
import de.tudarmstadt.fop.project.soccer.sensor.obj.PlayerInfo;
import de.tudarmstadt.fop.project.soccer.sensor.obj.SoccerObject;
import de.tudarmstadt.fop.project.soccer.sensor.obj.SoccerObjectInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class GameModelImpl implements GameModel {

	/**
	 * Holds this mode until an init update or a referee message replaces it.
	 */
	protected GameMode currentGameMode = GameMode.BEFORE_KICK_OFF;
	/**
	 * Overwritten by every see, hear and body update, so it holds the time of whichever message
	 * came last, with no check that time moves forward.
	 */
	protected int currentTime;
	protected SeeInfo lastSeeInfo;
	protected SenseBodyInfo lastBodyInfo;
	protected HearInfo lastHearInfo;
	// the side of the agent
	protected InitInfo.Side side;
	
	public GameMode getCurrentGameMode() {
		return currentGameMode;
	}

	public void setCurrentGameMode(GameMode mode) {
		this.currentGameMode = mode;
	}

	public int getCurrentTime() {
		return currentTime;
	}

	public void setCurrentTime(int time) {
		this.currentTime = time;
	}

	public SenseBodyInfo getLastBodyInfo() {
		return lastBodyInfo;
	}
	
	public SeeInfo getLastSeeInfo() {
		return lastSeeInfo;
	}

	public HearInfo getLastHearInfo() {
		return lastHearInfo;
	}
	
	public int getHeadAngle() {
		// no body information received yet: assume a straight head
		return lastBodyInfo == null ? 0 : lastBodyInfo.getHeadAngle();
	}

	public InitInfo.Side getSide() {
		return side;
	}
	
	public InitInfo.Side getOwnSide() {
		return getSide();
	}
	
	/**
	 * Needs a side from an init update first, because switching on a null side throws
	 * NullPointerException; for example, LEFT maps to RIGHT.
	 */
	public InitInfo.Side getOpponentSide() {
		switch (getSide()) {
		case LEFT:
			return InitInfo.Side.RIGHT;
		case RIGHT:
		default:
			return InitInfo.Side.LEFT;
		}
	}

	@Override
	public void update(InitInfo init) {
		// A later init without a side keeps the side already known, but the game mode is always
		// overwritten.
		if (init.getSide() != null) {
			this.side = init.getSide();
		}
		this.setCurrentGameMode(init.getGameMode());
	}

	@Override
	public void update(SeeInfo see) {
		this.lastSeeInfo = see;
		
		this.setCurrentTime(see.getTime());
	}

	/* (non-Javadoc)
	 * @see de.tudarmstadt.fop.project.soccer.model.GameModel#update(de.tudarmstadt.fop.project.soccer.sensor.HearInfo)
	 */
	@Override
	public final void update(HearInfo hear) {
		// The method is final, so subclasses react to referee calls through the on... hooks
		// instead of by overriding it.
		this.lastHearInfo = hear;

		this.setCurrentTime(hear.getTime());
		
		// Messages from any other sender are stored and timed but change no state.
		if (hear.getSender() == HearInfo.Sender.REFEREE) {
			// referee messages
			processRefereeInfo(hear);
		}
	}

	@Override
	public void update(SenseBodyInfo body) {
		this.lastBodyInfo = body;
		
		this.setCurrentTime(body.getTime());
	}

	protected void processRefereeInfo(HearInfo hear) {
		// The mode is set before each hook runs, so a hook already sees the new mode; messages not
		// listed leave both mode and hooks untouched.
		switch (hear.getMessage()) {
		case "kick_off_l":
			gameModeChange(hear.getTime(), GameMode.KICK_OFF_L);
			onKickOffL();
			break;
		case "kick_off_r":
			gameModeChange(hear.getTime(), GameMode.KICK_OFF_R);
			onKickOffR();
			break;
		case "play_on":
			gameModeChange(hear.getTime(), GameMode.PLAY_ON);
			onPlayOn();
			break;
		case "drop_ball":
			gameModeChange(hear.getTime(), GameMode.DROP_BALL);
			onDropBall();
			break;
		case "half_time":
			gameModeChange(hear.getTime(), GameMode.HALF_TIME);
			onHalfTime();
			break;
		case "before_kick_off":
			gameModeChange(hear.getTime(), GameMode.BEFORE_KICK_OFF);
			onBeforeKickOff();
			break;
		}
	}
	
	/**
	 * The cycle is unused here; it is passed so that an override can record when the mode changed.
	 */
	protected void gameModeChange(int cycle, GameMode mode) {
		setCurrentGameMode(mode);
	}

	public boolean isGameRunning() {
		// A null mode, for example from an init message that carried none, counts as not running.
		if (currentGameMode == null) return false;
		switch (currentGameMode) {
		case KICK_OFF_L:
		case KICK_OFF_R:
		case PLAY_ON:
		case DROP_BALL:
			return true;
		case BEFORE_KICK_OFF:
		case HALF_TIME:
		default:
			return false;
		}
	}

	protected void onKickOffL() {
		// to be implemented by subclasses
	}
	protected void onKickOffR() {
		// to be implemented by subclasses
	}

	protected void onPlayOn() {
		// to be implemented by subclasses
	}

	protected void onDropBall() {
		// to be implemented by subclasses
	}

	protected void onHalfTime() {
		// to be implemented by subclasses
	}

	protected void onBeforeKickOff() {
		// to be implemented by subclasses
	}

	
	/**
	 * Returns null before any see update; otherwise the first matching instanceof test picks the
	 * class used for filtering. A target of any other kind throws.
	 */
	public SoccerObjectInfo canSee(SoccerObject target) {
		if (lastSeeInfo == null) {
			return null;
		} else if (target instanceof Ball) {
			return canSee(target, Ball.class);
		} else if (target instanceof Flag) {
			return canSee(target, Flag.class);
		} else if (target instanceof Line) {
			return canSee(target, Line.class);
		} else if (target instanceof PlayerInfo) {
			return canSee(target, PlayerInfo.class);
		} else if (target instanceof Goal) {
			return canSee(target, Goal.class);
		} else throw new IllegalArgumentException("Do not know target: " + target);
		
	}
	
	/**
	 * Needs a prior see update, since iterating a null lastSeeInfo throws NullPointerException.
	 * isAssignableFrom also keeps subclasses of the type, and each call builds a new list.
	 */
	public List<SoccerObjectInfo> getLastSeenObjectsOfType(Class<? extends SoccerObject> type) {
		List<SoccerObjectInfo> objects = new ArrayList<SoccerObjectInfo>();
		for (SoccerObjectInfo obj : lastSeeInfo) {
			if (type.isAssignableFrom(obj.getSoccerObject().getClass()))
				objects.add(obj);
		}
		return objects;
	}
	
	protected SoccerObjectInfo canSee(SoccerObject target, Class<? extends SoccerObject> type) {
		for (SoccerObjectInfo obj : getLastSeenObjectsOfType(type))
			if (target.equals(obj.getSoccerObject())) return obj;
		return null;
	}

	public Collection<SenseBodyInfo.CollisionType> getCollisions() {
		if (lastBodyInfo != null) {
			// Without any body update the result is an empty set rather than null.
			return lastBodyInfo.getCollisions();
		} else return Collections.emptySet();
	}

}
