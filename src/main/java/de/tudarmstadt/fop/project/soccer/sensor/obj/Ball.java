/*
 * The ball is always specified; any Ball equals any other Ball, and INSTANCE offers one shared
 * value.
 */
package de.tudarmstadt.fop.project.soccer.sensor.obj;

/**
 * Representation of the soccer ball
 * 
 */
public class Ball implements SoccerObject {

	public static final Ball INSTANCE = new Ball();

	@Override
	public boolean isUnspecified() {
		return false;
	}
	
	@Override
	public boolean equals(Object obj) {
		return obj instanceof Ball;
	}

	/**
	 * Every Ball equals every other, so all share one hash.
	 */
	@Override
	public int hashCode() {
		return Ball.class.getName().hashCode();
	}
	
	@Override
	public String toString() {
		return "Ball";
	}
}
