/*
 * Returns SettingsActivity as the activity class that the ActivityHostFragment base asks for
 * through getActivityClass.
 */
package com.example.navigationsample;

import android.app.Activity;

import com.inazaruk.example.ActivityHostFragment;

public class SettingsFragment extends ActivityHostFragment {
	@Override
	protected Class<? extends Activity> getActivityClass() {
		return SettingsActivity.class;
	}
}
