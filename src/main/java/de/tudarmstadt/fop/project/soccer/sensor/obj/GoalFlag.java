/*
 * A goal flag whose constructor rejects a CENTER horizontal position with
 * IllegalArgumentException; LEFT, RIGHT and null pass.
 */
package de.tudarmstadt.fop.project.soccer.sensor.obj;

public class GoalFlag extends Flag {

	public GoalFlag(FlagHPos hPos, FlagVPos vPos) {
		super(hPos, vPos);
		if (hPos == FlagHPos.CENTER) {
			throw new IllegalArgumentException("Goal Flags cannot have horizontal position: CENTER");	
		}
	}
	
	
	@Override
	public String toString() {
		return new StringBuilder("GoalFlag [").append("hPos=").append(hPos).append(", vPos=").append(vPos).append("]").toString();
	}
}
