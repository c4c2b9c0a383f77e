/*
 * Checks how GetListName.NewsNames builds its separator-terminated list of checked sources from
 * the stored mNewPositions order and the per-source boolean keys.
 */
package vcam.news.paper;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GetListNameTest {

    private static final String SEP = "|$|SEPARATOR|$|";

    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Test
    public void keepsTheStoredOrderAppendsNewSourcesInKeyOrderAndDropsTheRest() {
        // Webbrowser has no boolean key and ESPN is false, so both drop out; YahooNews and
        // USAToday are checked but not in the stored order, so they are appended after it under
        // their display names, USA Today first.
        prefs.edit().putString("mNewPositions", "Reuters" + SEP + "Webbrowser" + SEP + "ESPN" + SEP + "ABC" + SEP)
                .putBoolean("Reuters", true).putBoolean("ABC", true).putBoolean("ESPN", false)
                .putBoolean("YahooNews", true).putBoolean("USAToday", true).commit();

        assertEquals("Reuters" + SEP + "ABC" + SEP + "USA Today" + SEP + "Yahoo News" + SEP,
                GetListName.NewsNames(prefs));
    }

    @Test
    public void tellsDailyNewsAndNewYorkDailyNewsApart() {
        // With both checked, the stored New York Daily News stays first and Daily News is
        // appended, so one name containing the other does not merge them.
        prefs.edit().putString("mNewPositions", "New York Daily News" + SEP)
                .putBoolean("NewYorkDailyNews", true).putBoolean("DailyNews", true).commit();
        assertEquals("New York Daily News" + SEP + "Daily News" + SEP, GetListName.NewsNames(prefs));

        // mNewPositions is replaced, but NewYorkDailyNews is still true from the edit above;
        // unchecking either name removes only that one.
        prefs.edit().putString("mNewPositions", "Daily News" + SEP + "New York Daily News" + SEP)
                .putBoolean("DailyNews", false).commit();
        assertEquals("New York Daily News" + SEP, GetListName.NewsNames(prefs));

        prefs.edit().putBoolean("DailyNews", true).putBoolean("NewYorkDailyNews", false).commit();
        assertEquals("Daily News" + SEP, GetListName.NewsNames(prefs));
    }
}
