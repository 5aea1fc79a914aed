/*
 * The agent's own body state at a time: the angle of its head and what it collided with.
 */
package de.tudarmstadt.fop.project.soccer.sensor;

import java.util.Collection;

public class SenseBodyInfo implements SensorInformation {

	public enum CollisionType {
		BALL, PLAYER, POST
	}

	private final int time;

	private final int headAngle;

	private final Collection<CollisionType> collisions;

	public SenseBodyInfo(int time, int headAngle, Collection<CollisionType> collisions) {
		this.time = time;
		this.headAngle = headAngle;
		this.collisions = collisions;
	}

	public int getTime() {
		return time;
	}

	public int getHeadAngle() {
		return headAngle;
	}

	public Collection<CollisionType> getCollisions() {
		return collisions;
	}
}
