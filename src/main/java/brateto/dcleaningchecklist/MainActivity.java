/*
 * Runs the room-checklist screen: a swipe pager kept in step with eight action-bar tabs, plus a
 * share menu, menu-driven dialogs and a banner ad. Before any view is built, onCreate reads the
 * device country and uses it to set the eBay site ID, the Bing market and a currency symbol as
 * static fields on EbayDriver. It also fills per-room maps that turn checklist text into shop
 * search terms. Its static fields, such as actionBar, tabindex, the product maps and arrayOfList,
 * are read by other classes like RegisterActivity and ReviewFragment, and they hold whatever the
 * most recently created activity set. MyTask2 fills arrayOfList off the main thread.
 */
package brateto.dcleaningchecklist;

import APIinteraction.EbayDriver;
import APIinteraction.Item;
import APIinteraction.NamesParserShopCards;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.EditText;
import android.widget.ShareActionProvider;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.UnsupportedEncodingException;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own tab listener, so a tab click moves the pager, and a page-change listener moves
 * the selected tab back, keeping tab position and page position equal.
 */
public class MainActivity extends FragmentActivity implements ActionBar.TabListener{

	
	private ViewPager viewPager;
	private TabsPagerAdapter mAdapter;
	/**
	 * Static so RegisterActivity and the reset dialog can read the selected tab's title, which
	 * serves as the list's group name; it is null until onCreate has run.
	 */
	public static ActionBar actionBar;
	private String[] tabs = {"BABYFEED" , "BABYSLEEP","BABYTRAVEL", "BABYPLAYTIME","BABYBOOKS","BABYCLEAN","BABYCLOTHING","HOSPITALBAG","MOTHER","BABYSAFETY"};
    /**
     * ReviewFragment URL-encodes this phrase into its review search.
     */
    public static String textfromlist="baby";
    /**
     * Per-room maps from a checklist sentence to a shop search term, filled by setebayproducts;
     * keys are the exact sentence, so a lookup only hits on an identical string, case and
     * punctuation included.
     */
    public static HashMap<String, String> ebayproductsbathrooms;
    public static HashMap<String, String> ebayproductskitchendining;
    public static HashMap<String, String> ebayproductsbedrooms;
    public static HashMap<String, String> ebayproductslivingroom;
    public static HashMap<String, String> ebayproductsofficeroom;
    public static HashMap<String, String> ebayproductsstairsentryhallway;
    public static HashMap<String, String> ebayproductslaundryutility;
    /**
     * Country code of the default locale, assigned in onCreate before setebayglobalid reads it; an
     * unlisted or empty country finds no entry in either lookup map.
     */
    public static String localecountry="";
    /**
     * Only the page-change listener writes this, but a tab click still updates it, because
     * setCurrentItem fires onPageSelected.
     */
    public static int tabindex;
	/**
	 * Written by MyTask2 on a background thread; it keeps its previous value, possibly null, if
	 * the fetch throws.
	 */
	public static List<Item> arrayOfList;
    public AdView adViewMain;

	
    /** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // The cast requires the application class to be AnalyticsHelper; otherwise a
		 // ClassCastException ends onCreate before any view is set up.
		 Tracker t = ((AnalyticsHelper) this.getApplication()).getTracker(
	                AnalyticsHelper.TrackerName.APP_TRACKER);
	        t.setScreenName("MainScreen");
	        t.send(new HitBuilders.AppViewBuilder().build());
        // Window features must be requested before setContentView, which is why these come ahead
        // of the layout; the overlay lets page content draw under the half-transparent action bar
        // set below.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        Locale locale = Locale.getDefault();
	       localecountry= locale.getCountry();
    	// setebayglobalid reads localecountry, so it has to follow that assignment.
    	setebayglobalid();
    	setebayproducts();

		  actionBar = getActionBar();
		// #80FFFFFF is white at alpha 0x80, 128 of 255, so about half opaque; the stacked bar that
		// holds the tabs is fully transparent (alpha 00).
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#80FFFFFF")));
		actionBar.setStackedBackgroundDrawable(new ColorDrawable(Color.parseColor("#00FFFFFF")));
		
        // Page positions and tab positions are used interchangeably, so the adapter's page count
        // has to match the eight tabs added below, or setSelectedNavigationItem gets an index with
        // no tab.
        mAdapter = new TabsPagerAdapter(getSupportFragmentManager());

		// Initialization
		setContentView(R.layout.activity_main);
		viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(mAdapter);
		 actionBar.setHomeButtonEnabled(false);
	        // Tabs are added in this order, so position 0 is BATHROOMS and position 7 is OTHERS.
	        // Each tab's text is also the grouping that RegisterActivity writes and that reset
	        // passes on, so renaming a tab changes those values.
	        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		// tab titles are set here
	        ActionBar.Tab tab1 = actionBar.newTab()
		            .setText("BATHROOMS")
		            .setTabListener(this);
		        
		 actionBar.addTab(tab1);     
		 ActionBar.Tab tab2 = actionBar.newTab()
		            .setText("KITCHEN/DINING")
		            .setTabListener(this);
		 actionBar.addTab(tab2); 
		 ActionBar.Tab tab3 = actionBar.newTab()
		            .setText("BEDROOMS")
		            .setTabListener(this);
		 actionBar.addTab(tab3); 
		 ActionBar.Tab tab4 = actionBar.newTab()
		            .setText("LIVING ROOM")
		            .setTabListener(this);
		 actionBar.addTab(tab4);
		 ActionBar.Tab tab5 = actionBar.newTab()
		            .setText("OFFICE ROOM")
		            .setTabListener(this);
		 actionBar.addTab(tab5);
		 ActionBar.Tab tab6 = actionBar.newTab()
		            .setText("LAUNDRY & UTILITY")
		            .setTabListener(this);
		 actionBar.addTab(tab6);
		 ActionBar.Tab tab7 = actionBar.newTab()
		            .setText("STAIRS/ENTRY/HALLWAY")
		            .setTabListener(this);
		 actionBar.addTab(tab7);
		 ActionBar.Tab tab8 = actionBar.newTab()
		            .setText("OTHERS")
		            .setTabListener(this);
		 actionBar.addTab(tab8);

			// Must follow setContentView, because addAD looks up the ad view in the inflated
			// layout.
			addAD();

		 Toast.makeText(this, "swipe up to scroll", Toast.LENGTH_LONG).show();

		/**
		 * on swiping the viewpager make respective tab selected
		 * */
		viewPager
				.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
					@Override
					public void onPageSelected(int position) {
						// on changing the page
						// make respected tab selected
						actionBar.setSelectedNavigationItem(position);
						// Records the page for code that reads the static tabindex.
						tabindex=position;
					}
				});
	          
	}
	
	/**
	 * Left empty, which also ends the tab/page loop: when onPageSelected selects the tab that is
	 * already current, this callback fires and does nothing further.
	 */
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
		
		
	}

	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		// Moving the pager fires onPageSelected, which selects this same tab again; that reaches
		// onTabReselected and stops there.
		viewPager.setCurrentItem(tab.getPosition());

	}

	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    // Inflate the menu; this adds items to the action bar if it is present.
	    getMenuInflater().inflate(R.menu.coffee, menu);
	    MenuItem item = menu.findItem(R.id.menu_item_share);

	    // Assumes the menu resource has menu_item_share backed by a ShareActionProvider; the
	    // provider offers the apps that accept this plain-text ACTION_SEND intent.
	    ShareActionProvider myShareActionProvider = (ShareActionProvider) item.getActionProvider();
	    //set the share intent with the text you want to share
	    Intent myIntent = new Intent();
	    myIntent.setAction(Intent.ACTION_SEND);

	    myIntent.putExtra(Intent.EXTRA_TEXT, "Link to download daily cleaning checklist app - https://play.google.com/store/apps/details?id=brateto.dcleaningchecklist");
	    myIntent.setType("text/plain");
	  
	    myShareActionProvider.setShareIntent(myIntent);
	    return true;
	}

  
    /**
     * Menu handler that shows RegisterActivity as a dialog, which adds an item under the currently
     * selected tab.
     */
    public void dothis(MenuItem item) {

    	RegisterActivity dialog= new RegisterActivity();
        dialog.show(getFragmentManager(), "dialog");
    }

    public void feedback(MenuItem item) {

    	// The typed text is read only when the positive button is pressed and is sent as the event
    	// action with the country appended, e.g. "great app GB". Any exception while sending is
    	// caught and dropped, so a tracker failure does not end the activity.
    	final EditText input = new EditText(this);
    	new AlertDialog.Builder(this)
    	.setTitle("Please provide feedback to improve this app")
    	.setView(input)
    	 .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
         	        public void onClick(DialogInterface dialog, int which) 
         		{ 
         	        	// send the feedback text as an analytics event
         		
         			try{
         		    	                	
             	    	Tracker t = ((AnalyticsHelper) MainActivity.this.getApplication()).getTracker(
             	                AnalyticsHelper.TrackerName.GLOBAL_TRACKER);
             	    	t.send(new HitBuilders.EventBuilder().setCategory("feedback cleaning")
             	            .setAction(input.getText().toString()+" "+localecountry).setLabel("feedback cleaning").build());
             	    	
             		}catch(Exception e)
             		{
             			
             		}

         	    	
         		}
         	    })
         	    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
         	        public void onClick(DialogInterface dialog, int which) {
         	            // do nothing
         	        }
         	    })
         	    .setIcon(R.drawable.feedback)
         	    .show();
		
    	
    }
    /**
     * Shows EmailActivity under the same "dialog" fragment tag that dothis uses.
     */
    public void doregister(MenuItem item) {

    	EmailActivity dialog= new EmailActivity();
        dialog.show(getFragmentManager(), "dialog");
    
    	
    }
	 /**
	  * After confirmation, passes the selected tab's title to CardCursorProvider1.resetupdate,
	  * then notifies BASE_CONTENT_URI so observers of that URI reload.
	  */
	 public void doreset(MenuItem item) {

		 new AlertDialog.Builder(this)
		    .setTitle("Confirm reset")
		    .setMessage("Are you sure you would you like to uncheck all items on this particular list?")
		    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
		        public void onClick(DialogInterface dialog, int which) { 
		        	CardCursorProvider1.resetupdate(actionBar.getSelectedTab().getText().toString());
		        	getContentResolver().notifyChange(CardCursorContract.BASE_CONTENT_URI, null); // change listener attached to loader gets notified

		        }
		     })
		    .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
		        public void onClick(DialogInterface dialog, int which) {
		            // do nothing
		        }
		     })
		    .setIcon(android.R.drawable.ic_dialog_alert)
		    .show();
    
	 }
	 
	
	/**
	 * Turns the country into an eBay site ID and a Bing market, e.g. CA gives EBAY-ENCA and en-CA,
	 * and stores them, with the locale's currency symbol, in EbayDriver's static fields. A country
	 * missing from the maps sets both IDs to null. The two maps list the same nineteen countries.
	 */
	public void setebayglobalid()
	{
	
		HashMap<String,String> ebaycountrymap= new HashMap<String, String>();
		 ebaycountrymap.put("US", "EBAY-US");
		 ebaycountrymap.put("GB", "EBAY-GB");
		 ebaycountrymap.put("IN", "EBAY-IN");
		 ebaycountrymap.put("DE", "EBAY-DE");
		 ebaycountrymap.put("IT", "EBAY-IT");
		 ebaycountrymap.put("AU", "EBAY-AU");
		 ebaycountrymap.put("AT", "EBAY-AT");
		 ebaycountrymap.put("CH", "EBAY-CH");
		 ebaycountrymap.put("CA", "EBAY-ENCA");
		 ebaycountrymap.put("ES", "EBAY-ES");
		 ebaycountrymap.put("FR", "EBAY-FR");
		 ebaycountrymap.put("BE", "EBAY-FRBE");
		 ebaycountrymap.put("HK", "EBAY-HK");
		 ebaycountrymap.put("IE", "EBAY-IE");
		 ebaycountrymap.put("MY", "EBAY-MY");
		 ebaycountrymap.put("NL", "EBAY-NL");
		 ebaycountrymap.put("PH", "EBAY-PH");
		 ebaycountrymap.put("PL", "EBAY-PL");
		 ebaycountrymap.put("SG", "EBAY-SG");
		EbayDriver.GLOBAL_ID= ebaycountrymap.get(localecountry);
			// A locale with no country, or a country with no currency, gives no symbol.
			Currency cc = null;
			try {
				cc = Currency.getInstance(Locale.getDefault());
			} catch (IllegalArgumentException e) {
			}
			String c= cc == null ? "" : cc.getSymbol();
			EbayDriver.currency=c;
		
		HashMap<String,String> bingcountrymap= new HashMap<String, String>();
		 bingcountrymap.put("US", "en-US");
		 bingcountrymap.put("GB", "en-GB");
		 bingcountrymap.put("IN", "en-IN");
		 bingcountrymap.put("DE", "de-DE");
		 bingcountrymap.put("AU", "en-AU");
		 bingcountrymap.put("IT", "it-IT");
		 bingcountrymap.put("AT", "de-AT");
		 bingcountrymap.put("CH", "de-CH"); //de-CH,fr-CH,it-CH
		 bingcountrymap.put("CA", "en-CA"); //en-CA,fr-CA
		 bingcountrymap.put("ES", "es-ES");
		 bingcountrymap.put("FR", "fr-FR");
		 bingcountrymap.put("BE", "fr-BE");
		 bingcountrymap.put("HK", "zh-HK");
		 bingcountrymap.put("IE", "en-IE");
		 bingcountrymap.put("MY", "en-MY");
		 bingcountrymap.put("NL", "nl-NL");
		 bingcountrymap.put("PH", "en-PH");
		 bingcountrymap.put("PL", "pl-PL");
		 bingcountrymap.put("SG", "en-SG");
		EbayDriver.bingmarket= bingcountrymap.get(localecountry);
		
	}
	/**
	 * Creates new map objects on every call, replacing the previous ones. Rooms share sentences
	 * such as "Sweep/mop hard floors", but each map gives its own term. A repeated key keeps its
	 * last value, so the office "Clean furniture top" entry maps to "surface wipes".
	 */
	public void setebayproducts()
	{
		ebayproductskitchendining= new HashMap<String,String>();
		ebayproductskitchendining.put("Organize furniture","kitchen organizer"); //kitchen organizer
		ebayproductskitchendining.put("Clean counter tops","counter top cleaner"); //counter top cleaner
		ebayproductskitchendining.put("remove all stains","magic eraser"); //magic eraser 
		ebayproductskitchendining.put("Clean microwave/stove (exterior and interior)","method surface cleaner"); //method surface cleaner
		ebayproductskitchendining.put("Wipe/Clean and sanitize sinks","method surface cleaner"); //method surface cleaner
		ebayproductskitchendining.put("Clean the dirty dishes or move dirty dishes into the dishwasher and wipe the sink with a sponge.","dish washing sponge"); //dish washing sponge
		ebayproductskitchendining.put("Fold or hang dish towels","kitchen towel"); //kitchen towel
		ebayproductskitchendining.put("Change/Fix table cloth","table cloth"); //table cloth
		ebayproductskitchendining.put("Vacuum carpets/area rugs","vaccum cleaner"); //vaccum cleaner
		ebayproductskitchendining.put("Sweep/mop hard floors","steam cleaner"); //steam cleaner
		ebayproductskitchendining.put("Put away stray items","kitchen organizer"); //kitchen organizer
		ebayproductskitchendining.put("Empty wastebaskets","waste bin liner"); //waste bin liner
		
		ebayproductsbathrooms= new HashMap<String,String>();
		ebayproductsbathrooms.put("Clean all surfaces","antibacterial wipes"); //antibacterial wipes
		ebayproductsbathrooms.put("Wipe/Clean/sanitize basin","bathroom cleaning spray"); //bathroom cleaning spray
		ebayproductsbathrooms.put("Wipe the toilet seat and rim","method surface cleaner"); //method surface cleaner
		ebayproductsbathrooms.put("Clean the toilet bowl","duck fresh brush"); //duck fresh brush
		ebayproductsbathrooms.put("clean bath tub","mould and mild dew remover"); //mould and mild dew remover
		ebayproductsbathrooms.put("Clean mirrors and glass -Wipe glass doors to remove water droplets that can cause spotting.","glass cleaner"); //glass cleaner
		ebayproductsbathrooms.put("Sweep/mop hard floors","floor cleaning"); //floor cleaning
		ebayproductsbathrooms.put("Put away stray items","bathroom organizer"); //bathroom organizer
		ebayproductsbathrooms.put("Empty wastebaskets","bathroom bin"); //bathroom bin
		
		
		ebayproductsbedrooms= new HashMap<String,String>();
		ebayproductsbedrooms.put("Organize furniture","bedroom organizer"); //bedroom organizer
		ebayproductsbedrooms.put("Change/Fix table cloth","bedroom cleaning"); //bedroom cleaning
		ebayproductsbedrooms.put("Change bed sheets","fitted sheet"); //fitted sheet
		ebayproductsbedrooms.put("Fix the bed","bed stain remover"); //bed stain remover
		ebayproductsbedrooms.put("Fold or hang clothes and put away jewellery","jewellery box"); //jewellery box
		ebayproductsbedrooms.put("Clean/Flip mattress","mattress protector"); //mattress protector
		ebayproductsbedrooms.put("Vacuum carpets/area rugs","vaccum cleaner"); //vaccum cleaner
		ebayproductsbedrooms.put("Sweep/mop hard floors","floor cleaning liquid"); //floor cleaning liquid
		ebayproductsbedrooms.put("Put away stray items","bedroom organizer"); //bedroom organizer
		ebayproductsbedrooms.put("Empty wastebaskets","bedroom waste bin"); //bedroom waste bin
		
		
		ebayproductslivingroom= new HashMap<String,String>();
		ebayproductslivingroom.put("Organize furniture","living room organizer"); //living room organizer
		ebayproductslivingroom.put("Tidy/Fix couch/sofa","sofa cleaner"); //sofa cleaner
		ebayproductslivingroom.put("Wipe/Clean table and Change/Fix table cloth","microfibre cloth"); //microfibre cloth
		ebayproductslivingroom.put("Clean mirrors and glass","glass cleaner"); //glass cleaner
		ebayproductslivingroom.put("Clear major clutter (video games toys books magazines etc.)","toy box"); //toy box
		ebayproductslivingroom.put("Vacuum carpets/area rugs","carpet stain remover"); //carpet stain remover
		ebayproductslivingroom.put("Sweep/mop hard floors","sweeping brush"); //sweeping brush 
		ebayproductslivingroom.put("Put away stray items","living room organizer"); //living room organizer
		ebayproductslivingroom.put("Empty wastebaskets","waste bin"); //waste bin

		ebayproductsofficeroom= new HashMap<String,String>();
		ebayproductsofficeroom.put("Clean furniture top (table chair desk etc).","office cleaning"); //office cleaning
		ebayproductsofficeroom.put("Dust furniture bottom (table chair desk etc.)","duster"); //duster
		ebayproductsofficeroom.put("Organize furniture","office cleaning"); //office cleaning
		ebayproductsofficeroom.put("Dust office surfaces/equipment","office organizer"); //office organizer
		ebayproductsofficeroom.put("Clean furniture top (table chair desk etc).","surface wipes"); //surface wipes
		ebayproductsofficeroom.put("File or toss loose mail/paperwork","files"); //files
		ebayproductsofficeroom.put("Vacuum carpets/area rugs","dyson vaccum"); //vaccum
		ebayproductsofficeroom.put("Sweep/mop hard floors","dust pan"); //dust pan
		ebayproductsofficeroom.put("Put away stray items","office organizer"); //office organizer
		ebayproductsofficeroom.put("Empty wastebaskets","office bin"); //office bin
		
		
		ebayproductslaundryutility= new HashMap<String,String>();
		ebayproductslaundryutility.put("Vacuum carpets/area rugs","tumble dryer"); //tumble dryer
		ebayproductslaundryutility.put("Sweep/mop hard floors","sheen floor cleaner"); //sheen floor cleaner
		ebayproductslaundryutility.put("Empty wastebaskets","laundry basket"); //laundry basket

		
		ebayproductsstairsentryhallway= new HashMap<String,String>();
		ebayproductsstairsentryhallway.put("Vacuum carpets/area rugs","runner mat"); //runner mat
		ebayproductsstairsentryhallway.put("Sweep/mop hard floors","floor mop"); //floor mop
		
		
		
	}
/**
 * Must run after setContentView, since findViewById returns null before a layout is set; the
 * request is built with no targeting options.
 */
public void addAD(){
		
		adViewMain = (AdView) findViewById(R.id.adView1);
		AdRequest adRequest = new AdRequest.Builder().build();
		adViewMain.loadAd(adRequest);
	
	}
	
/**
 * Inner class holding a reference to the activity. onPreExecute shows a progress dialog,
 * doInBackground fetches shop items into the static arrayOfList, and onPostExecute closes the
 * dialog and logs the result.
 */
class MyTask2 extends AsyncTask<String, Void, Void> {
    ProgressDialog pDialog;
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        pDialog = new ProgressDialog(MainActivity.this);
        pDialog.setMessage("cleaning stuff loading...");
        // A tap outside the dialog won't close it, so it normally stays up until onPostExecute
        // dismisses it.
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();

    }

    @Override
    protected Void doInBackground(String... params) {

        try {
            // Both catch blocks only print the stack trace, so on failure arrayOfList is left
            // unchanged and onPostExecute still runs.
            arrayOfList=new NamesParserShopCards().getebayitems();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }


        return null;
    }

    protected void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Dismiss the progress dialog
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        // Null and empty both count as no results; this is only logged and nothing is shown to the
        // user.
        if (arrayOfList==null || arrayOfList.size()==0)
        {
        	Log.i("nothing", "nothing found");

        }
        Log.i("arraylistdatamain", String.valueOf(arrayOfList));
    }
}

	
}
