/*
 * Base for flags that carry an int distance alongside the two positions; equality and hashing come
 * from Flag, so the distance is neither compared nor hashed.
 */
package de.tudarmstadt.fop.project.soccer.sensor.obj;

/**
 * A {@link Flag} that additionally carries a distance value. Subclasses fix
 * either its horizontal or its vertical position.
 */
public abstract class VirtualFlag extends Flag {

	//distance value of the virtual flag
	private final int distance;
		
	public VirtualFlag(FlagHPos hPos, FlagVPos vPos, int distance) {
		super(hPos, vPos);
		// The distance is fixed at construction because no setter exists.
		this.distance = distance;
	}
	
	public int getDistance() {
		return distance;
	}

	@Override
	public String toString() {
		return new StringBuilder("VirtualFlag [").append("distance=").append(distance).append(", hPos=").append(hPos)
				.append(", vPos=").append(vPos).append("]").toString();
	}

}
