/*
 * A plain stand-in for the soccer simulation server, so that the client can be started and watched
 * without it. It is not that server: it knows no rules and no physics. It binds UDP ports 6000
 * (players) and 6002 (coach) on localhost and answers each init from a socket of its own for that
 * client. From the first init on it runs cycles of 100 ms, as many as its argument says (default
 * 100). Each cycle it sends every player a sense_body and a see message built from a fixed layout,
 * and the referee announces kick_off_l at cycle 5, play_on at cycle 10 and half_time at the last.
 * It prints every command it receives; turn_neck sets the sender's head angle, and say reaches the
 * other players as hear.
 *
 * Run: java stubs/SoccerServer.java [cycles]
 */
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SoccerServer {

	static final InetAddress LOCALHOST = InetAddress.getLoopbackAddress();
	static final Pattern INIT = Pattern.compile("\\(init (\\S+) \\(version [\\d.]+\\)( \\(goalie\\))?\\)");
	static final Pattern TURN_NECK = Pattern.compile("\\(turn_neck (-?[\\d.]+)\\)");
	static final Pattern SAY = Pattern.compile("\\(say \"?([^\"]*)\"?\\)");

	/**
	 * Where each object stands. Player N of side l stands at (-10 N, 0) facing right, of side r at
	 * (10 N, 0) facing left.
	 */
	static final List<Spot> LAYOUT = List.of(new Spot("(f c)", 0, 0), new Spot("(b)", 0, 0),
			new Spot("(g r)", 52.5, 0), new Spot("(l r)", 52.5, 0), new Spot("(f p r c)", 36, 0),
			new Spot("(f t l 10)", -10, -39));

	static final List<String> teams = new ArrayList<>();
	static final List<Client> clients = new CopyOnWriteArrayList<>();
	static final CountDownLatch firstInit = new CountDownLatch(1);
	static volatile int time;

	record Spot(String name, double x, double y) {
	}

	public static void main(String[] args) throws Exception {
		int cycles = args.length > 0 ? Integer.parseInt(args[0]) : 100;
		listen(6000, true);
		listen(6002, false);
		System.out.println("Waiting on localhost, UDP ports 6000 (players) and 6002 (coach)");
		firstInit.await();
		for (time = 1; time <= cycles; time++) {
			Thread.sleep(100);
			String mode = time == cycles ? "half_time" : time == 5 ? "kick_off_l" : time == 10 ? "play_on" : null;
			for (Client client : clients) {
				if (mode != null)
					client.send("(hear " + time + " referee " + mode + ")");
				if (client.number > 0) {
					client.send("(sense_body " + time + " (view_mode high normal) (stamina 8000 1 130600) (speed 0 0) (head_angle "
							+ client.headAngle + ") (collision none))");
					client.send(client.see());
				}
			}
		}
		System.out.println("Played " + cycles + " cycles");
		System.exit(0);
	}

	/** Answers the inits that arrive on the port; a player's number counts its team's players. */
	static void listen(int port, boolean players) throws IOException {
		DatagramSocket socket = new DatagramSocket(port, LOCALHOST);
		new Thread(() -> {
			DatagramPacket packet = new DatagramPacket(new byte[8192], 8192);
			while (true) {
				try {
					socket.receive(packet);
					String init = text(packet);
					System.out.println((players ? "player" : "coach") + " init from " + packet.getSocketAddress() + ": " + init);
					Matcher matcher = INIT.matcher(init);
					if (!matcher.matches())
						continue;
					String team = matcher.group(1);
					Client client;
					synchronized (teams) {
						if (!teams.contains(team) && teams.size() < 2)
							teams.add(team);
						int side = teams.indexOf(team);
						if (side < 0) {
							send(socket, packet.getSocketAddress(), "(error no_more_team)");
							continue;
						}
						int number = players ? 1 + (int) clients.stream().filter(c -> c.team.equals(team) && c.number > 0).count() : 0;
						client = new Client(packet.getSocketAddress(), team, side == 0 ? 'l' : 'r', number);
					}
					if (players) {
						client.send("(init " + client.side + " " + client.number + " before_kick_off)");
						client.send("(server_param (goal_width 14.02) (inertia_moment 5) (player_size 0.3))");
						client.send("(player_param (player_types 18) (pt_max 1) (subs_max 3))");
						client.send("(player_type (id 0) (player_speed_max 1.05) (stamina_inc_max 45) (player_decay 0.4))");
					} else {
						client.send("(init " + client.side + " ok)");
					}
					clients.add(client);
					client.start();
					firstInit.countDown();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	static String text(DatagramPacket packet) {
		String text = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
		int end = text.indexOf('\0');
		return end < 0 ? text : text.substring(0, end);
	}

	static void send(DatagramSocket socket, SocketAddress address, String message) throws IOException {
		byte[] bytes = message.getBytes(StandardCharsets.UTF_8);
		socket.send(new DatagramPacket(bytes, bytes.length, address));
	}

	/** A player (number 1 and up) or a coach (number 0), talked to through a socket of its own. */
	static class Client extends Thread {
		final DatagramSocket socket = new DatagramSocket(0, LOCALHOST);
		final SocketAddress address;
		final String team;
		final char side;
		final int number;
		volatile int headAngle;

		Client(SocketAddress address, String team, char side, int number) throws IOException {
			this.address = address;
			this.team = team;
			this.side = side;
			this.number = number;
			setDaemon(true);
		}

		void send(String message) throws IOException {
			SoccerServer.send(socket, address, message);
		}

		double x() {
			return (side == 'l' ? -10 : 10) * number;
		}

		/** The direction to a point, seen from this player's head. */
		long direction(double x, double y) {
			long angle = Math.round(Math.toDegrees(Math.atan2(y, x - x()))) - (side == 'l' ? 0 : 180) - headAngle;
			return Math.floorMod(angle + 180, 360) - 180;
		}

		String sight(String name, double x, double y) {
			return String.format(Locale.ROOT, "(%s %.1f %d)", name, Math.hypot(x - x(), y), direction(x, y));
		}

		String see() {
			StringBuilder see = new StringBuilder("(see " + time);
			for (Spot spot : LAYOUT)
				see.append(' ').append(sight(spot.name(), spot.x(), spot.y()));
			for (Client other : clients)
				if (other != this && other.number > 0)
					see.append(' ').append(sight("(p \"" + other.team + "\" " + other.number + ")", other.x(), 0));
			return see.append(')').toString();
		}

		@Override
		public void run() {
			DatagramPacket packet = new DatagramPacket(new byte[8192], 8192);
			try {
				while (true) {
					socket.receive(packet);
					String command = text(packet);
					System.out.println(this + ": " + command);
					Matcher matcher;
					if ((matcher = TURN_NECK.matcher(command)).matches()) {
						headAngle = (int) Math.round(Double.parseDouble(matcher.group(1)));
					} else if (number > 0 && (matcher = SAY.matcher(command)).matches()) {
						send("(hear " + time + " self \"" + matcher.group(1) + "\")");
						for (Client other : clients)
							if (other != this && other.number > 0)
								other.send("(hear " + time + " " + other.direction(x(), 0) + " " + (other.team.equals(team) ? "our" : "opp")
										+ " " + number + " \"" + matcher.group(1) + "\")");
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		@Override
		public String toString() {
			return (number > 0 ? "player " + team + " " + number : "coach " + team) + " (" + side + ")";
		}
	}
}
