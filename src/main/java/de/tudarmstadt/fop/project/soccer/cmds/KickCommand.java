/*
 * Formats a kick from power and direction separated by a space, e.g. 100 and -30 give "(kick 100
 * -30)".
 */
package de.tudarmstadt.fop.project.soccer.cmds;

public class KickCommand extends CommandImpl {
	
	private final int power;
	private final int direction;
	
	public KickCommand(int power, int direction) {
		this.power = power;
		this.direction = direction;
	}

	@Override
	public String toCommandString() {
		StringBuilder buf = new StringBuilder();
		buf.append("(kick ").append(this.power).append(" ").append(this.direction).append(")");
		return buf.toString();
	}

}
