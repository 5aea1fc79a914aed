/*
 * Identifies a flag by a horizontal and a vertical enum position, either of which may be null.
 * Subclasses add constructor checks and their own toString but reuse this equality and hash, which
 * also require the exact same runtime class. Both positions null marks the flag as unspecified.
 */
package de.tudarmstadt.fop.project.soccer.sensor.obj;

/**
 * A {@link Flag} is defined by its horizontal and vertical position on the
 * field. For example the flag on the top left corner is represented by a
 * {@link Flag} with {@link FlagHPos} <code>left</code> and {@link FlagVPos} <code>top</code>
 * 
 */
public class Flag implements SoccerObject {

	
	/**
	 * Possible horizontal positions of a Flag.
	 * (e.g. the top left flag on the field is left and top)
	 */
	public enum FlagHPos {
		LEFT, // flag on the left side of the field
		CENTER, // flag on the middle line of the field
		RIGHT; // flag on the right side of the field
		
	}

	/**
	 * Possible vertical positions of a Flag.
	 * (e.g. the top left flag on the field is left and top)
	 */
	public enum FlagVPos {
		TOP, // flag on the top side of the field/goal/penalty area
		CENTER, // flag on the horizontal center line
		BOTTOM; // flag on the bottom side of the field/goal/penalty area
	}
	
	protected final FlagHPos hPos;
	
	protected final FlagVPos vPos;
	
	/**
	 * Creates the unspecified flag: both positions are null, so isUnspecified returns true.
	 */
	public Flag() {
		this(null,null);
	}
	
	public Flag(FlagHPos hPos, FlagVPos vPos) {
		this.hPos = hPos;
		this.vPos = vPos;
	}

	public FlagHPos gethPos() {
		return hPos;
	}

	public FlagVPos getvPos() {
		return vPos;
	}

	@Override
	public boolean isUnspecified() {
		// Only both null counts; (LEFT, null) is still specified.
		if (hPos == null && vPos == null) return true;
		return false;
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
		// Requires an exact class match, so FieldFlag(LEFT, TOP) never equals GoalFlag(LEFT, TOP)
		// even though the positions are identical.
		if (getClass() != obj.getClass())
			return false;
		Flag other = (Flag) obj;
		// Enum constants are singletons, so != compares values directly and also handles null on
		// either side.
		if (hPos != other.hPos)
			return false;
		if (vPos != other.vPos)
			return false;
		return true;
	}

	@Override
	public String toString() {
		return new StringBuilder("Flag [").append("hPos=").append(hPos).append(", vPos=").append(vPos).append("]")
				.toString();
	}
	
}
