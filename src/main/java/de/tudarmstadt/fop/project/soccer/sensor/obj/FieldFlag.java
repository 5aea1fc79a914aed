/*
 * A flag on the field whose constructor rejects a vertical CENTER unless the horizontal position
 * is CENTER too.
 */
package de.tudarmstadt.fop.project.soccer.sensor.obj;

/**
 * Represents a {@link Flag} on the field (In contrast to a goal or penalty {@link Flag})
 * 
 */
public class FieldFlag extends Flag {
	
	public FieldFlag(FlagHPos hPos,FlagVPos vPos) {
		super(hPos, vPos);
		// (LEFT, CENTER) throws, while (CENTER, CENTER) and (LEFT, TOP) pass; a null hPos with
		// CENTER also throws.
		if (hPos != FlagHPos.CENTER && vPos == FlagVPos.CENTER ) {
				throw new IllegalArgumentException("A field flag with vertical position CENTER must also have horizontal position center");	
		}
	}
	
	@Override
	public String toString() {
		return new StringBuilder("FieldFlag [").append("hPos=").append(hPos).append(", vPos=").append(vPos).append("]").toString();
	}
}
