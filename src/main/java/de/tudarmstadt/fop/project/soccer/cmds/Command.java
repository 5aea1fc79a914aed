package de.tudarmstadt.fop.project.soccer.cmds;

/**
 * A message sent to the soccer server.
 */
public interface Command {

	/**
	 * formats the command
	 * 
	 * @return command string
	 */
	public String toCommandString();

	/**
	 * Protocol version the command is written for.
	 */
	public int getServerVersion();
	
}
