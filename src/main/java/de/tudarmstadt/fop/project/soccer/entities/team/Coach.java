/*
 * A coach client that identifies itself to the server with an init command built from the team
 * name. Its entity name stays unset unless something calls setEntityName.
 */
package de.tudarmstadt.fop.project.soccer.entities.team;

import de.tudarmstadt.fop.project.soccer.cmds.Command;
import de.tudarmstadt.fop.project.soccer.cmds.InitCoachCommand;
import de.tudarmstadt.fop.project.soccer.entities.SoccerEntity;

/**
 * An abstract coach class to create coaches.
 * @see Player
 */
public abstract class Coach extends SoccerEntity {


	public Coach(String teamName, String hostname, int port) {
		super(teamName, hostname, port);
	}

	@Override
	public Command getInitCommand() {
		return new InitCoachCommand(teamName);
	}
	
}
