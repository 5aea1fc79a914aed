/*
 * A field player client that identifies itself with a fielder init command. Its entity name
 * combines the team name and the shirt number, for example "Player: [Blue  7]" with two spaces.
 */
package de.tudarmstadt.fop.project.soccer.entities.team;

import de.tudarmstadt.fop.project.soccer.cmds.Command;
import de.tudarmstadt.fop.project.soccer.cmds.InitFielderCommand;
import de.tudarmstadt.fop.project.soccer.entities.SoccerEntity;
import de.tudarmstadt.fop.project.soccer.model.GameModelImpl;

/**
 * An abstract player class to create players.
 * @see Coach
 */
public abstract class Player extends SoccerEntity {

	public Player(String teamName, int nr, String hostname, int port) {
		super(teamName, hostname, port);
		setEntityName("Player: ["+teamName+"  "+nr+"]");
		// This swaps in another fresh GameModelImpl, replacing the one the superclass constructor
		// created.
		setGameModel(new GameModelImpl());
	}

	@Override
	public Command getInitCommand() {
		return new InitFielderCommand(teamName);
	}
}
