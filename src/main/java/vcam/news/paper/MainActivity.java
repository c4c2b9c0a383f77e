package vcam.news.paper;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The launcher screen: lists the selected news sources in the user's order, opens the tapped one
 * and starts the news check.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);

		// Every entry ends with the separator; an empty result holds no entry at all.
		String list = GetListName.NewsNames(prefs);
		final String[] names = list.isEmpty() ? new String[0]
				: list.split("\\|\\$\\|SEPARATOR\\|\\$\\|");

		ListView listView = new ListView(this);
		listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
		listView.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(
				Intent.ACTION_VIEW, Uri.parse(GetLinks.Link(names[position], prefs, this)))));
		setContentView(listView);

		new CheckNewsTaskTest(this).execute("");
	}
}
