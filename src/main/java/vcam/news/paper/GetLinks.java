/*
 * Maps a source name chosen in the app to the web address that should be opened for it, reading
 * any overrides from the SharedPreferences object passed in. The single static method compares the
 * name against a fixed list of built-in sources. For each built-in source it picks either a tablet
 * or a phone preference key, then returns the stored address, or a hard-coded default when that
 * key was never saved. The name "Webbrowser" is passed back unchanged, and any other name is
 * treated as a user-added entry and resolved against a delimited list stored under the
 * "CustomLink" key. Nothing is written back to preferences and no state is kept between calls.
 */
package vcam.news.paper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Has no fields and no instance state, so each result depends only on the arguments and the
 * preference values current at the time of the call; callers use the static method directly.
 */
public class GetLinks {

	
	
	/**
	 * The name must be non-null, because the very first step calls equals on it and a null name
	 * throws NullPointerException before any preference is read. Matching is exact and
	 * case-sensitive, so a built-in name with different capitals or an extra space falls through
	 * to the custom-link branch at the end. SP is only read here, never edited, so a result can
	 * change between calls only if other code has changed the stored values in between.
	 */
	public static String Link(String newspaper, final SharedPreferences SP, Context context)
	{
		// Every branch below assigns this variable, so its starting value is never returned. In
		// each built-in branch the tablet key is chosen when "Force_Tablet" is "Tablet", or when
		// "Force_Tablet" is "Auto" (also its default when unset) and "Phone_Tablet" is "Tablet";
		// otherwise the phone key is read. For example, "Phone_Tablet" = "Tablet" with
		// "Force_Tablet" = "Phone" reads the phone key, while "Phone_Tablet" unset with
		// "Force_Tablet" = "Tablet" reads the tablet key. A missing "Phone_Tablet" defaults to a
		// value that never equals "Tablet", so "Auto" mode then falls back to the phone key. A
		// stored value wins over the hard-coded default, even if it is blank.
		String LinkToNewspaper = "";
		
		// if the link is a websites link it will check the preferences, (can be modified by the user), else just
		// if it is a custom link it will just return the link 
		
		if( newspaper.equals("Wall Street Journal"))
		{
				// Defaults
				if(	(SP.getString("Phone_Tablet", "").equals("Tablet") && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
					LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_WallStreetJournal","https://www.wsj.com/");
				else
					LinkToNewspaper = SP.getString("NewsPaper_HTTP_WallStreetJournal","https://www.wsj.com/");
		}
		else if( newspaper.equals("USA Today"))
		{
				// Defaults
				if(	(SP.getString("Phone_Tablet", "").equals("Tablet") && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
						SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
					LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_USAToday","https://www.usatoday.com/");
				else
					LinkToNewspaper = SP.getString("NewsPaper_HTTP_USAToday","https://www.usatoday.com/");
		}
		else if( newspaper.equals("New York Times"))
		{
				// Defaults 
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet") && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_NewYorkTimes","https://www.nytimes.com/");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_NewYorkTimes","https://www.nytimes.com/");
		}
		else if( newspaper.equals("Los Angeles Times"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet") && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_LosAngelesTimes","https://www.latimes.com");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_LosAngelesTimes","https://www.latimes.com");
		}
		else if( newspaper.equals("Washington Post"))
		{
				// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet") && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_WashingtonPost","https://www.washingtonpost.com/");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_WashingtonPost","https://www.washingtonpost.com/");
		}
		else if( newspaper.equals("New York Daily News"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet") && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_NewYorkDailyNews","https://www.nydailynews.com");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_NewYorkDailyNews","https://www.nydailynews.com");
		}
		else if( newspaper.equals("Chicago Tribune"))
		{
				// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet") && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_ChicagoTribune","https://www.chicagotribune.com");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_ChicagoTribune","https://www.chicagotribune.com");
		}
		else if( newspaper.equals("Newsday"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet") && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_Newsday","https://www.newsday.com/");
			else 
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_Newsday","https://www.newsday.com/");
		}
		else if( newspaper.equals("Houston Chronicle"))
		{
				// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet") && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_HoustonChronicle","https://www.chron.com");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_HoustonChronicle","https://www.chron.com");
		}
		else if( newspaper.equals("Dallas Morning News"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet") && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_DallasMorningNews","https://www.dallasnews.com");
			else 
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_DallasMorningNews","https://www.dallasnews.com");
		}
		else if( newspaper.equals("Chicago Sun-Times"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet") && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_ChicagoSunTimes","https://chicago.suntimes.com/");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_ChicagoSunTimes","https://chicago.suntimes.com/");
		}
		else if( newspaper.equals("Boston Globe"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet") && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_BostonGlobe","https://www.bostonglobe.com/");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_BostonGlobe","https://www.bostonglobe.com/");
		}
		else if( newspaper.equals("San Francisco Chronicle"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet") && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_SanFranciscoChronicle","https://www.sfgate.com");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_SanFranciscoChronicle","https://www.sfgate.com");
		}
		else if( newspaper.equals("New York Post"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet") && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_NewYorkPost","https://nypost.com/");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_NewYorkPost","https://nypost.com/");
		}
		else if( newspaper.equals("Arizona Republic"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet") && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_ArizonaRepublic","https://www.azcentral.com/");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_ArizonaRepublic","https://www.azcentral.com/");
		}
		else if( newspaper.equals("Philadelphia Inquirer"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet") && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_PhiladelphiaInquirer","https://www.philly.com");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_PhiladelphiaInquirer","https://www.philly.com");
		}
		else if( newspaper.equals("Cleveland Plain Dealer"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet") && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_ClevelandPlainDealer","https://www.cleveland.com/");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_ClevelandPlainDealer","https://www.cleveland.com/");
		}
		else if( newspaper.equals("San Diego Union Tribune"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet") && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_SanDiegoUnionTribune","https://www.sandiegouniontribune.com/");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_SanDiegoUnionTribune","https://www.sandiegouniontribune.com/");
		}
		else if( newspaper.equals("Denver Post"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet") && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_DenverPost","https://www.denverpost.com/");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_DenverPost","https://www.denverpost.com/");
		}
		else if( newspaper.equals("Star Tribune"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet") && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_StarTribune","https://www.startribune.com");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_StarTribune","https://www.startribune.com");
		}
		else if( newspaper.equals("Detroit Free Press"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet") && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_DetroitFreePress","https://www.freep.com/");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_DetroitFreePress","https://www.freep.com/");
		}
		else if( newspaper.equals("Orange County Register"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet") && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_OrangeCountyRegister","https://www.ocregister.com/");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_OrangeCountyRegister","https://www.ocregister.com/");
		}
		else if( newspaper.equals("Oregonian"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet") && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_Oregonian","https://www.oregonlive.com/");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_Oregonian","https://www.oregonlive.com/");
		}
		else if( newspaper.equals("Miami Herald"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet") && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_MiamiHerald","https://www.miamiherald.com/");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_MiamiHerald","https://www.miamiherald.com/");
		}
		else if( newspaper.equals("Baltimore Sun"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet") && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_BaltimoreSun","https://www.baltimoresun.com/");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_BaltimoreSun","https://www.baltimoresun.com/");
		}
		else if( newspaper.equals("Tampa Bay Times"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet") && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_TampaBayTimes","https://www.tampabay.com/");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_TampaBayTimes","https://www.tampabay.com/");
		}
		else if( newspaper.equals("Atlanta Journal"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet") && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_AtlantaJournal","https://www.ajc.com/");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_AtlantaJournal","https://www.ajc.com/");
		}
		else if( newspaper.equals("Sacramento Bee"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet") && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_SacramentoBee","https://www.sacbee.com/");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_SacramentoBee","https://www.sacbee.com/");
		}
		else if( newspaper.equals("Las Vegas Review-Journal"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet") && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_LasVegasReviewJournal","https://www.reviewjournal.com/");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_LasVegasReviewJournal","https://www.reviewjournal.com/");
		}
		else if( newspaper.equals("tucson.com"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet") && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_tucson","https://tucson.com/");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_tucson","https://tucson.com/");
		}
		else if( newspaper.equals("ABC"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet")  && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_ABC","https://abcnews.go.com");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_ABC","https://abcnews.go.com");
		}
		else if( newspaper.equals("BusinessWeek"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet")  && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_BusinessWeek","https://www.bloomberg.com/businessweek");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_BusinessWeek","https://www.bloomberg.com/businessweek");
		}
		else if( newspaper.equals("CBS News"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet")  && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_CBSNews","https://www.cbsnews.com/");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_CBSNews","https://www.cbsnews.com/");
		}
		else if( newspaper.equals("CNN"))
		{
				// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet")  && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_CNN","https://us.cnn.com/");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_CNN","https://us.cnn.com/");
		}
		else if( newspaper.equals("Daily News"))
		{
				// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet")  && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_DailyNews","https://www.dailynews.com/");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_DailyNews","https://www.dailynews.com/");
		}
		else if( newspaper.equals("ESPN"))
		{
				// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet")  && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_ESPN","https://www.espn.com/");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_ESPN","https://www.espn.com/");
		}
		else if( newspaper.equals("Financial Times"))
		{
				// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet")  && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_FinancialTimes","https://www.ft.com/");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_FinancialTimes","https://www.ft.com/");
		}
		else if( newspaper.equals("Fox News"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet")  && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_FoxNews","https://www.foxnews.com");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_FoxNews","https://www.foxnews.com/");
		}
		else if( newspaper.equals("Google News USA"))
		{
				// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet")  && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_GoogleNewsUSA","https://news.google.com");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_GoogleNewsUSA","https://news.google.com");
		}
		else if( newspaper.equals("MSNBC"))
		{
				// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet")  && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_MSNBC","https://www.msnbc.com/");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_MSNBC","https://www.msnbc.com/");
		}
		else if( newspaper.equals("New Yorker"))
		{
				// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet")  && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_NewYorker","https://www.newyorker.com/");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_NewYorker","https://www.newyorker.com/");
		}
		else if( newspaper.equals("Orlando Sentinel"))
		{
				// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet")  && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_OrlandoSentinel","https://www.orlandosentinel.com");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_OrlandoSentinel","https://www.orlandosentinel.com/");
		}
		else if( newspaper.equals("People"))
		{
				// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet")  && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_People","https://people.com/");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_People","https://people.com/");
		}
		else if( newspaper.equals("Reuters"))
		{
				// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet")  && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_Reuters","https://www.reuters.com/");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_Reuters","https://www.reuters.com/");
		}
		else if( newspaper.equals("Sports Illustrated"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet")  && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_SportsIllustrated","https://www.si.com/");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_SportsIllustrated","https://www.si.com/");
		}
		else if( newspaper.equals("Huffington Post"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet")  && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_HuffingtonPost","https://www.huffingtonpost.com");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_HuffingtonPost","https://www.huffingtonpost.com");
		}
		else if( newspaper.equals("Star-Ledger"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet")  && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_StarLedger","https://www.nj.com");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_StarLedger","https://www.nj.com");
		}
		else if( newspaper.equals("Times Picayune"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet")  && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_TimesPicayune","https://www.nola.com/");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_TimesPicayune","https://www.nola.com/");
		}
		else if( newspaper.equals("Yahoo News"))
		{
			// Defaults
			if(	(SP.getString("Phone_Tablet", "").equals("Tablet")  && SP.getString("Force_Tablet", "Auto" ).equals("Auto")) ||
					SP.getString("Force_Tablet", "Auto" ).equals("Tablet") )
				LinkToNewspaper = SP.getString("NewsPaper_Tablet_HTTP_YahooNews","https://www.yahoo.com/news");
			else
				LinkToNewspaper = SP.getString("NewsPaper_HTTP_YahooNews","https://www.yahoo.com/news");
		}
		else if( newspaper.compareTo("Webbrowser")==0 )
		{
			// Returns the marker string itself rather than an address and does not read any
			// preference, so whatever receives this result must recognise the literal
			// "Webbrowser". The compareTo test gives the same result as equals for a non-null
			// string.
			LinkToNewspaper = "Webbrowser";
		}
		else 
		{
				// FOR CUSTOM...
			String CustomList_str = "";
			// Begins as the cleaned-up name and is replaced only when a stored custom entry
			// matches it, so with no match the name itself becomes the result.
			String Link = "";
			
			// removes the last " " in the string if there is one
			if(		(newspaper.length() > 0) 
					&&  (newspaper.charAt(newspaper.length()-1) == ' ')  )
			{
				// Only one trailing space is removed, and only a plain space character: "abc "
				// becomes "abc", but "abc  " becomes "abc " and a trailing tab is kept. The length
				// check comes first so that an empty name skips charAt, which would throw on index
				// -1.
				Link = newspaper.substring(0, newspaper.length()-1);
			}
			else
			{
				// Names without a trailing space are used exactly as given, with no trimming at
				// the front.
				Link = newspaper;
			}

			
			// Gets the list of custom websites
			CustomList_str = SP.getString("CustomLink","");
			
			// if the list is not empty it will find if the link is present and return it if it is 
			if(!CustomList_str.equals(""))
			{
				// The pipe and dollar characters are regex metacharacters, so they are escaped
				// here to split on the literal text "|$|SEPARATOR|$|". A list with no separator
				// gives a one-element array holding the whole string, and split drops empty
				// trailing pieces, for example from a list that ends with the separator.
				String[] CustomList_str_arr = CustomList_str.split("\\|\\$\\|SEPARATOR\\|\\$\\|");
				
			    // Matching uses contains, so an entry matches when the name appears anywhere
			    // inside it, including in its descriptive text. An empty name is contained in
			    // every entry. The loop never breaks, so a later matching entry replaces the
			    // result of an earlier one, and once Link has been replaced, the following entries
			    // are tested against the new value rather than against the original name.
			    for(String CustomList_str_arr2 : CustomList_str_arr)
				{	
			    	// gets the link from the string if there is one, else it will just set it to be the link
					if(CustomList_str_arr2.contains( Link ) )
					{
						// An entry with markers is read as any text, then "|$|LINK_START|$|", then
						// the address, then "|$|LINK_END|$|". Without the start marker, the whole
						// entry is taken as the address.
						if( CustomList_str_arr2.contains("|$|LINK_START|$|") )
						{
							// Worked example: for the entry "Name|$|LINK_START|$| abc
							// |$|LINK_END|$|", the text after the start marker is " abc
							// |$|LINK_END|$|", the end marker sits at index 5, and trimming " abc
							// " gives "abc". If an entry has a start marker but no end marker
							// after it, the exception is caught by the empty handler, and Link
							// keeps whatever value it had before this entry.
							try 
							{
								// The start index is the position of the first start marker plus
								// that marker's 16-character length, so the cut begins right after
								// the marker. Only the first occurrence of the marker is used when
								// an entry contains it more than once.
								String AfterLinkStart = CustomList_str_arr2.substring( CustomList_str_arr2.indexOf("|$|LINK_START|$|") + "|$|LINK_START|$|".length() , CustomList_str_arr2.length() );
								// The end marker is searched only in the text after the start
								// marker, so an end marker placed before the start marker is not
								// seen. If none is found, indexOf returns -1, and substring(0, -1)
								// throws StringIndexOutOfBoundsException, which is a kind of
								// IndexOutOfBoundsException and so is handled by the catch below.
								// trim strips the surrounding spaces, tabs and line breaks from
								// the address.
								Link = AfterLinkStart.substring( 0, AfterLinkStart.indexOf("|$|LINK_END|$|") ).trim();
								
							}	
							catch (IndexOutOfBoundsException e) 
							{
								
							}
						}
						else
						{
							// With no markers present, the entire entry is returned, so any
							// descriptive text in it becomes part of the result, and nothing is
							// trimmed here.
							Link = CustomList_str_arr2;
						}
					}
				}
			}
			
			// When the stored list is empty or no entry contains the name, this is the name with
			// at most one trailing space removed, so an address typed directly as a name is
			// returned as it is.
			LinkToNewspaper = Link; // Sets the return string
		}
		
		// The result is never null from the branches above unless a stored preference value is
		// itself null. It may be an address, the "Webbrowser" marker, or a custom name passed
		// through unchanged.
		return LinkToNewspaper;
	}
	
		
}
