/*
 * Checks the Home grid: the first start downloads the categories and stores them with their
 * images, later starts read them back from the database, and the search box filters the names.
 */
package com.example.navigationsample;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.GridView;

import com.example.navigationsample.database.DBAdapter;
import com.pribetro.apps_catalog.R;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The Home grid and its search. */
public class MainScreenTest extends AppTestBase {

	@Test
	public void firstStartFetchesAndStoresTheCategoriesLaterStartsReadSqlite() throws Exception {
		startApp();
		assertEquals(Arrays.asList("Business", "Education", "Food", "Games"), gridNames());
		GridView grid = (GridView) activity.findViewById(R.id.gridview);
		for (int i = 0; i < 4; i++) {
			View cell = grid.getAdapter().getView(i, null, grid);
			StateListDrawable states = (StateListDrawable) cell.findViewById(R.id.imgThumb).getBackground();
			// the normal image is sampled down like the pressed one
			assertEquals(((BitmapDrawable) states.getStateDrawable(0)).getBitmap().getWidth(),
					((BitmapDrawable) states.getStateDrawable(1)).getBitmap().getWidth());
			// Each cell's small image is shown for all four categories.
			assertEquals(View.VISIBLE, cell.findViewById(R.id.little_image).getVisibility());
		}
		List<String> stored = new ArrayList<String>();
		for (CategoryData cd : new DBAdapter(activity).getCategory_List()) {
			stored.add(cd.getId() + " " + cd.getCategory_Name() + " " + cd.getCat_imgename() + " " + (cd.getNormalimage() != null));
		}
		// Every category but Education has image bytes stored and an empty file name; Education
		// names a bundled asset and has no bytes.
		assertEquals(Arrays.asList("1 Games  true", "2 Business  true", "3 Education ic_launcher.png false", "4 Food  true"), stored);

		// Empties the server file and drops the cached list, so the second start can get its
		// categories only from the database.
		Files.write(data, new byte[0]);
		MainScreen.categorylist = null;
		startApp();
		assertEquals(Arrays.asList("Business", "Education", "Food", "Games"), gridNames());
	}

	@Test
	public void searchKeepsTheCategoriesStartingWithTheTextAndTheCrossClearsIt() {
		startApp();
		// Matching ignores case and keeps prefixes only: f gives Food, GA gives Games, and Gamesx
		// matches nothing.
		MainScreen.searchedit.setText("f");
		assertEquals(Arrays.asList("Food"), gridNames());
		MainScreen.searchedit.setText("GA");
		assertEquals(Arrays.asList("Games"), gridNames());
		MainScreen.searchedit.setText("Gamesx");
		assertEquals(Arrays.asList(), gridNames());
		// button1 on Home is the search box's clear cross; it empties the field and all four
		// categories come back.
		click(activity.findViewById(R.id.button1));
		assertEquals("", MainScreen.searchedit.getText().toString());
		assertEquals(4, gridNames().size());
	}
}
