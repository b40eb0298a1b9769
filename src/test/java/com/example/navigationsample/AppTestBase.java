/*
 * Gives each test a fresh catalog server over a temporary copy of stubs/server/catalog.txt, resets
 * static app state, runs AsyncTasks inline and reports a connected WIFI network. Tests call
 * startApp, then click, openMenuRow or openCategory, each of which idles the main looper so posted
 * work and fragment transactions finish before the next assertion. latestAlert, latestAlertDialog,
 * content and gridNames read back the outcome. stopServer shuts the server and deletes the copy
 * after every test.
 */
package com.example.navigationsample;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.pribetro.apps_catalog.R;

import catalogserver.CatalogServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

/** Starts the server stand-in on a copy of its data file, and MainActivity as the app starts. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

	protected CatalogServer server;
	protected Path data;
	protected MainActivity activity;

	@Before
	public void startServer() throws Exception {
		// Tests rewrite this copy to change what the server answers, leaving the checked-in file
		// as it is.
		data = Files.createTempFile("catalog", ".txt");
		Files.copy(Paths.get("stubs/server/catalog.txt"), data, StandardCopyOption.REPLACE_EXISTING);
		server = CatalogServer.start(data);
		// These statics outlive one activity and one test, so the menu position and the cached
		// category list are reset here or an earlier test's state would carry over.
		Global.setListPosition(0);
		MainScreen.categorylist = null;
		// Runnable::run makes execute run the whole task on the calling thread, so a click
		// followed by idle completes it; a test may install another executor after this.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// The device is online through WIFI. Robolectric leaves the network type names empty,
		// which a device does not.
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		connectivity().setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
		connectivity().setActiveNetworkInfo(wifi);
		// Every NetworkInfo the manager reports gets a type name, WIFI for the wifi type and
		// MOBILE for any other.
		for (NetworkInfo ni : connectivityManager().getAllNetworkInfo()) {
			ReflectionHelpers.setField(ni, "mTypeName", ni.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
		}
	}

	@After
	public void stopServer() throws Exception {
		// Stops the server before deleting the file it reads.
		server.stop();
		Files.deleteIfExists(data);
	}

	private static ConnectivityManager connectivityManager() {
		return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	/** The device's network, connected to WIFI at the start of each test. */
	protected static ShadowConnectivityManager connectivity() {
		return shadowOf(connectivityManager());
	}

	protected MainActivity startApp() {
		// setup takes the activity through create, start, resume and visible; idle then runs
		// whatever the start posted to the main looper.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
		return activity;
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected void click(View v) {
		v.performClick();
		idle();
	}

	/** The latest alert shown, progress dialogs left out. */
	protected static AlertDialog latestAlertDialog() {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		// Walks from the newest shown dialog back; ProgressDialog is itself an AlertDialog, so it
		// is skipped explicitly, and null comes back when no alert was shown.
		for (int i = shown.size() - 1; i >= 0; i--) {
			if (shown.get(i) instanceof AlertDialog && !(shown.get(i) instanceof ProgressDialog)) {
				return (AlertDialog) shown.get(i);
			}
		}
		return null;
	}

	protected static String latestAlert() {
		AlertDialog d = latestAlertDialog();
		// Null when no alert was shown; otherwise the message converted to a String.
		return d == null ? null : String.valueOf(shadowOf(d).getMessage());
	}

	protected Fragment content() {
		return activity.getSupportFragmentManager().findFragmentById(R.id.content);
	}

	/** Taps the Home grid's category of that name. */
	protected void openCategory(String name) {
		GridView grid = (GridView) activity.findViewById(R.id.gridview);
		// indexOf gives -1 for a name not in the grid, and that position is passed on as it is.
		grid.performItemClick(null, gridNames().indexOf(name), 0);
		idle();
	}

	/** Taps the side menu's row. */
	protected void openMenuRow(int position) {
		ListView menu = (ListView) activity.findViewById(R.id.actions);
		// The clicked view is null, so the menu's handler can go only by the position.
		menu.performItemClick(null, position, 0);
		idle();
	}

	/** The category names that the Home grid shows, in order. */
	protected List<String> gridNames() {
		GridView grid = (GridView) activity.findViewById(R.id.gridview);
		List<String> names = new ArrayList<String>();
		// The adapter check makes a grid without an adapter give an empty list.
		for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
			names.add(((CategoryData) grid.getAdapter().getItem(i)).getCategory_Name());
		}
		return names;
	}
}
