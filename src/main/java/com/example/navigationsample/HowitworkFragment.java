/*
 * Inflates the fixed how-it-works layout and changes shared MainActivity state each time its view
 * is created.
 */
package com.example.navigationsample;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.pribetro.apps_catalog.R;

/**
 * Static how-it-works screen. It hides refresh and back, keeps the keyboard hidden and closes the
 * actions panel if it is open.
 */
public class HowitworkFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		MainActivity.refreshbtn.setVisibility(View.GONE);
		MainActivity.back.setVisibility(View.GONE);
		// Both hidden-state flags are combined so the keyboard stays closed when this screen
		// opens, even if a field on the previous screen had focus.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		View v = inflater.inflate(R.layout.howitwork, container, false);
		// The side panel is closed only if open, revealing the content frame that holds this
		// fragment.
		if (MainActivity.viewActionsContentView.isActionsShown()) {

			MainActivity.viewActionsContentView.showContent();
		}

		return v;
	}

}
