/*
 * Holds one visual observation: a time value plus the list of SoccerObjectInfo entries seen, which
 * can be iterated directly in list order. Equality covers both fields, and toString prints them in
 * a "See [...]" form.
 */
package de.tudarmstadt.fop.project.soccer.sensor;

import de.tudarmstadt.fop.project.soccer.sensor.obj.SoccerObjectInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SeeInfo implements SensorInformation, Iterable<SoccerObjectInfo> {

	private int time;

	private List<SoccerObjectInfo> objectInfos;

	/**
	 * Leaves time at 0 and the list null, so setObjectInfos must run before iterator(), which
	 * otherwise throws NullPointerException.
	 */
	public SeeInfo() {}

	public SeeInfo(int time, List<SoccerObjectInfo> objects) {
		this.time = time;
		// A null list becomes an empty one, so iterating a SeeInfo built this way yields nothing
		// instead of failing.
		if (objects == null) {
			objects = new ArrayList<SoccerObjectInfo>();
		}
		// The caller's list is stored by reference, so later changes to it show through getObjects
		// and iteration.
		this.objectInfos = objects;
	}

	public int getTime() {
		return time;
	}

	public void setTime(int time) {
		this.time = time;
	}

	public void setObjectInfos(List<SoccerObjectInfo> objectInfos) {
		this.objectInfos = objectInfos;
	}

	public List<SoccerObjectInfo> getObjects() {
		return objectInfos;
	}

	@Override
	public Iterator<SoccerObjectInfo> iterator() {
		return objectInfos.iterator();
	}

	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((objectInfos == null) ? 0 : objectInfos.hashCode());
		result = prime * result + (time ^ (time >>> 32));
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SeeInfo other = (SeeInfo) obj;
		if (objectInfos == null) {
			if (other.objectInfos != null)
				return false;
		} else if (!objectInfos.equals(other.objectInfos))
			return false;
		if (time != other.time)
			return false;
		return true;
	}

	@Override
	public String toString() {
		return new StringBuilder("See [").append("time=").append(time).append(", objectInfos=").append(objectInfos)
				.append("]").toString();
	}
}
