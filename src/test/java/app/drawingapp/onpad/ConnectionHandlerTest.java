/*
 * Tests ConnectionHandler's request helpers against a local HTTP server. The server records each
 * request's method, User-Agent and body and answers with the current reply bytes. A fresh server
 * on a free port is built for each test instance and stopped after each test. Tests change reply
 * before a call to vary what comes back.
 */
package app.drawingapp.onpad;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import android.graphics.Bitmap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ConnectionHandlerTest {

	private final HttpServer server;
	private final String base;
	private String method, userAgent, requestBody;
	private byte[] reply = "one\ntwo\n".getBytes();

	public ConnectionHandlerTest() throws Exception {
		// Port 0 lets the system pick a free port, and base is built from the port actually bound.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws java.io.IOException {
				method = exchange.getRequestMethod();
				userAgent = exchange.getRequestHeaders().getFirst("User-Agent");
				// The body is read fully before replying, so POST data is captured; GET requests
				// leave an empty string.
				requestBody = new String(exchange.getRequestBody().readAllBytes());
				exchange.sendResponseHeaders(200, reply.length);
				OutputStream out = exchange.getResponseBody();
				out.write(reply);
				out.close();
			}
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	@After
	public void stop() {
		server.stop(0);
	}

	@Test
	public void getsBodyWithoutLineBreaks() {
		// The reply is two lines, so "onetwo" shows that the helper returns the lines joined
		// without their breaks.
		assertEquals("onetwo", ConnectionHandler.getAppDataFrmUrl(base + "data"));
		assertEquals("GET", method);
		assertEquals(Splash_Call_Activity.AD_USERAGENT, userAgent);
		method = null;
		ConnectionHandler.get_DataFrmUrl2(base + "ping");
		assertEquals("GET", method);
	}

	@Test
	public void postsFormFields() {
		HashMap<String, String> form = new HashMap<String, String>();
		form.put("name", "a b");
		assertEquals("onetwo", ConnectionHandler.sendAppPostData(base + "post", form));
		assertEquals("POST", method);
		// Form encoding turns the space into a plus sign.
		assertEquals("name=a+b", requestBody);
		assertEquals(Splash_Call_Activity.AD_USERAGENT, userAgent);
	}

	@Test
	public void decodesImageOrGivesNull() {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		reply = png.toByteArray();
		Bitmap image = ConnectionHandler.get_AdsImagesFromUrl(base + "image.png");
		assertEquals(3, image.getWidth());
		assertEquals(Splash_Call_Activity.AD_USERAGENT, userAgent);
		reply = "not an image".getBytes();
		assertNull(ConnectionHandler.get_AdsImagesFromUrl(base + "bad.png"));
	}

	@Test
	public void refusedUrlGivesNull() throws Exception {
		// Binding port 0 and then closing the socket gives a port with nothing listening, so each
		// helper gets a refused connection and must return null.
		ServerSocket socket = new ServerSocket(0);
		String closed = "http://127.0.0.1:" + socket.getLocalPort() + "/";
		socket.close();
		assertNull(ConnectionHandler.getAppDataFrmUrl(closed));
		assertNull(ConnectionHandler.sendAppPostData(closed, new HashMap<String, String>()));
		assertNull(ConnectionHandler.get_AdsImagesFromUrl(closed));
	}
}
