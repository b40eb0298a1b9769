/*
 * Builds its preference list once, when the activity is created.
 */
package com.example.navigationsample;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.pribetro.apps_catalog.R;

/**
 * The settings screen, whose preferences come from R.xml.settings; SettingsFragment hosts it.
 */
public class SettingsActivity extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must follow super.onCreate, since the preferences are put into the activity's content
		// view.
		addPreferencesFromResource(R.xml.settings);
	}
}
