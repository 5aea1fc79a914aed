/*
 * Immutable result of one controller step, holding an optional new state string, an optional
 * command to send and an optional controller config. Every constructor delegates to the
 * three-argument one, so any part not given stays null. Callers such as the controller update
 * methods treat null as no state change, no config switch or nothing to send.
 */
package de.tudarmstadt.fop.project.soccer.controller;

import de.tudarmstadt.fop.project.soccer.cmds.Command;

public class Action {

	private final String state;
	private final Command command;
	private final ControllerConfig controllerConfig;

	public Action() {
		this(null, null, null);
	}

	public Action(ControllerConfig controllerConfig) {
		this(null, controllerConfig, null);
	}
	
	public Action(String state) {
		this(state, null, null);
	}

	public Action(Command cmds) {
		this(null, null, cmds);
	}

	public Action(String state, Command cmds) {
		this(state, null, cmds);
	}

	public Action(String state, ControllerConfig controllerConfig) {
		this(state, controllerConfig,  null);
	}

	public Action(ControllerConfig controllerConfig, Command cmds) {
		this(null, controllerConfig, cmds);
	}

	/**
	 * The parameter order here is state, config, command, while the two-argument forms put the
	 * command last.
	 */
	public Action(String state, ControllerConfig controllerConfig, Command cmds) {
		this.controllerConfig = controllerConfig;
		this.command = cmds;
		this.state = state;
	}

	/**
	 * @return the command
	 */
	public Command getCommand() {
		return command;
	}

	/**
	 * @return the state
	 */
	public String getState() {
		return state;
	}

	/**
	 * @return the controllerConfig
	 */
	public ControllerConfig getControllerConfig() {
		return controllerConfig;
	}

}
