/*
 * Builds a coach's init message, e.g. name "c" gives "(init c (version 14))"; unlike the fielder
 * init, spaces stay in the name.
 */
package de.tudarmstadt.fop.project.soccer.cmds;

public class InitCoachCommand extends CommandImpl {
	
	private final String name;
	
	public InitCoachCommand(String name)
	{
		this.name = name;
	}
	
	public String getName() {
		return this.name;
	}
	
	@Override
	public String toCommandString() {
		StringBuilder buf = new StringBuilder();
		buf.append("(init ").append(this.name).append(" (version ").append(SERVER_VERSION).append("))");
		return buf.toString();
	}
	
}
