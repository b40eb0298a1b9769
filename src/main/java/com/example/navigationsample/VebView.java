/*
 * Shows a web page whose address comes from the "Link" argument, loading it only when
 * checkInternetConnection reports a connection. While visible it hides the shared refresh button,
 * keeps the soft keyboard hidden, closes the actions side of the shared view and makes the shared
 * back button pop the fragment back stack.
 */
package com.example.navigationsample;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pribetro.apps_catalog.R;

public class VebView extends Fragment {

	View v;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		v = inflater.inflate(R.layout.webviewentervocher, container, false);
		
		MainActivity.refreshbtn.setVisibility(View.GONE);
		
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		if(MainActivity.viewActionsContentView.isActionsShown())
		 {
			 MainActivity.viewActionsContentView.showContent();
		 }
		
		// Sets the shared back button to pop the last fragment transaction, replacing any listener
		// it had.
		MainActivity.back.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{				
				FragmentManager fm =  VebView.this.getActivity().getSupportFragmentManager();
				fm.popBackStack();
			}
			
		});
		
		
		if(checkInternetConnection())
		{
		WebView mWebView = (WebView) v.findViewById(R.id.webView_enter);
		
		// The fragment must be created with arguments holding a "Link" string; the value goes as
		// it is to loadUrl.
		String link = getArguments().getString("Link");
		
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		mWebView.setWebViewClient(new WebViewClient() {
			// The progress dialog is shown as soon as the client object is created, before loading
			// starts, and is closed in onPageFinished.
			ProgressDialog dialog = ProgressDialog.show(VebView.this.getActivity(), "", "Loading. Please wait...",true);
			@Override
			public void onPageFinished(WebView mWebView, String url)
			{
				dialog.dismiss();
			}
		});
		mWebView.loadUrl(link);
		
		}
		
	
	
		if(MainActivity.viewActionsContentView.isActionsShown())
		 {
			 MainActivity.viewActionsContentView.showContent();
		 }
		
		return v;
	}
	
	
		private boolean checkInternetConnection() {

			boolean haveConnectedWifi = false;
			boolean haveConnectedMobile = false;

			ConnectivityManager cm = (ConnectivityManager) getActivity()
					.getSystemService(Context.CONNECTIVITY_SERVICE);

			NetworkInfo[] netInfo = cm.getAllNetworkInfo();

			// With no active, available and connected network a dialog is shown whose OK button
			// pops the back stack to leave this screen; the WebView then loads nothing.
			if (cm.getActiveNetworkInfo() == null
					|| cm.getActiveNetworkInfo().isAvailable() == false
					|| cm.getActiveNetworkInfo().isConnected() == false) {
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setMessage("Sorry, there is no Internet Connection.");

				builder.setPositiveButton(
						"OK",
						new DialogInterface.OnClickListener() {
							public void onClick(
									DialogInterface dialog,
									int which) {
							 getFragmentManager().popBackStack(); 
							}
						});

				AlertDialog alert = builder.create();
				alert.show();
				
				
			} else
			
			{
				// Otherwise the result is true only if some Wi-Fi or mobile network reports
				// connected.
				for (NetworkInfo ni : netInfo) {
					if (ni.getTypeName().equalsIgnoreCase("WIFI"))
						if (ni.isConnected())
							haveConnectedWifi = true;
					if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
						if (ni.isConnected())
							haveConnectedMobile = true;
				}

				if (haveConnectedWifi || haveConnectedMobile)
					return true;
				else
					return false;
			}

			return false;
		}
		
	
}
