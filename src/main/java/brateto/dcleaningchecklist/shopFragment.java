/*
 * Loads a list of shop items in the background and shows them in a list, opening an item's link in
 * a browser when tapped. onCreateView inflates the layout, registers the fragment as the
 * item-click listener and starts MyTask2. MyTask2 fills arrayOfList off the main thread, then on
 * the main thread either shows the empty01 view or builds a shoprowadapter. The static
 * shopFragmentContext holds the activity from view creation until onDestroy.
 */
package brateto.dcleaningchecklist;

import APIinteraction.Item;
import APIinteraction.NamesParserShop;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class shopFragment extends Fragment implements AdapterView.OnItemClickListener {
	
	
	Button share;
	private String[] arry = {"travel system","cellular blanket","baby thermometer","swaddle"};
	private ImageView backgroundImage;
	
	ListView listView;
	List<Item> arrayOfList;
	public static Context shopFragmentContext;
	
	private InterstitialAd interstitial;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		 
		   View view = inflater.inflate(R.layout.main, null);
		   
		   listView = (ListView) view.findViewById(R.id.listview);
		   listView.setOnItemClickListener(this);
		   
		   backgroundImage = new ImageView(this.getActivity());
		   backgroundImage.setImageDrawable(this.getResources().getDrawable( R.drawable.activated_background_card));
		   
		   new MyTask2().execute();
		   
		   shopFragmentContext = getActivity();
		   
		   return view;
	}
	
	public void displayInterstitial() {
	    // If Ads are loaded, show Interstitial else show nothing.
	    if (interstitial.isLoaded()) {
	      interstitial.show();
	    }
	  }
	
	/**
	 * position indexes arrayOfList directly, so the adapter must show that list in the same order.
	 * The item's desc is parsed as the URL to open, and the analytics label reads
	 * MainActivity.textfromlist.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
			
		   Item item = arrayOfList.get(position);
		   Tracker t = ((AnalyticsHelper) getActivity().getApplication()).getTracker(
		    	      AnalyticsHelper.TrackerName.GLOBAL_TRACKER);
		t.send(new HitBuilders.EventBuilder()
		    	      .setCategory("shopbarclick-togotobrowser")
		    	      .setAction("shopscreen")
		    	      .setLabel(MainActivity.textfromlist.toString())
		    	      .build());
		    
		      String urlstring = item.getDesc();
		      Uri uriUrl = Uri.parse(urlstring);
		      Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
		      startActivity(launchBrowser);

	}
	
	public void setAdapterToListview()
	{
		try {
			
		
		shoprowadapter objAdapter = new shoprowadapter(getActivity(),
				R.layout.shoprow, arrayOfList);
		listView.setAdapter(objAdapter);
		
		} catch (Exception ex) {
		ex.printStackTrace();
		}
	}
	
	class MyTask2 extends AsyncTask<String, Void, Void> {

		ProgressDialog pDialog;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			
			 pDialog = new ProgressDialog(getActivity());
			 pDialog.setMessage("Cleaning stuff loading...");
			 pDialog.setCanceledOnTouchOutside(false);
			 pDialog.show();
			
		}

		@Override
		protected Void doInBackground(String... params) {
		
			try {
				
				// Runs on a worker thread. Any exception leaves arrayOfList unchanged, null on a
				// first run, which onPostExecute then shows as the empty view.
				arrayOfList = new NamesParserShop().getebayitems();

			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (Exception e) {
				
				e.printStackTrace();
			}

			return null;
		}
		
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
		
			// The dialog is dismissed before branching, so it closes whether or not items arrived.
			if (pDialog != null && pDialog.isShowing())
				pDialog.dismiss();
			
			// A null or empty result shows the empty01 view instead of setting an adapter, unless
			// the fragment was left during the load and has no activity any more.
			if(arrayOfList==null || arrayOfList.size()==0){
				
				if (getActivity() != null)
					getActivity().findViewById(R.id.empty01).setVisibility(View.VISIBLE);
				return;
			}
			
			setAdapterToListview();
		
		}
	
	}

	public void showToast(String msg) {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Lets go of the activity, so that a closed screen is not kept alive.
		shopFragmentContext = null;
	}

}
