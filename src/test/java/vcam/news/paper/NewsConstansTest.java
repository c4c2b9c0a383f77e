/*
 * Walks the semicolon-separated check-box keys of NewsConstans alongside the Name/Link entries in
 * NewsConstans.Papers, which must pair up one to one except for DailyNews. For each key checked on
 * its own, it tests the name NewsNames lists and the address Link returns, both built-in and
 * stored. It then tests the whole list with every key checked.
 */
package vcam.news.paper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewsConstansTest {

    private static final String SEP = "|$|SEPARATOR|$|";

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

    @Test
    public void everyCheckBoxKeyGivesItsPaperNameAndAddress() {
        String[] keys = NewsConstans.GetCheckBoxName().split(";");
        Matcher paper = Pattern.compile("<Name>(.*?)</Name><Link>(.*?)</Link>").matcher(NewsConstans.Papers);
        StringBuilder all = new StringBuilder();
        for (String key : keys) {
            // DailyNews has no Papers entry, so the matcher is not advanced and the next key pairs
            // with the next entry.
            if (key.equals("DailyNews")) {
                // the one key with no Papers entry
                all.append("Daily News").append(SEP);
                continue;
            }
            assertTrue(key, paper.find());
            String name = paper.group(1);
            // Clearing first leaves exactly one checked key and no mNewPositions, so NewsNames
            // must list just this paper.
            prefs.edit().clear().putBoolean(key, true).commit();
            assertEquals(name + SEP, GetListName.NewsNames(prefs));
            assertEquals(name, paper.group(2), GetLinks.Link(name, prefs, context));
            prefs.edit().putString("NewsPaper_HTTP_" + key, "https://stored.example/" + key).commit();
            assertEquals(name, "https://stored.example/" + key, GetLinks.Link(name, prefs, context));
            all.append(name).append(SEP);
        }
        // No Papers entry may remain once the keys run out, so the two lists match in length apart
        // from DailyNews.
        assertFalse(paper.find());
        // Daily News is expected between CBS News and ESPN in key order.
        assertTrue(all.toString().contains("CBS News" + SEP + "Daily News" + SEP + "ESPN" + SEP));

        SharedPreferences.Editor editor = prefs.edit().clear();
        for (String key : keys) {
            editor.putBoolean(key, true);
        }
        editor.commit();
        // With every key checked and no stored order, the list follows key order.
        assertEquals(all.toString(), GetListName.NewsNames(prefs));
    }
}
