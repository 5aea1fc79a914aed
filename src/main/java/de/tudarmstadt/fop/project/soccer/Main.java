package de.tudarmstadt.fop.project.soccer;

import de.tudarmstadt.fop.project.soccer.entities.team.Coach;
import de.tudarmstadt.fop.project.soccer.entities.team.Player;
import de.tudarmstadt.fop.project.soccer.entities.team.SinglePlayerTeam;
import de.tudarmstadt.fop.project.soccer.entities.team.Team;

import java.io.IOException;

/**
 * Starts a team of one player and a coach, each of which logs every message it receives. The first
 * argument names the team (default "FOP"), the second the server's host (default localhost).
 */
public class Main {

	public static void main(String[] args) throws IOException {
		String name = args.length > 0 ? args[0] : "FOP";
		String host = args.length > 1 ? args[1] : "localhost";
		Team team = new SinglePlayerTeam(name, host, Team.PLAYER_PORT, Team.COACH_PORT) {
			@Override
			protected Player initPlayer(String hostname, int port) {
				return new Player(getName(), 1, hostname, port) {
					@Override
					public boolean isDebug() {
						return true;
					}
				};
			}

			@Override
			protected Coach initCoach(String hostname, int port) {
				return new Coach(getName(), hostname, port) {
					@Override
					public boolean isDebug() {
						return true;
					}
				};
			}
		};
		team.connect();
	}
}
