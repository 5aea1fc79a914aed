package de.tudarmstadt.fop.project.soccer.controller;

import de.tudarmstadt.fop.project.soccer.cmds.Command;
import de.tudarmstadt.fop.project.soccer.model.GameModel;

/**
 * Base class for all {@link Controller} classes. This implements the very basic functionalities of
 * any given controller, like a state string and a {@link GameModel} subclass.
 *
 * @param <M> The type parameter of any subclass of this controller. Must extend {@link GameModel}.
 */
public abstract class ControllerImpl<M extends GameModel> implements Controller {
	
	protected String state;
	
	public ControllerImpl(String state) {
		this.state = state;
	}
	
	public void setState(String state) {
		this.state = state;
	}
	
	public String getState() {
		return state;
	}
	
	/**
	 * The cast is unchecked, so a model of the wrong subtype fails with ClassCastException only
	 * when doUpdate uses it.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Command update(final GameModel model) {
		Action action = doUpdate((M)model);
		// A null state in the action leaves the current state unchanged, so a state can never be
		// reset to null this way.
		if (action.getState() != null)
			setState(action.getState());
		return action.getCommand();
	}
	
	public Action doUpdate(M model) {
		// The default returns an empty action, which sends no command.
		return new Action();
	}

}
