/*
 * A goal, identified by its side; the unnamed goal (G) has no side and is unspecified.
 */
package de.tudarmstadt.fop.project.soccer.sensor.obj;

import de.tudarmstadt.fop.project.soccer.sensor.obj.Flag.FlagHPos;

/**
 * Seen goal whose equality and hash depend on the side alone, so two goals seen apart compare
 * equal when they name the same side.
 */
public class Goal implements SoccerObject {

	private final FlagHPos side;

	public Goal() {
		this(null);
	}

	public Goal(FlagHPos side) {
		this.side = side;
	}

	@Override
	public boolean isUnspecified() {
		return side == null;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// A null side hashes to 0, so every sideless goal gets the same hash code.
		result = prime * result + ((side == null) ? 0 : side.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison means no subclass instance ever equals a Goal.
		if (getClass() != obj.getClass())
			return false;
		Goal other = (Goal) obj;
		// Reference comparison suffices for enum constants, and null == null makes two sideless
		// goals equal.
		if (side != other.side)
			return false;
		return true;
	}

	@Override
	public String toString() {
		return new StringBuilder("Goal [").append("side=").append(side).append("]").toString();
	}
}
