/*
 * Formats a neck turn by the given angle, e.g. -90 gives "(turn_neck -90)".
 */
package de.tudarmstadt.fop.project.soccer.cmds;

public class TurnNeckCommand extends CommandImpl {
	
	private final int angle;
	
	public TurnNeckCommand(int angle) {
		this.angle = angle;
	}

	@Override
	public String toCommandString() {
		StringBuilder buf = new StringBuilder();
		buf.append("(turn_neck ").append(this.angle).append(")");
		return buf.toString();
	}
	
}
