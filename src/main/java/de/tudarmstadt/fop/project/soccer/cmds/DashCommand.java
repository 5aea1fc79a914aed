/*
 * Formats a dash with the given power, e.g. 80 gives "(dash 80)".
 */
package de.tudarmstadt.fop.project.soccer.cmds;

public class DashCommand extends CommandImpl {
	
	private final int power;
	
	public DashCommand(int power) {
		this.power = power;
	}

	@Override
	public String toCommandString() {
		StringBuilder buf = new StringBuilder();
		buf.append("(dash ").append(this.power).append(")");
		return buf.toString();
	}

}
