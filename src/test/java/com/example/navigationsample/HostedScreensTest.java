/*
 * Commits fragments straight into MainActivity's content frame, without going through the menu,
 * and checks what each shows: the settings fragment's embedded SettingsActivity, and the store
 * locator's text with refresh and back hidden.
 */
package com.example.navigationsample;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.FeatureFlagsImpl;
import com.android.sdksandbox.flags.Flags;
import com.pribetro.apps_catalog.R;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** Screens that open when a caller shows them in the content frame. */
public class HostedScreensTest extends AppTestBase {

	/** Commits the fragment into the content frame and returns the view it shows. */
	private View show(Fragment f) {
		activity.getSupportFragmentManager().beginTransaction().replace(R.id.content, f).commit();
		idle();
		// Returns the first child of the fragment's root view, which each test casts to the view
		// it expects.
		return ((ViewGroup) f.getView()).getChildAt(0);
	}

	@Test
	public void settingsFragmentShowsSettingsActivitysPreferences() {
		// Robolectric's ActivityThread has no system context for the SDK-sandbox check that
		// starting an embedded activity makes; a device without that sandbox skips it too.
		FakeFeatureFlagsImpl flags = new FakeFeatureFlagsImpl(new FeatureFlagsImpl());
		flags.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
		// The fake flags are put in place before startApp so the activity already sees the sandbox
		// flag turned off.
		ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", flags);
		startApp();
		View list = show(new SettingsFragment()).findViewById(android.R.id.list);
		// The preference list's context is the embedded SettingsActivity, which is how the test
		// reaches it.
		SettingsActivity settings = (SettingsActivity) list.getContext();
		// The title comes from the root screen of the settings XML.
		assertEquals("Settings", settings.getPreferenceScreen().getTitle());
	}

	@Test
	public void storeLocatorShowsItsLayoutAndHidesRefreshAndBack() {
		startApp();
		TextView v = (TextView) show(new StoreLocatorFragment());
		assertEquals("Stores that sell vouchers", v.getText().toString());
		assertEquals(View.GONE, MainActivity.refreshbtn.getVisibility());
		assertEquals(View.GONE, MainActivity.back.getVisibility());
	}
}
