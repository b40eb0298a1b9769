/*
 * Opens the side menu's screens from a started app and checks what each does: the suggestion
 * form's checks and sending, the how-it-works and submit screens, the about screen's links into
 * the in-app web page and back, and the share button. The server keeps every suggestion it
 * receives, so tests count server.suggestions to tell whether a request went out. Offline cases
 * cut the network after the screen is open so only the action itself sees it.
 */
package com.example.navigationsample;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pribetro.apps_catalog.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The screens that the side menu's rows 1 to 4 open, and the web page. */
public class MenuScreensTest extends AppTestBase {

	private void suggest(String category, String email) {
		((EditText) activity.findViewById(R.id.editcategori)).setText(category);
		((EditText) activity.findViewById(R.id.editemail)).setText(email);
		// Fills both fields and submits, idling so the send and its alert finish.
		click(activity.findViewById(R.id.btnsubmit));
	}

	@Test
	public void suggestCategoryChecksItsFieldsAndSendsTheSuggestion() {
		startApp();
		openMenuRow(2);
		suggest("", "");
		// An empty category is refused with an alert before any request is made.
		assertEquals("Please enter Category.", latestAlert());
		suggest("Travel", "me@mail");
		assertEquals("Enter Valid Email Address", ShadowToast.getTextOfLatestToast());
		assertEquals(0, server.suggestions.size());

		suggest("Travel", "me@mail.org");
		assertArrayEquals(new String[] { "Travel", "me@mail.org" }, server.suggestions.get(0));
		assertEquals("Thank you for suggesting category Travel.", latestAlert());
		suggest("Music", "");
		// The email is optional: an empty one is sent as an empty string.
		assertArrayEquals(new String[] { "Music", "" }, server.suggestions.get(1));

		// Home is opened while the suggestion is on its way
		((EditText) activity.findViewById(R.id.editcategori)).setText("Maps");
		// performClick without idle leaves the send pending while Home is opened.
		activity.findViewById(R.id.btnsubmit).performClick();
		((ListView) activity.findViewById(R.id.actions)).performItemClick(null, 0, 0);
		// Runs the menu's transaction before idling so Home is in place first; the pending
		// suggestion still reaches the server, making three.
		activity.getSupportFragmentManager().executePendingTransactions();
		idle();
		assertTrue(content() instanceof MainScreen);
		assertEquals(3, server.suggestions.size());

		openMenuRow(2);
		// Offline, the submit is refused with an alert and the count stays at three.
		connectivity().setActiveNetworkInfo(null);
		suggest("Maps", "");
		assertEquals("Sorry, there is no Internet Connection.", latestAlert());
		assertEquals(3, server.suggestions.size());
	}

	@Test
	public void submitYourAppShowsItsScreen() {
		startApp();
		openMenuRow(3);
		assertTrue(content() instanceof AdvertiseFragment);
		assertEquals("Submit Your App", MainActivity.title.getText().toString());
		// The submit screen hides the refresh button as well.
		assertEquals(View.GONE, MainActivity.refreshbtn.getVisibility());
	}

	@Test
	public void howItWorksShowsItsScreen() {
		startApp();
		openMenuRow(1);
		assertTrue(content() instanceof HowitworkFragment);
		assertEquals("How it works", MainActivity.title.getText().toString());
		// The first child of the screen's root is its text, which mentions vouchers.
		assertTrue(((TextView) ((ViewGroup) content().getView()).getChildAt(0)).getText().toString().contains("voucher"));
	}

	@Test
	public void aboutLinksOpenTheWebPageAndBackReturns() {
		startApp();
		openMenuRow(4);
		click(activity.findViewById(R.id.textView_webapp));
		// The web link puts VebView in the content frame and loads the product site.
		assertTrue(content() instanceof VebView);
		WebView page = (WebView) activity.findViewById(R.id.webView_enter);
		assertEquals("http://product-site.example/", shadowOf(page).getLastLoadedUrl());
		// Both MainActivity's back button and the system back return to the about screen.
		click(MainActivity.back);
		assertTrue(content() instanceof AboutFragment);

		click(activity.findViewById(R.id.textView2));
		page = (WebView) activity.findViewById(R.id.webView_enter);
		assertEquals("http://www.developer-site.example", shadowOf(page).getLastLoadedUrl());
		activity.onBackPressed();
		idle();
		assertTrue(content() instanceof AboutFragment);
	}

	@Test
	public void webPageOfflineShowsTheAlertAndItsOkLeaves() {
		startApp();
		openMenuRow(4);
		connectivity().setActiveNetworkInfo(null);
		click(activity.findViewById(R.id.textView_webapp));
		// Offline, the web view loads nothing and the alert's OK leaves the web screen for the
		// about screen.
		assertEquals(null, shadowOf((WebView) activity.findViewById(R.id.webView_enter)).getLastLoadedUrl());
		assertEquals("Sorry, there is no Internet Connection.", latestAlert());
		latestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(content() instanceof AboutFragment);
	}

	@Test
	public void shareNeedsAFacebookClient() {
		startApp();
		openMenuRow(4);
		click(activity.findViewById(R.id.btnshare));
		// While no share client resolves, an alert is shown and no intent is started.
		assertEquals("Sorry you need to have Facebook app installed your device to Share", latestAlert());

		ResolveInfo facebook = new ResolveInfo();
		facebook.activityInfo = new ActivityInfo();
		facebook.activityInfo.packageName = "com.facebook.katana";
		facebook.activityInfo.name = "com.facebook.katana.ShareActivity";
		facebook.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
		facebook.activityInfo.applicationInfo.packageName = "com.facebook.katana";
		// The share client is made to resolve for a text/plain intent both with and without
		// ACTION_SEND.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent().setType("text/plain"), facebook);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), facebook);
		click(activity.findViewById(R.id.btnshare));
		// The send intent targets that client's package and carries the page address as its text.
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("com.facebook.katana", sent.getComponent().getPackageName());
		assertEquals("http://facebook.com/ExamplePage", sent.getStringExtra(Intent.EXTRA_TEXT));
	}
}
