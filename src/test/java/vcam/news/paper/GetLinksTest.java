/*
 * Checks how GetLinks.Link turns a list name into the address to open, reading the default shared
 * preferences. A built-in source falls back to a fixed address unless a phone or tablet address is
 * stored, and Force_Tablet outranks Phone_Tablet when choosing between the two. Any other name is
 * looked up in the CustomLink string; if it is not found, the name itself is returned.
 */
package vcam.news.paper;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GetLinksTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    private String link(String name) {
        return GetLinks.Link(name, prefs, context);
    }

    @Test
    public void aBuiltInSourceReadsItsPhoneOrTabletAddress() {
        assertEquals("https://www.wsj.com/", link("Wall Street Journal"));

        // Once a phone address is stored it replaces the built-in one, and the tablet address is
        // ignored while Phone_Tablet is unset.
        prefs.edit().putString("NewsPaper_HTTP_WallStreetJournal", "https://phone.example/")
                .putString("NewsPaper_Tablet_HTTP_WallStreetJournal", "https://tablet.example/").commit();
        assertEquals("https://phone.example/", link("Wall Street Journal"));

        // Force_Tablet absent counts as "Auto"
        prefs.edit().putString("Phone_Tablet", "Tablet").commit();
        assertEquals("https://tablet.example/", link("Wall Street Journal"));
        prefs.edit().putString("Force_Tablet", "Phone").commit();
        assertEquals("https://phone.example/", link("Wall Street Journal"));
        prefs.edit().putString("Force_Tablet", "Auto").commit();
        assertEquals("https://tablet.example/", link("Wall Street Journal"));

        // Force_Tablet "Tablet" wins even though Phone_Tablet says "Phone".
        prefs.edit().putString("Phone_Tablet", "Phone").putString("Force_Tablet", "Tablet").commit();
        assertEquals("https://tablet.example/", link("Wall Street Journal"));
    }

    @Test
    public void otherNamesGiveTheMarkerTheirCustomAddressOrThemselves() {
        assertEquals("Webbrowser", link("Webbrowser"));

        // CustomLink holds entries of name, LINK_START, address and LINK_END, each closed by the
        // list separator; the Blog address has spaces on both sides.
        prefs.edit().putString("CustomLink", "Blog|$|LINK_START|$| https://blog.example/ |$|LINK_END|$|"
                + "|$|SEPARATOR|$|Shop|$|LINK_START|$|https://shop.example/|$|LINK_END|$||$|SEPARATOR|$|")
                .commit();
        // "Blog " finds the stored "Blog" entry and its address comes back trimmed, while the
        // unknown "My Site  " comes back with one of its two trailing spaces gone.
        assertEquals("https://blog.example/", link("Blog "));
        assertEquals("https://shop.example/", link("Shop"));
        assertEquals("My Site ", link("My Site  "));
    }
}
