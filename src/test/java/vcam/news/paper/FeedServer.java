package vcam.news.paper;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** Serves one feed on 127.0.0.1 at a free port, so that the news check fetches nothing else. */
final class FeedServer implements AutoCloseable {

    /**
     * A feed as B.T. numbers it: the channel's own link ends with ".dk" and is never chosen; the
     * second item's address is secure and has no "www.".
     */
    static final String FEED = "<rss><channel><title>Feed</title><link>http://www.feed.dk</link>"
            + "<description>All news</description>\n"
            + "<item><title>First</title><link>http://www.example.org/nyheder/1</link>"
            + "<description>One &amp; two</description></item>\n"
            + "<item><title>Second</title><link>https://example.org/sport/2</link>"
            + "<description>Three</description></item></channel></rss>";

    private final HttpServer server;

    FeedServer(String feed) throws IOException {
        this(feed, StandardCharsets.UTF_8);
    }

    FeedServer(String feed, Charset charset) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = feed.getBytes(charset);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/feed";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Runs the main looper, where the task's onPostExecute lands, until done or 10 s pass. */
    static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
