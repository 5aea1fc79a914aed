package de.tudarmstadt.fop.project.soccer.controller;

import de.tudarmstadt.fop.project.soccer.cmds.Command;
import de.tudarmstadt.fop.project.soccer.model.GameModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * Base group class of all controllers using hierachical structures.
 * These controllers may have a list of other controllers to build one complex 
 * structure.
 * 
 * For each update the controller will determine an active controller and run 
 * its {@code doUpdate} method.
 *
 * @param <M> The type of GameModel this controller consumes. Must extend {@link GameModel}.
 */
public class HierachicalController<M extends GameModel> extends ControllerImpl<M> {

	public static final String DONE = "DONE";

	/**
	 * The list order defines the round-robin order used when the active controller reports DONE.
	 */
	protected List<HierachicalController<M>> controllers;
	protected HierachicalController<M> active;
	
	protected GameModel currentModel;

	public HierachicalController() {
		this(null);
	}

	public HierachicalController(String state) {
		this(state, null, new ArrayList<HierachicalController<M>>());
	}

	public HierachicalController(HierachicalController<M> active, List<HierachicalController<M>> controllers) {
		this(null, active, controllers);
	}

	protected HierachicalController(String state, HierachicalController<M> active, List<HierachicalController<M>> controllers) {
		super(state);
		this.active = active;
		this.controllers = controllers;
	}
	
	public GameModel getCurrentModel() {
		return currentModel;
	}

	public void setActive(HierachicalController<M> active) {
		this.active = active;
	}
	
	public void addController(HierachicalController<M> active) {
		this.controllers.add(active);
	}

	@SuppressWarnings({ "unchecked"})
	@Override
	public final Command update(final GameModel model) {
		currentModel = model;
		
		// Without an active child, this controller behaves like a plain ControllerImpl and runs
		// its own doUpdate.
		if (active == null) {
			return super.update(model);
		}

		// TAKEOVER
		final TreeMap<Integer, HierachicalController<M>> takeOverMap = new TreeMap<Integer, HierachicalController<M>>();
		for (HierachicalController<M> c : controllers) {
			final Integer priority = c.takeOver();
			if (priority != null && !takeOverMap.containsKey(priority))
				takeOverMap.put(priority, c);
		}
		if (!takeOverMap.isEmpty()) {
			// The previously active child is told it lost control, even when it is the one taking
			// over again.
			if (active != null)
				active.notifyTakeOver();
			this.active = takeOverMap.lastEntry().getValue();
			this.active.notifyTakeOverSuccess();
		}

		Action action = active.doUpdate((M) model);
		// The new state goes to the active child, not to this controller, so isDone() below checks
		// the child.
		if (action.getState() != null)
			active.setState(action.getState());
		
		//ActivateControllerConfig
		if (action.getControllerConfig() != null) {
			ControllerConfig config = action.getControllerConfig();
			HierachicalController<M> controller = getController(config);
			if (controller == null) {
				// Returning a config that no child consumes is a programming error and aborts the
				// update.
				throw new IllegalStateException("Do not know a controller for "+config);
			}
			controller.notifyIsActive(config);
			active = controller;
		} else {
			// After the state update, DONE from the child advances to the next child in the list.
			// With children [A, B, C] and active C, control wraps to A.
			if (active.isDone()) {
				//Switch to next Controller
				for (Iterator<HierachicalController<M>> iterator = controllers.iterator(); iterator.hasNext();) {
					HierachicalController<M> next = iterator.next();
					// Identity comparison; if the active child is not in the list, nothing
					// switches.
					if (next == active) {
						if (iterator.hasNext())
							active = iterator.next();
						else
							//If there is no next element, start again with the first one
							active = controllers.get(0);
						active.notifyIsActive();
						break;
					}
				}
			}	
		}
		return action.getCommand();
	}

	/**
	 * @return True, if the state of the controller is {@value #DONE}; false otherwise.
	 */
	protected boolean isDone() {
		return DONE.equals(getState());
	}

	/**
	 * Get the first controller that consumes a specific {@link ControllerConfig}.
	 * 
	 * @param config The. {@link ControllerConfig} to determine the consuming controller for.
	 * @return A {@link HierachicalController} if at least one is found; null otherwise.
	 */
	protected HierachicalController<M> getController(ControllerConfig config) {
		for (HierachicalController<M> c : controllers) {
			if (c.consumes(config))
				return c;
		}
		return null;
	}

	/**
	 * May be overriden to implement any kind of "when do I activate myself?" logic.
	 *  
	 * @return An integer if the controller wishes to take over control of the whole structure. Returns
	 * null by default, which means the controller will never take over control. The integer represents
	 * the priority of the controller; the higher it is, the more likely it is for the controller to 
	 * take over.
	 */
	protected Integer takeOver() {
		// Null means never take over; only non-null priorities enter the takeover map.
		return null;
	}
	
	/**
	 * @param config A {@link ControllerConfig} object to determine if this controller consumes it.
	 * @return True if the given argument (or its subclass) is consumed by this controller; false 
	 * otherwise. Standard value is false, causing all controllers that do not override this method to
	 * not consume any {@link ControllerConfig}s.
	 */
	protected boolean consumes(ControllerConfig config) {
		return false;
	}

	/**
	 * May be overridden to make controller instances interchangeable with each other.
	 * Every time controller switches to another one it passes an appropriate {@link ControllerConfig}
	 * to this method, allowing it to change any options of the implementation.
	 * 
	 * @param config The {@link ControllerConfig} to be passed to the controller implementation.
	 * Standard implementation does nothing, meaning that all controller implementations cannot change
	 * their setting with this method.
	 */
	protected void notifyIsActive(ControllerConfig config) {
	}

	/**
	 * May be overridden to implement controllers that need to activate themselves. Some implementations
	 * do not allow for any external {@link ControllerConfig}. Standard implementation does nothing.
	 */
	protected void notifyIsActive() {
	}
	
	protected void notifyTakeOver() {
	}

	protected void notifyTakeOverSuccess() {
	}
}
