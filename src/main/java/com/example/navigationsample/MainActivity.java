/*
 * Builds a side-menu screen whose five entries swap fragments into the content area, and runs a
 * category sync with the server in the background. The menu list, the adapter and showFragment
 * share the stored list position through Global, so whichever entry was chosen last is the one
 * highlighted and shown. The refresh button first checks the network, then starts
 * RefreshCategoriesTask. That task fetches one XML response, writes each category to the local
 * database, deletes rows whose ids the server no longer lists, and reports by comparing the local
 * row count with the server's count.
 */
package com.example.navigationsample;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.navigationsample.Scrapper.Scraper;
import com.example.navigationsample.database.DBAdapter;
import com.pribetro.apps_catalog.R;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.http.util.ByteArrayBuffer;

import shared.ui.actionscontentview.ActionsContentView;

public class MainActivity extends FragmentActivity {
	/**
	 * Static so other fragments can reach these views (StoreLocatorFragment hides the refresh and
	 * back buttons); they stay null until onCreate assigns them.
	 */
	public static ActionsContentView viewActionsContentView;
	/**
	 * Filled from the database during a sync and pruned of ids the server dropped; onPostExecute
	 * shows its info dialog only when this list is non-empty.
	 */
	ArrayList<CategoryData> categorylist;
	public static Button back, refreshbtn;
	String[] values;
	public static TextView title;
	/**
	 * Pressed-state backgrounds, index-aligned with menu_data, so position 2 pairs suggestion_n
	 * with suggestion_p.
	 */
	ArrayList<Integer> myImageList;
	DBAdapter adb;
	/**
	 * size is the local row count before a sync and totalcount is the server's count value; a
	 * failed sync copies size into totalcount.
	 */
	int size, totalcount;
	CustomAdapter adapter;
	View.OnClickListener refreshListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);

		title = (TextView) findViewById(R.id.textView1);
		viewActionsContentView = (ActionsContentView) findViewById(R.id.actionsContentView);
		viewActionsContentView.setSwipingType(1);
		viewActionsContentView.setSpacingType(1);
		refreshbtn = (Button) findViewById(R.id.refresh);
		refreshbtn.setVisibility(View.GONE);

		back = (Button) findViewById(R.id.back);
		back.setVisibility(View.GONE);
		ListView viewActionsList = (ListView) findViewById(R.id.actions);
		// checkInternetConnection shows its own alert when there is no active network, so this
		// listener only needs to skip the refresh.
		refreshListener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (checkInternetConnection()) {
					refreshCategori();
				}
			}
		};
		refreshbtn.setOnClickListener(refreshListener);
		values = new String[] { "Home", "About", "Business", "Food", "Game",
				"Personal use", "Health", "Education" };
		// Five entries whose positions 0 to 4 match the cases in showFragment.
		MenuData[] menu_data = new MenuData[] { new MenuData(R.drawable.home_n),
				new MenuData(R.drawable.howitworks_n),
				new MenuData(R.drawable.suggestion_n),
				new MenuData(R.drawable.advertise_n),
				new MenuData(R.drawable.aboutus_n) };
		myImageList = new ArrayList<Integer>();
		myImageList.add(R.drawable.home_p);
		myImageList.add(R.drawable.howitworks_p);
		myImageList.add(R.drawable.suggestion_p);
		myImageList.add(R.drawable.advertise_p);
		myImageList.add(R.drawable.aboutus_p);

		adapter =new CustomAdapter(this, R.layout.menulist, menu_data);
		adapter.notifyDataSetChanged();
		viewActionsList.setAdapter(adapter);
		viewActionsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapter, View v, int position, long l) {
				// The position is stored before notifying, because getView reads it to pick the
				// pressed background for the new selection.
				Global.setListPosition(position);
				MainActivity.this.adapter.notifyDataSetChanged();
				showFragment(position);
			}
		});
		// Reopens whichever entry Global last held, rather than always opening the first one.
		showFragment(Global.getListPosition());
	}

	/**
	 * The task receives the dialog and shows and dismisses it itself. An exception while starting
	 * the task is printed and nothing else happens.
	 */
	protected void refreshCategori() {
		try {
			ProgressDialog progress = new ProgressDialog(MainActivity.this);
			progress.setMessage("Updating Categories...");
			RefreshCategoriesTask mytask = new RefreshCategoriesTask(progress);
			mytask.execute("");

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns true only when an active network exists, is available and is connected, and some
	 * WIFI or MOBILE network also reports connected. A connected active network of another type
	 * gives false with no dialog. The alert appears only when there is no active network, or it is
	 * unavailable or not connected.
	 */
	private boolean checkInternetConnection() {
		boolean networkStatus = false;
		final ConnectivityManager conMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo[] netInfo = conMgr.getAllNetworkInfo();
		if (conMgr.getActiveNetworkInfo() != null && conMgr.getActiveNetworkInfo().isAvailable() && conMgr.getActiveNetworkInfo().isConnected()) {
			boolean haveConnectedWifi = false;
			boolean haveConnectedMobile = false;

			for (NetworkInfo ni : netInfo) {

				if (ni.getTypeName().equalsIgnoreCase("WIFI")) {
					if (ni.isConnected())
						haveConnectedWifi = true;
				}
				if (ni.getTypeName().equalsIgnoreCase("MOBILE")) {
					if (ni.isConnected())
						haveConnectedMobile = true;
				}
			}

			networkStatus = haveConnectedWifi || haveConnectedMobile;
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
			builder.setMessage("Sorry, there is no Internet Connection.");
			builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// Do nothing but close the dialog

				}
			});

			AlertDialog alert = builder.create();
			alert.show();
			networkStatus = false;
		}
		return networkStatus;
	}

	/**
	 * Toggles between the menu panel and the content. Both branches keep the soft keyboard hidden.
	 */
	public void onActionsButtonClick(View view) {
		if (viewActionsContentView.isActionsShown()) {
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			viewActionsContentView.showContent();
		} else {
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			viewActionsContentView.showActions();
		}
	}

	/**
	 * Pops every back stack entry, then replaces the content fragment. A position outside 0 to 4
	 * only clears the back stack. Case 0 leaves the title unchanged.
	 */
	private void showFragment(int position) {
		Log.e("postion of list", "" + position);
		// The count is read once, so the loop runs over the entries that existed before any pop.
		int count = getSupportFragmentManager().getBackStackEntryCount();
		for (int i = 0; i < count; i++) {
			int id = getSupportFragmentManager().getBackStackEntryAt(i).getId();
			getSupportFragmentManager().popBackStack(id,
					FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}

		switch (position) {
		case 0:
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			getSupportFragmentManager().beginTransaction().replace(R.id.content,new MainScreen()).commit();
			viewActionsContentView.showContent();
			break;

		case 1:
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			getSupportFragmentManager().beginTransaction().replace(R.id.content,new HowitworkFragment()).commit();
			viewActionsContentView.showContent();
			title.setText("How it works");
			break;
		case 2:
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			getSupportFragmentManager().beginTransaction().replace(R.id.content,new SuggestCategory()).commit();
			viewActionsContentView.showContent();
			title.setText("Suggest Category");
			break;
		case 3:
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			getSupportFragmentManager().beginTransaction().replace(R.id.content,new AdvertiseFragment()).commit();
			viewActionsContentView.showContent();
			title.setText("Submit Your App");
			break;
		case 4:
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			getSupportFragmentManager().beginTransaction().replace(R.id.content,new AboutFragment()).commit();
			viewActionsContentView.showContent();
			title.setText("A Sample Studio's Venture");
			break;
		default:
			break;
		}

	}

	/**
	 * Category sync. onPreExecute runs on the UI thread and creates adb, which doInBackground then
	 * uses. onPostExecute shows the result back on the UI thread.
	 */
	public class RefreshCategoriesTask extends AsyncTask<String, Void, String> {
		private ProgressDialog progress = null;

		public RefreshCategoriesTask(ProgressDialog progress) {

			this.progress = progress;

		}

		@Override
		public void onPreExecute() {
			progress.show();
			// The user cannot dismiss the dialog while the sync runs.
			progress.setCancelable(false);
			adb = new DBAdapter(MainActivity.this);

		}

		@Override
		protected String doInBackground(String... params) {

			try {
				adb.openDB();
				Cursor cur = adb.showData();
				// The local row count is taken before any change, so it can later be compared with
				// the server's count.
				size = cur.getCount();
				cur.close();
				adb.closeDB();
				// This single response supplies both the count and the category blocks.
				String resultdata = getallCategory();
				String count = Scraper.ExtractSingleValue(resultdata, "<count>", ">", "", "</count>", 1, 0, false);
				// A missing or non-numeric <count> throws here. The catch below then skips the
				// whole sync, and no update is reported.
				totalcount = Integer.parseInt(count);
				{
					
					
					// refreshAllCategory also adds or updates each category in the database, so
					// the list read from the database next already holds the server's categories.
					ArrayList<CategoryData> categorylistData = refreshAllCategory(resultdata);
					if (categorylist != null) {
						if (categorylist.size() > 0) {
							categorylist.removeAll(categorylist);
						}
					}

					// The database now holds the old rows plus the server's rows, so the ids left
					// over after the set difference are the stale ones.
					categorylist 	=	adb.getCategory_List();
					ArrayList<String> webID = new ArrayList<String>();
					ArrayList<String> Dbid = new ArrayList<String>();
					for (CategoryData cd : categorylist) {
						Dbid.add(cd.getId());
					}

					for (CategoryData cd : categorylistData) {
						webID.add(cd.getId());
					}

					// Example: database ids {1,2,3} and server ids {2,3,4} leave {1} after
					// removeAll, so only row 1 is deleted.
					Set<String> webidset = new HashSet<String>();
					webidset.addAll(webID);

					Set<String> dbidset = new HashSet<String>();
					dbidset.addAll(Dbid);

					// ids stored locally that the server no longer lists
					dbidset.removeAll(webidset);

					for (String id : dbidset) {
						Log.e("", " differ " + id);
						adb.openDB();
						adb.deleteRow(id);

						adb.closeDB();
						// The break right after remove stops the for-each from advancing over the
						// changed list; ids are treated as unique.
						for (CategoryData cd : categorylist) {
							if (cd.getId().equals(id)) {

								categorylist.remove(cd);
								break;
							}
						}

					}

				}

			} catch (Exception e) {
				e.printStackTrace();
				// Setting totalcount equal to size routes onPostExecute to the "No Categories
				// Updated." dialog.
				totalcount = size;
			}

			// The result is not read by onPostExecute; the shared fields carry the outcome.
			return null;

		}

		@Override
		public void onPostExecute(String result) {
			// The reset, redraw and info dialogs below all sit inside this check, so they run only
			// while the progress dialog is still showing.
			if (progress.isShowing()) {

				progress.dismiss();
			
			// The sync returns the user to Home and redraws the menu so Home is highlighted.
			Global.setListPosition(0);	
			
			showFragment(Global.getListPosition());
			adapter.notifyDataSetChanged();

			if (categorylist != null) {
				if (categorylist.size() > 0) {

					// Any difference gives the same message in either direction. For example, 8
					// local rows against a server count of 9 shows "Categories Updated.", while 8
					// against 8 shows "No Categories Updated."
					if (totalcount != size) {
						String message = "";
						if (totalcount < size) {
							message = "Categories Updated.";

						} else if (totalcount > size) {
							message = "Categories Updated.";
						}
						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);

						// set dialog message
						alertDialogBuilder.setMessage(message).setTitle("Info").setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});

						// create alert dialog
						AlertDialog alertDialog = alertDialogBuilder.create();

						// show it
						alertDialog.show();

					} else {

						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);

						// set dialog message
						alertDialogBuilder.setMessage("No Categories Updated.").setTitle("Info")
								.setCancelable(false)
								.setPositiveButton("OK",
										new DialogInterface.OnClickListener() {
											public void onClick(DialogInterface dialog, int id) {
												dialog.cancel();
											}
										});

						// create alert dialog
						AlertDialog alertDialog = alertDialogBuilder.create();

						// show it
						alertDialog.show();

					}

				}
			}
			}

		}

	}

	/**
	 * Reads the whole response as ISO-8859-1 text, appending a newline after each line. It returns
	 * an empty string when anything fails.
	 */
	public String getallCategory() {
		String result = "";
		try {
			StringBuilder sb = new StringBuilder();

			URL url = new URL("http://catalog-service.example/ws/showcategories.php");

			InputStream inputStream = url.openStream();
			BufferedReader br = new BufferedReader(new InputStreamReader(inputStream, "ISO-8859-1"), 8);
			String line;
			while ((line = br.readLine()) != null) {
				sb.append(line + "\n");
			}
			br.close();

			result = sb.toString();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Turns each <Category> block into a CategoryData, stores it in the database and collects it,
	 * then sorts by name. An exception stops the loop, and the categories already built are still
	 * sorted and returned.
	 */
	private ArrayList<CategoryData> refreshAllCategory(String resultData) {
		ArrayList<CategoryData> list = new ArrayList<CategoryData>();
		try {

			List<String> obj;

			obj = Scraper.ExtractBlock(resultData, "<Category>");

			for (String string : obj) {

				CategoryData cd = new CategoryData();
				cd.setId(Scraper.ExtractSingleValue(string, "<catid>", ">", "", "</catid>", 1, 0, false));
				
				cd.setCategory_Name(Scraper.ExtractSingleValue(
						string, "<catname>", ">", "", "</catname>", 1, 0, false));
				cd.setCat_Imagefile_Name(Scraper.ExtractSingleValue(
						string, "<catimg>", ">", "", "</catimg>", 1, 0, false));
				cd.setPresscat_Imagefile_Name(Scraper.ExtractSingleValue(
						string, "<catpressedimg>", ">", "", "</catpressedimg>",
						1, 0, false));
				cd.setOrder(Scraper.ExtractSingleValue(string, "<catorder>",
						">", "", "</catorder>", 1, 0, false));
				// The server sends no voucher, so new rows get an empty one.
				cd.setVoucherNo("");

				String appimagename = Scraper.ExtractSingleValue(
						string, "<catimg>", ">", "", "</catimg>", 1, 0, false);

				String[] parts;
				// The text after "Normal/" is the file name. For example, ".../Normal/food.png"
				// gives "food.png". If assets/normal holds that file, only the name is kept.
				// Otherwise the name is blanked and both images are downloaded as bytes.
				if (appimagename.contains("Normal/")) {
					parts = appimagename.split("Normal/");

					String imagename = parts[1];

					if (assetExists(this, imagename)) {

						Log.e("", "  Found " + imagename);
						cd.setCat_imgename(imagename);
					} else {
						cd.setCat_imgename("");
						cd.setNormalimage(getImage(cd.getCat_Imagefile_Name()));
						cd.setPressimage(getImage(cd.getPresscat_Imagefile_Name()));
						Log.e("", " Not Found " + imagename);
					}

				}
				else
				{
					// Without the marker the category falls back to the launcher image name.
					cd.setCat_imgename("ic_launcher.png");	
				}
				updateCategoryNameandOrderToDB(cd);
				list.add(cd);

			}

		} catch (Exception e) {

			e.printStackTrace();
		}

		// Sorting happens after every database write, so it affects only the returned list and not
		// the order of the rows.
		Collections.sort(list, new CustomComparator());

		return list;

	}

	/**
	 * Reads one byte at a time into a buffer that starts at 500 bytes and grows. It returns null
	 * on any exception, so callers store null image bytes.
	 */
	private byte[] getImage(String url) {
		byte[] dat = null;
		URL imageURL;
		try {
			imageURL = new URL(url);

			URLConnection ucon = imageURL.openConnection();

			InputStream is = ucon.getInputStream();
			BufferedInputStream bis = new BufferedInputStream(is);

			ByteArrayBuffer baf = new ByteArrayBuffer(500);
			int current = 0;
			while ((current = bis.read()) != -1) {
				baf.append((byte) current);
			}

			return baf.toByteArray();

		} catch (Exception e) {

		}

		return dat;

	}

	/**
	 * Looks under the assets "normal/" folder and returns true only if the file opens; the stream
	 * is closed right away.
	 */
	public static boolean assetExists(Context context, String name) {
		boolean bAssetOk = false;
		try {
			InputStream stream = context.getAssets().open("normal/" + name);
			stream.close();
			bAssetOk = true;
		} catch (java.io.FileNotFoundException e) {
			Log.w("IOUtilities", "assetExists failed: " + e.toString());
		} catch (IOException e) {
			Log.w("IOUtilities", "assetExists failed: " + e.toString());
		}
		return bAssetOk;
	}

	/**
	 * Scans every row and compares column 0 with the category id, ignoring case. A match updates
	 * the name, order and images; no match adds a new row. A non-numeric order makes parseInt
	 * throw, and the catch then closes the database without writing.
	 */
	private void updateCategoryNameandOrderToDB(CategoryData cd) {
		try {

			adb.openDB();

			Cursor cur = adb.showData();
			// An empty table needs no scan; the row is added directly.
			if (cur.getCount() == 0) {
				adb.addRow(cd.getId(), cd.getCategory_Name(), cd.getCategory_Name(), cd.getPresscat_Imagefile_Name(), Integer.parseInt(cd.getOrder()), cd.getVoucherNo(), cd.getNormalimage(), cd.getPressimage(), cd.getCat_imgename());
			} else {
				boolean found = false;
				if (cur != null) {
					if (cur.moveToFirst()) {
						do {
							String data = cur.getString(0);
							String catid = cd.getId();

							if (data.equalsIgnoreCase(catid)) {
								found = true;
								break;
							} else {
								found = false;
							}
						} while (cur.moveToNext());
					}
				}
				if (found) {
					adb.updateCategorywithimg(cd.getId(), cd.getCategory_Name(), cd.getOrder(), cd.getNormalimage(), cd.getPressimage(), cd.getCat_imgename());
				} else {
					adb.addRow(cd.getId(), cd.getCategory_Name(), cd.getCategory_Name(), cd.getPresscat_Imagefile_Name(), Integer.parseInt(cd.getOrder()), cd.getVoucherNo(), cd.getNormalimage(), cd.getPressimage(), cd.getCat_imgename());

				}

			}
			cur.close();
			adb.closeDB();

		} catch (Exception e) {
			e.printStackTrace();
			adb.closeDB();

		}
	}

	/**
	 * Uses String.compareTo, which is case-sensitive, so "Zoo" sorts before "apps".
	 */
	public static class CustomComparator implements Comparator<CategoryData> {

		@Override
		public int compare(CategoryData o1, CategoryData o2) {

			return o1.getCategory_Name().compareTo(o2.getCategory_Name());
		}
	}

	/**
	 * Draws only each row's background, swapping in the pressed image for the selected position.
	 * Rows are inflated once and reused through a Holder kept in the view tag.
	 */
	public class CustomAdapter extends ArrayAdapter<MenuData> {

		int layoutResourceId;
		Context context;
		MenuData[] data = null;

		public CustomAdapter(Context context, int layoutResourceId, MenuData[] data) {
			super(context, layoutResourceId, data);
			this.layoutResourceId = layoutResourceId;
			this.context = context;
			this.data = data;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = convertView;
			Holder holder = null;

			if (row == null) {
				LayoutInflater inflater = ((Activity) context).getLayoutInflater();
				row = inflater.inflate(layoutResourceId, parent, false);

				holder = new Holder();
				holder.layout = (RelativeLayout) row.findViewById(R.id.backlayout);
				row.setTag(holder);
			} else {
				holder = (Holder) row.getTag();
			}
			MenuData md = data[position];
			// the selected entry shows its pressed image
			if (position ==Global.getListPosition()) {
				// The position indexes myImageList directly, so it must stay the same length and
				// order as data.
				holder.layout.setBackgroundResource(myImageList.get(position));
			} else {
				holder.layout.setBackgroundResource(md.ManuImage);
			}

			return row;
		}

		/**
		 * Only layout is assigned in getView; imgIcon and txtTitle stay null.
		 */
		class Holder {
			ImageView imgIcon;
			TextView txtTitle;
			RelativeLayout layout;
		}
	}
}
