/*
 * Runs a background job that downloads the RSS feed of the newspaper named in the "NewsPaper"
 * preference, cuts titles, descriptions and links out of the raw text by searching for tags, and
 * saves them as numbered entries in the default SharedPreferences. onPreExecute clears the
 * "NewstLinkFound" flag. doInBackground then picks the feed address, charset and starting numbers,
 * and calls GetInfoToDialog, which reads the page through readInputStreamToString. While scanning
 * links it records in "NrLink" the number of the first link that passes the category filters, and
 * onPostExecute copies that link into "LinkShowt" when it differs. The fields, chiefly Status and
 * the three counters, carry state between these steps.
 */
package vcam.news.paper;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class CheckNewsTaskTest extends AsyncTask<String, Void, String> {

	private Context mContext;

	/**
	 * Whole feed as one string with its line breaks removed; GetInfoToDialog sets it and scans it
	 * three times.
	 */
	private String response = null;
	String title = "";
	String link = "";
	String description = "";
	String pubDate = "";
	/**
	 * Read by onPostExecute: it stays "OK" unless GetInfoToDialog stops early, in which case it
	 * holds a short reason, and only "OK" lets the chosen link be published.
	 */
	String Status = "OK";
	String temp = "";
	/**
	 * Suffix, compared with endsWith, that marks a link as not eligible for choosing; set per feed
	 * in doInBackground and left empty when no feed name matches.
	 */
	String LinkEnd = "";
	/**
	 * Charset name handed to InputStreamReader, so it must be set before readInputStreamToString
	 * runs.
	 */
	String ISO = "utf-8";

	/**
	 * Next number for the title, description and link keys. doInBackground sets per-feed start
	 * values and each scan adds one per tag found, so the link scan compares link n with
	 * description n.
	 */
	int TitleCountInfo = 0;
	int DescriptionCountInfo = 0;
	int LinkCountInfo = 0;

	public CheckNewsTaskTest(Context context) {
		mContext = context;

		// Assigned here because onPreExecute, which runs before doInBackground, already uses it.
		preferences = PreferenceManager.getDefaultSharedPreferences(mContext);
	}

	@Override
	protected void onCancelled() {
	}

	SharedPreferences preferences;

	@Override
	protected void onPreExecute() {

		SharedPreferences.Editor editor = preferences.edit();

		// Without this reset, a true flag left by an earlier run would make the link scan skip
		// every link.
		editor.putBoolean("NewstLinkFound", false);
		editor.commit();

	}

	@Override
	protected String doInBackground(String... params) {

		// execute must be given at least one argument, or this index throws.
		String mailTo = params[0];

		// Kept when "NewsPaper" names none of the feeds below; the counters then stay 0 and
		// LinkEnd stays "".
		String URL = "http://ekstrabladet.dk/rss2/?mode=normal";

		// The names are distinct, so at most one branch runs even though this check stands apart
		// from the chain. Each branch reads an address the user can override, with a built-in
		// default.
		if (preferences.getString("NewsPaper", "Ekstra Bladet").equals
				("Ekstra Bladet"))
		{
			URL = preferences.getString("NewsPaper_RSS_EB", "http://ekstrabladet.dk/rss2/?mode=normal");
			ISO = "utf-8";
			TitleCountInfo = 0;
			DescriptionCountInfo = 1;
			LinkCountInfo = 0;
			LinkEnd = ".dk/";
		}

		if ( preferences.getString("NewsPaper", "Ekstra Bladet").equals
				("DR Nyheder")) {

			URL = preferences.getString("NewsPaper_RSS_DRNYHEDER", "http://www.dr.dk/Forms/Published/rssNewsFeed.aspx?config=4cdd8bff-48a5-461c-a848-f553db411d4c&rss=Yes&rssTitle=DR+Nyheder+Online&overskrift=Alle+nyheder+-+24+timer&Url=/nyheder/");
			ISO = "utf-8";
			TitleCountInfo = 0;
			DescriptionCountInfo = 0;
			LinkCountInfo = 0;
			LinkEnd = "nyheder/?rss=true";

		} else if (preferences.getString("NewsPaper", "Ekstra Bladet").equals
				("B.T.")) {
			URL = preferences.getString("NewsPaper_RSS_BT", "http://www.bt.dk/rss/forside.xml");
			ISO = "utf-8";
			TitleCountInfo = 0;
			DescriptionCountInfo = 1;
			LinkCountInfo = 0;
			LinkEnd = ".dk";

		} else if (preferences.getString("NewsPaper", "Ekstra Bladet").equals
				("Jyllands-Posten")) {
			URL = preferences.getString("NewsPaper_RSS_JP", "http://jyllands-posten.dk/?service=rssfeed&submode=topnyheder");
			ISO = "utf-8";
			TitleCountInfo = 0;
			DescriptionCountInfo = 2;
			LinkCountInfo = 1;
			LinkEnd = ".dk";

		} else if (preferences.getString("NewsPaper", "Ekstra Bladet").equals
				("Politiken.dk")) {
			URL = preferences.getString("NewsPaper_RSS_Politiken", "http://politiken.dk/rss/senestenyt.rss");
			ISO = "ISO-8859-1";
			TitleCountInfo = 0;
			DescriptionCountInfo = 1;
			LinkCountInfo = 0;
			LinkEnd = ".dk/";

		}  else if (preferences.getString("NewsPaper", "Ekstra Bladet").equals
				("Berlingske.dk")) {
			URL = preferences.getString("NewsPaper_RSS_Berlingske", "http://www.b.dk/seneste/rss#");
			ISO = "utf-8";
			TitleCountInfo = 0;
			DescriptionCountInfo = 1;
			LinkCountInfo = 0;
			LinkEnd = ".dk";

		} 	else if (preferences.getString("NewsPaper", "Ekstra Bladet").equals
				("Nordjyske.dk")) {
			URL = preferences.getString("NewsPaper_RSS_Nordjyske", "http://nordjyske.dk/rss/nyheder");
			ISO = "utf-8";
			TitleCountInfo = 0;
			DescriptionCountInfo = 0;
			LinkCountInfo = 0;
			LinkEnd = ".dk/";

		} else if (preferences.getString("NewsPaper", "Ekstra Bladet").equals
				("Tipsbladet.dk")) {
			URL = preferences.getString("NewsPaper_RSS_Tipsbladet", "http://www.tipsbladet.dk/news/feed");
			ISO = "utf-8";
			TitleCountInfo = 0;
			DescriptionCountInfo = 0;
			LinkCountInfo = 0;
			LinkEnd = "news";

		} else if (preferences.getString("NewsPaper", "Ekstra Bladet").equals
				("Sporten.dk")) {
			URL = preferences.getString("NewsPaper_RSS_Sporten", "http://www.sporten.dk/feeds/rss/www.sporten.dk");
			ISO = "utf-8";
			TitleCountInfo = 0;
			DescriptionCountInfo = 1;
			LinkCountInfo = 0;
			LinkEnd = ".dk";

		}  else if (preferences.getString("NewsPaper","Ekstra Bladet").equals
				("Ingeniøren")) {
			URL = preferences.getString("NewsPaper_RSS_Ing", "http://ing.dk/rss/nyheder");
			ISO = "utf-8";
			TitleCountInfo = 0;
			DescriptionCountInfo = 0;
			LinkCountInfo = 0;
			LinkEnd = "/nyheder";

		} else if (preferences.getString("NewsPaper","Ekstra Bladet").equals
				("ComON")) {
			URL = preferences.getString("NewsPaper_RSS_ComON", "http://www.comon.dk/rss/all");
			ISO = "utf-8";
			TitleCountInfo = 0;
			DescriptionCountInfo = 1;
			LinkCountInfo = 0;
			LinkEnd = ".dk/";

		} else if (preferences.getString("NewsPaper","Ekstra Bladet").equals
				("Mobilsiden")) {
			URL = preferences.getString("NewsPaper_RSS_MobilSiden", "http://www.mobilsiden.dk/xml/rssfeed.php");
			ISO = "ISO-8859-1";
			TitleCountInfo = 0;
			DescriptionCountInfo = 0;
			LinkCountInfo = 0;
			LinkEnd = ".dk/";

		} else if (preferences.getString("NewsPaper","Ekstra Bladet").equals
				("AppsAndroid")) {
			URL = preferences.getString("NewsPaper_RSS_AppsAndroid", "http://feeds.feedburner.com/appsandroid/pYlh");
			ISO = "utf-8";
			TitleCountInfo = 0;
			DescriptionCountInfo = 0;
			LinkCountInfo = 0;
			LinkEnd = "featured";

		}

		if (URL.contains("http://")) {

			GetInfoToDialog(mContext, URL);
		}

		// The result is ignored; onPostExecute reads the Status field instead.
		return null;

	}

	/**
	 * Makes three passes in a fixed order, titles, descriptions, then links. The link pass reads
	 * "description"+n, so descriptions must be stored first. Any pass whose opening tag is absent,
	 * or whose closing tag is missing, sets Status and returns at once, and entries written before
	 * that stay stored. Returns Status.
	 */
	public String GetInfoToDialog(Context context, String URL) {

		final SharedPreferences.Editor editor = preferences.edit();

		try {

			response = readInputStreamToString(URL);

			// readInputStreamToString turns every fetch failure into null.
			if (response == null) {
				Status = "response == null";
				return Status;
			}

		} catch (Exception e) {

			e.printStackTrace();
		}

		try {

			if (response.contains("<title>")) {

				try {
					// After each match found becomes slut + 1 and the loop adds one more, so the
					// search resumes past "</title>". For "<title>A</title>" at 0: begin 7, slut
					// 8, temp "A", next search from 10.
					for (int found = 0; (found = response.indexOf("<title>",
							found)) != -1; found++) {

						int begin = found + "<title>".length();
						int slut = response.indexOf("</title>", begin);

						// A missing "</title>" gives slut -1, and substring then throws
						// StringIndexOutOfBoundsException, which the IndexOutOfBoundsException
						// handler below catches.
						temp = response.substring(begin, slut);

						// These removals unwrap CDATA, so "<![CDATA[Hej]]>" becomes "Hej". They
						// also drop these characters anywhere in the text.
						temp = temp.replace("<", "");
						temp = temp.replace("!", "");

						temp = temp.replace("[", "");
						temp = temp.replace("CDATA", "");
						temp = temp.replace("]", "");

						temp = temp.replace(">", "");

						temp = temp.replace("&apos;", "'");
						temp = temp.replace("&quot;", "" + '"');
						temp = temp.replace("&amp;", "&");
						temp = temp.replace("&rsquo;", "'");
						temp = temp.replace("&nbsp;", " ");

						// commit writes synchronously, so each entry is stored before the next is
						// parsed.
						editor.putString("title" + TitleCountInfo, temp);
						editor.commit();

						found = slut + 1;

						TitleCountInfo = TitleCountInfo + 1;
					}
				} catch (IndexOutOfBoundsException e) {
					Status = "IndexOutOfBoundsException Title";
					return Status;
				}

			} else {
				Status = "ResponsNotContains Title";
				return Status;
			}

		} catch (Exception e) {

			e.printStackTrace();
		}

		try {

			if (response.contains("<description>")) {

				try {
					for (int found = 0; (found = response.indexOf(
							"<description>", found)) != -1; found++) {

						int begin = found + "<description>".length();
						int slut = response.indexOf("</description>", begin);

						temp = response.substring(begin, slut);

						// Tested before any stripping. Such a description is stored as "", but its
						// number still advances, which keeps link n paired with description n.
						if (temp.startsWith("<p>")) {
							temp = "";

						} else {

							if (preferences.getString("NewsPaper",
									"Ekstra Bladet").equals("AppsAndroid")) {

								// Keeps only the first paragraph's text: "x<p> Hi </p>y" becomes
								// "Hi".
								if (temp.contains("<p>") && temp.contains("</p>")) {

									int pBegin = temp.indexOf("<p>") + 3;

									temp = temp.substring(pBegin);

									int pEnd = temp.indexOf("</p>");

									temp = temp.substring(0, pEnd);

									temp = temp.trim();

								}
							}

							temp = temp.replace("<", "");
							temp = temp.replace("!", "");

							temp = temp.replace("[", "");
							temp = temp.replace("CDATA", "");
							temp = temp.replace("]", "");

							temp = temp.replace(">", "");

							// Numeric character references for a few accented letters are replaced
							// by the letters themselves.
							temp = temp.replace("&#229;", "\u00e5");
							temp = temp.replace("&#197;", "\u00c5");

							temp = temp.replace("&#230;", "\u00e6");
							temp = temp.replace("&#198;", "\u00c6");

							temp = temp.replace("&#246;", "\u00f6");
							temp = temp.replace("&#248;", "\u00f8");
							temp = temp.replace("&#216;", "\u00d8");

							temp = temp.replace("&#252;", "\u00fc");

							temp = temp.replace("&apos;", "'");
							temp = temp.replace("&quot;", "" + '"');
							temp = temp.replace("&amp;", "&");
							temp = temp.replace("&rsquo;", "'");
							temp = temp.replace("&nbsp;", " ");

							// Removes each pair of spaces, so two spaces vanish and three become
							// one.
							temp = temp.replace("  ", "");

							temp = temp.replace("\n", "");
							temp = temp.replace("\t", "");

							// "<br><br>" turns into "brbr" after the stripping above.
							// "Intro<br><br>Body" thus becomes "IntrobrbrBody", and only "Body" is
							// kept.
							if (temp.contains("brbr")) {

								begin = temp.indexOf("brbr") + 4;

								temp = temp.substring(begin);

							}

						}

						editor.putString("description" + DescriptionCountInfo,
								temp);
						editor.commit();

						found = slut + 1;

						DescriptionCountInfo = DescriptionCountInfo + 1;

					}
				} catch (IndexOutOfBoundsException e) {
					Status = "IndexOutOfBoundsException Description";
					return Status;
				}

			} else {
				Status = "ResponsNotContains Description";
				return Status;
			}

		} catch (Exception e) {

			e.printStackTrace();
		}

		try {

			if (response.contains("<link>")) {

				try {
					for (int found = 0; (found = response.indexOf("<link>",
							found)) != -1; found++) {

						int begin = found + "<link>".length();
						int slut = response.indexOf("</link>", begin);

						temp = response.substring(begin, slut);

						if (preferences.getBoolean("NewstLinkFound", false) || temp.endsWith
								(LinkEnd) || preferences.getString	("description"
										+ LinkCountInfo, "").contains("feeds"))
						{
							// Link already chosen, or not a usable news link
						}

                        else {

							// Filtering is on but no category is selected, so the first eligible
							// link is taken.
							if (preferences.getBoolean
									("FilterAktiv", false)
									&& !preferences.getBoolean("FilterNyheder",
											false)
									&& !preferences.getBoolean("FilterNews112",
											false)
									&& !preferences.getBoolean	("FilterPolitik",
											false)
									&& !preferences.getBoolean("FilterKatastrofer",
											false)
									&& !preferences.getBoolean("FilterSport", false)
									&& !preferences.getBoolean	("FilterKendte",
											false)
									&& !preferences.getBoolean	("FilterVidenskab",
											false)
									&& !preferences.getBoolean	("FilterMusik",
											false)
									&& !preferences.getBoolean	("FilterDanmark",
											false)
									&& !preferences.getBoolean	("FilterUdland",
											false)
									&& !preferences.getBoolean	("FilterSundhed",
											false)

									) {
								// Ingen filter valgt, Alle er vigtige
								editor.putString("NrLink", ""+LinkCountInfo);
								editor.putBoolean("NewstLinkFound",	true);
								editor.commit();

							} else 	if (preferences.getBoolean
									("FilterAktiv", false)) {

								// Categories are tried in this order as case-sensitive substrings
								// of the link. Each test requires the flag to be still false, and
								// commit makes the flag visible at once, so the first matching
								// link wins.
								if (preferences.getBoolean	("FilterNyheder", false)
										&& !preferences.getBoolean	("NewstLinkFound",false)
										&& temp.contains	("nyheder"))
									{

									editor.putString("NrLink", ""+	LinkCountInfo);
									editor.putBoolean("NewstLinkFound", true);
									editor.commit();

								}

								if (preferences.getBoolean	("FilterNews112",false)
										&& !preferences.getBoolean	("NewstLinkFound",false)
										&& (temp.contains("112")
										|| temp.contains("krimi"))){

									editor.putString("NrLink", ""	+LinkCountInfo);
									editor.putBoolean("NewstLinkFound",true);
									editor.commit();
								}
								if (preferences.getBoolean("FilterPolitik",false)
										&&  !preferences.getBoolean("NewstLinkFound",false)
										&& temp.contains("politik")) {

									editor.putString("NrLink",""+LinkCountInfo);
									editor.putBoolean("NewstLinkFound",true);
									editor.commit();
								}
								if (		preferences.getBoolean	("FilterKatastrofer",false)
										&&!preferences.getBoolean	("NewstLinkFound",false)
										&& temp.contains("katastrof")) {
									editor.putString("NrLink",""	+LinkCountInfo);
									editor.putBoolean("NewstLinkFound",true);
									editor.commit();
								}
								if (						preferences.getBoolean		("FilterSport",false)
										&& !preferences.getBoolean	("NewstLinkFound",false)
										&& temp.contains("sport")) {
									editor.putString("NrLink",""+LinkCountInfo);
									editor.putBoolean("NewstLinkFound",true);
									editor.commit();
								}
								if (preferences	.getBoolean	("FilterKendte",false)
										&& !preferences.getBoolean	("NewstLinkFound",false)
										&& temp.contains("kendte")) {
									editor.putString("NrLink",""+LinkCountInfo);
									editor.putBoolean("NewstLinkFound",true);
									editor.commit();
								}
								if (preferences	.getBoolean	("FilterVidenskab",false)
										&& !preferences.getBoolean	("NewstLinkFound",false)
										&& temp.contains("videnskab")) {
									editor.putString("NrLink",""+LinkCountInfo);
									editor.putBoolean("NewstLinkFound",true);
									editor.commit();
								}
								if (preferences	.getBoolean("FilterMusik",false)
										&& !preferences	.getBoolean	("NewstLinkFound",false)
										&& temp.contains("musik")) {
									editor.putString("NrLink",	""+LinkCountInfo);
									editor.putBoolean("NewstLinkFound",true);
									editor.commit();
								}
								if (preferences	.getBoolean	("FilterDanmark",false)
										&& !preferences	.getBoolean	("NewstLinkFound",false)
										&& (temp.contains		("danmark")
										|| temp.contains("indland")
										|| temp.contains("nationalt"))) {
									editor.putString("NrLink",""+LinkCountInfo);
									editor.putBoolean("NewstLinkFound",true);
									editor.commit();
								}
								if (preferences	.getBoolean	("FilterUdland",false)
										&& !preferences	.getBoolean	("NewstLinkFound",false)
										&& (temp.contains	("udland") || temp.contains("globalt"))) {
									editor.putString("NrLink",""+LinkCountInfo);
									editor.putBoolean("NewstLinkFound",true);
									editor.commit();
								}
								if (preferences	.getBoolean("FilterSundhed",false)
										&& !preferences	.getBoolean	("NewstLinkFound",false)
										&& temp.contains	("sundhed")) {
									editor.putString("NrLink",""+LinkCountInfo);
									editor.putBoolean("NewstLinkFound",true);
									editor.commit();
								}

							} else {
								// Filter not active, every link counts
								editor.putString("NrLink", ""+LinkCountInfo);
								editor.putBoolean("NewstLinkFound", true);
								editor.commit();
							}

						}


						// An address with its own scheme is stored as the feed gives it.
						if (!temp.startsWith("http://") && !temp.startsWith("https://")) {

							if (temp.startsWith("www.")) {

								temp = "http://" + temp;

							} else {

								temp = "http://www." + temp;
							}

						}

						// Every link is stored, so "link"+NrLink resolves in onPostExecute.
						editor.putString("link" + LinkCountInfo, temp);
						editor.commit();


						found = slut + 1;

						LinkCountInfo = LinkCountInfo + 1;
					}
				} catch (IndexOutOfBoundsException e) {
					Status = "IndexOutOfBoundsException Link";
					return Status;
				}

			} else {
				Status = "ResponsNotContains Link";
				return Status;
			}

		} catch (Exception e) {

			e.printStackTrace();
		}

		return Status;

	}

	/**
	 * Joins the lines without separators and returns null on any exception, such as a bad address,
	 * a read timeout or an unknown charset name.
	 */
	private String readInputStreamToString(String theUrl) {

		HttpURLConnection conn = null;
		InputStream in = null;
		BufferedReader br = null;

		StringBuffer sb = new StringBuffer();
		String line;

		try {
			URL url = new URL(theUrl);

			conn = (HttpURLConnection) url.openConnection();
			// A read that waits 15000 ms for data fails; no connect timeout is set.
			conn.setReadTimeout(15000);
			conn.connect();

			in = new BufferedInputStream(conn.getInputStream());

			// Decodes with the charset chosen for the selected feed (ISO).
			br = new BufferedReader(new InputStreamReader(in, ISO));
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}

			return sb.toString();

		} catch (Exception e) {
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}

	}

	@Override
	protected void onPostExecute(String result) {

		// Status is the field GetInfoToDialog left, not the result parameter, which is always
		// null.
		if (Status.equals("OK")) {

			if (preferences.getBoolean("NewstLinkFound", false)) {

				if (!preferences.getString("link"
						+ preferences.getString("NrLink", "3"),
						"http://m.ekstrabladet.dk").equals
						(preferences.getString("LinkShowt", "3"))) {

					SharedPreferences.Editor editor = preferences.edit();

					editor.putString("LinkShowt", preferences.getString("link"
							+ preferences.getString("NrLink", "3"),
							"http://m.ekstrabladet.dk"));
					editor.commit();

				}

			}

		}

	}
}
