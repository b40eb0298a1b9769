/*
 * Stand-in for ActivityHostFragment, which no registry serves. A support Fragment that starts the
 * Activity of getActivityClass() inside itself through a LocalActivityManager and shows that
 * Activity's window.
 */
package com.inazaruk.example;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityHostFragment extends Fragment {

	private LocalActivityManager manager;

	protected abstract Class<? extends Activity> getActivityClass();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		manager = new LocalActivityManager(getActivity(), true);
		manager.dispatchCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intent intent = new Intent(getActivity(), getActivityClass());
		View view = manager.startActivity(getActivityClass().getName(), intent).getDecorView();
		if (view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		manager.dispatchResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		manager.dispatchPause(isRemoving());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		manager.dispatchDestroy(true);
	}
}
