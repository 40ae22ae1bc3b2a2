package teldeRia;

import static org.junit.Assert.*;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import org.junit.Test;

public class cmdbuilderTest {

	ByteArrayOutputStream out = new ByteArrayOutputStream(), err = new ByteArrayOutputStream();

	// Runs main as a user does, with standard output and error captured
	void run(String... args) {
		PrintStream o = System.out, e = System.err;
		System.setOut(new PrintStream(out));
		System.setErr(new PrintStream(err));
		try {
			cmdbuilder.main(args);
		} finally {
			System.setOut(o);
			System.setErr(e);
		}
	}

	@Test public void fetchEchoesBodyBytes() throws IOException {
		// Non-ASCII text makes the UTF-8 bytes differ from single-byte encodings, so this byte
		// comparison catches output that is re-encoded.
		byte[] body = "héllo €\nzwei\n".getBytes("UTF-8");
		// Port 0 lets the system pick a free port, which the URL reads back.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", x -> { x.sendResponseHeaders(200, body.length); x.getResponseBody().write(body); x.close(); });
		server.start();
		run("http://127.0.0.1:" + server.getAddress().getPort() + "/");
		server.stop(0);
		assertArrayEquals(body, out.toByteArray());
	}

	@Test public void noArgumentPrintsUsage() {
		run();
		assertTrue(out.toString().startsWith("Usage: java -cp ./ teldeRia.cmdbuilder <URL>"));
	}

	@Test public void malformedUrlPrintsStackTrace() {
		run("nota url");
		assertEquals(0, out.size());
		assertTrue(err.toString().contains("MalformedURLException"));
	}
}
