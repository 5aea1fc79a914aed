/*
 * A virtual flag pinned to TOP; the default constructor uses a null horizontal position and a
 * distance of 0.
 */
package de.tudarmstadt.fop.project.soccer.sensor.obj;

public class VirtualFlagTop extends VirtualFlag {

	public VirtualFlagTop() {
		this(null,0);
	}
	
	public VirtualFlagTop(FlagHPos hPos, int distance) {
		super(hPos, FlagVPos.TOP, distance);
	}

}
