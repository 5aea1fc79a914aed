/*
 * Gives every subclass the fixed server version 14.
 */
package de.tudarmstadt.fop.project.soccer.cmds;

public abstract class CommandImpl implements Command {

	public static final int SERVER_VERSION = 14;
	
	@Override
	public int getServerVersion() {
		return SERVER_VERSION;
	}

	
}
