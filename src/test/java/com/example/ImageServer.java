package com.example;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.koushikdutta.ion.Ion;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

/**
 * Test-only stand-in for the app's image server: an HTTP proxy on 127.0.0.1, set for Picasso and
 * Ion, that records the host and path of each request and answers with an image of SIZE pixels
 * that it makes (a GIF for paths ending in .gif, a PNG otherwise).
 */
public class ImageServer {

	public static final int SIZE = 20;

	private final List<String> requests = new CopyOnWriteArrayList<String>();
	private final HttpServer server;

	public ImageServer(Context context) throws IOException {
		// Port 0 takes any free port, so runs don't collide; the real port is read after start.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getRawPath();
			// The raw path keeps escapes, so a request for "moon 1.jpg" is recorded as
			// moon%201.jpg, under the Host the client asked for.
			requests.add("http://" + exchange.getRequestHeaders().getFirst("Host") + path);
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			// Buffered first because sendResponseHeaders needs the body length up front.
			ImageIO.write(new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB),
					path.endsWith(".gif") ? "gif" : "png", body);
			exchange.sendResponseHeaders(200, body.size());
			try (OutputStream out = exchange.getResponseBody()) {
				body.writeTo(out);
			}
		});
		server.start();
		int port = server.getAddress().getPort();
		// The system properties cover Java URL connections; Ion is given the proxy separately.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
		Ion.getDefault(context).configure().proxy("127.0.0.1", port);
	}

	public void assertRequested(String... urls) {
		// Sorted on both sides because loads finish in any order; duplicate requests still count.
		List<String> seen = new ArrayList<String>(requests);
		List<String> expected = new ArrayList<String>(Arrays.asList(urls));
		Collections.sort(seen);
		Collections.sort(expected);
		assertEquals(expected, seen);
	}

	public void stop() {
		// Cleared so later tests don't route through a stopped port.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
	}
}
