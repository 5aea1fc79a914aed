/*
 * A team with two players: slot 0 comes from initPlayer and slot 1 from initPartner, both on the
 * same host and player port. The other nine slots stay null. Because the dispatching override is
 * final, subclasses cannot change this layout.
 */
package de.tudarmstadt.fop.project.soccer.entities.team;

public abstract class TwoPlayerTeam extends Team {

	public TwoPlayerTeam(String name, String hostname, int playerPort, int coachPort) {
		super(name, hostname, playerPort, coachPort);
	}

	public TwoPlayerTeam(String name) {
		super(name);
	}

	@Override
	protected final Player initPlayer(int i, String hostname, int port) {
		if (i == 0)
			return initPlayer(hostname, port);
		else if (i == 1)
			return initPartner(hostname, port);
		else
			return null;
	}

	protected abstract Player initPlayer(String hostname, int port);
	protected abstract Player initPartner(String hostname, int port);

}
