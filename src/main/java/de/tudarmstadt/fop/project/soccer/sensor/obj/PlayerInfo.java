/*
 * A seen player: its team name, uniform number and goalie mark, as far as the server names them.
 * The unnamed forms (p) and (P) have neither team nor number and are unspecified.
 */
package de.tudarmstadt.fop.project.soccer.sensor.obj;

public class PlayerInfo implements SoccerObject {

	private final String teamName;

	private final Integer number;

	private final boolean goalie;

	public PlayerInfo(String teamName, Integer number, boolean goalie) {
		this.teamName = teamName;
		this.number = number;
		this.goalie = goalie;
	}

	@Override
	public boolean isUnspecified() {
		return teamName == null && number == null;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (goalie ? 1231 : 1237);
		result = prime * result + ((number == null) ? 0 : number.hashCode());
		result = prime * result + ((teamName == null) ? 0 : teamName.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PlayerInfo other = (PlayerInfo) obj;
		if (goalie != other.goalie)
			return false;
		if (number == null) {
			if (other.number != null)
				return false;
		} else if (!number.equals(other.number))
			return false;
		if (teamName == null) {
			if (other.teamName != null)
				return false;
		} else if (!teamName.equals(other.teamName))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return new StringBuilder("PlayerInfo [").append("teamName=").append(teamName).append(", number=")
				.append(number).append(", goalie=").append(goalie).append("]").toString();
	}
}
