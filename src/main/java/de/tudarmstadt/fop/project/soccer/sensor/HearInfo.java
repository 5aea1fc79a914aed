/*
 * A heard message: the time, who sent it and its text.
 */
package de.tudarmstadt.fop.project.soccer.sensor;

public class HearInfo implements SensorInformation {

	/**
	 * SoccerParserImpl maps a numeric direction to PLAYER and upper-cases every other sender word
	 * to one of these names.
	 */
	public enum Sender {
		REFEREE, SELF, ONLINE_COACH_LEFT, ONLINE_COACH_RIGHT, COACH, PLAYER
	}

	/**
	 * The time is the first operand of the hear message.
	 */
	private final int time;

	private final Sender sender;

	private final String message;

	public HearInfo(int time, Sender sender, String message) {
		this.time = time;
		this.sender = sender;
		this.message = message;
	}

	public int getTime() {
		return time;
	}

	public Sender getSender() {
		return sender;
	}

	public String getMessage() {
		return message;
	}
}
