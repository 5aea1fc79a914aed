/*
 * The server's answer to an init command: the side the agent plays on and, for a player, the
 * current game mode (null for a coach or a mode without a GameMode).
 */
package de.tudarmstadt.fop.project.soccer.sensor;

public class InitInfo implements SensorInformation {

	public enum Side {
		LEFT, RIGHT
	}

	private final Side side;

	private final GameMode gameMode;

	public InitInfo(Side side, GameMode gameMode) {
		this.side = side;
		this.gameMode = gameMode;
	}

	public Side getSide() {
		return side;
	}

	public GameMode getGameMode() {
		return gameMode;
	}
}
