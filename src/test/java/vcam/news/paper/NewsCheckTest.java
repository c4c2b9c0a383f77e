/*
 * Runs CheckNewsTaskTest against feeds served by FeedServer and checks what it writes to the
 * default shared preferences: numbered titles, descriptions and links, the chosen link number
 * NrLink and the chosen address LinkShowt. Each test picks a source through NewsPaper and that
 * source's RSS key, then runs the task to completion by pumping the main looper. The stored values
 * are read after the server is closed.
 */
package vcam.news.paper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewsCheckTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    /**
     * Points the B.T. source at the given address before running, so the task fetches only that
     * address.
     */
    private void check(String url) throws InterruptedException {
        prefs.edit().putString("NewsPaper", "B.T.").putString("NewsPaper_RSS_BT", url).commit();
        run();
    }

    /**
     * The final assert fails a run that hit the 10 s limit in FeedServer.await, instead of leaving
     * later asserts to read stale values.
     */
    private void run() throws InterruptedException {
        CheckNewsTaskTest task = new CheckNewsTaskTest(context);
        task.execute("");
        FeedServer.await(() -> task.getStatus() == AsyncTask.Status.FINISHED);
        assertEquals(AsyncTask.Status.FINISHED, task.getStatus());
    }

    /**
     * Keeps the server open for exactly one run.
     */
    private void checkFeed(String feed) throws Exception {
        try (FeedServer server = new FeedServer(feed)) {
            check(server.url());
        }
    }

    @Test
    public void storesTheItemsAndShowsTheFirstNewsLink() throws Exception {
        checkFeed(FeedServer.FEED);

        // Index 0 holds the channel's own title and link, and indices 1 and 2 hold the items in
        // feed order.
        assertEquals("Feed", prefs.getString("title0", null));
        assertEquals("Second", prefs.getString("title2", null));
        // B.T.'s descriptions start at 1
        assertEquals("All news", prefs.getString("description1", null));
        // The &amp; entity is stored decoded.
        assertEquals("One & two", prefs.getString("description2", null));
        assertEquals("http://www.feed.dk", prefs.getString("link0", null));
        assertEquals("https://example.org/sport/2", prefs.getString("link2", null));
        // The channel link ending in .dk is passed over, so item 1 is chosen and its address
        // becomes LinkShowt.
        assertEquals("1", prefs.getString("NrLink", null));
        assertEquals("http://www.example.org/nyheder/1", prefs.getString("LinkShowt", null));
    }

    @Test
    public void withNoSourceChosenTheDefaultSourceIsChecked() throws Exception {
        // Ekstra Bladet's channel link ends with its LinkEnd ".dk/", and its descriptions start at 1
        try (FeedServer server = new FeedServer(FeedServer.FEED.replace(".dk<", ".dk/<"))) {
            // NewsPaper is never set in this test, so only the task's default source reads this
            // address; the trailing slash in link0 shows that this modified feed was the one
            // fetched.
            prefs.edit().putString("NewsPaper_RSS_EB", server.url()).commit();
            run();
        }

        assertEquals("All news", prefs.getString("description1", null));
        assertEquals("http://www.feed.dk/", prefs.getString("link0", null));
        assertEquals("1", prefs.getString("NrLink", null));
        assertEquals("http://www.example.org/nyheder/1", prefs.getString("LinkShowt", null));
    }

    @Test
    public void aFeedIsReadInItsSourcesCharset() throws Exception {
        // Politiken's feed is ISO-8859-1
        String feed = FeedServer.FEED.replace("First", "F\u00f8rste");
        // The bytes are sent as ISO-8859-1, so ø is read back only if the task decodes the stream
        // in that charset.
        try (FeedServer server = new FeedServer(feed, StandardCharsets.ISO_8859_1)) {
            prefs.edit().putString("NewsPaper", "Politiken.dk")
                    .putString("NewsPaper_RSS_Politiken", server.url()).commit();
            run();
        }

        assertEquals("F\u00f8rste", prefs.getString("title1", null));
    }

    @Test
    public void anActiveFilterTakesTheFirstLinkOfItsCategory() throws Exception {
        // With the sport filter on, the first item, under /nyheder/, is skipped and the second,
        // whose address contains sport, is chosen.
        prefs.edit().putBoolean("FilterAktiv", true).putBoolean("FilterSport", true).commit();
        checkFeed(FeedServer.FEED);

        assertEquals("2", prefs.getString("NrLink", null));
        assertEquals("https://example.org/sport/2", prefs.getString("LinkShowt", null));
    }

    @Test
    public void aFeedWithoutTitlesOrAFailedFetchLeavesTheShownLink() throws Exception {
        // Seeds LinkShowt so the test can tell whether a run overwrote it.
        prefs.edit().putString("LinkShowt", "earlier").commit();

        // Renaming every title tag leaves the feed well formed but without titles, so no links are
        // stored and LinkShowt keeps its old value.
        checkFeed(FeedServer.FEED.replace("title>", "name>"));
        assertNull(prefs.getString("link1", null));
        assertEquals("earlier", prefs.getString("LinkShowt", null));

        int closedPort;
        // Binding and then closing a socket gives a port where nothing listens, so the fetch is
        // refused; run still requires the task to finish.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }
        check("http://127.0.0.1:" + closedPort + "/feed");
        assertNull(prefs.getString("title0", null));
        assertEquals("earlier", prefs.getString("LinkShowt", null));
    }
}
