/*
 * A mutable record of what was received about one seen object: which object it is, its distance
 * and direction, the changes in both, and the head and body facing directions. All fields start at
 * null or 0 and are filled by setters. equals and hashCode cover all seven fields, so two entries
 * match only if every value matches.
 */
package de.tudarmstadt.fop.project.soccer.sensor.obj;

import java.math.BigDecimal;

/**
 * This class encapsulates the information that was sent for a single object by
 * the server
 */
public class SoccerObjectInfo {

	//the object the information refers to
	private SoccerObject soccerObject;
	
	//distance of object
	private BigDecimal distance;
	
	//direction of object relative to body dir.
	private int direction;
	
	//distance Change of object to the last seen position
	private BigDecimal distChange;
	
	//direction change of object to the last seen direction
	private BigDecimal dirChange;
	
	//direction where we look at
	private int headFacingDir;
	
	//direction where our body is facing to
	private int bodyFacingDir;
	
	public SoccerObject getSoccerObject() {
		return soccerObject;
	}

	public void setSoccerObject(SoccerObject soccerObject) {
		this.soccerObject = soccerObject;
	}

	public BigDecimal getDistance() {
		return distance;
	}

	public void setDistance(BigDecimal distance) {
		this.distance = distance;
	}

	public int getDirection() {
		return direction;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public BigDecimal getDistChange() {
		return distChange;
	}

	public void setDistChange(BigDecimal distChange) {
		this.distChange = distChange;
	}

	public BigDecimal getDirChange() {
		return dirChange;
	}

	public void setDirChange(BigDecimal dirChange) {
		this.dirChange = dirChange;
	}

	public int getHeadFacingDir() {
		return headFacingDir;
	}

	public void setHeadFacingDir(int headFacingDir) {
		this.headFacingDir = headFacingDir;
	}

	public int getBodyFacingDir() {
		return bodyFacingDir;
	}

	public void setBodyFacingDir(int bodyFacingDir) {
		this.bodyFacingDir = bodyFacingDir;
	}

	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Starting from 1, each of the seven steps multiplies by 31 and adds a field, so an entry
		// with all defaults hashes to 31^7 wrapped to the int range.
		result = prime * result + bodyFacingDir;
		result = prime * result + ((dirChange == null) ? 0 : dirChange.hashCode());
		result = prime * result + direction;
		result = prime * result + ((distChange == null) ? 0 : distChange.hashCode());
		result = prime * result + ((distance == null) ? 0 : distance.hashCode());
		result = prime * result + headFacingDir;
		// Delegates to the object's own hashCode, so a Flag's class-independent position hash
		// feeds in here.
		result = prime * result + ((soccerObject == null) ? 0 : soccerObject.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// The exact class check means a subclass instance never equals a plain SoccerObjectInfo.
		if (getClass() != obj.getClass())
			return false;
		SoccerObjectInfo other = (SoccerObjectInfo) obj;
		if (bodyFacingDir != other.bodyFacingDir)
			return false;
		// BigDecimal.equals compares scale as well as value, so 1.0 and 1.00 differ here; parsed
		// values must use a consistent scale to match.
		if (dirChange == null) {
			if (other.dirChange != null)
				return false;
		} else if (!dirChange.equals(other.dirChange))
			return false;
		if (direction != other.direction)
			return false;
		if (distChange == null) {
			if (other.distChange != null)
				return false;
		} else if (!distChange.equals(other.distChange))
			return false;
		if (distance == null) {
			if (other.distance != null)
				return false;
		} else if (!distance.equals(other.distance))
			return false;
		if (headFacingDir != other.headFacingDir)
			return false;
		// Uses SoccerObject.equals, so a Flag must match both its class and its positions, while
		// any Ball matches any Ball.
		if (soccerObject == null) {
			if (other.soccerObject != null)
				return false;
		} else if (!soccerObject.equals(other.soccerObject))
			return false;
		return true;
	}

	@Override
	public String toString() {
		// Prints every field, rendering soccerObject through its own toString, such as "Ball" or
		// "Flag [hPos=..., vPos=...]".
		return new StringBuilder("SoccerObjectInfo [").append("soccerObject=").append(soccerObject)
				.append(", distance=").append(distance).append(", direction=").append(direction).append(", distChange=")
				.append(distChange).append(", dirChange=").append(dirChange).append(", headFacingDir=")
				.append(headFacingDir).append(", bodyFacingDir=").append(bodyFacingDir).append("]").toString();
	}
}
