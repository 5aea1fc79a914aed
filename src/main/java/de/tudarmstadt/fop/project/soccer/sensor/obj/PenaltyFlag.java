/*
 * A penalty-area flag whose constructor throws IllegalArgumentException for a horizontal CENTER;
 * LEFT, RIGHT or null pass, with any vertical value.
 */
package de.tudarmstadt.fop.project.soccer.sensor.obj;

public class PenaltyFlag extends Flag {

	public PenaltyFlag(FlagHPos hPos, FlagVPos vPos) {
		super(hPos, vPos);
		if (hPos == FlagHPos.CENTER) {
			throw new IllegalArgumentException("Penalty Flags cannot have horizontal position: CENTER");
		}
	}
	
	@Override
	public String toString() {
		return new StringBuilder("PenaltyFlag [").append("hPos=").append(hPos).append(", vPos=").append(vPos)
				.append("]").toString();
	}

}
