/*
 * A line of the field: the left or right one is named by a horizontal position, the top or bottom
 * one by a vertical position; the other position stays null.
 */
package de.tudarmstadt.fop.project.soccer.sensor.obj;

import de.tudarmstadt.fop.project.soccer.sensor.obj.Flag.FlagHPos;
import de.tudarmstadt.fop.project.soccer.sensor.obj.Flag.FlagVPos;

public class Line implements SoccerObject {

	private final FlagHPos hPos;

	private final FlagVPos vPos;

	public Line(FlagHPos hPos) {
		this.hPos = hPos;
		this.vPos = null;
	}

	public Line(FlagVPos vPos) {
		this.hPos = null;
		this.vPos = vPos;
	}

	@Override
	public boolean isUnspecified() {
		return hPos == null && vPos == null;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((hPos == null) ? 0 : hPos.hashCode());
		result = prime * result + ((vPos == null) ? 0 : vPos.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Line other = (Line) obj;
		if (hPos != other.hPos)
			return false;
		if (vPos != other.vPos)
			return false;
		return true;
	}

	@Override
	public String toString() {
		return new StringBuilder("Line [").append("hPos=").append(hPos).append(", vPos=").append(vPos).append("]")
				.toString();
	}
}
