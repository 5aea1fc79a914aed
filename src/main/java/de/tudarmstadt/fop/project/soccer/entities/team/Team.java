/*
 * Groups one optional coach and up to eleven players that share a host, with separate player and
 * coach ports. The constructor builds the coach, then asks the subclass for each player slot.
 * connect then connects every non-null player before the coach.
 */
package de.tudarmstadt.fop.project.soccer.entities.team;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class Team {

	public static final int PLAYER_PORT = 6000;
	public static final int COACH_PORT = 6002;

	private final Logger logger = Logger.getLogger(getClass().getName());

	private final String hostname;
	private final int playerPort;
	private final int coachPort;

	protected final String name;
	protected final Coach coach;
	protected final Player[] players;

	public Team(String name) {
		this(name, "localhost", PLAYER_PORT, COACH_PORT);
	}

	/**
	 * initCoach and initPlayers run inside this constructor, before any subclass constructor body.
	 * Overrides must not rely on subclass instance fields, which are still unset at that point.
	 */
	public Team(String name, String hostname, int playerPort, int coachPort) {
		this.players = new Player[11];
		this.hostname = hostname;
		this.playerPort = playerPort;
		this.coachPort = coachPort;
		this.name = name;
		
		coach = initCoach(hostname, coachPort);
		initPlayers();
		logger.log(Level.INFO, "Initialized Team: "+name);
	}

	/**
	 * @return the hostname
	 */
	public String getHostname() {
		return hostname;
	}

	/**
	 * @return the port
	 */
	public int getPort() {
		// Only the player port is returned here, while the coach port is kept privately.
		return playerPort;
	}

	public String getName() {
		return name;
	}

	public Coach getCoach() {
		return coach;
	}

	public Player[] getPlayers() {
		return players;
	}

	/**
	 * An index outside 0 to 10 throws ArrayIndexOutOfBoundsException.
	 */
	public Player getPlayer(int i) {
		return players[i];
	}

	/**
	 * The default returns null, which means the team has no coach and connect skips it.
	 */
	protected Coach initCoach(String hostname, int port) {
		return null;
	}

	protected final void initPlayers() {
		for (int i=0;i<11;i++) {
			players[i] = initPlayer(i, hostname, playerPort);
		}
	}

	protected abstract Player initPlayer(int i, String hostname, int port);


	public void connect() throws IOException {
		for (Player player : players) {
			if (player != null)
				player.connect();
		}
		if (coach != null)
			coach.connect();
		logger.log(Level.INFO, "Connected Team: "+name);
	}

}
