/*
 * Formats a say message with spaces removed, so "go left" is sent as "(say goleft)".
 */
package de.tudarmstadt.fop.project.soccer.cmds;

public class SayCommand extends CommandImpl {
	private final String message;
	
	public SayCommand(String message) {
		this.message = message;
	}

	@Override
	public String toCommandString() {
		StringBuilder buf = new StringBuilder();
		buf.append("(say ").append(this.message.replace(" ","")).append(")");
		return buf.toString();
	}

}
