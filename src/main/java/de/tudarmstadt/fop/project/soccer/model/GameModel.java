/*
 * Declares how a game model takes in sensor data: one update overload for each message kind,
 * namely seen, heard, body and init messages.
 */
package de.tudarmstadt.fop.project.soccer.model;

import de.tudarmstadt.fop.project.soccer.sensor.HearInfo;
import de.tudarmstadt.fop.project.soccer.sensor.InitInfo;
import de.tudarmstadt.fop.project.soccer.sensor.SeeInfo;
import de.tudarmstadt.fop.project.soccer.sensor.SenseBodyInfo;

public interface GameModel {
	void update(SeeInfo see);
	void update(HearInfo hear);
	void update(SenseBodyInfo body);
	void update(InitInfo init);
}
