/*
 * A team that fills only slot 0 of the eleven player slots, using the subclass's two-argument
 * initPlayer. Slots 1 to 10 stay null, and connect skips null slots.
 */
package de.tudarmstadt.fop.project.soccer.entities.team;

public abstract class SinglePlayerTeam extends Team {

	public SinglePlayerTeam(String name, String hostname, int playerPort, int coachPort) {
		super(name, hostname, playerPort, coachPort);
	}

	public SinglePlayerTeam(String name) {
		super(name);
	}

	@Override
	protected final Player initPlayer(int i, String hostname, int port) {
		if (i == 0)
			return initPlayer(hostname, port);
		else
			return null;
	}
	
	protected abstract Player initPlayer(String hostname, int port);

}
