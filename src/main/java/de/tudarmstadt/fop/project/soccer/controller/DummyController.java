/*
 * A controller that always returns null, so an entity using it never sends anything.
 */
package de.tudarmstadt.fop.project.soccer.controller;

import de.tudarmstadt.fop.project.soccer.cmds.Command;
import de.tudarmstadt.fop.project.soccer.model.GameModel;

public class DummyController implements Controller {

	@Override
	public Command update(GameModel model) {
		return null;
	}

}
