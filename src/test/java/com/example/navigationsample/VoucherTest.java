/*
 * Robolectric tests for a locked category's voucher screen. Each test opens the category from the
 * home grid, types a code into the voucher field and submits it. It then checks the alert, the
 * screen shown, the voucher number stored for the category and the apps saved in the local
 * database. The test server refuses every code until registerPurchase marks it as bought.
 */
package com.example.navigationsample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.navigationsample.database.DBAdapter;
import com.pribetro.apps_catalog.R;

import java.util.Arrays;

import org.junit.Test;

/** A locked category's voucher screen and the purchase check behind it. */
public class VoucherTest extends AppTestBase {

	/**
	 * The field is filled before submit is clicked so that the click handler reads this code; an
	 * empty string exercises the blank-code check.
	 */
	private void submit(String code) {
		((EditText) activity.findViewById(R.id.editvoucher)).setText(code);
		click(activity.findViewById(R.id.btnsubmit));
	}

	/**
	 * Reads the voucher number from the local database through a fresh DBAdapter rather than from
	 * the screen, so the test sees what was actually saved; gives null when no category has this
	 * id.
	 */
	private String storedVoucher(String catid) {
		for (CategoryData cd : new DBAdapter(activity).getCategory_List()) {
			if (cd.getId().equals(catid)) {
				return cd.getVoucherNo();
			}
		}
		return null;
	}

	@Test
	public void emptyAndUnboughtCodesAreRefused() {
		startApp();
		openCategory("Education");
		assertTrue(content() instanceof EnterVoucherView);
		assertEquals("Education", ((TextView) activity.findViewById(R.id.catname)).getText().toString());
		assertNotNull(((ImageView) activity.findViewById(R.id.imageView1)).getDrawable());

		submit("");
		assertEquals("Please enter Voucher Code.", latestAlert());
		submit("EDU-1");
		assertEquals("Sorry, this voucher code is not valid.", latestAlert());
		// After a refused code, the category checked here still has its empty voucher number and
		// no apps, so a refusal must leave the database unchanged.
		assertEquals("", storedVoucher("3"));
		assertEquals(0, new DBAdapter(activity).getAppList("3").size());
		// Both refusals leave the screen on the voucher view.
		assertTrue(content() instanceof EnterVoucherView);
	}

	@Test
	public void aBoughtCodeIsStoredAndAcknowledged() {
		// With this purchase registered, the server accepts FOOD-1 for category 4; without it, the
		// submit below would be refused as in the test above.
		server.registerPurchase("4", "FOOD-1");
		startApp();
		openCategory("Food");
		assertNotNull(((ImageView) activity.findViewById(R.id.imageView1)).getDrawable());
		submit("FOOD-1");

		assertEquals("FOOD-1", storedVoucher("4"));
		// The two apps show that the server's app list was saved locally once the code was
		// accepted.
		assertEquals(2, new DBAdapter(activity).getAppList("4").size());
		assertTrue(content() instanceof AcknowledView);
		assertEquals("Food", ((TextView) activity.findViewById(R.id.catname)).getText().toString());
		click(activity.findViewById(R.id.resend));
		// One click gives exactly one resend request, and it carries this category's id, 4.
		assertEquals(Arrays.asList("4"), server.resendRequests);

		// Menu row 0 leads back to the home grid, where the unlocked Food cell must now have its
		// little_image gone.
		openMenuRow(0);
		GridView grid = (GridView) activity.findViewById(R.id.gridview);
		// The cell is built fresh by getView at Food's position in the grid's list of names.
		View food = grid.getAdapter().getView(gridNames().indexOf("Food"), null, grid);
		assertEquals(View.GONE, food.findViewById(R.id.little_image).getVisibility());
	}
}
