package de.tudarmstadt.fop.project.soccer.cmds;

/**
 * Same as a player init, with spaces removed from the name, but with "(goalie)" added so the
 * player registers as goalkeeper.
 */
public class InitGoalKeeperCommand extends CommandImpl {
	
	private final String name;
	
	public InitGoalKeeperCommand(String name)
	{
		this.name = name;
	}
	
	public String getName() {
		return this.name;
	}
	
	@Override
	public String toCommandString() {
		StringBuilder buf = new StringBuilder();
		// For "A" this gives "(init A (version 14) (goalie))".
		buf.append("(init ").append(this.name.replace(" ","")).append(" (version ").append(SERVER_VERSION).append(") (goalie))");
		return buf.toString();
	}
	
}
