/*
 * Builds the about screen: it inflates the about layout, hides the keyboard and MainActivity's
 * shared refresh and back buttons, and wires three click handlers. Each handler first checks the
 * side-menu view held statically in MainActivity. If its actions pane is showing, the tap only
 * returns to the content. Otherwise the two link labels swap a VebView fragment, given its address
 * under the "Link" argument, into the content container. The share button asks findFacebookClient
 * whether a Facebook package is installed, then either starts its send activity or shows an error
 * dialog. MainScreen.searchedit and MainActivity's static views must be set before onCreateView
 * runs.
 */
package com.example.navigationsample;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.pribetro.apps_catalog.R;

import java.util.Iterator;
import java.util.List;

public class AboutFragment extends Fragment{

    /**
     * Text placed in the share intent's EXTRA_TEXT when the share button hands off to a Facebook
     * activity.
     */
    String sharingurl = "http://facebook.com/ExamplePage";
    String sharetwitterUrl = "https://twitter.com/examplepage";
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// attachToRoot is false because the fragment manager attaches the returned view to
		// container itself.
		View v = inflater.inflate(R.layout.about, container, false);
		// Hides the keyboard using the search field's window token, so MainScreen.searchedit must
		// already be non-null when this screen is created.
		closeKeyboard(getActivity(), MainScreen.searchedit.getWindowToken());
		TelephonyManager TelephonyMgr = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
		TelephonyMgr.getDeviceId();
        // Keeps the keyboard hidden while this screen is in front, beyond the one-off hide above.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        
        // Refresh and back are toolbar views shared through MainActivity statics, and this screen
        // hides both.
        MainActivity.refreshbtn.setVisibility(View.GONE);
        MainActivity.back.setVisibility(View.GONE);
        
		Button btnshare = (Button) v.findViewById(R.id.btnshare);
	TextView productSiteLink=(TextView) v.findViewById(R.id.textView_webapp);
		
		
		
		// Html.fromHtml turns the <u> tag into an underline span so the label reads as a link.
		productSiteLink.setText(Html.fromHtml("<u>www.product-site.example</u>"));
		productSiteLink.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
	// A tap while the side menu is open only closes the menu, and a later tap opens the link.
	if (MainActivity.viewActionsContentView.isActionsShown()) {
                    
                    MainActivity.viewActionsContentView.showContent();
                }
	else{
		// The target address reaches VebView under the key "Link" in its arguments, which are set
		// before the transaction is committed.
		final VebView webFragment = new VebView();
		final Bundle bundle = new Bundle();
		bundle.putString("Link", "http://product-site.example/");
		webFragment.setArguments(bundle);
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		// replace swaps out whatever fragment fills R.id.content, and addToBackStack(null) lets
		// the back key bring this about screen back.
		ft.replace(R.id.content, webFragment, "Voucher_Fragment");
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		ft.addToBackStack(null);
		ft.commit();

		
        	// The toolbar title and back button are set here, after the fragment swap has been
        	// queued.
        	MainActivity. title.setText("Apps-Catalog");
             MainActivity.back.setVisibility(View.INVISIBLE);
             if (MainActivity.viewActionsContentView.isActionsShown()) {
                 
                 MainActivity.viewActionsContentView.showContent();
             }
			
	}
		
		
			}
		});
		
		TextView developerSiteLink=(TextView) v.findViewById(R.id.textView2);
		
		
		
		// Same flow as the product-site link, with the developer address passed as the Link
		// argument.
		developerSiteLink.setText(Html.fromHtml("<u>www.developer-site.example</u>"));
		developerSiteLink.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
	if (MainActivity.viewActionsContentView.isActionsShown()) {
                    
                    MainActivity.viewActionsContentView.showContent();
                }
	else{
		final VebView webFragment = new VebView();
		final Bundle bundle = new Bundle();
		bundle.putString("Link", "http://www.developer-site.example");
		webFragment.setArguments(bundle);
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		ft.replace(R.id.content, webFragment, "Voucher_Fragment");
		ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		ft.addToBackStack(null);
		ft.commit();

		
        	MainActivity. title.setText("Apps-Catalog");
             MainActivity.back.setVisibility(View.INVISIBLE);
			
	}
		
		
			}
		});
		
		
		btnshare.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {

                // As with the links, an open side menu is closed and nothing is shared on that
                // tap.
                if (MainActivity.viewActionsContentView.isActionsShown()) {
                    
                    MainActivity.viewActionsContentView.showContent();
                } else
                {
                	// Sharing is attempted only when findFacebookClient finds a Facebook package
                	// among plain-text handlers. Otherwise the error dialog in the outer else
                	// branch is shown.
                	if(findFacebookClient(getActivity()))
                	{
                		if(findFacebookClient(getActivity()))
                    	{
		                		Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
		                sendIntent.setType("text/plain");
		                sendIntent.putExtra(Intent.EXTRA_TEXT , sharingurl);
		                PackageManager pm = v.getContext().getPackageManager();
		                // Lists every activity that accepts a plain-text ACTION_SEND. The loop
		                // starts the first one whose class name contains "facebook". If none
		                // matches, nothing is started and no dialog appears.
		                List<ResolveInfo> activityList = pm.queryIntentActivities(sendIntent, 0);
		                for(final ResolveInfo app : activityList) {
		                    if((app.activityInfo.name).contains("facebook")){
		                        final ActivityInfo activity = app.activityInfo;
		                        final ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
		                        // Setting the component makes the intent explicit, so no chooser
		                        // is shown. NEW_TASK and RESET_TASK_IF_NEEDED start the target in
		                        // its own task.
		                        sendIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		                        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		                        sendIntent.setComponent(name);
		                        v.getContext().startActivity(sendIntent);
		                        break;
		                   }
		                }
                    	}else
                    	{
                    		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
             
            				// set dialog message
            				alertDialogBuilder
            					.setMessage("Sorry you need to have Facebook app installed your device to Share")
            					.setTitle("Error")
            					.setCancelable(false)
            					.setPositiveButton("OK",new DialogInterface.OnClickListener() {
            						// The handler needs no body because the positive button
            						// dismisses the dialog itself. With setCancelable(false), OK
            						// is the only way to close it.
            						public void onClick(DialogInterface dialog,int id) {
            							
            						}
            					});
                   	 
            				// create alert dialog
            				AlertDialog alertDialog = alertDialogBuilder.create();
                   	 
            				// show alert
            				alertDialog.show();
                    	
                    	}
                	}else
                	{
                		// Reached when no Facebook package was found, and shows the same error
                		// dialog.
                		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
         
        				// set dialog message
        				alertDialogBuilder
        					.setMessage("Sorry you need to have Facebook app installed your device to Share")
        					.setTitle("Error")
        					.setCancelable(false)
        					.setPositiveButton("OK",new DialogInterface.OnClickListener() {
        						public void onClick(DialogInterface dialog,int id) {
        							
        						}
        					});
               	 
        				// create alert dialog
        				AlertDialog alertDialog = alertDialogBuilder.create();
               	 
        				// show alert
        				alertDialog.show();
                    }
                	
                }
			}
		});
		
		return v;
	
    }



/**
 * Hides the soft keyboard for the window that owns windowToken. Flags of 0 hide it whether it was
 * shown explicitly or implicitly.
 */
public static void closeKeyboard(Context c, IBinder windowToken) {
    InputMethodManager mgr = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
    mgr.hideSoftInputFromWindow(windowToken, 0);
	}

/**
 * Returns true once any resolved activity's package starts with one of the two prefixes. The whole
 * list is checked against com.facebook.android before com.facebook.katana. Example: a list holding
 * only com.facebook.katana fails every check in the first pass and matches in the second. The
 * result is a non-null Boolean.
 */
public static Boolean findFacebookClient(Context con){
    final String[] FacebookApps = new String[]{"com.facebook.android", "com.facebook.katana"};
    Intent facebook = new Intent();
    facebook.setType("text/plain");
    PackageManager pm = con.getPackageManager();
    // An intent with only a type matches filters that declare text/plain and at least one action.
    // MATCH_DEFAULT_ONLY further keeps only those that also declare CATEGORY_DEFAULT.
    List<ResolveInfo> appList = pm.queryIntentActivities(facebook, PackageManager.MATCH_DEFAULT_ONLY);

    for(int i = 0; i < FacebookApps.length; i++){
        Iterator<ResolveInfo> appsInfo = appList.iterator();
        while(appsInfo.hasNext()){
            ResolveInfo fbApp = appsInfo.next();
            String fbAppPkg = fbApp.activityInfo.packageName;
            // A null package name is skipped. startsWith lets a package whose name extends a
            // prefix also count.
            if(fbAppPkg != null && fbAppPkg.startsWith(FacebookApps[i])){
                facebook.setPackage(fbAppPkg);
                return true;
            }
        }
    }
    return false;
}

}
