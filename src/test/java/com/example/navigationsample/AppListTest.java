/*
 * Drives MainActivity against the catalog server to check the Food category's app list: the rows
 * and their buttons, refresh after the server file is edited, the expiry answer for a code the
 * server never registered, and an offline first load. openFood optionally registers the purchase
 * on the server, always stores the voucher locally so Food opens as unlocked, then taps Home and
 * Food. Each step idles the main looper through AppTestBase's helpers so tasks and fragment
 * transactions finish before the next assertion.
 */
package com.example.navigationsample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.navigationsample.database.DBAdapter;
import com.pribetro.apps_catalog.R;

import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** An unlocked category's app list. */
public class AppListTest extends AppTestBase {

	/** Starts the app with Food's voucher bought and stored, and opens Food. */
	private ListView openFood(boolean bought) {
		// With bought false only the local voucher exists, which is the case that brings the
		// expiry alert in theExpiryAnswerIsShownAndItsOkRemovesTheVoucher.
		if (bought) {
			server.registerPurchase("4", "FOOD-1");
		}
		startApp();
		// Stored after startApp because DBAdapter needs the activity as its context; with a
		// voucher stored, Food opens HomeFragment rather than the voucher screen.
		new DBAdapter(activity).updateValue("4", "FOOD-1");
		// Row 0 is Home, whose grid openCategory then taps.
		openMenuRow(0);
		openCategory("Food");
		assertTrue(content() instanceof HomeFragment);
		return (ListView) activity.findViewById(R.id.listView1);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void listShowsTheAppsAndInstallOrUninstallByPackage() throws Exception {
		PackageInfo installed = new PackageInfo();
		installed.packageName = "com.example.grocerylist";
		// The grocery list package is marked installed before the app starts, so its row shows
		// Uninstall while the recipe row shows Install.
		shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
		ListView list = openFood(true);
		assertEquals(2, list.getAdapter().getCount());
		// The fetched apps are also written to the database under category 4.
		assertEquals(2, new DBAdapter(activity).getAppList("4").size());

		View recipes = list.getAdapter().getView(0, null, list);
		assertEquals("Recipe Box", text(recipes, R.id.tvCity));
		assertEquals("A recipe for every day of the year", text(recipes, R.id.tvCondition));
		assertEquals("Install", text(recipes, R.id.button1));
		ImageView image = (ImageView) recipes.findViewById(R.id.list_image);
		// The row image loads in the background; this polls up to 250 times 20 ms, about 5
		// seconds, idling the looper each time so the loaded image is delivered.
		for (int i = 0; i < 250 && image.getDrawable() == null; i++) {
			Thread.sleep(20);
			idle();
		}
		assertNotNull(image.getDrawable());

		click(image);
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// The image and the Install button open the same store address as a view intent.
		assertEquals("http://market.example/store/apps/details?id=com.example.recipebox&feature=catalog", view.getDataString());
		click(recipes.findViewById(R.id.button1));
		assertEquals(view.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());

		View grocery = list.getAdapter().getView(1, null, list);
		assertEquals("Uninstall", text(grocery, R.id.button1));
		click(grocery.findViewById(R.id.button1));
		Intent delete = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DELETE, delete.getAction());
		assertEquals("package:com.example.grocerylist", delete.getDataString());
	}

	@Test
	public void refreshSyncsTheAppsWithTheServer() throws Exception {
		ListView list = openFood(true);
		// Deletes every line for app 402 from the server file, leaving only app 401 in the
		// category.
		Files.write(data, new String(Files.readAllBytes(data)).replaceAll("app\\|402\\|.*\n", "").getBytes());
		MainActivity.refreshbtn.performClick();
		// the rows on screen stay until the refreshed list replaces them
		assertEquals(2, list.getAdapter().getCount());
		// Idling runs the refresh task, which replaces the list's adapter, so the list is looked
		// up again below.
		idle();
		assertEquals("Apps Updated ", latestAlert());
		list = (ListView) activity.findViewById(R.id.listView1);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("401", new DBAdapter(activity).getAppList("4").get(0).getAppid());
		assertEquals(1, new DBAdapter(activity).getAppList("4").size());

		// A second refresh against unchanged data reports that nothing was updated.
		click(MainActivity.refreshbtn);
		assertEquals("No Apps Updated", latestAlert());
	}

	@Test
	public void theExpiryAnswerIsShownAndItsOkRemovesTheVoucher() {
		openFood(false);
		// The alert appears as soon as Food opens, from the server's answer for an unregistered
		// code.
		assertEquals("This voucher can be used for only 3 months after purchase.", latestAlert());
		latestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// OK clears the voucher on every stored category, not just Food, which each row's empty
		// voucher confirms.
		for (CategoryData cd : new DBAdapter(activity).getCategory_List()) {
			assertEquals("", cd.getVoucherNo());
		}
	}

	@Test
	public void offlineFirstLoadShowsTheNoConnectionAlertAndItsOkGoesBack() {
		startApp();
		new DBAdapter(activity).updateValue("4", "FOOD-1");
		openMenuRow(0);
		// The network is cut after Home is open but before Food is tapped, so only the app list
		// load runs offline.
		connectivity().setActiveNetworkInfo(null);
		// the list loads on a background thread, as on a device
		Throwable[] failure = new Throwable[1];
		// Each task runs on a fresh thread that is joined at once, so the load leaves the main
		// thread yet still finishes before the next line; any uncaught throwable from that thread
		// is kept in failure and checked to be null below.
		ShadowPausedAsyncTask.overrideExecutor(task -> {
			Thread thread = new Thread(task);
			thread.setUncaughtExceptionHandler((t, e) -> failure[0] = e);
			thread.start();
			try {
				thread.join();
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		});
		openCategory("Food");
		// Advances the main looper's clock by one second so work posted with a delay is also run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertNull(failure[0]);
		assertEquals("Internet Connection not Present", latestAlert());
		latestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// OK on the no-connection alert returns to the Home screen.
		assertTrue(content() instanceof MainScreen);
	}
}
