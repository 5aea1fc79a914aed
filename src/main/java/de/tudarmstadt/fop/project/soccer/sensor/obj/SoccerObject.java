/*
 * Shared type of Ball and Flag that reports missing position data.
 */
package de.tudarmstadt.fop.project.soccer.sensor.obj;

public interface SoccerObject {

	// true if the object carries no position information
	public boolean isUnspecified();
}
