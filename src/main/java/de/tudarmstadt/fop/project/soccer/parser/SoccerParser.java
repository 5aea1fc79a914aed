/*
 * Contract for parsers that return one SensorInformation per call or throw ParseException.
 */
package de.tudarmstadt.fop.project.soccer.parser;

import de.tudarmstadt.fop.project.parser.ParseException;
import de.tudarmstadt.fop.project.soccer.sensor.SensorInformation;

public interface SoccerParser {

	public SensorInformation extractSensorInformation() throws ParseException;

}
