/*
 * Starts the app once and prints, rather than asserts, what the main window shows: the title, each
 * side-menu row named by the resource its background was inflated from, whether the refresh button
 * is shown, and the home grid's categories with the locked ones marked.
 */
package com.example.navigationsample;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.pribetro.apps_catalog.R;

import org.junit.Test;

/**
 * The app's start: MainActivity under Robolectric, with the server stand-in serving
 * stubs/server/catalog.txt. It prints what the main window shows. Run it with
 * mvn -q test -Dtest=StartApp
 */
public class StartApp extends AppTestBase {

	@Test
	public void start() {
		startApp();
		System.out.println("Title: " + MainActivity.title.getText());
		ListView menu = (ListView) activity.findViewById(R.id.actions);
		StringBuilder rows = new StringBuilder("Menu rows:");
		for (int i = 0; i < menu.getAdapter().getCount(); i++) {
			// getView is called with no view to reuse, so each row is built fresh from the
			// adapter, whether or not the ListView has laid it out.
			View row = menu.getAdapter().getView(i, null, menu);
			// Robolectric's shadow records which drawable resource the background came from, and
			// getResourceEntryName turns that id into its name, so each row prints as the name of
			// its background drawable.
			rows.append(' ').append(activity.getResources().getResourceEntryName(shadowOf(row.getBackground()).getCreatedFromResId()));
		}
		System.out.println(rows);
		System.out.println("Refresh button: " + (MainActivity.refreshbtn.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
		GridView grid = (GridView) activity.findViewById(R.id.gridview);
		System.out.println("Home categories:");
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			CategoryData cd = (CategoryData) grid.getAdapter().getItem(i);
			// A category counts as locked while its voucher number is the empty string, that is,
			// while no code has been stored for it.
			System.out.println("  " + cd.getCategory_Name() + (cd.getVoucherNo().equals("") ? " (locked)" : ""));
		}
	}
}
