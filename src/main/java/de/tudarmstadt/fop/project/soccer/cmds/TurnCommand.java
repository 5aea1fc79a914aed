/*
 * Formats a turn by the given moment, e.g. 45 gives "(turn 45)".
 */
package de.tudarmstadt.fop.project.soccer.cmds;

public class TurnCommand extends CommandImpl {

	private final int moment;
	
	public TurnCommand(int moment) {
		this.moment = moment;
	}

	@Override
	public String toCommandString() {
		StringBuilder buf = new StringBuilder();
		buf.append("(turn ").append(this.moment).append(")");
		return buf.toString();
	}
	
	
}
