package de.tudarmstadt.fop.project.soccer.controller;

/**
 * Base type to represent all configuration options for a controller.
 */
public interface ControllerConfig {
	
}
