/*
 * Launches the app through its launcher intent, with three sources checked and B.T.'s feed address
 * pointed at a local FeedServer. It then checks the rows the screen lists, the address a tap opens
 * and the values the background news check stores.
 */
package vcam.news.paper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does, through its launcher intent; the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void listsTheSourcesOpensTheTappedOneAndChecksTheNews() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        try (FeedServer server = new FeedServer(FeedServer.FEED)) {
            // ESPN is checked but absent from mNewPositions, so it is expected after Reuters and
            // ABC.
            prefs.edit().putString("NewsPaper", "B.T.").putString("NewsPaper_RSS_BT", server.url())
                    .putString("mNewPositions", "Reuters|$|SEPARATOR|$|ABC|$|SEPARATOR|$|")
                    .putBoolean("ABC", true).putBoolean("Reuters", true).putBoolean("ESPN", true)
                    .commit();

            // Resolving the activity class from the launch intent ties the test to the manifest's
            // launcher entry; setup() runs onCreate, which also starts the news check.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage("vcam.news.paper");
            Activity activity = Robolectric.buildActivity(Class.forName(
                    launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

            // onCreate makes the ListView the whole content view, so it is child 0 of
            // android.R.id.content.
            ListView list = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            String[] rows = new String[list.getCount()];
            for (int i = 0; i < rows.length; i++) {
                rows[i] = (String) list.getItemAtPosition(i);
            }
            System.out.println("The app shows: " + String.join(", ", rows));
            assertArrayEquals(new String[] {"Reuters", "ABC", "ESPN"}, rows);

            // Position 1 is ABC; no ABC address is stored, so its built-in address is opened in a
            // VIEW intent.
            list.performItemClick(null, 1, 1);
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("https://abcnews.go.com", opened.getDataString());

            // The check stores LinkShowt only after fetching from the server, so the server has to
            // stay open until this wait ends.
            FeedServer.await(() -> prefs.contains("LinkShowt"));
        }
        // The server is closed by now; both values came from FEED: the second item's title and the
        // first item's link.
        assertEquals("Second", prefs.getString("title2", null));
        assertEquals("http://www.example.org/nyheder/1", prefs.getString("LinkShowt", null));
    }
}
