/*
 * Joins commands into one string by concatenating their command strings in argument order, with no
 * separator; no commands gives "".
 */
package de.tudarmstadt.fop.project.soccer.cmds;

public class CompositeCommand extends CommandImpl {
	
	private Command[] commands;
	
	public CompositeCommand(Command... commands) {
		this.commands = commands;
	}
	
	@Override
	public String toCommandString() {
		StringBuilder sb = new StringBuilder();
		for (Command c : this.commands) {
			sb.append(c.toCommandString());
		}
		return sb.toString();
	}

}
