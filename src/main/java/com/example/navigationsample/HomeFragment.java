/*
 * Shows the apps of one category as a list, each row with an image, a name, a description and an
 * Install or Uninstall button. When the fragment is created, a background task fills customList
 * from the local database or, if that category has no stored rows and a network is up, from the
 * server's tagged text response, storing each new app as it is parsed. The shared refresh button
 * runs Refresh, which fetches the category again, stores new apps, reloads the list from the
 * database, deletes stored apps the server no longer lists and reports whether the count changed.
 * customList, adapter, catid, vouchercode, message and voucherExpired are written by the
 * background tasks and read by the UI-thread callbacks. getData must run first, because it sets
 * catid and vouchercode, which Refresh and the server calls read.
 */
package com.example.navigationsample;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.navigationsample.Scrapper.Scraper;
import com.example.navigationsample.collectdatafromurl.AppData;
import com.example.navigationsample.database.DBAdapter;
import com.lazyLoading.ImageLoader;
import com.pribetro.apps_catalog.R;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.http.util.ByteArrayBuffer;

/**
 * Its state lives in package-private fields that the background tasks write and the UI-thread
 * callbacks read. The arguments bundle must carry CatID and voucherCode before the first load
 * runs.
 */
public class HomeFragment extends Fragment {

	/**
	 * Created in onCreate, so it exists before any task runs. It is opened and closed around each
	 * group of calls in this class.
	 */
	DBAdapter adb;
	/**
	 * Holds the rows the adapter shows. Background tasks replace this reference rather than
	 * editing the adapter's list, so the screen changes only when an onPostExecute builds a new
	 * OrderAdapter over it.
	 */
	ArrayList<AppData> customList = new ArrayList<AppData>();
	OrderAdapter adapter;
	ListView viewActionsList;
	String vouchercode;
	/**
	 * getData sets catid, and Refresh, saveAppInfoToDB and the voucher dialogs reuse it. message
	 * holds the last server message text, which is shown when the voucher has expired.
	 */
	String catid, message;
	int voucherExpired = 0;// set to 1 when the server reports that the voucher period
					// has expired.
	int size, totalcount, webcount;
	MenuData[] menu_data;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.home, container, false);
		// The header and id text views are cleared and hidden on this screen.
		TextView tv = (TextView) v.findViewById(R.id.header);
		tv.setText("");
		tv.setVisibility(TextView.GONE);
		TextView tv1 = (TextView) v.findViewById(R.id.textid);
		tv1.setText("");
		tv1.setVisibility(TextView.GONE);
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// refreshbtn is a static view owned by MainActivity. Each call replaces its click
		// listener, so the button always refreshes the fragment whose view was created last.
		MainActivity.refreshbtn.setVisibility(View.VISIBLE);
		MainActivity.refreshbtn
				.setBackgroundResource(R.drawable.refresh_button);
		MainActivity.refreshbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// With no network, checkInternetConnection shows its own alert and no refresh
				// starts.
				if (checkInternetConnection()) {
					ProgressDialog progress = new ProgressDialog(getActivity());
					progress.setMessage("Loading...");

					new Refresh(progress).execute();

				}

			}
		});

		return v;

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// This view is bound after onCreate has already started LoadAppsTask, so showData has to
		// cope with the list not being bound yet.
		viewActionsList = (ListView) getView().findViewById(R.id.listView1);

	}

	/* loads the app list in the background */

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Created before the task starts, because getData uses it from the background thread.
		adb = new DBAdapter(getActivity());

		ProgressDialog progress = new ProgressDialog(getActivity());
		progress.setMessage("Loading...");

		// Started before the view exists. Both onPostExecute and onResume call showData, so
		// whichever one runs after the list view is bound attaches the adapter.
		new LoadAppsTask(progress).execute();

	}

	@Override
	public void onResume() {
		super.onResume();
		// Posting defers showData past the current lifecycle step. Setting the adapter again makes
		// the list rebind every row, so the install labels are recomputed after returning from an
		// install or uninstall screen.
		new Handler().post(new Runnable() {

			@Override
			public void run() {
				showData();
			}
		});
	}

	public class LoadAppsTask extends AsyncTask<Void, Void, Void> {

		ProgressDialog progress;

		public LoadAppsTask(ProgressDialog progress) {
			this.progress = progress;

		}

		@Override
		public void onPreExecute() {
			progress.show();

		}

		@Override
		protected Void doInBackground(Void... params) {
			// Runs off the UI thread. getData fills customList and may set voucherExpired and
			// message.
			getData();

			return null;
		}

		@Override
		public void onPostExecute(Void unused) {
			if (getActivity() == null)
				return; // the list was left while it loaded

			// The adapter is built here, on the UI thread, over the list that getData produced.
			adapter = new OrderAdapter(getActivity(), R.layout.rowlayout,
					customList);

			showData();

			progress.dismiss();
			// voucherExpired is set only when the server refused the listing with the voucher
			// message. OK then calls updatetoremoveVoucherValue for this category.
			if (voucherExpired == 1) {
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
						getActivity());

				// Set the message show for the Alert time
				alertDialogBuilder.setMessage(message).setCancelable(false)
						.setPositiveButton("OK", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								adb.updatetoremoveVoucherValue(catid);
							}
						});

				// Create the Alert dialog
				AlertDialog alertDialog = alertDialogBuilder.create();
				// Show the Alert Dialog box
				alertDialog.show();
			}

		}

	}

	/**
	 * Binds AppData rows to rowlayout views. The same list is kept as data and passed to
	 * ArrayAdapter, so both see the same rows.
	 */
	public class OrderAdapter extends ArrayAdapter<AppData> {
		ArrayList<AppData> data;
		Context context;
		public ImageLoader imageLoader;

		public OrderAdapter(Context context, int textViewResourceId,
				ArrayList<AppData> arr) {
			super(context, textViewResourceId, arr);
			this.data = arr;
			this.context = context;
			// Each adapter gets its own ImageLoader, so every load and refresh, which builds a new
			// adapter, starts a new loader.
			imageLoader = new ImageLoader(this.context);

		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View v = convertView;

			// Recycled rows arrive as convertView and only a null one is inflated. Every text,
			// label and listener below must therefore be set on every call, or a recycled row
			// would keep another app's state.
			if (v == null) {
				LayoutInflater vi;
				vi = (LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(R.layout.rowlayout, null);

			}

			final AppData pdata = data.get(position);

			if (pdata != null) {
				TextView nameText = (TextView) v.findViewById(R.id.tvCity);
				TextView descText = (TextView) v.findViewById(R.id.tvCondition);
				RelativeLayout layout = (RelativeLayout) v
						.findViewById(R.id.rel);
				final TextView chekbtn = (TextView) v
						.findViewById(R.id.button1);
				ImageView iv = (ImageView) v.findViewById(R.id.list_image);
				if (nameText != null) {
					nameText.setText(pdata.getAppname());
				}
				if (descText != null) {
					descText.setText(pdata.getAppdesc());
				}

				// load the app image into the imageview
				if (iv != null) {
					imageLoader.DisplayImage(pdata.getAppimageurl(), iv);

				}
				// The button label is the row's state. It is derived here from whether the package
				// is installed, and the click handler below branches on the exact text Uninstall.
				try {
					boolean installed = appInstalledOrNot(pdata
							.getApplicationPacakge());
					if (installed) {

						chekbtn.setText("Uninstall");
						chekbtn.setTextColor(Color.parseColor("#367b11"));
						chekbtn.setBackgroundResource(R.drawable.blank_button);
					} else {
						chekbtn.setText("Install");
						chekbtn.setBackgroundResource(R.drawable.blank_button);
						chekbtn.setTextColor(Color.parseColor("#16577e"));
					}
				} catch (Exception e) {
					// Any failure is only printed, and the button keeps whatever label the
					// recycled view had.
					e.printStackTrace();
				}

				// Unlike the text and image calls above, this line has no null check, so the row
				// layout must contain list_image.
				iv.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						// start the url content..
						Intent intent = new Intent(Intent.ACTION_VIEW);
						// ACTION_VIEW on the stored app URL lets the system pick the activity that
						// opens it.
						intent.setData(Uri.parse(pdata.getAppurl()));
						startActivity(intent);

					}
				});

				chekbtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						String value = chekbtn.getText().toString();

						// This compares the label text, so any change to the Install or Uninstall
						// strings set above must be mirrored here.
						if (value.equals("Uninstall")) {

							new Handler().post(new Runnable() {

								@Override
								public void run() {

									// Builds a package: URI from the package name parsed out of
									// the app URL. ACTION_DELETE asks the system to show its
									// uninstall screen for that package.
									Uri packageURI = Uri.parse("package:"
											+ pdata.getApplicationPacakge());
									Intent uninstallIntent = new Intent(
											Intent.ACTION_DELETE, packageURI);
									startActivity(uninstallIntent);
									new Handler().post(new Runnable() {

										@Override
										public
										void run() {
										}

									});

									// The label switches to Install as soon as the uninstall
									// screen is started, without waiting for its result. The next
									// bind of the row, such as the one showData causes in
									// onResume, resets it from the real install state.
									chekbtn.setText("Install");
									chekbtn.setTextColor(Color
											.parseColor("#16577e"));
									chekbtn.setBackgroundResource(R.drawable.blank_button);
								}
							});

						} else {
							// start the url content..

							Intent intent = new Intent(Intent.ACTION_VIEW);
							// Install opens the same app URL as tapping the image does.
							intent.setData(Uri.parse(pdata.getAppurl()));
							startActivity(intent);

							new Handler().post(new Runnable() {

								@Override
								public void run() {
								}
							});

						}
					}

				});

			}

			return v;
		}
	}

	/*
	 * checks whether the given package is installed on the device
	 */

	private boolean appInstalledOrNot(String uri) {

		// getPackageInfo throws NameNotFoundException when the package is absent, and that is the
		// only signal used here. Any other exception reaches the catch in getView. The fragment
		// must be attached, since this goes through getActivity.
		PackageManager packageManager = getActivity().getPackageManager();
		boolean app_installed = false;
		try {
			packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed;
	}

	public ArrayList<ApplicationInfo> getInstalledApplicationsList(
			PackageManager pm) {
		ArrayList<ApplicationInfo> packages = (ArrayList<ApplicationInfo>) pm
				.getInstalledApplications(PackageManager.GET_META_DATA);
		return packages;
	}

	/* reports an install of the given app to the server */
	public void sendInstallToServer(String appid) {
		try {
			StringBuilder sb = new StringBuilder();
			String response;

			// A blocking GET carrying the app id, a fixed device value and the vouchercode field
			// that getData sets. It must run off the main thread.
			URL url = new URL(
					"http://storefront.example/ws/install.php?appid="
							+ appid
							+ "&device=a&vouchercode=" + vouchercode);

			InputStream inputStream = url.openStream();
			BufferedReader br = new BufferedReader(new InputStreamReader(
					inputStream, "ISO-8859-1"), 8);
			String line;
			while ((line = br.readLine()) != null) {
				sb.append(line + "\n");
			}
			br.close();
			response = sb.toString();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public void sendUnInstallToServer(String appid) {
		try {
			StringBuilder sb = new StringBuilder();
			String response;

			// Same request shape as sendInstallToServer, sent to the uninstall path.
			URL url = new URL(
					"http://storefront.example/ws/uninstall.php?appid="
							+ appid
							+ "&device=a&vouchercode=" + vouchercode);

			InputStream inputStream = url.openStream();
			BufferedReader br = new BufferedReader(new InputStreamReader(
					inputStream, "ISO-8859-1"), 8);
			String line;
			while ((line = br.readLine()) != null) {
				sb.append(line + "\n");
			}
			br.close();
			response = sb.toString();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * loads the app list from the database, or from the server when the
	 * database has no apps for this category
	 */
	public void getData() {
		// getArguments must hold CatID and voucherCode. A missing bundle throws a
		// NullPointerException inside the background task.
		Bundle bundle = this.getArguments();
		catid = bundle.getString("CatID");
		vouchercode = bundle.getString("voucherCode");
		TelephonyManager TelephonyMgr = (TelephonyManager) getActivity()
				.getSystemService(Context.TELEPHONY_SERVICE);
		// getDeviceId needs the phone-state permission. Its value is only passed on to
		// getAllAppWithRelatedtoCategory.
		String szImei = TelephonyMgr.getDeviceId();
		adb.openDB();

		// A count above zero means the category was stored earlier. The database copy is then used
		// and no request is made, so stored rows change only through Refresh.
		int size = adb.getCount(catid);
		adb.closeDB();
		if (size > 0) {
			Log.e("", "in to the database " + size);
			customList = adb.getAppList(catid);
		} else {

			// With no stored rows and no network, customList stays as it was, normally empty, and
			// checkInternetConnection's alert offers to leave the screen.
			if (checkInternetConnection()) {

				customList = getAllAppWithRelatedtoCategory(adb, vouchercode,
						szImei, catid);
				
			}
		}

	}

	public void showData() {

		// Any exception, such as the list view not being bound yet, is swallowed. onResume calls
		// this method again later.
		try {
			viewActionsList.setDivider(null);
			viewActionsList.setDividerHeight(2);
			viewActionsList.setFastScrollEnabled(true);
			viewActionsList.setAdapter(adapter);
			
		} catch (Exception e) {

		}
	}

	public ArrayList<AppData> getAllAppWithRelatedtoCategory(DBAdapter adb,
			String codeid, String szImei, String catid) {
		// Returned even on failure, so callers get an empty list rather than null.
		ArrayList<AppData> list = new ArrayList<AppData>();

		try {
			StringBuilder sb = new StringBuilder();
			String response;

			// The request is built from catid and a fixed type value only.
			URL url = new URL(
					"http://storefront.example/ws/showapps_inapp.php?catid="
							+ catid + "&type=a");

			InputStream inputStream = url.openStream();
			// The body is decoded as ISO-8859-1 and rejoined with a newline after each line.
			BufferedReader br = new BufferedReader(new InputStreamReader(
					inputStream, "ISO-8859-1"), 8);
			String line;
			while ((line = br.readLine()) != null) {
				sb.append(line + "\n");
			}
			br.close();
			response = sb.toString();

			// The response is read as tagged text. Scraper is asked for the text between each
			// opening and closing tag.
			String success = Scraper.ExtractSingleValue(response,
					"<success>", ">", "", "</success>", 1, 0, false);

			message = Scraper.ExtractSingleValue(response,
					"<message>", ">", "", "</message>", 1, 0, false);

			// parseInt runs before the success check. A missing or non-numeric count throws into
			// the catch, and the method returns an empty list even when apps were sent.
			webcount = Integer.parseInt(Scraper.ExtractSingleValue(
					response, "<count>", ">", "", "</count>", 1, 0, false));

			// Only the exact string 1 counts as success.
			if (success.equals("1")) {

				List<String> obj;
				obj = Scraper.ExtractBlock(response, "<app>");
				// Each app block becomes one AppData tagged with the requested category and is
				// stored as soon as it is parsed. If parsing fails partway, the earlier apps stay
				// saved and the list returns only those added so far.
				for (String string : obj) {
					AppData cd = new AppData();
					cd.setAppcategoryid(catid);
					cd.setAppid(Scraper.ExtractSingleValue(string, "<appid>",
							">", "", "</appid>", 1, 0, false));
					cd.setAppname(Scraper.ExtractSingleValue(string,
							"<appnm>", ">", "", "</appnm>", 1, 0, false));
					cd.setAppdesc(Scraper.ExtractSingleValue(string,
							"<appdesc>", ">", "", "</appdesc>", 1, 0, false));
					String imagename = Scraper.ExtractSingleValue(string,
							"<appimg>", ">", "", "</appimg>", 1, 0, false);
					// Only the image file name comes from the server; it is joined to a fixed
					// image path.
					String imageurl = "http://storefront.example/admin/images/AppImages/"
							+ imagename;

					cd.setAppimageurl(imageurl);

					// setting app url
					String appurl = Scraper.ExtractSingleValue(string,
							"<appurl>", ">", "", "</appurl>", 1, 0, false);
					cd.setAppurl(appurl);
					// setting the application package
					String apppacage = Scraper.ExtractSingleValue(appurl,
							"?id", "=", "", "&feature", 1, 0, false);
					// The package name is the part of the app URL's query between ?id and
					// &feature. appInstalledOrNot and the uninstall intent both depend on it.
					cd.setApplicationPacakge(apppacage);

					// to save the data to the database listing
					saveAppInfoToDB(adb, cd);

					list.add(cd);

				}
			} else if (message.contains("used for only 3 months after purchase")) {
				// A refusal whose message contains this phrase is the only case that sets
				// voucherExpired. Any other refusal just returns an empty list.
				voucherExpired = 1;

			}

		} catch (Exception e) {

			e.printStackTrace();
		}

		return list;
	}

	private byte[] getLogoImage(String url) {
		// Reads the stream one byte at a time into a buffer that starts at 500 bytes and grows.
		// Any failure is logged and null is returned.
		try {
			URL imageUrl = new URL(url);
			URLConnection ucon = imageUrl.openConnection();
			InputStream is = ucon.getInputStream();
			BufferedInputStream bis = new BufferedInputStream(is);

			ByteArrayBuffer baf = new ByteArrayBuffer(500);
			int current = 0;
			while ((current = bis.read()) != -1) {
				baf.append((byte) current);
			}

			return baf.toByteArray();
		} catch (Exception e) {
			Log.d("ImageManager", "Error: " + e.toString());
		}
		return null;
	}

	/* method to storing data to the database */
	public void saveAppInfoToDB(DBAdapter adb, AppData cd) {

		try {

			adb.openDB();

			// showAppData is called without a category. Column 1 of each row is compared with the
			// app id, ignoring case, and an empty cursor leads to an insert with no scan.
			Cursor cur = adb.showAppData();
			int size = cur.getCount();

			Log.e("", "Total Database size before the refresh = " + size
					+ "And categorivise = " + adb.getCount(catid));
			if (cur.getCount() == 0) {

				adb.addAppRow(cd.getAppcategoryid(), cd.getAppid(),
						cd.getAppdesc(), cd.getAppname(), cd.getAppimageurl(),
						cd.getApplicationPacakge(), cd.getAppurl());

			} else {
				// flag ends as 1 only when a match is found. Both 2 and 0 (a cursor with no first
				// row) lead to an insert. Example: stored ids A and B with an incoming b match, so
				// b is skipped and no app id is added twice.
				int flag = 0;

				if (cur != null) {
					// move cursor to first row
					if (cur.moveToFirst()) {
						do {
							String data = cur.getString(1);
							if (cd.getAppid().equalsIgnoreCase(data)) {
								flag = 1;
								break;

							} else {
								flag = 2;
							}

						} while (cur.moveToNext());
					}
				}

				if (flag == 1) {
					// app already stored
				} else {
					adb.addAppRow(cd.getAppcategoryid(), cd.getAppid(),
							cd.getAppdesc(), cd.getAppname(),
							cd.getAppimageurl(), cd.getApplicationPacakge(),
							cd.getAppurl());

				}

			}

			cur.close();

			adb.closeDB();

		} catch (Exception se) {
			se.printStackTrace();
			adb.closeDB();
		}
	}

	/**
	 * After a tap on the refresh button, re-syncs this category with the server: it stores new
	 * apps, deletes stored apps the server no longer lists and reports whether the count changed.
	 */
	public class Refresh extends AsyncTask<Void, Void, Void> {

		ProgressDialog progress;
		

		public Refresh(ProgressDialog progress) {
			this.progress = progress;
		}

		@Override
		public void onPreExecute() {
			progress.show();
			// The user cannot cancel the dialog, so it normally stays up until onPostExecute,
			// which updates the screen only while the dialog is still showing.
			progress.setCancelable(false);
		}

		@Override
		protected Void doInBackground(Void... params) {
            try{
			adb.openDB();
			// size is the stored row count for the category before this sync; onPostExecute
			// compares it with the server's count.
			size = adb.getCount(catid);
			adb.closeDB();
			// The raw response is fetched once and parsed twice: here for the count, and in
			// refreshAllApps for the apps.
			String resultdata = getallApps();

			String count = Scraper.ExtractSingleValue(resultdata,
					"<count>", ">", "", "</count>", 1, 0, false);
			// A missing count makes parseInt throw, which skips the rest of the sync and goes to
			// the catch below.
			totalcount = Integer.parseInt(count);

			// refreshAllApps stores every app not yet in the database, so at this point the
			// database holds both old and new rows.
			ArrayList<AppData> applistData = refreshAllApps(resultdata);

			if (customList != null && customList.size() > 0) {
				// a new list: the list on screen still shows the old one
				customList = new ArrayList<AppData>();
			}

			// After a refresh, the shown list is always rebuilt from the database rather than from
			// the parsed response.
			customList = adb.getAppList(catid);

			/* code for removing the difference in the two arrays */
			
			List<String> webID = new ArrayList<String>();
			List<String> Dbid = new ArrayList<String>();
			for (AppData data : customList) {

				Dbid.add(data.getAppid());
			}

			for (AppData data1 : applistData) {

				webID.add(data1.getAppid());

			}

			// The set difference gives the stored ids the server no longer lists. Example: stored
			// {a, b, c} and server {b, c, d} leave {a}; refreshAllApps has already inserted d.
			Set<String> webidset = new HashSet<String>();
			webidset.addAll(webID);

			Set<String> dbidset = new HashSet<String>();
			dbidset.addAll(Dbid);

			dbidset.removeAll(webidset);

			for (String diffElement : dbidset) {
				Log.e("", " differ apps " + diffElement);
				// Each stale id is removed from the database and from customList. Iterator.remove
				// avoids the ConcurrentModificationException that removing inside a for-each loop
				// would throw.
				adb.openDB();
				adb.deleteAppRow(diffElement);
				adb.closeDB();

				Iterator<AppData> iterator = customList.iterator();
				while (iterator.hasNext()) {
					AppData cd = iterator.next();
					if (cd.getAppid().equals(diffElement)) {
						iterator.remove();
					}

				}

			}

			return null;
		}
            catch(Exception ee){
		ee.printStackTrace();
		totalcount = size; // nothing was synced, so nothing is reported as updated
		
    }
return null;
			
		}

		@Override
		public void onPostExecute(Void unused) {

			// Acts only while the dialog is still showing; otherwise the refreshed list is not
			// displayed.
			if (progress != null && progress.isShowing()) {
				// A fresh adapter over the rebuilt customList replaces the one LoadAppsTask made.
				adapter = new OrderAdapter(getActivity(), R.layout.rowlayout,
						customList);
				adapter.notifyDataSetChanged();

				showData();

				progress.dismiss();
				if (voucherExpired == 1) {
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
							getActivity());
					// Set a title for alert dialog
					// builder
					alertDialogBuilder.setTitle("Info");
					// Set the message show for the Alert time
					alertDialogBuilder.setMessage(message)
							.setCancelable(false)
							.setPositiveButton("OK", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int id) {
									adb.updatetoremoveVoucherValue(catid);
								}
							});

					// Create the Alert dialog
					AlertDialog alertDialog = alertDialogBuilder.create();
					// Show the Alert Dialog box
					alertDialog.show();
				}
				// Compares the server's count with the rows stored before the sync. Example: 5
				// stored and a count of 7 gives Apps Updated, while 5 and 5 gives No Apps Updated
				// even if ids were swapped. A failed sync also ends up equal through the catch.
				if (totalcount != size) {

					String message = "";
					if (totalcount < size) {
						message = "Apps Updated ";
					} else if (totalcount > size) {

						message = "Apps Updated ";
					}
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
							getActivity());

					// Set a title for alert dialog
					// builder
					alertDialogBuilder.setMessage(message)
							.setTitle("Info")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog, int id) {
											// dialog box is canceled.
											dialog.cancel();
										}
									});

					// Create the Alert dialog
					AlertDialog alertDialog = alertDialogBuilder.create();
					// Show the Alert Dialog box
					alertDialog.show();

				} else {

					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
							getActivity());
					// Set a title for alert dialog
					// builder
					// Set the message show for the Alert time
					alertDialogBuilder.setMessage("No Apps Updated")
							.setCancelable(false)
							.setTitle("Info")
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(
												DialogInterface dialog, int id) {
											// dialog box is canceled.
											dialog.cancel();
										}
									});

					// Create the Alert dialog
					AlertDialog alertDialog = alertDialogBuilder.create();
					// Show the Alert Dialog box
					alertDialog.show();

				}
				progress.dismiss();
			}

		}

	}

	/**
	 * Like getData, but it always fetches, from the v2 path, and then reloads from the database;
	 * it is a blocking network call. Its catid and vouchercode are locals that shadow the fields,
	 * so the fields keep the values getData set, and saveAppInfoToDB's log still reads the field.
	 */
	public void refreshAndgetData() {
		Bundle bundle = this.getArguments();
		String catid = bundle.getString("CatID");
		String vouchercode = bundle.getString("voucherCode");
		TelephonyManager TelephonyMgr = (TelephonyManager) getActivity()
				.getSystemService(Context.TELEPHONY_SERVICE);
		String szImei = TelephonyMgr.getDeviceId();

		// add data to the database
		customList = updateAllAppWithRelatedtoCategory(adb, vouchercode, szImei,
				catid);

		// clear the list and reload it from the database

		if (customList != null && customList.size() > 0) {
			// Empties the returned list before the reference is replaced by the database copy.
			customList.removeAll(customList);
		}
		customList = adb.getAppList(catid);

	}

	/**
	 * Parses a response that getallApps already fetched. Unlike the first-load parser, it reads no
	 * count and tags apps with the catid field. Failures are swallowed silently, and the apps
	 * parsed so far are returned.
	 */
	public ArrayList<AppData> refreshAllApps(String response) {
		ArrayList<AppData> list = new ArrayList<AppData>();
		try {

			String success = Scraper.ExtractSingleValue(response,
					"<success>", ">", "", "</success>", 1, 0, false);

			message = Scraper.ExtractSingleValue(response,
					"<message>", ">", "", "</message>", 1, 0, false);

			if (success.equals("1")) {
				List<String> obj;
				obj = Scraper.ExtractBlock(response, "<app>");
				for (String string : obj) {
					AppData cd = new AppData();
					cd.setAppcategoryid(catid);
					cd.setAppid(Scraper.ExtractSingleValue(string, "<appid>",
							">", "", "</appid>", 1, 0, false));
					cd.setAppname(Scraper.ExtractSingleValue(string,
							"<appnm>", ">", "", "</appnm>", 1, 0, false));
					cd.setAppdesc(Scraper.ExtractSingleValue(string,
							"<appdesc>", ">", "", "</appdesc>", 1, 0, false));
					String imagename = Scraper.ExtractSingleValue(string,
							"<appimg>", ">", "", "</appimg>", 1, 0, false);
					String imageurl = "http://storefront.example/admin/images/AppImages/"
							+ imagename;

					cd.setAppimageurl(imageurl);

					// setting app url
					String appurl = Scraper.ExtractSingleValue(string,
							"<appurl>", ">", "", "</appurl>", 1, 0, false);
					cd.setAppurl(appurl);
					// setting the application package
					String apppacage = Scraper.ExtractSingleValue(appurl,
							"?id", "=", "", "&feature", 1, 0, false);
					cd.setApplicationPacakge(apppacage);

					// to save the data to the database listing
					saveAppInfoToDB(adb, cd);

					list.add(cd);

				}
			} else if (message.contains("used for only 3 months after purchase")) {
				// Same voucher rule as the first load; Refresh's onPostExecute then shows the
				// alert.
				voucherExpired = 1;

			}

		} catch (Exception e) {
		}

		return list;
	}

	/**
	 * Same parsing and storing as getAllAppWithRelatedtoCategory, but against the v2 path of the
	 * service.
	 */
	public ArrayList<AppData> updateAllAppWithRelatedtoCategory(DBAdapter adb,
			String codeid, String szImei, String catid) {
		ArrayList<AppData> list = new ArrayList<AppData>();

		try {
			StringBuilder sb = new StringBuilder();
			String response;

			URL url = new URL(
					"http://storefront.example/v2/ws/showapps_inapp.php?catid="
							+ catid + "&type=a");

			InputStream inputStream = url.openStream();
			BufferedReader br = new BufferedReader(new InputStreamReader(
					inputStream, "ISO-8859-1"), 8);
			String line;
			while ((line = br.readLine()) != null) {
				sb.append(line + "\n");
			}
			br.close();
			response = sb.toString();

			String success = Scraper.ExtractSingleValue(response,
					"<success>", ">", "", "</success>", 1, 0, false);

			message = Scraper.ExtractSingleValue(response,
					"<message>", ">", "", "</message>", 1, 0, false);

			webcount = Integer.parseInt(Scraper.ExtractSingleValue(
					response, "<count>", ">", "", "</count>", 1, 0, false));

			if (success.equals("1")) {

				List<String> obj;
				obj = Scraper.ExtractBlock(response, "<app>");
				for (String string : obj) {
					AppData cd = new AppData();
					cd.setAppcategoryid(catid);
					cd.setAppid(Scraper.ExtractSingleValue(string, "<appid>",
							">", "", "</appid>", 1, 0, false));
					cd.setAppname(Scraper.ExtractSingleValue(string,
							"<appnm>", ">", "", "</appnm>", 1, 0, false));
					cd.setAppdesc(Scraper.ExtractSingleValue(string,
							"<appdesc>", ">", "", "</appdesc>", 1, 0, false));
					String imagename = Scraper.ExtractSingleValue(string,
							"<appimg>", ">", "", "</appimg>", 1, 0, false);
					String imageurl = "http://storefront.example/admin/images/AppImages/"
							+ imagename;

					cd.setAppimageurl(imageurl);

					// setting app url
					String appurl = Scraper.ExtractSingleValue(string,
							"<appurl>", ">", "", "</appurl>", 1, 0, false);
					cd.setAppurl(appurl);
					// setting the application package
					String apppacage = Scraper.ExtractSingleValue(appurl,
							"?id", "=", "", "&feature", 1, 0, false);
					cd.setApplicationPacakge(apppacage);

					// to save the data to the database listing
					saveAppInfoToDB(adb, cd);

					list.add(cd);

				}
			} else if (message.contains("used for only 3 months after purchase")) {
				voucherExpired = 1;
			}

		} catch (Exception e) {

			e.printStackTrace();
		}

		return list;
	}

	/**
	 * Returns the raw response text, or an empty string if the request fails at any point.
	 */
	public String getallApps() {

		String result = "";
		try {
			StringBuilder sb = new StringBuilder();

			URL url = new URL(
					"http://storefront.example/ws/showapps_inapp.php?catid="
							+ catid + "&type=a");

			InputStream inputStream = url.openStream();
			BufferedReader br = new BufferedReader(new InputStreamReader(
					inputStream, "ISO-8859-1"), 8);
			String line;
			while ((line = br.readLine()) != null) {
				sb.append(line + "\n");
			}
			br.close();
			result = sb.toString();
			return result;
		} catch (Exception e) {

			e.printStackTrace();
		}

		return result;

	}
	/**
	 * Returns true only when the active network is available and connected and some network
	 * reports a connected WIFI or MOBILE type. An active connection of any other type returns
	 * false with no alert. No active network returns false and shows an alert.
	 */
	private boolean checkInternetConnection() {

		boolean connected = false;
		
			boolean haveConnectedWifi = false;
			boolean haveConnectedMobile = false;

			ConnectivityManager cm = (ConnectivityManager) getActivity()
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			// getAllNetworkInfo lists every network, not just the active one, so any connected
			// WIFI or MOBILE entry passes the second check.
			NetworkInfo[] netInfo = cm.getAllNetworkInfo();
			if (cm.getActiveNetworkInfo() != null
					&& cm.getActiveNetworkInfo().isAvailable()
					&& cm.getActiveNetworkInfo().isConnected()) {
				connected = true;
				for (NetworkInfo ni : netInfo) {
					if (ni.getTypeName().equalsIgnoreCase("WIFI"))
						if (ni.isConnected())

							haveConnectedWifi = true;
					if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
						if (ni.isConnected())
							haveConnectedMobile = true;
				}
				if (haveConnectedWifi == true || haveConnectedMobile == true) {
					connected = true;
				} else {
					connected = false;
				}

			} else {
				// getData asks from the background task, so the alert is built on the UI thread
				getActivity().runOnUiThread(new Runnable() {
					public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setMessage("Internet Connection not Present");
				builder.setPositiveButton("OK", new DialogInterface.OnClickListener() 
			    {
			       @Override
			       public void onClick(DialogInterface dialog, int which) 
			       {
			    	   // Pops this fragment off the back stack, leaving a screen that has no data.
			    	   getFragmentManager().popBackStack();   
			         
			        }
			     });
			 
			    AlertDialog alert = builder.create();
			    alert.show();
					}
				});
					}
	return connected;
	}

}
