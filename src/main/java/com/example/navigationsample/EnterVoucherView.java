/*
 * Shows a locked category's name and image with a voucher field, and checks the entered code
 * against the server on a background task. onCreate copies the category's name, id, image bytes
 * and asset name from the fragment arguments and opens a DBAdapter. onCreateView draws them and
 * wires the submit button to onClick. onClick rejects an empty code with an alert, otherwise
 * starts CheckVoucherTask with a progress dialog. The task writes the voucher to the database only
 * when apps come back, then either puts AcknowledView in the content frame with the same category
 * arguments or shows an invalid-code alert.
 */
package com.example.navigationsample;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.navigationsample.collectdatafromurl.CollectDataFromUrl;
import com.example.navigationsample.database.DBAdapter;
import com.pribetro.apps_catalog.R;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Voucher screen for a locked category. The code is checked with the server: when it brings the
 * category's apps back, the voucher is stored and AcknowledView is shown.
 */
public class EnterVoucherView extends Fragment implements View.OnClickListener {

	EditText editvoucher;
	Button submit;
	/**
	 * Filled once in onCreate; the task later reads catid and hands catname, catid and catimage on
	 * to AcknowledView.
	 */
	String catname, catid, catimagename;
	byte[] catimage;
	/**
	 * Opened in onCreate and shared with CheckVoucherTask, which writes the voucher through it
	 * from its background thread.
	 */
	DBAdapter adb;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments is used without a null check, so the fragment must be created with
		// arguments; an absent key leaves its field null.
		final Bundle bundle = getArguments();
		catname = bundle.getString("Catname");
		catid = bundle.getString("Catid");
		catimage = bundle.getByteArray("CatImage");
		catimagename = bundle.getString("catimagename");
		adb = new DBAdapter(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Refresh and back are static views on MainActivity, so hiding them here changes the
		// shared title bar while this screen shows.
		MainActivity.refreshbtn.setVisibility(View.GONE);
		MainActivity.back.setVisibility(View.GONE);

		View v = inflater.inflate(R.layout.entervoucherview, container, false);

		TextView cattxt = (TextView) v.findViewById(R.id.catname);
		cattxt.setText(catname);

		// A bundled asset is named by catimagename; otherwise the downloaded bytes are shown.
		ImageView iView = (ImageView) v.findViewById(R.id.imageView1);
		try {
			InputStream imageStream;
			// A null or empty asset name falls through to the byte array, so a category without a
			// bundled asset needs catimage; any open or decode exception is only logged and leaves
			// the image view empty.
			if (catimagename != null && catimagename.length() > 0) {
				// Assets are looked up under the normal folder, so catimagename games.png opens
				// normal/games.png.
				imageStream = getActivity().getAssets().open("normal/" + catimagename);
			} else {
				imageStream = new ByteArrayInputStream(catimage);
			}
			// decodeStream returns null for bytes that are not an image, which leaves the view
			// blank without an exception.
			Bitmap theImage = BitmapFactory.decodeStream(imageStream);
			iView.setImageBitmap(theImage);
		} catch (Exception e) {
			e.printStackTrace();
		}

		editvoucher = (EditText) v.findViewById(R.id.editvoucher);
		submit = (Button) v.findViewById(R.id.btnsubmit);
		submit.setOnClickListener(this);

		// Closes the side panel if it is open so the content frame holding this screen is visible.
		if (MainActivity.viewActionsContentView.isActionsShown()) {
			MainActivity.viewActionsContentView.showContent();
		}
		return v;
	}

	@Override
	public void onClick(View v) {
		String code = editvoucher.getText().toString();
		// Only an empty field is refused here; any other text, spaces included, is sent to the
		// server as typed.
		if (code.length() > 0) {
			ProgressDialog progress = new ProgressDialog(getActivity());
			progress.setMessage("Please wait..");
			// The code is the task's single parameter and is read back as params[0].
			new CheckVoucherTask(progress).execute(code);
		} else {
			showAlert("Please enter Voucher Code.");
		}
	}

	private void showAlert(String message) {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
		alertDialogBuilder.setMessage(message).setTitle("Error").setCancelable(false)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// The alert is not cancelable, so OK is the only way out, and it puts
						// focus back on the voucher field for retyping.
						editvoucher.requestFocus();
					}
				});
		alertDialogBuilder.create().show();
	}

	/**
	 * Asks the server for the category's apps with this code; apps back means the voucher is
	 * bought, and CollectDataFromUrl has stored them.
	 */
	public class CheckVoucherTask extends AsyncTask<String, Void, Boolean> {

		/**
		 * Shown in onPreExecute and dismissed in onPostExecute, both on the main thread.
		 */
		ProgressDialog progress;

		public CheckVoucherTask(ProgressDialog progress) {
			this.progress = progress;
		}

		@Override
		public void onPreExecute() {
			progress.show();
			// Not cancelable, so the user cannot leave the dialog while the check runs.
			progress.setCancelable(false);
		}

		@Override
		protected Boolean doInBackground(String... params) {
			// The device id is sent to the server along with the code and the category id.
			TelephonyManager TelephonyMgr = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
			String szImei = TelephonyMgr.getDeviceId();
			// Any non-empty app list counts as a valid voucher; an empty list returns false and
			// nothing is stored.
			if (new CollectDataFromUrl().getAllAppWithRelatedtoCategory(adb, params[0], szImei, catid).size() > 0) {
				// The voucher is saved against the category only after apps came back, so a
				// refused code never reaches the database.
				adb.updateValue(catid, params[0]);
				return true;
			}
			return false;
		}

		@Override
		public void onPostExecute(Boolean bought) {
			// Dismissed first so neither the next screen nor the error alert sits under the
			// progress dialog.
			progress.dismiss();
			if (bought) {
				AcknowledView acknowledView = new AcknowledView();
				// Passes on the same name, id and image bytes this screen received; catimagename
				// is not passed on.
				Bundle bundle = new Bundle();
				bundle.putString("Catname", catname);
				bundle.putString("Catid", catid);
				bundle.putByteArray("CatImage", catimage);
				acknowledView.setArguments(bundle);
				FragmentTransaction ft = getFragmentManager().beginTransaction();
				ft.replace(R.id.content, acknowledView, "Acknowledge_Fragment");
				// Added to the back stack, so back from AcknowledView returns to this voucher
				// screen.
				ft.addToBackStack(null);
				ft.commit();
			} else {
				showAlert("Sorry, this voucher code is not valid.");
			}
		}
	}
}
