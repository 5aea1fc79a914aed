package de.tudarmstadt.fop.project.soccer.network;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Holds one datagram of at most 8192 bytes, the most a server message holds. The server ends each
 * message with a zero byte, so the text of a received message ends at the first zero.
 */
public class ByteBuffer {
	private final byte[] bytes = new byte[8192];
	private int size;

	public void setString(String text) {
		reset();
		byte[] encoded = text.getBytes(StandardCharsets.UTF_8);
		System.arraycopy(encoded, 0, bytes, 0, encoded.length);
		size = encoded.length;
	}

	/**
	 * @return a copy of the bytes that the last setString wrote
	 */
	public byte[] toByteArray() {
		return Arrays.copyOf(bytes, size);
	}

	/**
	 * @return the number of bytes that the last setString wrote
	 */
	public int size() {
		return size;
	}

	/**
	 * @return the whole backing array, for a packet to receive into
	 */
	public byte[] getByteArray() {
		return bytes;
	}

	public int length() {
		return size();
	}

	/**
	 * Zeroes every byte, so a shorter message received next ends at its own zero byte.
	 */
	public void reset() {
		Arrays.fill(bytes, (byte) 0);
		size = 0;
	}

	public String asString() {
		int end = 0;
		while (end < bytes.length && bytes[end] != 0)
			end++;
		return new String(bytes, 0, end, StandardCharsets.UTF_8);
	}
}
