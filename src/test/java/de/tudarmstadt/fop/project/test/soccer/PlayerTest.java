/*
 * Runs real Player threads over UDP on the loopback interface. One test plays the server on a free
 * port: it sends init and hear messages, one of them truncated, and expects the controller's dash
 * once the game is running. Another test checks the text of the goalie init. The last expects a
 * player pointed at an unresolvable host to end up stopped and unconnected.
 */
package de.tudarmstadt.fop.project.test.soccer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import de.tudarmstadt.fop.project.soccer.cmds.DashCommand;
import de.tudarmstadt.fop.project.soccer.cmds.InitGoalKeeperCommand;
import de.tudarmstadt.fop.project.soccer.controller.Action;
import de.tudarmstadt.fop.project.soccer.controller.ControllerImpl;
import de.tudarmstadt.fop.project.soccer.entities.team.Player;
import de.tudarmstadt.fop.project.soccer.model.GameModelImpl;
import de.tudarmstadt.fop.project.soccer.sensor.GameMode;
import de.tudarmstadt.fop.project.soccer.sensor.InitInfo;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

/**
 * The test plays the server: a player connects to the test's socket, parses what it receives and
 * sends its controller's command.
 */
public class PlayerTest {

	@Test(timeout = 10000)
	public void connectsUpdatesItsModelAndSendsTheControllersCommand() throws IOException {
		// Port 0 lets the system pick a free port, and the player is then pointed at it;
		// try-with-resources closes the socket even when an assertion fails.
		try (DatagramSocket server = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
			Player player = new Player("FOP", 1, "localhost", server.getLocalPort()) {
			};
			// The player is a daemon thread so that, if it is still blocked on its socket, it
			// cannot keep the JVM alive.
			player.setDaemon(true);
			player.setController(new ControllerImpl<GameModelImpl>("waiting") {
				@Override
				public Action doUpdate(GameModelImpl model) {
					// Until play starts the controller returns an empty Action; once the game is
					// running it dashes at 100, so the next command received after the init must
					// be that dash.
					return model.isGameRunning() ? new Action(new DashCommand(100)) : new Action();
				}
			});
			// A copy-on-write list is used because the handler may run on the player's thread
			// while the test reads the list.
			List<String> warnings = new CopyOnWriteArrayList<String>();
			// The handler is added to the logger named after the player's runtime class, here the
			// anonymous subclass, and it keeps only WARNING messages.
			Logger.getLogger(player.getClass().getName()).addHandler(new Handler() {
				@Override
				public void publish(LogRecord record) {
					if (record.getLevel() == Level.WARNING)
						warnings.add(record.getMessage());
				}

				@Override
				public void flush() {
				}

				@Override
				public void close() {
				}
			});
			player.connect();

			DatagramPacket init = receive(server);
			assertEquals("(init FOP (version 14))", text(init));
			// The middle message lacks its closing bracket. It must be logged as a warning and
			// skipped, and play_on after it must still set the mode.
			for (String message : new String[] { "(init l 1 before_kick_off)", "(hear 4 referee", "(hear 5 referee play_on)" }) {
				byte[] bytes = message.getBytes(StandardCharsets.UTF_8);
				// Replies go to the address the init came from, which is the player's own socket.
				server.send(new DatagramPacket(bytes, bytes.length, init.getSocketAddress()));
			}

			assertEquals("(dash 100)", text(receive(server)));
			GameModelImpl model = (GameModelImpl) player.getGameModel();
			assertEquals(InitInfo.Side.LEFT, model.getSide());
			assertEquals(GameMode.PLAY_ON, model.getCurrentGameMode());
			// Exactly one warning is expected, and its text holds the team, the number and the
			// message that failed.
			assertEquals(List.of("---Player: [FOP  1]-> failed on: (hear 4 referee"), warnings);
		}
	}

	@Test
	public void goalkeeperInitKeepsTheTeamNameOneTerm() {
		// The space in the team name is dropped, so the name stays a single term in the command.
		assertEquals("(init MyTeam (version 14) (goalie))", new InitGoalKeeperCommand("My Team").toCommandString());
	}

	@Test(timeout = 10000)
	public void failedHandshakeLeavesTheClientStoppedAndUnconnected() throws Exception {
		// The .invalid top-level domain is reserved and never resolves, so the handshake fails;
		// join waits for the player thread to end, and the timeout bounds that wait.
		Player player = new Player("FOP", 1, "nohost.invalid", 6000) {
		};
		player.connect();
		player.join();
		assertFalse(player.isRunning());
		assertFalse(player.isConnected());
	}

	private static DatagramPacket receive(DatagramSocket socket) throws IOException {
		// A datagram longer than the 8192-byte buffer would be cut off.
		DatagramPacket packet = new DatagramPacket(new byte[8192], 8192);
		socket.receive(packet);
		return packet;
	}

	private static String text(DatagramPacket packet) {
		// Only getLength bytes are decoded, because the buffer may hold more than the last
		// datagram.
		return new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
	}
}
