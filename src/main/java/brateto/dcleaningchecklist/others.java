/*
 * Shows the checklist rows of one grouping as cards in a list, and lets each card tick, delete,
 * shop for or set a calendar reminder for its item. The fragment starts a CursorLoader filtered by
 * the static sel value, so sel must be set before the loader is created. Each loaded cursor is
 * swapped into MyCursorCardAdapter, which turns every row into either a fixed tip card or a
 * MyCursorCard with a header and an expand section. MyCursorCard wires its inner buttons: the
 * checkbox rewrites the row's checkbox column, remove deletes the row by _id, shop and info set
 * MainActivity.textfromlist and ShopTabActivity.tabchoice before starting ShopTabActivity, and
 * reminder opens a date picker whose mDateSetListener writes a calendar event with an alert.
 */
package brateto.dcleaningchecklist;

import APIinteraction.EbayDriver;

import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.CalendarContract.Events;
import android.provider.CalendarContract.Reminders;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import it.gmariotti.cardslib.library.internal.Card;
import it.gmariotti.cardslib.library.internal.CardCursorAdapter;
import it.gmariotti.cardslib.library.internal.CardHeader;
import it.gmariotti.cardslib.library.internal.ViewToClickToExpand;
import it.gmariotti.cardslib.library.internal.base.BaseCard;
import it.gmariotti.cardslib.library.view.CardListView;

import java.util.Calendar;
import java.util.TimeZone;

public class others extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>{
	
	public static double lat;
	public static double lon;
	Bitmap image;
	Bitmap newImg;
	CardListView listView;
	public static String name;
	/**
	 * Read only when the loader is created, as the single argument for grouping=?, so only rows
	 * whose grouping equals it are shown.
	 */
	public static String sel;
	
	private Switch mSwitch;
	private ImageView mBlurredImage;
	private ImageView mNormalImage;
    private ListView mList;
    Bitmap bmpBlurred;
    private float alpha;
    WebView mWvPlaceDetails;
    /**
     * The height of top area of the {@link ListView} in pixels.
     */
    private static int TOP_HEIGHT = 500;
    
    /**
     * The header view of {@link ListView}.
     */
    private View headerView;
    private static final String BLURRED_IMG_PATH = "blurred_image.png";
    MyCursorCardAdapter mAdapter;
    public static int fl=0;
    public static int i =0;
    /**
     * Inflates the list layout and adds a blank header view half the screen tall, so the first
     * card starts mid-screen over mNormalImage. It then attaches the card adapter and restarts
     * loader 0. For example, a 1920-pixel-tall screen gives a 960-pixel header.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
    	super.onCreate(savedInstanceState);
    	
        View rootView = inflater.inflate(R.layout.demo_fragment_native_list_cursor, container, false);

        mNormalImage = (ImageView) rootView.findViewById(R.id.normal_image);


        mAdapter = new MyCursorCardAdapter(getActivity());
        headerView = new View(getActivity());
        DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
 
        int height = metrics.heightPixels;
        // TOP_HEIGHT is static, so every instance shares it and each view creation overwrites the
        // initial 500.
        TOP_HEIGHT = height/2;
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,TOP_HEIGHT);
        headerView.setLayoutParams(params);

        listView = (CardListView) rootView.findViewById(R.id.carddemo_list_cursor);
        if (listView!=null) {
        	
			// The header is added before setAdapter, the order that older ListView versions
			// require.
			listView.addHeaderView(headerView);
            listView.setAdapter(mAdapter);
        }
        
        // restartLoader drops any earlier loader with id 0, so the query runs again with the
        // current sel each time the view is built.
        getLoaderManager().restartLoader(0,null,this);
        
        getResources().getStringArray(R.array.list_content);
        
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            	// Moves the image by half the header's offset, so it scrolls at half the list's
            	// speed; a header top of -400 puts the image top at -200.
            	mNormalImage.setTop(headerView.getTop()/2);
            }
        });

        return rootView;

    }
    
    /**
     * Queries all columns of rows whose grouping equals sel, sorted by _id ascending, and hands
     * the result to onLoadFinished.
     */
    @Override
   public Loader<Cursor> onCreateLoader(int id,Bundle args){
	   
	   String[] selectionargs = {sel};
	   String where = "grouping=?";
	   CursorLoader cursorloader = new CursorLoader(getActivity(),CardCursorContract.CardCursor.CONTENT_URI,
			   CardCursorContract.CardCursor.ALL_PROJECTION,where,selectionargs,"_id ASC");
	   return cursorloader;
	   
   }
    @Override
    public void onLoadFinished(Loader<Cursor> loader,Cursor data) {
    	
    	// Swap the new cursor in.  (The framework will take care of closing the 
		// old cursor once we return.)
    	if (getActivity()!=null) {
    		
    		// The swap is skipped once the fragment has no activity, so a late load does not touch
    		// a detached list.
    		mAdapter.swapCursor(data);
    	}
    }
    
    @Override
    public void onLoaderReset(Loader<Cursor> loader)
	{
    	// This is called when the last Cursor provided to onLoadFinished()
		// above is about to be closed.  We need to make sure we are no
		// longer using it.
    	mAdapter.swapCursor(null);
	}

    /**
     * Turns cursor rows into cards. Column 0 is read as the row id, column 1 as the item name and
     * column 4 as the checkbox string, so the projection must keep these positions.
     */
    public class MyCursorCardAdapter extends CardCursorAdapter {

    	CustomCard c;
    	CardHeader header;
    	/**
    	 * Holds only the expand section built for the most recent card.
    	 */
    	CustomExpandCard expand = null;
    	int flag = 0;
        public MyCursorCardAdapter(Context context) {
            super(context);
        }

        /**
         * Builds the card for the current cursor row: a fixed tip card for
         * special item names, otherwise an expandable checklist card.
         *
         * @param cursor Cursor
         * @return a Card
         */
        @Override
        protected Card getCardFromCursor(Cursor cursor) {
            Card card;
           
            // Names are matched exactly and case-sensitively; any other name falls through to the
            // checklist card.
            if (cursor.getString(1).equals("mother knows best"))
            {
            	// Tip cards are plain Cards with fixed header and text, so they have no checkbox
            	// or buttons.
            	card = new Card(super.getContext());
            	  
            	CardHeader h = new CardHeader(super.getContext());
                h.setTitle("Mom knows whats best");
                card.addCardHeader(h);

                card.setBackgroundResourceId(R.drawable.houseclean);
                card.setTitle("Your baby may need short breaks during the feed and may need to burp sometimes. When your baby does not want any more feed, hold them upright and gently rub or pat their back to bring up any wind. This may be a very small amount.");
                card.setOnClickListener(new Card.OnCardClickListener() {
                    @Override
                    public void onClick(Card card, View view) {
                    }
                });
            }      
            else if (cursor.getString(1).equals("no toabc alcohol"))
            {
            	card = new Card(super.getContext());
            	  
            	CardHeader h = new CardHeader(super.getContext());
                h.setTitle("Avoid Alcohol during pregnancy");
                card.addCardHeader(h);

                card.setBackgroundResourceId(R.drawable.houseclean);
                card.setTitle("Your baby will be affected");
                card.setOnClickListener(new Card.OnCardClickListener() {
                    @Override
                    public void onClick(Card card, View view) {
                        Toast.makeText(getContext(), "Ehecklist item deleted", Toast.LENGTH_SHORT).show();
                    }
                });
            }      
            else
            {
            	
            	// The adapter is passed in so that the card's remove button can call back
            	// removeCard.
            	MyCursorCard c1 = new MyCursorCard(super.getContext(),this);
            	card = c1;
            	setCardFromCursor(c1, cursor);
                c1.addCardHeader(header);

                // Each card gets its own new expand section.
                expand = new CustomExpandCard(super.getContext());
                c1.addCardExpand(expand);
            }

            return card;
        }
        
        /**
         * Puts a fixed tip header, background, text and toast click action on the given card;
         * nothing is taken from the cursor.
         */
        private void setNormalCardFromCursor(Card c1, Cursor cursor) {
        	
        	CardHeader h = new CardHeader(super.getContext());
            h.setTitle("Mom knows whats best");
            c1.addCardHeader(h);

            c1.setBackgroundResourceId(R.drawable.houseclean);
            c1.setTitle("Click here for your baby shopping needs");
            c1.setOnClickListener(new Card.OnCardClickListener() {
                @Override
                public void onClick(Card card, View view) {
                    Toast.makeText(getContext(), "Ehecklist item deleted", Toast.LENGTH_SHORT).show();
                }
            });
            
        	
		}
        
        /**
         * Copies row state into the card. The first character of column 4 sets the tick, so the
         * column must hold at least one character or charAt(0) throws. For example, "y1" gives a
         * ticked box, and the whole string is kept for the checkbox listener.
         */
        private void setCardFromCursor(MyCursorCard c1, Cursor cursor) {
            String checkboxval = cursor.getString(4);
            // The first character of the checkbox field holds the ticked state ('y' or 'n')
            if (checkboxval.charAt(0) == 'y')
            {
            	c1.checkboxticked = true;
            }
            else
            {
            	c1.checkboxticked = false;
            }
            
            // Kept whole so that toggling can replace the first character and keep the rest.
            c1.checkboxdatafield = checkboxval;
           
        	if (cursor.getString(1).equals("rere"))
            {
        		
        		c1.mainTitle = "Mom know what is best for the baby";
        		c1.secondaryTitle = "click here for your baby shopping needs";
            	c1.mainHeader = "";
                // The id is column 0 as a decimal string, for example 7 becomes "7".
                c1.setId(cursor.getInt(0) + "");
                c1.setBackgroundResourceId(R.drawable.houseclean);
                c1.setOnClickListener(new Card.OnCardClickListener() {
                    @Override
                    public void onClick(Card card, View view) {
                        Toast.makeText(getContext(), "Ehecklist item deleted", Toast.LENGTH_SHORT).show();
                        
                    }
                });
            }      
            else
            {
            	
            	// For an ordinary item, the checkbox text and the title are both the name. The id
            	// is later used as the _id argument in the delete and update calls.
            	c1.setBackgroundResourceId(R.color.white);
            	c1.checkboxtext = cursor.getString(1);
            	c1.setTitle(c1.checkboxtext);
            	c1.setId(cursor.getInt(0) + "");
            	
            	// Looks up the card title in MainActivity.ebayproductsbathrooms. A mapped value
            	// becomes the search text; otherwise the title plus " cleaning product" is used,
            	// so "sponge" with no entry gives "sponge cleaning product". The text is sent to
            	// analytics and logged, and tabchoice is set to "shop" before ShopTabActivity
            	// starts.
            	c1.setOnClickListener(new Card.OnCardClickListener() {
                    @Override
                    public void onClick(Card card, View view) {
                    	
                    	Toast.makeText(getContext(),"cleaning stuff loading...", Toast.LENGTH_SHORT).show();
                    	
                    	Intent intent = new Intent(getActivity(), ShopTabActivity.class);
                    	String val = MainActivity.ebayproductsbathrooms.get(card.getTitle());
              		  	if (val == null)
              		  	{
              		  	MainActivity.textfromlist = card.getTitle() + " cleaning product";
              		  	}
              		  	else
              		  	{
              		  	MainActivity.textfromlist  = val;
              		  	}
              		  	
              		  Tracker t = ((AnalyticsHelper) getActivity().getApplication()).getTracker(
                      	      AnalyticsHelper.TrackerName.GLOBAL_TRACKER);
            	      t.send(new HitBuilders.EventBuilder()
            	      .setCategory("card click")
            	      .setAction(MainActivity.textfromlist)
            	      .setLabel("card click button")
            	      .build());
              		  	
              		  	Log.i("valtobay",MainActivity.textfromlist);
              		  	ShopTabActivity.tabchoice = "shop";
              		  	startActivity(intent); 
                    }
                });
            	// With EbayDriver.GLOBAL_ID null, the card is marked not clickable.
            	if (EbayDriver.GLOBAL_ID == null)
		  		{
		  			c1.setClickable(false);
		  			
		  		}
            }
        	
		}
		
        /**
         * Inserts a default row whose grouping is the text of the selected action-bar tab, so it
         * belongs to the list whose sel matches that tab. Its checkbox value "y1" starts with 'y',
         * so it loads ticked.
         */
        private void saveData() {
			
        	String name = "new item";
        	int amount = 0;
        	String grouping = MainActivity.actionBar.getSelectedTab().getText().toString();
        	String checkbox = "y1";
        	
        	ContentValues values = new ContentValues();
        	
        	values.put("name", name);
        	values.put("amount", amount);
        	values.put("grouping", grouping);
        	values.put("checkbox", checkbox);
        	
        	ContentResolver resolver = getActivity().getContentResolver();
        	resolver.insert(CardCursorContract.BASE_CONTENT_URI, values);
        	mAdapter.notifyDataSetChanged();
        		
		}
         /**
          * Deletes the provider row whose _id equals the card's id, which is the string set from
          * column 0.
          */
         protected void removeCard(BaseCard mCard) {
        	
        	ContentResolver resolver = getActivity().getContentResolver();
        	resolver.delete(CardCursorContract.CardCursor.CONTENT_URI, "_id = ? ",new String[] {mCard.getId()});
        	mAdapter.notifyDataSetChanged();
        	
        }
         

    }
    
    /**
     * Creates a one-hour calendar event titled with the item text, plus a 15-minute alert, for the
     * picked date.
     */
    class mDateSetListener implements DatePickerDialog.OnDateSetListener {
        
    	String message;
    	private ScheduleClient scheduleClient;
    	
    	public mDateSetListener(String msg,ScheduleClient scheduleClient) {
    	    message = msg;
    	    this.scheduleClient = scheduleClient;
    	}
    	
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            
        	// Acts only while the picker view is on screen, so a callback arriving after the
        	// dialog has closed adds nothing.
        	if (view.isShown()) {
        	
        	 
        	 Calendar c = Calendar.getInstance();
             // Only the date is replaced, so the current time of day stays. Picking 5 March at
             // 14:20 gives a start of 5 March 14:20 local time; the month is 0-based in both the
             // picker and Calendar.
             c.set(year, monthOfYear, dayOfMonth);
             Long startMillis = c.getTimeInMillis();
             ContentValues event = new ContentValues();
             // The event always goes to the calendar with id 1.
             event.put(Events.CALENDAR_ID, 1);
             event.put(Events.TITLE, "baby checklist " + message);
             event.put(Events.DESCRIPTION, "buy " + message
                     );
             event.put(Events.DTSTART, startMillis);
             event.put(Events.DURATION,  "PT1H");
             event.put(Events.ALL_DAY,  0);
             event.put(Events.HAS_ALARM, 1);
             String timeZone = TimeZone.getDefault().getID();
             event.put(Events.EVENT_TIMEZONE, timeZone);
             Uri baseUri;
             // From Froyo on, the com.android.calendar authority is used; earlier versions use the
             // calendar authority.
             if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
             	baseUri = Uri.parse("content://com.android.calendar/events");
             }  else {
             	baseUri = Uri.parse("content://calendar/events");
             }
             Uri url = getActivity().getContentResolver().insert(baseUri, event);
             // A calendar that refuses the event (none with id 1, say) returns null: no reminder.
             if (url == null) {
                 Toast.makeText(getActivity(), "Reminder could not be added to Phone Calendar", Toast.LENGTH_LONG).show();
                 return;
             }
             // The new event id is the last path segment of the returned URI.
             long eventID = Long.parseLong(url.getLastPathSegment());
             ContentResolver cr = getActivity().getContentResolver();
             ContentValues values = new ContentValues();
             // The alert fires 15 minutes before the event start.
             values.put(Reminders.MINUTES, 15);
             values.put(Reminders.EVENT_ID, eventID);
             values.put(Reminders.METHOD, Reminders.METHOD_ALERT);
             // A failing reminder insert is only printed, and the success toast below still shows
             // because the event itself was added.
             try {
                 cr.insert(Reminders.CONTENT_URI, values);
             } catch (Exception ex) {
              ex.printStackTrace();
             }
             Toast.makeText(getActivity(),"Reminder Added to Phone Calendar", Toast.LENGTH_LONG).show();
           }
        }
    }

    /**
     * Card for one checklist row. The adapter fills its fields, and setupInnerViewElements binds
     * them to the inner layout and wires the row's buttons.
     */
    public class MyCursorCard extends Card {

		
		String checkboxdatafield;
    	String checkboxtext;
		/**
		 * Unboxed by setChecked, so it must be set, as setCardFromCursor does, before the inner
		 * views are bound.
		 */
		Boolean checkboxticked;
		int resourceIdThumb;
		String mainTitle;
		String secondaryTitle;
		String mainHeader;
		int fl = 0;
		private ScheduleClient scheduleClient; 
		MyCursorCardAdapter adapter;
		
		public String getCheckboxtext() {
			return checkboxtext;
		}

		public void setCheckboxtext(String checkboxtext) {
			this.checkboxtext = checkboxtext;
		}
		
    	
		/**
		 * Uses the carddemo_cursor_inner_content layout for the inner area and keeps the adapter
		 * for deletes.
		 */
		public MyCursorCard(Context context,MyCursorCardAdapter adapter) {
            super(context, R.layout.carddemo_cursor_inner_content);
            this.adapter = adapter;
        }
		
		 /**
		  * Sets the checkbox text and tick from the fields and makes the chevron the expand
		  * toggle. Only when the layout has a remove button does it wire the remove, shop, info,
		  * reminder and checkbox listeners.
		  */
		 @Override
	        public void setupInnerViewElements(ViewGroup parent, View view) {
	            
			 // The checkbox is looked up through parent, while the buttons are looked up through
			 // view.
			 CheckBox mCheckBox = (CheckBox) parent.findViewById(R.id.checkBox6);
			 mCheckBox.setText(checkboxtext);
			 mCheckBox.setChecked(checkboxticked);
	            
	            ImageButton chevron = (ImageButton)view.findViewById(R.id.chevron);
	            ViewToClickToExpand viewToClickToExpand =ViewToClickToExpand.builder().highlightView(false).setupView(chevron);
	            setViewToClickToExpand(viewToClickToExpand);
	            
	            ImageButton removeButton = (ImageButton) view.findViewById(R.id.removecorrect);
	            if (removeButton != null)
	            {
	            	removeButton.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							
							MainActivity.textfromlist=checkboxtext;
						    Tracker t = ((AnalyticsHelper) getActivity().getApplication()).getTracker(
							    	      AnalyticsHelper.TrackerName.GLOBAL_TRACKER);
							  t.send(new HitBuilders.EventBuilder()
							    	      .setCategory("remove")
							    	      .setAction(MainActivity.textfromlist)
							    	      .setLabel("remove")
							    	      .build());				
					    	// The analytics event is sent before the row is deleted.
					    	adapter.removeCard(MyCursorCard.this);
					    	Toast.makeText(getContext(), "Item Deleted, please click on Add (+) to add item again", Toast.LENGTH_LONG).show();
							}
					});
	            	ImageButton shopButton = (ImageButton) view.findViewById(R.id.shopcorrect);
	            	// Hidden when EbayDriver.GLOBAL_ID is null; the listener below is still
	            	// attached.
	            	if(EbayDriver.GLOBAL_ID==null)
	    		  	{
	            		shopButton.setVisibility(View.GONE);
	            		
	    		  	}
	            	shopButton.setOnClickListener(new View.OnClickListener() {
	     			   public void onClick(View v) {
	     				   Toast.makeText(getContext(),"cleaning stuff loading...", Toast.LENGTH_SHORT).show();
	     				  	// Unlike a card click, an unmapped item passes its bare text, with no
	     				  	// " cleaning product" suffix.
	     				  	String val = MainActivity.ebayproductsbathrooms.get(checkboxtext);
	         		  		
	         		  		if (val == null)
	         		  		{
	         		  		MainActivity.textfromlist = checkboxtext ;
	         		  		
	         		  		}
	         		  		else
	         		  		{
	         		  		MainActivity.textfromlist  = val;
	         		  		
	         		  		}
	         		 
	         		  		Tracker t = ((AnalyticsHelper) getActivity().getApplication()).getTracker(
						    	      AnalyticsHelper.TrackerName.GLOBAL_TRACKER);
						  t.send(new HitBuilders.EventBuilder()
						    	      .setCategory("shop option")
						    	      .setAction(MainActivity.textfromlist)
						    	      .setLabel("shop button")
						    	      .build());				
	         		  		Intent intent = new Intent(getActivity(), ShopTabActivity.class);
				         	ShopTabActivity.tabchoice = "shop";
				         	startActivity(intent);	
	     			    }
	     			});	            	
	            	ImageButton infoButton = (ImageButton) view.findViewById(R.id.infocorrect);
	            	if(EbayDriver.GLOBAL_ID==null)
	    		  	{
	            		infoButton.setVisibility(View.GONE);
	            		
	    		  	}
	            	infoButton.setOnClickListener(new View.OnClickListener() {
	     			   public void onClick(View v) {
	     				   	Toast.makeText(getContext(),"cleaning stuff loading...", Toast.LENGTH_SHORT).show();
	     				   
	     				   	// Info passes the bare item text and opens ShopTabActivity with
	     				   	// tabchoice "info".
	     				   	MainActivity.textfromlist=checkboxtext;
		         		  	ShopTabActivity.tabchoice = "info";
		         		  	Intent intent = new Intent(getActivity(), ShopTabActivity.class);
		         		  	startActivity(intent);	
	     			    }
	     			});	

	            	ImageButton reminderButton = (ImageButton) view.findViewById(R.id.remindercorrect);
	            	reminderButton.setOnClickListener(new View.OnClickListener() {
		     			   public void onClick(View v) {
		     				  
		     				  Tracker t = ((AnalyticsHelper) getActivity().getApplication()).getTracker(
							    	      AnalyticsHelper.TrackerName.GLOBAL_TRACKER);
							  t.send(new HitBuilders.EventBuilder()
							    	      .setCategory("reminder")
							    	      .setAction(checkboxtext)
							    	      .setLabel("reminder")
							    	      .build());					  
		     				  
		     				  // The picker opens on today's date; both the picker and Calendar use
		     				  // 0-based months, so no conversion is needed.
		     				  Calendar c = Calendar.getInstance();
		     				  int mYear = c.get(Calendar.YEAR);
		     				  int mMonth = c.get(Calendar.MONTH);
		     				  int mDay = c.get(Calendar.DAY_OF_MONTH);
		     				  System.out.println("the selected " + mDay);
		     				  
		     				  DatePickerDialog dialog = new DatePickerDialog(getActivity(),
		     				  
		     				  new mDateSetListener(checkboxtext,scheduleClient), mYear, mMonth, mDay);
		     				  dialog.setTitle("Add reminder for this item in your phone calendar");
		     				 // Cancel only dismisses the dialog, so no event is written.
		     				 dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
		     						  new DialogInterface.OnClickListener(){
		     						public void onClick(DialogInterface dialog, int whichButton){
		     							dialog.dismiss();
		     						}
		     				  });
		     				 dialog.show();
		     			    }
		     			});
	            	
	            	// Writes the tick state back by replacing the first character of the stored
	            	// string and keeping the rest: "n1" becomes "y1" when ticked, and "y1" becomes
	            	// "n1" when cleared. checkboxdatafield itself is not changed here.
	            	mCheckBox.setOnClickListener(new View.OnClickListener() {
	     			   public void onClick(View v) {
		     			   	if (mCheckBox.isChecked())
		     			   	{
		     			   		String yes = "y";
		     			   		String updatetext = MyCursorCard.this.checkboxdatafield.subSequence(1, MyCursorCard.this.checkboxdatafield.length()).toString();
		     			   		updatetext = yes + updatetext;
		     			   		ContentValues values = new ContentValues();
			      			   	values.put("checkbox", updatetext);
			      			    
			      			  // Only the card's own row is updated, matched by its _id.
			      			  String where = "_id=?";
			      			  // The card id is the row's _id from column 0, so only that row
			      			  // changes.
			      			  String[] selectionargs = {MyCursorCard.this.getId()};
			      			  ContentResolver resolver = getActivity().getContentResolver();
			      			  resolver.update(CardCursorContract.CardCursor.CONTENT_URI, values,where,selectionargs);
		     			   	}
			      			else
			      			{
			      			String no = "n";
	     			   		String updatetext = MyCursorCard.this.checkboxdatafield.subSequence(1, MyCursorCard.this.checkboxdatafield.length()).toString();
	     			   		updatetext = no + updatetext;
 			   		
	     			   		ContentValues values = new ContentValues();
		      			   	values.put("checkbox", updatetext);
		      			   String where = "_id=?";
		      			  String[] selectionargs = {MyCursorCard.this.getId()};
				      			
		      			  ContentResolver resolver = getActivity().getContentResolver();
		      			  resolver.update(CardCursorContract.CardCursor.CONTENT_URI, values,where,selectionargs);
			      			
			      			}
	     				  	
	     			    }
	     			});
	            		
	            }
	            

	        }

	}
}
