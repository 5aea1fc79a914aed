/*
 * A virtual flag pinned to BOTTOM; the no-argument form gives a null horizontal position and a
 * distance of 0.
 */
package de.tudarmstadt.fop.project.soccer.sensor.obj;

public class VirtualFlagBottom extends VirtualFlag {

	public VirtualFlagBottom() {
		this(null,0);
	}
	
	public VirtualFlagBottom(FlagHPos hPos, int distance) {
		super(hPos, FlagVPos.BOTTOM, distance);
	}

}
