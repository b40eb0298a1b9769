/*
 * Checks MainActivity's start state, the side menu's panel toggling and navigation, and category
 * refresh after the server file is edited, while offline and after an app list was visited. Each
 * test starts the app through AppTestBase, so the server begins from the unedited catalog.
 */
package com.example.navigationsample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;

import com.pribetro.apps_catalog.R;

import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

/** The start, the category refresh and the side menu. */
public class MainActivityTest extends AppTestBase {

	@Test
	public void startShowsTheMainWindowWithHome() {
		startApp();
		assertEquals("Apps-Catalog", MainActivity.title.getText().toString());
		// The side menu has five rows, the screens the next test opens one by one.
		assertEquals(5, ((ListView) activity.findViewById(R.id.actions)).getAdapter().getCount());
		assertEquals(View.VISIBLE, MainActivity.refreshbtn.getVisibility());
		assertEquals(View.GONE, MainActivity.back.getVisibility());
		assertTrue(content() instanceof MainScreen);
	}

	@Test
	public void menuButtonTogglesThePanelAndEachRowOpensItsScreen() {
		startApp();
		View panel = activity.findViewById(R.id.actions);
		click(activity.findViewById(R.id.menu));
		assertEquals(View.VISIBLE, panel.getVisibility());
		click(activity.findViewById(R.id.menu));
		assertEquals(View.GONE, panel.getVisibility());

		Class<?>[] screens = { MainScreen.class, HowitworkFragment.class, SuggestCategory.class,
				AdvertiseFragment.class, AboutFragment.class };
		String[] titles = { "Apps-Catalog", "How it works", "Suggest Category", "Submit Your App", "A Sample Studio's Venture" };
		int[] pressed = { R.drawable.home_p, R.drawable.howitworks_p, R.drawable.suggestion_p, R.drawable.advertise_p, R.drawable.aboutus_p };
		ListView menu = (ListView) panel;
		// The menu button is clicked before each row because opening a row hides the panel again.
		for (int i = 4; i >= 0; i--) {
			click(activity.findViewById(R.id.menu));
			openMenuRow(i);
			assertEquals(screens[i], content().getClass());
			assertEquals(titles[i], MainActivity.title.getText().toString());
			assertEquals(View.GONE, panel.getVisibility());
			for (int row = 0; row < 5; row++) {
				// Only the selected row's background is made from its pressed drawable; every
				// other row must not be.
				int drawn = shadowOf(menu.getAdapter().getView(row, null, menu).getBackground()).getCreatedFromResId();
				assertEquals(row == i, drawn == pressed[row]);
			}
		}
	}

	@Test
	public void refreshAddsRenamesAndDeletesCategories() throws Exception {
		startApp();
		String catalog = new String(Files.readAllBytes(data));
		// Renames Business to Finance and appends a fifth category, Health; the grid then lists
		// all five in alphabetical order.
		Files.write(data, (catalog.replace("|Business|", "|Finance|") + "category|5|Health|5|\n").getBytes());
		click(MainActivity.refreshbtn);
		assertEquals("Categories Updated.", latestAlert());
		assertEquals(Arrays.asList("Education", "Finance", "Food", "Games", "Health"), gridNames());

		// Rewrites from the original text minus the Games line, so the earlier rename and addition
		// are undone as well.
		Files.write(data, catalog.replace("category|1|Games|1|games.png\n", "").getBytes());
		click(MainActivity.refreshbtn);
		assertEquals("Categories Updated.", latestAlert());
		assertEquals(Arrays.asList("Business", "Education", "Food"), gridNames());

		// Refreshing again with unchanged data gives the no-update message.
		click(MainActivity.refreshbtn);
		assertEquals("No Categories Updated.", latestAlert());
	}

	@Test
	public void refreshOfflineSaysSoAndKeepsTheGrid() {
		startApp();
		connectivity().setActiveNetworkInfo(null);
		click(MainActivity.refreshbtn);
		assertEquals("Sorry, there is no Internet Connection.", latestAlert());
		// The four categories already shown stay in the grid.
		assertEquals(4, gridNames().size());
	}

	@Test
	public void refreshStillRefreshesCategoriesAfterAnAppList() throws Exception {
		server.registerPurchase("4", "FOOD-1");
		startApp();
		new com.example.navigationsample.database.DBAdapter(activity).updateValue("4", "FOOD-1");
		openMenuRow(0);
		openCategory("Food");
		assertTrue(content() instanceof HomeFragment);

		// Back on Home after the app list, the refresh button must refresh categories, not apps.
		openMenuRow(0);
		Files.write(data, (new String(Files.readAllBytes(data)) + "category|5|Health|5|\n").getBytes());
		click(MainActivity.refreshbtn);
		assertEquals("Categories Updated.", latestAlert());
		assertTrue(gridNames().contains("Health"));
	}
}
