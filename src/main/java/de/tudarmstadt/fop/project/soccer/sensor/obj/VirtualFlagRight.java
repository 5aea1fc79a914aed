/*
 * A virtual flag pinned to RIGHT; the no-argument form gives a null vertical position and a
 * distance of 0.
 */
package de.tudarmstadt.fop.project.soccer.sensor.obj;

public class VirtualFlagRight extends VirtualFlag {

	public VirtualFlagRight() {
		this(null,0);
	}
	
	public VirtualFlagRight(FlagVPos vPos, int distance) {
		super(FlagHPos.RIGHT, vPos, distance);
	}

}
