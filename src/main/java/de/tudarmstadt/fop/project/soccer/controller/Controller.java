package de.tudarmstadt.fop.project.soccer.controller;

import de.tudarmstadt.fop.project.soccer.cmds.Command;
import de.tudarmstadt.fop.project.soccer.model.GameModel;

/**
 * Called once per received server message, after the game model has been updated with that
 * message.
 */
public interface Controller {

	/**
	 * Either generates a command based on the current state of game model,
	 * or returns null.
	 * 
	 * @param model The game model.
	 * @return The command or null.
	 */
	Command update(GameModel model);
	
}
