/*
 * Shows a confirmation screen for one category. onCreate reads the name, id and image bytes from
 * the fragment arguments, and onCreateView puts the name and decoded image into the layout. The
 * resend button runs ResendMailTask, which shows a progress dialog, calls sendData on a background
 * thread and dismisses the dialog afterwards. sendData requests the server's resend endpoint with
 * the category id and the device id as query parameters, and reads the reply into a string.
 */
package com.example.navigationsample;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribetro.apps_catalog.R;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

public class AcknowledView extends Fragment implements View.OnClickListener {

	
	Button resendemail;
	String catname;
	String catid;
	TextView cattxt;
	ImageView iView;
	/**
	 * Encoded image from the "CatImage" argument, decoded each time the view is created.
	 */
	byte[] catimage;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		
			MainActivity.refreshbtn.setVisibility(View.GONE);
			MainActivity.back.setVisibility(View.GONE);
		
		View v = inflater.inflate(R.layout.acknowledview, container, false);

		resendemail = (Button) v.findViewById(R.id.resend);
		resendemail.setOnClickListener(this);
		cattxt = (TextView) v.findViewById(R.id.catname);
		cattxt.setText(catname);
		
		iView = (ImageView) v.findViewById(R.id.imageView1);
		// If catimage is null, the stream constructor throws and the catch swallows it. The image
		// stays unset and the side-menu check is skipped.
		try {
			ByteArrayInputStream imageStream = new ByteArrayInputStream(
					catimage);
			Bitmap theImage = BitmapFactory.decodeStream(imageStream);
			iView.setImageBitmap(theImage);
			if (MainActivity.viewActionsContentView.isActionsShown()) {
                
                MainActivity.viewActionsContentView.showContent();
            }
		} catch (Exception p) {
			

		}
		
		
		return v;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This fragment must be created with an arguments bundle, or the getString calls throw on
		// a null bundle.
		final Bundle bundle = getArguments();
		catname = bundle.getString("Catname");
		catid = bundle.getString("Catid");

		catimage = bundle.getByteArray("CatImage");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.resend:
			
			 // A new dialog and task are made on every click because an AsyncTask instance can be
			 // executed only once.
			 ProgressDialog progress = new ProgressDialog(getActivity());
	            progress.setMessage("Loading...");
		new ResendMailTask(progress).execute();
			break;
		}
	}
	
	/**
	 * onPreExecute and onPostExecute run on the UI thread and handle the dialog, while only
	 * doInBackground does network work.
	 */
	public class ResendMailTask extends AsyncTask<Void, Void, Void> {
       	
       	ProgressDialog progress;
       	public ResendMailTask(ProgressDialog progress) {
       	this.progress = progress;
       	}
       	@Override
       	public void onPreExecute() {
       	progress.show();
       	}
       	@Override
       	protected Void doInBackground(Void... params) {
       		sendData();
       	return null;
       	}
       	@Override
       	public void onPostExecute(Void result) {
       	progress.dismiss();
       	}
       	}
       

	

	public void sendData() {
		try {
			

			// Runs off the UI thread. If the fragment is detached, getActivity() is null and the
			// catch-all prints the resulting exception.
			TelephonyManager TelephonyMgr = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
			String szImei = TelephonyMgr.getDeviceId();
			
			final StringBuilder sb = new StringBuilder();

			final URL url = new URL("http://product-site.example/"
					+ "ws/resend_mail.php?catid=" + catid+"&deviceid="+szImei);
			
			

			/* Open a connection to that URL. */
			Log.v("", "    Url " + url);
			final InputStream inputStream = url.openStream();
			final BufferedReader br = new BufferedReader(
					new InputStreamReader(inputStream, "ISO-8859-1"), 8);
			String line = null;
			while ((line = br.readLine()) != null) {
				sb.append(line + "\n");

			}
			br.close();

			final String response = sb.toString();
			
		} catch (Exception e) {
			e.printStackTrace();
			
		}
	}
}
