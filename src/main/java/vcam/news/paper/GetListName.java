/*
 * Builds the ordered list of chosen paper names from a SharedPreferences store, with each name
 * followed by a separator. The string saved under "mNewPositions" is read first and two fixed
 * names are stripped from it. Then one block per paper reads that paper's boolean key and either
 * appends its display name or deletes it. Entries already present keep their saved position, and
 * newly checked papers are added at the end in block order. Nothing is written back to the store;
 * the caller receives the rebuilt string.
 */
package vcam.news.paper;

import android.content.SharedPreferences;

/**
 * Suppresses the IDE inspection that would flag the calls chained onto the value returned by
 * getString.
 */
@SuppressWarnings("ConstantConditions")
public class GetListName {

    /**
     * Each entry in both the input and the output has the form name followed by "|$|SEPARATOR|$|",
     * so even the last entry ends in the separator, and an empty string means no papers.
     * String.replace and contains treat the separator literally, so its $ and | characters need no
     * escaping. Example: the saved string "Reuters|$|SEPARATOR|$|" with only ESPN and Reuters
     * checked returns "Reuters|$|SEPARATOR|$|ESPN|$|SEPARATOR|$|". Reuters keeps its place and
     * ESPN is appended when its block runs.
     */
    public static String NewsNames(SharedPreferences prefs){
        // A missing key yields the empty default, so a first run builds the list purely from the
        // checked flags. The two names stripped here are removed on every call, and no boolean key
        // below can add them back.
        String Result = prefs.getString("mNewPositions", "")
                .replace("Webbrowser|$|SEPARATOR|$|", "")
                .replace("Arizona Daily Star|$|SEPARATOR|$|", "");
        // Holds each paper's flag in turn. The false default makes an absent key count as
        // unchecked, which removes that paper from the list.
        Boolean Checked = false;

        Checked = prefs.getBoolean("WallStreetJournal", false);
        if (Checked) {
            // The contains guard stops a paper that is already in the saved order from being
            // appended a second time or moved to the end.
            if (!Result.contains("Wall Street Journal|$|SEPARATOR|$|"))
                Result += "Wall Street Journal|$|SEPARATOR|$|";
        } else {
            // replace removes every occurrence, so any duplicates in the stored string are cleared
            // as well.
            Result = Result.replace("Wall Street Journal|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("USAToday", false);
        if (Checked) {
            if (!Result.contains("USA Today|$|SEPARATOR|$|")) Result += "USA Today|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("USA Today|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("NewYorkTimes", false);
        if (Checked) {
            if (!Result.contains("New York Times|$|SEPARATOR|$|"))
                Result += "New York Times|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("New York Times|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("LosAngelesTimes", false);
        if (Checked) {
            if (!Result.contains("Los Angeles Times|$|SEPARATOR|$|"))
                Result += "Los Angeles Times|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Los Angeles Times|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("WashingtonPost", false);
        if (Checked) {
            if (!Result.contains("Washington Post|$|SEPARATOR|$|"))
                Result += "Washington Post|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Washington Post|$|SEPARATOR|$|", "");
        }

        Checked = false;


        // This display text contains "Daily News|$|SEPARATOR|$|" as its tail, which is why the
        // Daily News block further down matches only whole entries.
        Checked = prefs.getBoolean("NewYorkDailyNews", false);
        if (Checked) {
            if (!Result.contains("New York Daily News|$|SEPARATOR|$|"))
                Result += "New York Daily News|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("New York Daily News|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("ChicagoTribune", false);
        if (Checked) {
            if (!Result.contains("Chicago Tribune|$|SEPARATOR|$|"))
                Result += "Chicago Tribune|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Chicago Tribune|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("Newsday", false);
        if (Checked) {
            if (!Result.contains("Newsday|$|SEPARATOR|$|")) Result += "Newsday|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Newsday|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("HoustonChronicle", false);
        if (Checked) {
            if (!Result.contains("Houston Chronicle|$|SEPARATOR|$|"))
                Result += "Houston Chronicle|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Houston Chronicle|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("DallasMorningNews", false);
        if (Checked) {
            if (!Result.contains("Dallas Morning News|$|SEPARATOR|$|"))
                Result += "Dallas Morning News|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Dallas Morning News|$|SEPARATOR|$|", "");
        }

        Checked = false;


        // The key "ChicagoSunTimes" differs from the display text "Chicago Sun-Times". Only the
        // literal used in contains and replace has to equal the stored text exactly.
        Checked = prefs.getBoolean("ChicagoSunTimes", false);
        if (Checked) {
            if (!Result.contains("Chicago Sun-Times|$|SEPARATOR|$|"))
                Result += "Chicago Sun-Times|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Chicago Sun-Times|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("BostonGlobe", false);
        if (Checked) {
            if (!Result.contains("Boston Globe|$|SEPARATOR|$|"))
                Result += "Boston Globe|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Boston Globe|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("SanFranciscoChronicle", false);
        if (Checked) {
            if (!Result.contains("San Francisco Chronicle|$|SEPARATOR|$|"))
                Result += "San Francisco Chronicle|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("San Francisco Chronicle|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("NewYorkPost", false);
        if (Checked) {
            if (!Result.contains("New York Post|$|SEPARATOR|$|"))
                Result += "New York Post|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("New York Post|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("ArizonaRepublic", false);
        if (Checked) {
            if (!Result.contains("Arizona Republic|$|SEPARATOR|$|"))
                Result += "Arizona Republic|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Arizona Republic|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("PhiladelphiaInquirer", false);
        if (Checked) {
            if (!Result.contains("Philadelphia Inquirer|$|SEPARATOR|$|"))
                Result += "Philadelphia Inquirer|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Philadelphia Inquirer|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("ClevelandPlainDealer", false);
        if (Checked) {
            if (!Result.contains("Cleveland Plain Dealer|$|SEPARATOR|$|"))
                Result += "Cleveland Plain Dealer|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Cleveland Plain Dealer|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("SanDiegoUnionTribune", false);
        if (Checked) {
            if (!Result.contains("San Diego Union Tribune|$|SEPARATOR|$|"))
                Result += "San Diego Union Tribune|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("San Diego Union Tribune|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("DenverPost", false);
        if (Checked) {
            if (!Result.contains("Denver Post|$|SEPARATOR|$|")) Result += "Denver Post|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Denver Post|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("StarTribune", false);
        if (Checked) {
            if (!Result.contains("Star Tribune|$|SEPARATOR|$|")) Result += "Star Tribune|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Star Tribune|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("DetroitFreePress", false);
        if (Checked) {
            if (!Result.contains("Detroit Free Press|$|SEPARATOR|$|"))
                Result += "Detroit Free Press|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Detroit Free Press|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("OrangeCountyRegister", false);
        if (Checked) {
            if (!Result.contains("Orange County Register|$|SEPARATOR|$|"))
                Result += "Orange County Register|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Orange County Register|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("Oregonian", false);
        if (Checked) {
            if (!Result.contains("Oregonian|$|SEPARATOR|$|")) Result += "Oregonian|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Oregonian|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("MiamiHerald", false);
        if (Checked) {
            if (!Result.contains("Miami Herald|$|SEPARATOR|$|")) Result += "Miami Herald|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Miami Herald|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("BaltimoreSun", false);
        if (Checked) {
            if (!Result.contains("Baltimore Sun|$|SEPARATOR|$|"))
                Result += "Baltimore Sun|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Baltimore Sun|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("TampaBayTimes", false);
        if (Checked) {
            if (!Result.contains("Tampa Bay Times|$|SEPARATOR|$|"))
                Result += "Tampa Bay Times|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Tampa Bay Times|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("AtlantaJournal", false);
        if (Checked) {
            if (!Result.contains("Atlanta Journal|$|SEPARATOR|$|"))
                Result += "Atlanta Journal|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Atlanta Journal|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("SacramentoBee", false);
        if (Checked) {
            if (!Result.contains("Sacramento Bee|$|SEPARATOR|$|"))
                Result += "Sacramento Bee|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Sacramento Bee|$|SEPARATOR|$|", "");
        }

        Checked = false;


        // The hyphen in "Las Vegas Review-Journal" must stay, because the text is compared
        // character for character with the stored list.
        Checked = prefs.getBoolean("LasVegasReviewJournal", false);
        if (Checked) {
            if (!Result.contains("Las Vegas Review-Journal|$|SEPARATOR|$|"))
                Result += "Las Vegas Review-Journal|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Las Vegas Review-Journal|$|SEPARATOR|$|", "");
        }

        Checked = false;


        // The key "tucson" maps to the display name "tucson.com", which is also its Name in
        // NewsConstans.Papers. Key and display text are paired only by these literals, so a rename
        // has to change both here and in Papers.
        Checked = prefs.getBoolean("tucson", false);
        if (Checked) {
            if (!Result.contains("tucson.com|$|SEPARATOR|$|")) Result += "tucson.com|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("tucson.com|$|SEPARATOR|$|", "");
        }

        Checked = false;


        // "ABC" is short, but no other display name in this method ends with it, so the plain
        // contains and replace here touch only this entry.
        Checked = prefs.getBoolean("ABC", false);
        if (Checked) {
            if (!Result.contains("ABC|$|SEPARATOR|$|")) Result += "ABC|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("ABC|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("BusinessWeek", false);
        if (Checked) {
            if (!Result.contains("BusinessWeek|$|SEPARATOR|$|"))
                Result += "BusinessWeek|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("BusinessWeek|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("CBSNews", false);
        if (Checked) {
            if (!Result.contains("CBS News|$|SEPARATOR|$|")) Result += "CBS News|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("CBS News|$|SEPARATOR|$|", "");
        }

        Checked = false;


        // The wrapped copy on the following line is built whether or not the flag is set.
        Checked = prefs.getBoolean("DailyNews", false);
        // Match whole entries only, so "New York Daily News" is left untouched
        String Wrapped = "|$|SEPARATOR|$|" + Result;
        // The prefixed separator gives the first entry a left boundary too, so the separator,
        // "Daily News", separator pattern fits only an entry that is exactly "Daily News". Without
        // it, "New York Daily News|$|SEPARATOR|$|" would already pass a plain contains check, and
        // a checked Daily News would never be appended.
        if (Checked) {
            // The append goes to Result, not Wrapped, so the extra leading separator never reaches
            // the output.
            if (!Wrapped.contains("|$|SEPARATOR|$|Daily News|$|SEPARATOR|$|")) Result += "Daily News|$|SEPARATOR|$|";
        } else {
            // The match is replaced by a single separator so the neighbouring entries stay
            // delimited, and substring drops the 15-character prefix added above. Example: "New
            // York Daily News|$|SEPARATOR|$|Daily News|$|SEPARATOR|$|" becomes "|$|SEPARATOR|$|New
            // York Daily News|$|SEPARATOR|$|" after replace, then "New York Daily
            // News|$|SEPARATOR|$|". When nothing matches, substring returns Result unchanged.
            Result = Wrapped.replace("|$|SEPARATOR|$|Daily News|$|SEPARATOR|$|", "|$|SEPARATOR|$|")
                    .substring("|$|SEPARATOR|$|".length());
        }

        Checked = false;


        // From here on the blocks operate on Result alone again, and Wrapped is not read.
        Checked = prefs.getBoolean("ESPN", false);
        if (Checked) {
            if (!Result.contains("ESPN|$|SEPARATOR|$|")) Result += "ESPN|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("ESPN|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("FinancialTimes", false);
        if (Checked) {
            if (!Result.contains("Financial Times|$|SEPARATOR|$|"))
                Result += "Financial Times|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Financial Times|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("FoxNews", false);
        if (Checked) {
            if (!Result.contains("Fox News|$|SEPARATOR|$|")) Result += "Fox News|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Fox News|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("GoogleNewsUSA", false);
        if (Checked) {
            if (!Result.contains("Google News USA|$|SEPARATOR|$|"))
                Result += "Google News USA|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Google News USA|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("NewYorker", false);
        if (Checked) {
            if (!Result.contains("New Yorker|$|SEPARATOR|$|")) Result += "New Yorker|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("New Yorker|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("OrlandoSentinel", false);
        if (Checked) {
            if (!Result.contains("Orlando Sentinel|$|SEPARATOR|$|"))
                Result += "Orlando Sentinel|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Orlando Sentinel|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("People", false);
        if (Checked) {
            if (!Result.contains("People|$|SEPARATOR|$|")) Result += "People|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("People|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("Reuters", false);
        if (Checked) {
            if (!Result.contains("Reuters|$|SEPARATOR|$|")) Result += "Reuters|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Reuters|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("SportsIllustrated", false);
        if (Checked) {
            if (!Result.contains("Sports Illustrated|$|SEPARATOR|$|"))
                Result += "Sports Illustrated|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Sports Illustrated|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("HuffingtonPost", false);
        if (Checked) {
            if (!Result.contains("Huffington Post|$|SEPARATOR|$|"))
                Result += "Huffington Post|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Huffington Post|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("StarLedger", false);
        if (Checked) {
            if (!Result.contains("Star-Ledger|$|SEPARATOR|$|")) Result += "Star-Ledger|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Star-Ledger|$|SEPARATOR|$|", "");
        }

        Checked = false;


        Checked = prefs.getBoolean("TimesPicayune", false);
        if (Checked) {
            if (!Result.contains("Times Picayune|$|SEPARATOR|$|"))
                Result += "Times Picayune|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Times Picayune|$|SEPARATOR|$|", "");
        }

        Checked = false;


        // This is the last block to run, so when Yahoo News is checked and absent it becomes the
        // final entry of the result.
        Checked = prefs.getBoolean("YahooNews", false);
        if (Checked) {
            if (!Result.contains("Yahoo News|$|SEPARATOR|$|")) Result += "Yahoo News|$|SEPARATOR|$|";
        } else {
            Result = Result.replace("Yahoo News|$|SEPARATOR|$|", "");
        }

        // The result holds the entries kept from the saved string in their stored order, followed
        // by newly checked papers in the order of the blocks above. Where a new paper's block is
        // placed therefore decides its append position.
        return Result;
    }
}
