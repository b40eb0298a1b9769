/*
 * Shows the app's categories as a grid of image buttons and lets the user filter them by name
 * prefix. On first load a background task reads them from the local database through DBAdapter, or
 * downloads them from a web service when the table is empty. The response holds <Category> blocks
 * that Scraper splits into CategoryData objects, which are stored and then sorted by name. The
 * refresh task downloads again, inserts or updates every category, and deletes stored rows the
 * server no longer lists. All paths fill the static categorylist, wrap a list in a new
 * OrderAdapter and call showData. showData needs gridview and searchedit, which onCreateView
 * assigns.
 */
package com.example.navigationsample;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.navigationsample.Scrapper.Scraper;
import com.example.navigationsample.database.DBAdapter;
import com.pribetro.apps_catalog.R;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.http.util.ByteArrayBuffer;

public class MainScreen extends Fragment {

	/**
	 * Static, so each onCreateView replaces it; onResume and the grid listeners use whichever
	 * instance was assigned last.
	 */
	public static EditText searchedit;
	GridView gridview;
	/**
	 * Reused on every keystroke: it is cleared, refilled with matches and wrapped in a new
	 * OrderAdapter.
	 */
	private ArrayList<CategoryData> searchResults = new ArrayList<CategoryData>();
	int textlength = 0;
	/**
	 * Static, so it outlives the fragment view; getData fills it from the background thread, and
	 * RefreshCategoriesTask reloads it from the database.
	 */
	public static ArrayList<CategoryData> categorylist;

	Button refresh, newsbtn, cricketbtn, bikebtn, mathsbtn, knowlegebtn, carbtn;

	DBAdapter adb;
	TextView crossbtn;
	RelativeLayout searchLayout;
	/**
	 * Set by RefreshCategoriesTask: totalcount is the server's <count> value and size is the
	 * stored row count before the refresh; onPostExecute compares them to pick its message.
	 */
	int totalcount;
	int size;
	
	/**
	 * Only gone has an initializer; value and touch start false. value is only ever assigned
	 * false, so showData always installs the scroll listener. touch gates the search bar, and gone
	 * tracks whether that bar is hidden.
	 */
	boolean value,  touch,gone = true;
	OrderAdapter adapter;

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The activity's shared title, refresh button and back button are reset here because other
		// fragments change them.
		MainActivity.title.setText("Apps-Catalog");
		View v = inflater.inflate(R.layout.mainscreen, container, false);
		

		MainActivity.refreshbtn.setVisibility(View.VISIBLE);
		// HomeFragment takes the shared button over; Home gives it back to the category refresh.
		MainActivity.refreshbtn.setOnClickListener(((MainActivity) getActivity()).refreshListener);
		MainActivity.back.setVisibility(View.GONE);

		gridview = (GridView) v.findViewById(R.id.gridview);

		searchedit = (EditText) v.findViewById(R.id.editsearch);
		crossbtn = (TextView) v.findViewById(R.id.button1);
		searchLayout = (RelativeLayout) v.findViewById(R.id.mainlay);
		// The search bar starts hidden; the scroll listener reveals it.
		searchLayout.setVisibility(View.GONE);
		value = false;
		touch = false;
		
		// The keyboard is hidden on every focus change, whether focus is gained or lost.
		searchedit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				closeKeyboard(getActivity(), searchedit.getWindowToken());

				
			}
		});

		// A list left from an earlier view is shown at once, without waiting for a background
		// task.
		if (categorylist != null) {
			if (categorylist.size() > 0) {

				adapter = new OrderAdapter(getActivity(),
						R.layout.grid_row_view, categorylist);
				showData();
			}
		}
		crossbtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				try {
					// Clearing the text fires onTextChanged with an empty prefix, which matches
					// every category and so restores the full grid before the bar is hidden.
					searchedit.setText("");
					InputMethodManager imm = (InputMethodManager) getActivity()
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(searchedit.getWindowToken(), 0);
					searchLayout.setVisibility(View.GONE);
					touch = false;
					gone = true;
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

		});
		searchedit.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence cs, int arg1, int arg2,
					int arg3) {
				// Typing while the side actions panel is open closes it and shows the content.
				if (MainActivity.viewActionsContentView.isActionsShown()) {
					MainActivity.viewActionsContentView.showContent();
				}
				textlength = searchedit.getText().length();
				searchResults.clear();
				// Keep the categories whose name starts with the typed text
				for (int i = 0; i < categorylist.size(); i++) {
					CategoryData cd = categorylist.get(i);
					// Names shorter than the typed text are skipped so subSequence stays in range.
					// For example, typing "ne" keeps "News", because its first 2 characters "Ne"
					// match ignoring case. An empty field matches every name.
					if (textlength <= cd.getCategory_Name().length()) {

						if (searchedit
								.getText()
								.toString()
								.equalsIgnoreCase(
										(String) cd.getCategory_Name()
												.subSequence(0, textlength))) {
							searchResults.add(categorylist.get(i));

						}
					}
				}

				// A fresh adapter over searchResults is built and rebound by showData on each
				// keystroke.
				adapter = new OrderAdapter(getActivity(),
						R.layout.grid_row_view, searchResults);
				showData();

			}

			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
				// Marks user interaction, so the next onScroll at the top of the grid can show the
				// search bar.
				touch = true;
			}

			public void afterTextChanged(Editable arg0) {

			}

		});
		return v;
	}

	/**
	 * The DBAdapter must exist before the task starts, because getData uses adb on the background
	 * thread.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adb = new DBAdapter(getActivity());
		ProgressDialog progress = new ProgressDialog(getActivity());
		progress.setMessage("Loading...");
		LoadCategoriesTask myTask = new LoadCategoriesTask(progress);
		myTask.execute();

	}

	public void onResume() {
		super.onResume();
		System.gc();

		// onCreateView has already run, so searchedit and searchLayout are set here; the bar is
		// hidden again on every return to this screen.
		closeKeyboard(getActivity(), searchedit.getWindowToken());
		searchLayout.setVisibility(View.GONE);
		touch = false;

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * The task shows the dialog in onPreExecute and dismisses it in onPostExecute; the "" argument
	 * is not read by doInBackground.
	 */
	public void refreshCategori() {
		try {
			ProgressDialog progress = new ProgressDialog(getActivity());
			progress.setMessage("Updating Categories...");

			RefreshCategoriesTask mytask = new RefreshCategoriesTask(progress);
			mytask.execute("");

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Compares id case-insensitively with column 0 of each stored row. flag ends at 1 when a match
	 * is found, 2 when rows exist but none match, and 0 when the cursor has no first row. It only
	 * logs when the id is present.
	 */
	public void saveCategoryInfoToDB(String id, String name, String imgefile,
			String pressimagefilename, int iorder, String voucherno) {
		try {
			adb.openDB();
			Cursor cur = adb.showData();
			if (cur.getCount() != 0) {
				int flag = 0;
				if (cur != null) {
					if (cur.moveToFirst()) {
						do {
							String data = cur.getString(0);

							if (id.equalsIgnoreCase(data)) {
								flag = 1;
								break;
							} else {
								flag = 2;
							}
						} while (cur.moveToNext());
					}
				}

				if (flag == 1) {
					// ALLREAD PRESENT
					Log.v("", "ALL READY PRESENT IN TO THE DATABASE");
				}
			}
			cur.close();
			adb.closeDB();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the whole response as ISO-8859-1 text and ends every line with "\n". On any failure it
	 * returns the empty string, which makes the callers' <count> parse throw.
	 */
	public String getallCategory() {
		StringBuilder sb;
		String result = "";
		try {
			sb = new StringBuilder();
			URL url = new URL(
					"http://service-host.example/ws/showcategories.php");

			InputStream is = url.openStream();
			BufferedReader br = new BufferedReader(new InputStreamReader(is,
					"iso-8859-1"), 8);
			String line;
			while ((line = br.readLine()) != null)
				sb.append(line + "\n");
			br.close();
			result = sb.toString();
			return result;
		} catch (Exception e) {
			e.printStackTrace();

		}
		return result;
	}

	/**
	 * Parses each <Category> block into a CategoryData, writes it through
	 * updateCategoryNameandOrderToDB and collects it. An exception stops the loop, and the
	 * categories parsed so far are returned.
	 */
	private ArrayList<CategoryData> refreshAllCategory(String resultData) {
		ArrayList<CategoryData> list = new ArrayList<CategoryData>();
		try {

			List<String> obj = Scraper.ExtractBlock(resultData, "<Category>");

			for (String string : obj) {

				CategoryData cd = new CategoryData();

				cd.setId(Scraper.ExtractSingleValue(string, "<catid>", ">",
						"", "</catid>", 1L, 0L, false));

				cd.setCategory_Name(Scraper.ExtractSingleValue(string,
						"<catname>", ">", "", "</catname>", 1L, 0L, false));

				cd.setCat_Imagefile_Name(Scraper.ExtractSingleValue(string,
						"<catimg>", ">", "", "</catimg>", 1L, 0L, false));

				cd.setPresscat_Imagefile_Name(Scraper.ExtractSingleValue(
						string, "<catpressedimg>", ">", "", "</catpressedimg>",
						1L, 0L, false));

				cd.setOrder(Scraper.ExtractSingleValue(string, "<catorder>",
						">", "", "</catorder>", 1L, 0L, false));

				// Downloaded categories never carry a voucher; a voucher can only come from the
				// database copy.
				cd.setVoucherNo("");

				String appimagename = Scraper.ExtractSingleValue(string,
						"<catimg>", ">", "", "</catimg>", 1L, 0L, false);

				// For example, an image path ending in "Normal/cars.png" gives "cars.png", which
				// is looked up as the asset "normal/cars.png". When it is missing, the name is set
				// to "" and both images are downloaded as bytes; OrderAdapter decodes those bytes
				// whenever the name is "".
				if (appimagename.contains("Normal/")) {
					String[] parts = appimagename.split("Normal/");

					String imagename = parts[1];

					// Use the bundled asset if present, otherwise download the images
					if (assetExists(getActivity(), imagename)) {
						Log.e("", "  Found " + imagename);
						cd.setCat_imgename(imagename);

					} else {
						cd.setCat_imgename("");
						cd.setNormalimage(getImage(cd
								.getCat_Imagefile_Name()));
						cd.setPressimage(getImage(cd
								.getPresscat_Imagefile_Name()));
						Log.e("", " Not Found " + imagename);
					}
				} else {
					cd.setCat_imgename("ic_launcher.png");
				}

				updateCategoryNameandOrderToDB(cd);
				list.add(cd);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	/**
	 * Inserts the category when the table is empty or no row matches its id case-insensitively. A
	 * matching row has its name, order and images updated. Integer.parseInt throws on a
	 * non-numeric order; the catch below still closes the database.
	 */
	private void updateCategoryNameandOrderToDB(CategoryData cd) {
		try {
			adb.openDB();
			Cursor cur = adb.showData();
			if (cur.getCount() == 0) {

				adb.addRow(cd.getId(), cd.getCategory_Name(),
						cd.getCategory_Name(), cd.getPresscat_Imagefile_Name(),
						Integer.parseInt(cd.getOrder()), cd.getVoucherNo(),
						cd.getNormalimage(), cd.getPressimage(),
						cd.getCat_imgename());

			} else {

				int flag = 0;
				if (cur != null) {
					if (cur.moveToFirst()) {
						do {
							String data = cur.getString(0);

							String catid = cd.getId();
							if (data.equalsIgnoreCase(catid)) {
								// ALL READY PRESENT
								flag = 1;
								break;
							} else {
								flag = 2;
							}
						} while (cur.moveToNext());
					}
				}

				if (flag == 1) {
					// TO UPDATE

					adb.updateCategorywithimg(cd.getId(), cd.getCategory_Name(),
							cd.getOrder(), cd.getNormalimage(),
							cd.getPressimage(), cd.getCat_imgename());

				}

				else {
					// TO ADD
					adb.addRow(cd.getId(), cd.getCategory_Name(),
							cd.getCategory_Name(), cd.getPresscat_Imagefile_Name(),
							Integer.parseInt(cd.getOrder()), cd.getVoucherNo(),
							cd.getNormalimage(), cd.getPressimage(),
							cd.getCat_imgename());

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
	 * Called again each time the adapter changes, so the listeners and column count are set up
	 * anew on every call.
	 */
	@SuppressLint("NewApi")
	public void showData(){

		WindowManager wm = (WindowManager) getActivity().getSystemService(
				Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();

		// Uses the raw display height in pixels: 480 or less gives 2 columns, anything taller
		// gives 3.
		if (display.getHeight() <= 480) {
			gridview.setNumColumns(2);
		} else {
			gridview.setNumColumns(3);
		}

		gridview.setSmoothScrollbarEnabled(true);
		gridview.setFastScrollEnabled(true);
		gridview.setVerticalScrollBarEnabled(true);
		gridview.setAdapter(adapter);
		
		if(!value) {
			gridview.setOnScrollListener(new AbsListView.OnScrollListener() {

				@Override
				public void onScrollStateChanged(AbsListView view,
						int scrollState) {

					closeKeyboard(getActivity(), searchedit.getWindowToken());
					// Only a finger-driven scroll sets touch; a fling or programmatic scroll alone
					// does not.
					if (scrollState == SCROLL_STATE_TOUCH_SCROLL) {
						touch = true;
					}
				}

				@Override
				public void onScroll(AbsListView view, int firstVisibleItem,
						int visibleItemCount, int totalItemCount) {

					Log.e("touch", "" + touch);

					// Show the search bar only when scrolled to the top after a touch
					if (touch && firstVisibleItem == 0) {

						searchLayout.setVisibility(View.VISIBLE);
						gone = false;
					} else {
						searchLayout.setVisibility(View.GONE);
						gone = true;
					}

				}
			});
		}

		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				closeKeyboard(getActivity(), searchedit.getWindowToken());
				// While the side panel is open, a tap only closes it and does not open the
				// category.
				if (MainActivity.viewActionsContentView.isActionsShown()) {
					MainActivity.viewActionsContentView.showContent();
				} else {
					CategoryData cd = (CategoryData) parent
							.getItemAtPosition(position);
					String shownName;
					// Names of 15 or more characters are cut to 15 plus "..." in the title. A name
					// of exactly 15 characters therefore gets "..." here but not in the grid,
					// which cuts only above 15.
					if (cd.getCategory_Name().length() >= 15)
						shownName = cd.getCategory_Name().substring(0, 15)
								+ "...";

					else
						shownName = cd.getCategory_Name();
					MainActivity.title.setText(shownName);

					// Without a voucher the category must be unlocked first
					if (cd.getVoucherNo().equals("")) {
						EnterVoucherView voucherFragment = new EnterVoucherView();
						Bundle bundle = new Bundle();
						bundle.putString("Catname", cd.getCategory_Name());
						bundle.putString("Catid", cd.getId());
						bundle.putByteArray("CatImage", cd.getNormalimage());
						bundle.putString("catimagename", cd.getCat_imgename());

						voucherFragment.setArguments(bundle);
						FragmentTransaction ft = getFragmentManager()
								.beginTransaction();

						ft.replace(R.id.content, voucherFragment,
								"Voucher_Fragment");
						ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
						ft.addToBackStack(null);
						ft.commit();

					} else
					{
						HomeFragment detailFragment = new HomeFragment();
						Bundle bundle = new Bundle();
						bundle.putString("Menu", cd.getCategory_Name());
						bundle.putString("CatID", cd.getId());
						bundle.putString("voucherCode", cd.getVoucherNo());
						detailFragment.setArguments(bundle);
						FragmentTransaction ft = getFragmentManager()
								.beginTransaction();
						ft.replace(R.id.content, detailFragment,
								"Detail_Fragment2");
						ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
						ft.addToBackStack(null);
						ft.commit();
					}
				}
			}
		});

	}

	/**
	 * Runs on LoadCategoriesTask's background thread. With stored rows it reads the list from the
	 * database; with none it downloads. When offline with an empty table, categorylist stays empty
	 * or null, and the task shows nothing.
	 */
	public void getData() {
		try {
			adb.openDB();
			Cursor cur = adb.showData();
			int size = cur.getCount();

			cur.close();
			adb.closeDB();
			if (size <= 0) {
				if (categorylist != null) {
					if (categorylist.size() > 0) {
						// removeAll of itself empties the list in place, so any adapter still
						// holding this same list sees it empty as well.
						categorylist.removeAll(categorylist);
					}

				}
				if (checkInternetConnection()) {
					categorylist = getAllCategory();
				}
			} else {
				categorylist = adb.getCategory_List();
			}

		} catch (Exception e) {
			adb.closeDB();
		}
	}

	/**
	 * Returns true only when the active network is connected and some network of type WIFI or
	 * MOBILE is connected. Other network types return false without an alert.
	 */
	private boolean checkInternetConnection() {
		ConnectivityManager cm = (ConnectivityManager) getActivity()
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		boolean haveConnectedWifi = false;
		boolean haveConnectedMobile = false;

		NetworkInfo[] netInfo = cm.getAllNetworkInfo();
		if (cm.getActiveNetworkInfo() != null
				&& cm.getActiveNetworkInfo().isAvailable()
				&& cm.getActiveNetworkInfo().isConnected()) {
			for (NetworkInfo ni : netInfo) {
				if (ni.getTypeName().equalsIgnoreCase("WIFI"))
					if (ni.isConnected())
						haveConnectedWifi = true;
				if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
					if (ni.isConnected())
						haveConnectedMobile = true;
			}
			return haveConnectedWifi || haveConnectedMobile;
		} else {
			// getData asks from the background task, so the alert is built on the UI thread
			getActivity().runOnUiThread(new Runnable() {
				public void run() {
			AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
			builder.setMessage("Sorry, there is no Internet Connection");
			builder.setPositiveButton("OK",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							getFragmentManager().popBackStack();

						}
					});

			AlertDialog alert = builder.create();

			alert.show();
				}
			});
			return false;
		}
	}

	/**
	 * Parses the download the same way as refreshAllCategory, but stores through
	 * saveCategoryFromWebToDB, which only inserts, and sorts the result by name. Rows already
	 * stored keep their old values.
	 */
	public ArrayList<CategoryData> getAllCategory() {
		ArrayList<CategoryData> list = new ArrayList<CategoryData>();
		StringBuilder sb;
		String resultData;
		try {
			sb = new StringBuilder();
			URL url = new URL(
					"http://service-host.example/ws/showcategories.php");

			InputStream is = url.openStream();
			BufferedReader br = new BufferedReader(new InputStreamReader(is,
					"iso-8859-1"), 8);
			String line;
			while ((line = br.readLine()) != null)
				sb.append(line + "\n");
			br.close();
			resultData = sb.toString();
			Log.v("", "The result " + resultData);
			List<String> obj = Scraper.ExtractBlock(resultData, "<Category>");

			for (String string : obj) {

				CategoryData cd = new CategoryData();

				cd.setId(Scraper.ExtractSingleValue(string, "<catid>", ">",
						"", "</catid>", 1L, 0L, false));

				cd.setCategory_Name(Scraper.ExtractSingleValue(string,
						"<catname>", ">", "", "</catname>", 1L, 0L, false));

				cd.setCat_Imagefile_Name(Scraper.ExtractSingleValue(string,
						"<catimg>", ">", "", "</catimg>", 1L, 0L, false));

				cd.setPresscat_Imagefile_Name(Scraper.ExtractSingleValue(
						string, "<catpressedimg>", ">", "", "</catpressedimg>",
						1L, 0L, false));

				cd.setOrder(Scraper.ExtractSingleValue(string, "<catorder>",
						">", "", "</catorder>", 1L, 0L, false));

				cd.setVoucherNo("");

				String appimagename = Scraper.ExtractSingleValue(string,
						"<catimg>", ">", "", "</catimg>", 1L, 0L, false);

				if (appimagename.contains("Normal/")) {
					String[] parts = appimagename.split("Normal/");

					String imagename = parts[1];

					// Use the bundled asset if present, otherwise download the images
					if (assetExists(getActivity(), imagename)) {
						Log.e("", "  Found " + imagename);
						cd.setCat_imgename(imagename);

					} else {
						cd.setCat_imgename("");
						cd.setNormalimage(getImage(cd
								.getCat_Imagefile_Name()));
						cd.setPressimage(getImage(cd
								.getPresscat_Imagefile_Name()));
						Log.e("", " Not Found " + imagename);
					}
				} else {
					cd.setCat_imgename("ic_launcher.png");
				}

				saveCategoryFromWebToDB(cd);
				list.add(cd);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Also sorts whatever was parsed before an exception.
		Collections.sort(list, new CustomComparator());
		return list;
	}

	/**
	 * Only the "normal/" folder is checked; OrderAdapter later also opens "pressed/" with the same
	 * file name.
	 */
	public static boolean assetExists(Context context, String name) {
		boolean bAssetOk = false;

		try {
			InputStream stream = context.getAssets().open("normal/" + name);
			stream.close();
			bAssetOk = true;
		} catch (FileNotFoundException e) {
			Log.w("IOUtilities", "assetExists failed: " + e.toString());
		} catch (IOException e) {
			Log.w("IOUtilities", "assetExists failed: " + e.toString());
		}

		return bAssetOk;
	}

	/**
	 * Inserts the category only when its id matches no stored row case-insensitively; existing
	 * rows are left unchanged.
	 */
	private void saveCategoryFromWebToDB(CategoryData cd) {
		try {
			adb.openDB();
			Cursor cur = adb.showData();

			if (cur.getCount() == 0) {

				adb.addRow(cd.getId(), cd.getCategory_Name(),
						cd.getCategory_Name(), cd.getPresscat_Imagefile_Name(),
						Integer.parseInt(cd.getOrder()), cd.getVoucherNo(),
						cd.getNormalimage(), cd.getPressimage(),
						cd.getCat_imgename());

			} else {

				int flag = 0;
				if (cur != null) {
					if (cur.moveToFirst()) {
						do {
							String data = cur.getString(0);

							if (cd.getId().equalsIgnoreCase(data)) {
								// ALL READY PRESENT
								flag = 1;
								break;
							} else {
								flag = 2;
							}
						} while (cur.moveToNext());
					}
				}

				if (flag == 1) {
					Log.v("", "ALL READY PRESENT IN TO THE DATABASE");

				}

				else {
					// TO ADD
					adb.addRow(cd.getId(), cd.getCategory_Name(),
							cd.getCategory_Name(), cd.getPresscat_Imagefile_Name(),
							Integer.parseInt(cd.getOrder()), cd.getVoucherNo(),
							cd.getNormalimage(), cd.getPressimage(),
							cd.getCat_imgename());

				}
			}

			cur.close();
			adb.closeDB();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Copies the response one byte at a time into a buffer that starts at 500 bytes and grows as
	 * needed. Any failure returns null, and OrderAdapter then skips the background because
	 * wrapping null in a ByteArrayInputStream throws.
	 */
	private byte[] getImage(String url) {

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

		}
		return null;
	}

	public static void closeKeyboard(Context c, IBinder windowToken) {
		InputMethodManager mgr = (InputMethodManager) c
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		mgr.hideSoftInputFromWindow(windowToken, 0);
	}

	/**
	 * Fetches the service response and compares its <count> value with the stored row count. For
	 * example, a count of 12 with 10 rows reports "2 New Category(s) Added."; equal values report
	 * no update. A missing or non-numeric count throws inside the try, and no alert is shown.
	 */
	public class CountNewCategoriesTask extends AsyncTask<String, Void, String> {
		private Dialog progress;

		public CountNewCategoriesTask(Dialog progress) {
			this.progress = progress;
		}

		@Override
		public void onPreExecute() {
			progress.show();
		}

		@Override
		protected String doInBackground(String... arg0) {
			String resultdata = getallCategory();

			return resultdata;
		}

		@Override
		public void onPostExecute(String result) {
			try {

				adb.openDB();
				Cursor cur = adb.showData();
				int size = cur.getCount();

				cur.close();
				adb.closeDB();

				String count = Scraper.ExtractSingleValue(result, "<count>",
						">", "", "</count>", 1L, 0L, false);

				int cnt = Integer.parseInt(count);
				progress.dismiss();
				if (size != cnt) {
					int total = cnt - size;
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
							getActivity());

					// set dialog message
					alertDialogBuilder
							.setMessage(total + " New Category(s) Added.")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											dialog.cancel();
										}
									});

					// create alert dialog
					AlertDialog alertDialog = alertDialogBuilder.create();

					// show it
					alertDialog.show();
				} else {
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
							getActivity());

					// set dialog message
					alertDialogBuilder.setMessage("No Categories Updated.")
							.setCancelable(false)
							.setPositiveButton("OK",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog, int id) {
											dialog.cancel();
										}
									});

					// create alert dialog
					AlertDialog alertDialog = alertDialogBuilder.create();

					// show it
					alertDialog.show();
				}

			} catch (Exception e) {

			}

		}
	}

	/**
	 * Runs a full refresh. The background part records the row count, downloads, inserts or
	 * updates every category and reloads the list from the database. It then deletes rows whose
	 * ids the server no longer lists. The UI part sorts the list, rebinds the grid and reports the
	 * result.
	 */
	public class RefreshCategoriesTask extends AsyncTask<String, Void, String> {
		private ProgressDialog progress;

		public RefreshCategoriesTask(ProgressDialog progress) {
			this.progress = progress;
		}

		@Override
		public void onPreExecute() {
			progress.show();
			progress.setCancelable(false);
		}

		@Override
		protected String doInBackground(String... arg0) {

			try {

				adb.openDB();
				Cursor cur = adb.showData();
				// Assigns the field, not a local, so onPostExecute can compare it with totalcount.
				size = cur.getCount();
				cur.close();
				adb.closeDB();

				String resultdata = getallCategory();

				String count = Scraper.ExtractSingleValue(resultdata,
						"<count>", ">", "", "</count>", 1L, 0L, false);
				// A missing or non-numeric count throws here, and the catch skips the whole
				// refresh, leaving the database and categorylist untouched.
				totalcount = Integer.parseInt(count);
				ArrayList<CategoryData> categorylistData = refreshAllCategory(resultdata);

				if (categorylist != null) {
					if (categorylist.size() > 0) {
						// a new list: the grid on screen still shows the old one
						categorylist = new ArrayList<CategoryData>();
					}
				}
				// Reloading from the database makes the list reflect the rows refreshAllCategory
				// just wrote, including any stored vouchers.
				categorylist = adb.getCategory_List();

				ArrayList<String> webID = new ArrayList<String>();
				ArrayList<String> Dbid = new ArrayList<String>();

				for (CategoryData categoryData : categorylist) {
					Dbid.add(categoryData.getId());

				}

				for (CategoryData categoryData : categorylistData) {
					webID.add(categoryData.getId());

				}
				Set<String> idSetWeb = new HashSet<String>();
				idSetWeb.addAll(webID);

				Set<String> idSetDB = new HashSet<String>();
				idSetDB.addAll(Dbid);

				// Remove the categories that are no longer offered by the server
				Set<String> diffIds = idSetDB;
				diffIds.removeAll(idSetWeb);
				for (String diffElement : diffIds) {

					Log.e("", " differ " + diffElement);

					adb.openDB();

					adb.deleteRow(diffElement);
					adb.closeDB();

					// Removing through the iterator keeps the in-memory list in step with the
					// deleted row without a ConcurrentModificationException.
					Iterator<CategoryData> iterator = categorylist.iterator();
					while (iterator.hasNext()) {
						if (iterator.next().getId().equals(diffElement)) {
							iterator.remove();
						}
					}

				}

				return null;
			} catch (Exception e) {
				e.printStackTrace();
			}

			return null;
		}

		@Override
		public void onPostExecute(String result) {

			// Everything, including the alerts, happens only while the progress dialog is still
			// showing.
			if (progress.isShowing()) {
				progress.dismiss();

			
			if (categorylist != null) {
				if (categorylist.size() > 0) {
					Collections.sort(categorylist, new CustomComparator());
					
                    Log.e("name", ""+categorylist);
					
					// Sets the shared refresh button enabled once the refreshed list has been
					// shown.
					MainActivity.refreshbtn.setEnabled(true);

					adapter = new OrderAdapter(getActivity(),
							R.layout.grid_row_view, categorylist);
					adapter.notifyDataSetChanged();

					showData();

					// A count of 12 against 10 stored rows, or 8 against 10, both show "Categories
					// Updated."; equal counts show "No Categories Updated."
					if (totalcount != size) {
						
						String message = "";
						if (totalcount < size) {
							message = "Categories Updated.";
						} else if (totalcount > size) {
							message = "Categories Updated.";
						}

						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
								getActivity());

						// set dialog message
						alertDialogBuilder
								.setMessage(message)
								.setTitle("Info")
								.setCancelable(false)
								.setPositiveButton("OK",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int id) {
												dialog.cancel();
											}
										});

						// create alert dialog
						AlertDialog alertDialog = alertDialogBuilder.create();

						// show it
						alertDialog.show();
					} else {
						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
								getActivity());

						// set dialog message
						alertDialogBuilder
								.setMessage("No Categories Updated.")
								.setTitle("Info")
								.setCancelable(false)
								.setPositiveButton("OK",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int id) {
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
	 * Runs getData off the UI thread, then sorts categorylist and binds it to the grid on the UI
	 * thread. onCreate starts it with a dialog that cannot be cancelled.
	 */
	public class LoadCategoriesTask extends AsyncTask<Void, Void, Void> {

		ProgressDialog progress;

		public LoadCategoriesTask(ProgressDialog progress) {
			this.progress = progress;
		}

		public void onPreExecute() {
			progress.show();
			progress.setCancelable(false);

		}

		@Override
		protected Void doInBackground(Void... params) {
			getData();

			return null;
		}

		@Override
		public void onPostExecute(Void result) {
			// The grid is rebuilt only when the list is non-empty; an empty result just dismisses
			// the dialog.
			if (progress.isShowing()) {
				if (categorylist != null) {
					Collections.sort(categorylist, new CustomComparator());

					if (categorylist.size() > 0) {

						adapter = new OrderAdapter(getActivity(),
								R.layout.grid_row_view, categorylist);
						showData();
					}
				}
				progress.dismiss();
			}

		}
	}

	/**
	 * Uses case-sensitive String.compareTo, so uppercase initials sort before lowercase ones, as
	 * "Zoo" before "apple". A null name throws.
	 */
	public static class CustomComparator implements Comparator<CategoryData> {
		@Override
		public int compare(CategoryData o1, CategoryData o2) {
			return o1.getCategory_Name().compareTo(o2.getCategory_Name());
		}
	}

	/**
	 * Serves a fixed array of 18 drawables, the same six repeated three times, labelled with their
	 * position number. Rows are recycled through a ViewHolder stored as the view's tag.
	 */
	private class ImageAdapter extends BaseAdapter {
		private Context mContext;
		private LayoutInflater mInflater;
		private Integer[] mThumbIds = { R.drawable.car_button,
				R.drawable.bike_button, R.drawable.cricket_button,
				R.drawable.genralknow_button, R.drawable.maths_button,
				R.drawable.news_button, R.drawable.car_button,
				R.drawable.bike_button, R.drawable.cricket_button,
				R.drawable.genralknow_button, R.drawable.maths_button,
				R.drawable.news_button, R.drawable.car_button,
				R.drawable.bike_button, R.drawable.cricket_button,
				R.drawable.genralknow_button, R.drawable.maths_button,
				R.drawable.news_button };

		public ImageAdapter(Context c) {
			mContext = c;
			mInflater = LayoutInflater.from(c);

		}

		public int getCount() {
			return mThumbIds.length;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		private class ViewHolder
		{
			ImageView ImgThumb;
			TextView ImhText;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if(convertView == null)
			{
				convertView = mInflater.inflate(R.layout.grid_row_view, null);
				holder=new ViewHolder();
				holder.ImgThumb=(ImageView) convertView.findViewById(R.id.imgThumb);
				holder.ImhText=(TextView)convertView.findViewById(R.id.imgText);
				convertView.setTag(holder);
			}
			else
			{
			  holder=(ViewHolder)convertView.getTag();
			}
			holder.ImgThumb.setImageResource(mThumbIds[position]);
			holder.ImhText.setText(""+position);
			return convertView;

		}

	}

			/**
			 * Keeps its own reference to the list it wraps, so getView reads the caller's list
			 * directly.
			 */
			public class OrderAdapter extends ArrayAdapter<CategoryData> {

		ArrayList<CategoryData> data = null;

		Context context;

		public OrderAdapter(Context context, int textViewResourceId,
				ArrayList<CategoryData> arr) {
			super(context, textViewResourceId, arr);

			this.data = arr;
			this.context = context;

		}

		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

			// Inflates a new row on every call instead of reusing convertView.
			View v = inflater.inflate(R.layout.grid_row_view, null);

			CategoryData pdata = data.get(position);

			if (pdata != null) {

				ImageView iv = (ImageView) v.findViewById(R.id.imgThumb);
				TextView nameText = (TextView) v.findViewById(R.id.imgText);

				ImageView lockimg = (ImageView) v.findViewById(R.id.little_image);

				if (iv != null) {
					
					
					// No bundled asset: build the button states from the stored images
					if(pdata.getCat_imgename().equals("")) {
						try {
							ByteArrayInputStream imageStream = new ByteArrayInputStream(
									pdata.getPressimage());
							

							BitmapFactory.Options factoryOptions = new BitmapFactory.Options();
							
							// A sample size above 1 decodes a smaller bitmap to save memory; the
							// decoder rounds it down to a power of two, so a 300x300 image comes
							// out about 150x150.
							factoryOptions.inSampleSize = 3;
							Bitmap pressImage = BitmapFactory.decodeStream(imageStream,null,factoryOptions);
							Drawable d = new BitmapDrawable(pressImage);
							
							ByteArrayInputStream imageStream1 = new ByteArrayInputStream(
									pdata.getNormalimage());
							

							BitmapFactory.Options factoryOptions1 = new BitmapFactory.Options();
							
							factoryOptions1.inSampleSize = 3;
							Bitmap normalImage = BitmapFactory.decodeStream(imageStream1,null,factoryOptions1);
							Drawable d1 = new BitmapDrawable(normalImage);
							
							StateListDrawable states = new StateListDrawable();
							// The pressed state must be added before the empty state set. That set
							// matches every state, and the first matching entry wins, so reversing
							// them would never show the pressed image.
							states.addState(
									new int[] { android.R.attr.state_pressed },
									d);
							states.addState(new int[] {}, d1);
							iv.setBackgroundDrawable(states);
							

						} catch (Exception e) {
						}
					}
					else
					{
						
						// Bundled images live under "pressed/" and "normal/" with the same file
						// name, the one assetExists checked under "normal/".
						try {
							InputStream imageStream = getActivity().getAssets()
									.open("pressed/"+pdata.getCat_imgename());

							BitmapFactory.Options factoryOptions = new BitmapFactory.Options();
							
							factoryOptions.inSampleSize = 3;
							Bitmap pressImage = BitmapFactory.decodeStream(imageStream,null,factoryOptions);
							imageStream.close();
							Drawable d = new BitmapDrawable(pressImage);
							
							InputStream imageStream1 = getActivity().getAssets()
									.open("normal/"+pdata.getCat_imgename());

							BitmapFactory.Options factoryOptions1 = new BitmapFactory.Options();
							
							factoryOptions1.inSampleSize = 3;
							Bitmap normalImage = BitmapFactory.decodeStream(imageStream1,null,factoryOptions1);
							imageStream1.close();
							Drawable d1 = new BitmapDrawable(normalImage);
							
							StateListDrawable states = new StateListDrawable();
							states.addState(
									new int[] { android.R.attr.state_pressed },
									d);
							states.addState(new int[] {}, d1);
							iv.setBackgroundDrawable(states);

						} catch (Exception e) {
						}
						
						
						
					}
					
				
				}

				if (nameText != null) {
					String shownName;
					// Cuts only names longer than 15 characters, to their first 15 plus "...".
					if (pdata.getCategory_Name().length() > 15)
						shownName = pdata.getCategory_Name().substring(0, 15)
								+ "...";
					else
						shownName = pdata.getCategory_Name();
					nameText.setText(shownName);

				}
				
	
				if (lockimg != null) {
					try {
						// The lock icon marks categories without a voucher, the same ones whose
						// tap opens voucher entry.
						if (pdata.getVoucherNo().equals("")) {
							lockimg.setVisibility(View.VISIBLE);
						}


						else {
							lockimg.setVisibility(View.GONE);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				}

			}

			return v;

		}

	}

}
