/*
 * A virtual flag pinned to LEFT; the no-argument form gives a null vertical position and a
 * distance of 0.
 */
package de.tudarmstadt.fop.project.soccer.sensor.obj;

public class VirtualFlagLeft extends VirtualFlag {

	public VirtualFlagLeft() {
		this(null,0);
	}
	
	public VirtualFlagLeft(FlagVPos vPos, int distance) {
		super(FlagHPos.LEFT, vPos, distance);
	}
	
}
