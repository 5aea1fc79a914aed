/*
 * Lists the game modes; each constant carries its lowercase referee message, which toRefMessage
 * returns, so KICK_OFF_L yields "kick_off_l".
 */
package de.tudarmstadt.fop.project.soccer.sensor;

public enum GameMode {

	BEFORE_KICK_OFF("before_kick_off"),
	KICK_OFF_L("kick_off_l"),
	KICK_OFF_R("kick_off_r"),
	PLAY_ON("play_on"),
	DROP_BALL("drop_ball"),
	HALF_TIME("half_time");
	
	private String refMessage;
	
	GameMode(String refMessage){
		this.refMessage = refMessage;
	}
	
	public String toRefMessage() {
		return refMessage;
	}
}
