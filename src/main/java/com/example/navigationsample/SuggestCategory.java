/*
 * Lets the user send a category suggestion, with an optional email, to a web service. A submit
 * click reads both fields, requires a category, checks connectivity and the email format, then
 * starts SendSuggestionTask, which shows a progress dialog, calls SendDataToServer in the
 * background and then thanks the user. The fragment also hides the soft keyboard and the shared
 * refresh and back buttons of MainActivity.
 */
package com.example.navigationsample;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.pribetro.apps_catalog.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SuggestCategory extends Fragment implements View.OnClickListener {

	EditText editcategori, editemail;
	Button submit;
	/**
	 * Set from the fields on each submit; category is read again by SendSuggestionTask for the
	 * thank-you message.
	 */
	String category,email;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		MainActivity.refreshbtn.setVisibility(View.GONE);
		MainActivity.back.setVisibility(View.GONE);
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		View v = inflater.inflate(R.layout.suggestcategory, container, false);

		editcategori = (EditText) v.findViewById(R.id.editcategori);
		editemail = (EditText) v.findViewById(R.id.editemail);
		submit = (Button) v.findViewById(R.id.btnsubmit);

		submit.setOnClickListener(this);

		InputMethodManager imm = (InputMethodManager) getActivity()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(editemail.getWindowToken(), 0);
		// When the shared view shows its actions side, it is switched back to its content.
		if(MainActivity.viewActionsContentView.isActionsShown())
		 {
			 MainActivity.viewActionsContentView.showContent();
		 }
		return v;
	}

	@Override
	public void onClick(View v) {
		if(MainActivity.viewActionsContentView.isActionsShown())
		 {
			 MainActivity.viewActionsContentView.showContent();
		 }
		if (v.getId() == R.id.btnsubmit) {

			InputMethodManager imm = (InputMethodManager) getActivity()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(editemail.getWindowToken(), 0);

			category = editcategori.getText().toString();
			email=editemail.getText().toString();
			
			// Only a non-empty category goes on; an empty one shows an error dialog whose OK
			// button moves focus back to the category field.
			if (category.length()>0)
			{
				
				// Without a connection nothing is sent; checkInternetConnection may itself show a
				// dialog.
				if (checkInternetConnection()) {
					// The dialog is only created here. SendSuggestionTask shows it in onPreExecute
					// and dismisses it in onPostExecute.
					ProgressDialog progress = new ProgressDialog(getActivity());
					progress.setMessage("Please wait..");
						
				// An empty email is allowed and sent as an empty parameter; a non-empty one must
				// pass emailCheck or the click ends with a toast before any task starts.
				if(email.length()>0)
				{
					if (emailCheck(email)==false)
					{
						Toast.makeText(getActivity(), "Enter Valid Email Address", Toast.LENGTH_LONG).show();
						return ;
					}
				}
				
				new SendSuggestionTask(progress).execute(category,email);
								
				}
			}
			
			else
			{
				   AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder( getActivity());
				   alertDialogBuilder.setMessage("Please enter Category.")
				   .setTitle("Error")
					  .setCancelable(false)
					  .setPositiveButton("OK",new DialogInterface.OnClickListener() 
					  {
						  public void onClick(DialogInterface dialog,int id) 
						  {
							  editcategori.requestFocus();
						  }});
					  AlertDialog alertDialog = alertDialogBuilder.create();
					  alertDialog.show();
				 }
			 }
		
	}
	
	private boolean emailCheck (String email)
	{
		 boolean check = false;
		 Pattern p;
		 Matcher m;
		 
		 String EMAIL_STRING = "^([a-z0-9\\+_\\-]+)(\\.[a-z0-9\\+_\\-]+)*@([a-z0-9\\-]+\\.)+[a-z]{2,6}$";
		 
		 
		 p = Pattern.compile(EMAIL_STRING, Pattern.CASE_INSENSITIVE);
		 
			// Any exception from matching leaves check false.
			try{
			 m = p.matcher(email);
			 check = m.matches();

			}
			catch(Exception e)
			{
			}
			return check;
	}

	/* network connection check */
	private boolean checkInternetConnection() {

		boolean haveConnectedWifi = false;
		boolean haveConnectedMobile = false;

		ConnectivityManager cm = (ConnectivityManager) getActivity()
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo[] netInfo = cm.getAllNetworkInfo();

		// The dialog appears only when there is no active, available and connected network; its
		// neutral button opens the system settings screen.
		if (cm.getActiveNetworkInfo() == null
				|| cm.getActiveNetworkInfo().isAvailable() == false
				|| cm.getActiveNetworkInfo().isConnected() == false) {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					getActivity());
			builder.setMessage("Sorry, there is no Internet Connection.");

			builder.setPositiveButton(
					"OK",
					new DialogInterface.OnClickListener() {
						public void onClick(
								DialogInterface dialog,
								int which) {
							dialog.dismiss();
						}
					})

					.setNeutralButton(
							"Go to Settings",
							new DialogInterface.OnClickListener() {
								public void onClick(
										DialogInterface dialog,
										int which) {
									Intent intent = new Intent(
											"android.settings.SETTINGS");
									startActivity(intent);
								}
							});

			AlertDialog alert = builder.create();
			alert.show();
		} else {
			// With an active connection the result is true only if some Wi-Fi or mobile network
			// reports connected; any other kind returns false without a dialog.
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

	public String SendDataToServer(String catname,String email) {

		String status = "";

		try {
			StringBuilder sb = new StringBuilder();

			String androidId = Settings.Secure.getString(getActivity()
					.getContentResolver(), Settings.Secure.ANDROID_ID);
			// Sends a GET request with the category, the email and the device's ANDROID_ID as
			// token, both text values URL-encoded as UTF-8.
			String link = "http://api.example/ws/suggestcategory.php?c="
					+ URLEncoder.encode(catname, "UTF-8") + "" + "&t=a" + "&e="+URLEncoder.encode(email, "UTF-8")
					+ "" + "&token=" + androidId;

			link = link.replaceAll(" ", "%20");
			URL url = new URL(link);
			Log.e("", "    Url " + url);
			InputStream inputStream = url.openStream();
			// The response is read line by line as ISO-8859-1, each line getting a "\n".
			BufferedReader br = new BufferedReader(new InputStreamReader(
					inputStream, "ISO-8859-1"), 8);

			String line;
			while ((line = br.readLine()) != null) {
				sb.append(line + "\n");
			}
			br.close();

			status = sb.toString();
			Log.e("result", "  " + status);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return status;
	}

	/**
	 * Inner class, so it uses the fragment's SendDataToServer and reads category, the one from
	 * the latest click.
	 */
	public class SendSuggestionTask extends AsyncTask<String, Void, String> {

		/**
		 * Created by onClick and owned by this task, which shows it before the request and
		 * dismisses it afterwards.
		 */
		private ProgressDialog progress;

		public SendSuggestionTask(ProgressDialog progress) {
			this.progress = progress;
		}

		@Override
		public void onPreExecute() {
			progress.show();
			android.util.Log.v("", "onPreExecute()");
			// Not cancelable, so the user cannot close it before onPostExecute runs.
			progress.setCancelable(false);
		}

		@Override
		protected String doInBackground(String... params) {
			android.util.Log.v("", "doInBackground(Void... params)");
			// params[0] is the category and params[1] the email, in the order passed to execute.
			return SendDataToServer(params[0],params[1]);
		}

		@Override
		public void onPostExecute(String status) {
			android.util.Log.v("", "onPostExecute()");
			android.util.Log.v("", "the result = " + status);

			// The thank-you dialog appears only if the progress dialog was still showing; the
			// server reply is only logged, not checked, so it appears even when status is empty.
			if (progress.isShowing()) {
				progress.dismiss();
				if (getActivity() == null)
					return; // the screen was left while the suggestion was sent
				AlertDialog.Builder alertbox = new AlertDialog.Builder(getActivity()); 
				alertbox.setMessage("Thank you for suggesting category " + category + ".");
				alertbox.setNeutralButton("OK",
						new android.content.DialogInterface.OnClickListener() {
							public void onClick(DialogInterface arg0, int arg1) 
							{
								
							}
						});
				alertbox.show();
			}
		}
	}

}
