/*
 * Builds a player's init message with spaces stripped from the name, so "Team A" gives "(init
 * TeamA (version 14))".
 */
package de.tudarmstadt.fop.project.soccer.cmds;

public class InitFielderCommand extends CommandImpl {
	
	private final String name;
	
	public InitFielderCommand(String name)
	{
		this.name = name;
	}
	
	public String getName() {
		return this.name;
	}
	
	@Override
	public String toCommandString() {
		StringBuilder buf = new StringBuilder();
		buf.append("(init ").append(this.name.replace(" ","")).append(" (version ").append(SERVER_VERSION).append("))");
		return buf.toString();
	}
	
}
