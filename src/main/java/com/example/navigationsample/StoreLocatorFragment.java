/*
 * Inflates the store locator layout and hides MainActivity's refresh and back buttons. It reaches
 * them through static fields, so MainActivity.onCreate must have assigned them before this view is
 * created, or the calls fail on null.
 */
package com.example.navigationsample;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pribetro.apps_catalog.R;

public class StoreLocatorFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.storelocator, container, false);

		TelephonyManager TelephonyMgr = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
		String szImei = TelephonyMgr.getDeviceId();
		Log.e("", "  THe id " + szImei);

		MainActivity.refreshbtn.setVisibility(View.GONE);
		MainActivity.back.setVisibility(View.GONE);

		return v;
	}
}
