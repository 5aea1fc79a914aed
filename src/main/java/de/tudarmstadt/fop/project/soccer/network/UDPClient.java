/*
 * Runs a UDP exchange with a server on its own thread. connect marks the client connected and
 * starts the thread; run sends the command from getInitCommand to the configured host and port,
 * waits for one reply, and from then on uses the address and port that reply came from. Each
 * received datagram goes as a string to the abstract process method, in a loop that stopClient
 * ends. send uses that same socket and reply address, so it depends on run having received the
 * first reply.
 */
package de.tudarmstadt.fop.project.soccer.network;

import de.tudarmstadt.fop.project.soccer.cmds.Command;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.logging.Logger;

public abstract class UDPClient extends Thread {
	private static final Logger logger = Logger.getLogger(UDPClient.class.getName());
	private final String hostname;
	/**
	 * Not final because run replaces it with the port the server's first reply came from.
	 */
	private int port;
	/**
	 * Volatile because stopClient runs on another thread than the receive loop that reads it.
	 */
	private volatile boolean isRunning;
	private InetAddress host;
	private DatagramSocket socket;
	private ByteBuffer buffer;
	private boolean connected;
	
	public UDPClient() {
		this("localhost", 6000);
	}

	public UDPClient(int port) {
		this("localhost", port);
	}

	public UDPClient(String hostname, int port) {
		super();
		buffer = new ByteBuffer();
		this.isRunning = false;
		this.port = port;
		this.hostname = hostname;
	}

	public boolean isRunning() {
		return isRunning;
	}

	public void stopClient() {
		isRunning = false;
	}
	
	public abstract Command getInitCommand();

	public void connect() throws IOException {
		// A second call while connected throws; only disconnect, after a failed run, clears the
		// flag.
		if (isConnected()) throw new IllegalStateException("Already connected");
		connected = true;
		start();
	}

	public boolean isConnected() {
		return connected;
	}
	
	public abstract void process(String line) throws IOException;
	
	@Override
	public void run() {
		try {

			if (!isRunning) {
				isRunning = true;

				// send init command
				buffer.setString(getInitCommand().toCommandString());

				socket = new DatagramSocket();
				
				// set a timeout of 5 minutes
				socket.setSoTimeout(5 * 60 * 1000);

				DatagramPacket p = new DatagramPacket(buffer
						.toByteArray(), buffer.size(), InetAddress
						.getByName(hostname), port);

				socket.send(p);

				buffer.reset();

				p = new DatagramPacket(buffer.getByteArray(), buffer
						.getByteArray().length);

				// The timeout is 5 * 60 * 1000 = 300000 ms; if no reply comes in that time,
				// receive throws SocketTimeoutException, an IOException, which ends the run
				// through disconnect.
				socket.receive(p);
				
				// from now on, any communication should be done with the host
				// and port authorised by the server 
				host = p.getAddress();
				port = p.getPort();

				process(buffer.asString());

				while (isRunning) {
					
					buffer.reset();
					DatagramPacket packet = new DatagramPacket(buffer
							.getByteArray(), buffer.getByteArray().length);

					// Failures of a single receive or process call, timeouts included, are only
					// printed, so the loop goes on until stopClient clears the flag.
					try {
						// blocks until a packet has been received
						socket.receive(packet);

						process(buffer.asString());
					} catch (IOException e) {
						e.printStackTrace();
					}					
				}
				// The flag is checked once per pass, so after stopClient the socket closes only
				// when the pending receive returns or times out.
				socket.close();

			} else {
				super.start();
			}
		} catch (SocketException e) {
			e.printStackTrace();
			disconnect();
		} catch (UnknownHostException e) {
			e.printStackTrace();
			disconnect();
		} catch (IOException e) {
			e.printStackTrace();
			disconnect();
		}
	}
	
	/**
	 * Ends a run that failed: the client no longer counts as running or connected, and its socket
	 * is closed.
	 */
	private void disconnect() {
		isRunning = false;
		connected = false;
		if (socket != null) socket.close();
	}

	public void send(Command cmd) throws IOException {
		buffer.setString(cmd.toCommandString());
		// Addressed to the host and port learned from the server's first reply, not to the
		// configured ones.
		DatagramPacket packet = new DatagramPacket(buffer.getByteArray(), buffer
				.length(), host, port);
		socket.send(packet);
	}

	protected String getDescription() {
		return "AbstractUDPClient";
	}	
	
	/**
	 * Synchronized because wait needs this object's monitor, without which it throws
	 * IllegalMonitorStateException; an interrupt only ends the pause early.
	 */
	protected synchronized void pause(int ms) {
		try {
			wait(ms);
		} catch (InterruptedException e) {
			// ignore
		}
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AbstractUDPClient [hostname=");
		builder.append(hostname);
		builder.append(", port=");
		builder.append(port);
		builder.append("]");
		return builder.toString();
	}	
}
