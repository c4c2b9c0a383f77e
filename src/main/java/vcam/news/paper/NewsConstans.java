/*
 * Holds fixed configuration for the news reader: an address string, several ad unit identifier
 * strings, the catalogue of papers and the list of checkbox preference keys. Papers packs one
 * <Avis> record per paper with an Nr, a Name and a Link. Its Name values are the same display
 * texts that GetListName writes into the saved order. GetCheckBoxName returns the boolean
 * preference keys that GetListName reads, in the same order as its blocks.
 */
package vcam.news.paper;

/**
 * Only static members are declared, so nothing here depends on an instance.
 */
public final class NewsConstans {

    public static final String Txt_LinkTXTDialog = "https://config.example/appconfig/news/us/US";

    public static final String adUnitId_Facebook = "YOUR_FACEBOOK_PLACEMENT_ID";

    /**
     * adUnitId, adUnitId_Big, adUnitId_Start and adUnitId_Search hold the same value but are
     * separate constants. Each can be given its own identifier without touching the others.
     */
    public static final String adUnitId = "YOUR_ADMOB_AD_UNIT_ID";

    public static final String adUnitId_Big = "YOUR_ADMOB_AD_UNIT_ID";

    public static final String adUnitId_Start = "YOUR_ADMOB_AD_UNIT_ID";

    public static final String adUnitId_Search = "YOUR_ADMOB_AD_UNIT_ID";

    /**
     * Records are joined with no root element and no delimiter between them. A reader therefore
     * has to scan for repeated <Avis> blocks rather than parse the whole string as one XML
     * document. Nr is zero-padded to three digits, so text order matches numeric order, for
     * example "005" < "010" < "100". Each Name must equal the literal GetListName uses, character
     * for character, including "tucson.com" and "Las Vegas Review-Journal".
     */
    public static final String Papers =
    "<Avis><Nr>001</Nr><Name>Wall Street Journal</Name><Link>https://www.wsj.com/</Link></Avis>"
    +"<Avis><Nr>005</Nr><Name>USA Today</Name><Link>https://www.usatoday.com/</Link></Avis>"
    +"<Avis><Nr>010</Nr><Name>New York Times</Name><Link>https://www.nytimes.com/</Link></Avis>"
    +"<Avis><Nr>015</Nr><Name>Los Angeles Times</Name><Link>https://www.latimes.com</Link></Avis>"
    +"<Avis><Nr>020</Nr><Name>Washington Post</Name><Link>https://www.washingtonpost.com/</Link></Avis>"
    +"<Avis><Nr>025</Nr><Name>New York Daily News</Name><Link>https://www.nydailynews.com</Link></Avis>"
    +"<Avis><Nr>030</Nr><Name>Chicago Tribune</Name><Link>https://www.chicagotribune.com</Link></Avis>"
    +"<Avis><Nr>035</Nr><Name>Newsday</Name><Link>https://www.newsday.com/</Link></Avis>"
    +"<Avis><Nr>040</Nr><Name>Houston Chronicle</Name><Link>https://www.chron.com</Link></Avis>"
    +"<Avis><Nr>045</Nr><Name>Dallas Morning News</Name><Link>https://www.dallasnews.com</Link></Avis>"
    +"<Avis><Nr>050</Nr><Name>Chicago Sun-Times</Name><Link>https://chicago.suntimes.com/</Link></Avis>"
    +"<Avis><Nr>055</Nr><Name>Boston Globe</Name><Link>https://www.bostonglobe.com/</Link></Avis>"
    +"<Avis><Nr>060</Nr><Name>San Francisco Chronicle</Name><Link>https://www.sfgate.com</Link></Avis>"
    +"<Avis><Nr>065</Nr><Name>New York Post</Name><Link>https://nypost.com/</Link></Avis>"
    +"<Avis><Nr>070</Nr><Name>Arizona Republic</Name><Link>https://www.azcentral.com/</Link></Avis>"
    +"<Avis><Nr>075</Nr><Name>Philadelphia Inquirer</Name><Link>https://www.philly.com</Link></Avis>"
    +"<Avis><Nr>080</Nr><Name>Cleveland Plain Dealer</Name><Link>https://www.cleveland.com/</Link></Avis>"
    +"<Avis><Nr>085</Nr><Name>San Diego Union Tribune</Name><Link>https://www.sandiegouniontribune.com/</Link></Avis>"
    +"<Avis><Nr>090</Nr><Name>Denver Post</Name><Link>https://www.denverpost.com/</Link></Avis>"
    +"<Avis><Nr>095</Nr><Name>Star Tribune</Name><Link>https://www.startribune.com</Link></Avis>"
    +"<Avis><Nr>100</Nr><Name>Detroit Free Press</Name><Link>https://www.freep.com/</Link></Avis>"
    +"<Avis><Nr>105</Nr><Name>Orange County Register</Name><Link>https://www.ocregister.com/</Link></Avis>"
    +"<Avis><Nr>110</Nr><Name>Oregonian</Name><Link>https://www.oregonlive.com/</Link></Avis>"
    +"<Avis><Nr>115</Nr><Name>Miami Herald</Name><Link>https://www.miamiherald.com/</Link></Avis>"
    +"<Avis><Nr>120</Nr><Name>Baltimore Sun</Name><Link>https://www.baltimoresun.com/</Link></Avis>"
    +"<Avis><Nr>125</Nr><Name>Tampa Bay Times</Name><Link>https://www.tampabay.com/</Link></Avis>"
    +"<Avis><Nr>130</Nr><Name>Atlanta Journal</Name><Link>https://www.ajc.com/</Link></Avis>"
    +"<Avis><Nr>135</Nr><Name>Sacramento Bee</Name><Link>https://www.sacbee.com/</Link></Avis>"
    +"<Avis><Nr>140</Nr><Name>Las Vegas Review-Journal</Name><Link>https://www.reviewjournal.com/</Link></Avis>"
    +"<Avis><Nr>145</Nr><Name>tucson.com</Name><Link>https://tucson.com/</Link></Avis>"
    +"<Avis><Nr>150</Nr><Name>ABC</Name><Link>https://abcnews.go.com</Link></Avis>"
    +"<Avis><Nr>155</Nr><Name>BusinessWeek</Name><Link>https://www.bloomberg.com/businessweek</Link></Avis>"
    +"<Avis><Nr>160</Nr><Name>CBS News</Name><Link>https://www.cbsnews.com/</Link></Avis>"
    +"<Avis><Nr>165</Nr><Name>ESPN</Name><Link>https://www.espn.com/</Link></Avis>"
    +"<Avis><Nr>170</Nr><Name>Financial Times</Name><Link>https://www.ft.com/</Link></Avis>"
    +"<Avis><Nr>175</Nr><Name>Fox News</Name><Link>https://www.foxnews.com/</Link></Avis>"
    +"<Avis><Nr>180</Nr><Name>Google News USA</Name><Link>https://news.google.com</Link></Avis>"
    +"<Avis><Nr>185</Nr><Name>New Yorker</Name><Link>https://www.newyorker.com/</Link></Avis>"
    +"<Avis><Nr>190</Nr><Name>Orlando Sentinel</Name><Link>https://www.orlandosentinel.com/</Link></Avis>"
    +"<Avis><Nr>195</Nr><Name>People</Name><Link>https://people.com/</Link></Avis>"
    +"<Avis><Nr>200</Nr><Name>Reuters</Name><Link>https://www.reuters.com/</Link></Avis>"
    +"<Avis><Nr>205</Nr><Name>Sports Illustrated</Name><Link>https://www.si.com/</Link></Avis>"
    +"<Avis><Nr>210</Nr><Name>Huffington Post</Name><Link>https://www.huffingtonpost.com</Link></Avis>"
    +"<Avis><Nr>215</Nr><Name>Star-Ledger</Name><Link>https://www.nj.com</Link></Avis>"
    +"<Avis><Nr>220</Nr><Name>Times Picayune</Name><Link>https://www.nola.com/</Link></Avis>"
    +"<Avis><Nr>225</Nr><Name>Yahoo News</Name><Link>https://www.yahoo.com/news</Link></Avis>"
    ;

    /**
     * Every key, the last included, ends in ";". String.split(";") therefore yields exactly the
     * keys, because Java drops the trailing empty string. Each key is spelled as in the matching
     * prefs.getBoolean call of GetListName, for example "tucson" or "ChicagoSunTimes". A key added
     * here has no effect there until a matching block is added.
     */
    public static final String GetCheckBoxName(){
        // The keys are plain identifiers without spaces or punctuation, while the display names in
        // Papers may contain both. A key therefore cannot be turned into its Name by a string
        // rule; the pairing lives in the literals of each GetListName block.
        return "WallStreetJournal;"
        +"USAToday;"
        +"NewYorkTimes;"
        +"LosAngelesTimes;"
        +"WashingtonPost;"
        +"NewYorkDailyNews;"
        +"ChicagoTribune;"
        +"Newsday;"
        +"HoustonChronicle;"
        +"DallasMorningNews;"
        +"ChicagoSunTimes;"
        +"BostonGlobe;"
        +"SanFranciscoChronicle;"
        +"NewYorkPost;"
        +"ArizonaRepublic;"
        +"PhiladelphiaInquirer;"
        +"ClevelandPlainDealer;"
        +"SanDiegoUnionTribune;"
        +"DenverPost;"
        +"StarTribune;"
        +"DetroitFreePress;"
        +"OrangeCountyRegister;"
        +"Oregonian;"
        +"MiamiHerald;"
        +"BaltimoreSun;"
        +"TampaBayTimes;"
        +"AtlantaJournal;"
        +"SacramentoBee;"
        +"LasVegasReviewJournal;"
        +"tucson;"
        +"ABC;"
        +"BusinessWeek;"
        +"CBSNews;"
        +"DailyNews;"
        +"ESPN;"
        +"FinancialTimes;"
        +"FoxNews;"
        +"GoogleNewsUSA;"
        +"NewYorker;"
        +"OrlandoSentinel;"
        +"People;"
        +"Reuters;"
        +"SportsIllustrated;"
        +"HuffingtonPost;"
        +"StarLedger;"
        +"TimesPicayune;"
        +"YahooNews;"
        ;
    }

}
