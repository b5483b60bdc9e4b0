/*
 * Shows one group of checklist items as expandable cards read from a content provider, and lets
 * each card tick, delete, shop for, look up or set a calendar reminder for its item. onCreateView
 * builds the list with a half-screen spacer header and restarts loader 0, whose query keeps only
 * rows whose grouping equals the static sel; the finished cursor is swapped into
 * MyCursorCardAdapter, which turns each row into a card. Ticking and deleting write back through
 * the content resolver, matching the row on _id. Shop and info actions pass their search text
 * through static fields of MainActivity and ShopTabActivity, which must be set before
 * ShopTabActivity starts. The reminder action chains a DatePickerDialog to mDateSetListener, which
 * inserts a calendar event and an alert.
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
import android.provider.CalendarContract;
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

import it.gmariotti.cardslib.library.internal.Card;
import it.gmariotti.cardslib.library.internal.CardCursorAdapter;
import it.gmariotti.cardslib.library.internal.CardHeader;
import it.gmariotti.cardslib.library.internal.ViewToClickToExpand;
import it.gmariotti.cardslib.library.internal.base.BaseCard;
import it.gmariotti.cardslib.library.view.CardListView;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Cards with a cursor.
 */
public class laundryutility extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {
	WebView mWvPlaceDetails;
	public static double lat,lon;
	public static String name;	
	
	/**
	 * Blank spacer added as the list's first row so the cards start below the image; its top
	 * position also drives the image's scroll offset.
	 */
	private View headerView;
	private float alpha;
	/**
	 * Image behind the list that the scroll listener shifts at half the list's scroll speed.
	 */
	private ImageView mNormalImage;
	private ImageView mBlurredImage;
	Bitmap image;
	Bitmap newImg;
	public static int fl=0;
	public static int i=0;
	 private ListView mList;
	/**
	 * Spacer height in pixels; the 500 default is replaced in each onCreateView by half the screen
	 * height.
	 */
	private static int TOP_HEIGHT = 500;
	Bitmap bmpBlurred;
	 private static final String BLURRED_IMG_PATH = "blurred_image.png";
	 /**
	  * Grouping value the loader filters rows on; onCreateLoader reads it when the loader is
	  * restarted, so it must already hold the wanted group then.
	  */
	 public static String sel;
	 private Switch mSwitch;
	CardListView listView;
	/**
	 * Created in onCreateView and fed cursors by the loader callbacks below.
	 */
	MyCursorCardAdapter mAdapter;
	/**
	 * Sets up layout, adapter and spacer header before starting the loader, so the first cursor
	 * has an adapter to land in.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		// Inflate the layout.
		View rootView = inflater
				.inflate(R.layout.demo_fragment_native_list_cursor, container, false);
		
		mNormalImage = (ImageView) rootView.findViewById(R.id.normal_image);
		
		mAdapter = new MyCursorCardAdapter(getActivity());
		headerView = new View(getActivity());

		DisplayMetrics metrics = getActivity().getResources()
				.getDisplayMetrics();

		int height = metrics.heightPixels;
		// For example, a 1920-pixel-high screen gives a 960-pixel spacer.
		TOP_HEIGHT = height/2;
		headerView.setLayoutParams(new ListView.LayoutParams(
				ListView.LayoutParams.MATCH_PARENT, TOP_HEIGHT));
				
		
		listView = (CardListView) rootView.findViewById(R.id.carddemo_list_cursor);
		if (listView != null) {
			// The header is added before setAdapter because older ListView versions reject
			// addHeaderView once an adapter is set.
			listView.addHeaderView(headerView);
			
				listView.setAdapter(mAdapter);
		}
	
		// restartLoader discards any earlier load, so each new view queries with the current value
		// of sel.
		getLoaderManager().restartLoader(0, null, this);
		
		getResources().getStringArray(R.array.list_content);

		listView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// leave empty
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// As the list scrolls up the spacer's top goes negative and the image follows at
				// half that distance: a spacer top of -200 puts the image top at -100, giving a
				// parallax effect.
				mNormalImage.setTop(headerView.getTop() / 2);
			}
		});
		return rootView;
	}
	
	/**
	 * Turns each cursor row into a card: column 0 is _id, column 1 the item name and column 4 the
	 * checkbox field, whose first character records the ticked state.
	 */
	public class MyCursorCardAdapter extends CardCursorAdapter 
	{
		CardHeader header;
		CustomCard c;
		CustomExpandCard expand=null;
		int flag=0;
		public MyCursorCardAdapter(Context context) {
			super(context);
			
		}

		/**
		 * Two fixed names get plain cards with built-in header, background and text and no
		 * checkbox; every other row becomes a MyCursorCard filled from the cursor and given an
		 * expand section.
		 */
		@Override
		protected Card getCardFromCursor(Cursor cursor)
		{

			Card card;
			if (cursor.getString(1).equals("mother knows best")){ 
				 card=new Card(super.getContext());
				
					//Add a header
					 CardHeader h = new CardHeader(super.getContext());
					h.setTitle("Mom knows whats best");
					card.addCardHeader(h);
					card.setBackgroundResourceId(R.drawable.houseclean);
					card.setTitle("Your baby may need short breaks during the feed and may need to burp sometimes. When your baby does not want any more feed, hold them upright and gently rub or pat their back to bring up any wind. This may be a very small amount.");
					// optional listener to attach to the card
					card.setOnClickListener(new Card.OnCardClickListener() {
					    @Override
					    public void onClick(Card card, View view) {
					    }
					});

			}
			else if (cursor.getString(1).equals("no toabc alcohol")){ 
				 card=new Card(super.getContext());
					//Add a header
				 CardHeader h = new CardHeader(super.getContext());
					h.setTitle("Avoid Alcohol during pregnancy");
					card.addCardHeader(h);
					card.setBackgroundResourceId(R.drawable.houseclean);
					card.setTitle("Your baby will be affected");
					card.setOnClickListener(new Card.OnCardClickListener 

							() {
					    @Override
					    public void onClick(Card card, View view) {
					        Toast.makeText(getContext(), "Ehecklist item deleted", Toast.LENGTH_SHORT).show();
					    }
					});

			}
			else{
				// The cursor is read here while it sits on this row, and the card keeps the values
				// it needs for drawing later.
				MyCursorCard card1 = new MyCursorCard(super.getContext(), this);
				card=card1;

				setCardFromCursor(card1, cursor);
				card1.addCardHeader(header);
			expand = new CustomExpandCard(super.getContext());
				card1.addCardExpand(expand);
			}

			return card;

		}
		private void setNormalCardFromCursor(Card card, Cursor cursor) {
			CardHeader h=new CardHeader(super.getContext()); 
		
		h.setTitle("Mom knows whats best");
			
			card.addCardHeader(h);
			card.setBackgroundResourceId(R.drawable.houseclean);
			card.setTitle("Click here for your baby shopping needs");
			// optional listener to attach to the card
			card.setOnClickListener(new Card.OnCardClickListener() {
			    @Override
			    public void onClick(Card card, View view) {
			    	Toast.makeText(getContext(), "Ehecklist item deleted", Toast.LENGTH_SHORT).show();
				
			    }
			});
		}
		/**
		 * Must set checkboxticked, checkboxtext and checkboxdatafield before the card is drawn,
		 * because setupInnerViewElements reads all three.
		 */
		private void setCardFromCursor(MyCursorCard card, Cursor cursor) {
			card.checkboxticked=false;
			// Expects a non-empty value: a first character 'y' means ticked, so "y1" ticks the box
			// and "n1" leaves it clear.
			String checkboxval=cursor.getString(4);
			if(checkboxval.charAt(0)=='y'){//y-true
				card.checkboxticked=true;
			}
			card.checkboxdatafield=checkboxval;//y2
			// The row named "rere" gets fixed titles instead of a checkbox label.
			if (cursor.getString(1).equals("rere")){ 

				card.mainTitle="Mom know what is best for the baby";
			card.secondaryTitle="click here for your baby shopping needs";
			card.mainHeader="";
			// This card's id is the row's _id too, so removeCard on it deletes its own row.
			card.setId(cursor.getInt(0)+"");
				card.setBackgroundResourceId(R.drawable.houseclean);

			card.setOnClickListener(new Card.OnCardClickListener() {
			    @Override
			    public void onClick(Card card, View view) {
			    	Toast.makeText(getContext(), "Ehecklist item deleted", Toast.LENGTH_SHORT).show();
			    }
			});
			}
			
			else{
				card.setBackgroundResourceId(R.color.white);
				card.checkboxtext = cursor.getString(1);
			card.setTitle(card.checkboxtext);
			card.setId(cursor.getInt(0)+"");

			card.setOnClickListener(new Card.OnCardClickListener() {
				    @Override
				    public void onClick(Card card, View view) {
				    	   Toast.makeText(getContext(), "cleaning stuff loading...", Toast.LENGTH_SHORT).show();
			    	   Intent intent = new Intent(getActivity(),ShopTabActivity.class);
				    	  // Search text comes from the ebayproductslaundryutility map keyed by the
				    	  // title; a title missing from it is searched as the title plus "
				    	  // cleaning product", so "Bleach" becomes "Bleach cleaning product".
				    	  String val=MainActivity.ebayproductslaundryutility.get(card.getTitle());
				    	  if (val==null){
				    		  MainActivity.textfromlist=card.getTitle()+" cleaning product";
				    	  }
				    	  else{
				    	      MainActivity.textfromlist=val;
				    	  }
				    	  Log.i("valtobay", MainActivity.textfromlist); 
				    	  // ShopTabActivity reads these static fields when it starts, so they are
				    	  // set before startActivity.
				    	  ShopTabActivity.tabchoice="shop";
				    	  startActivity(intent); 
				    	
				    }
				});	

			// While GLOBAL_ID is null the card is made unclickable, so the shop screen cannot be
			// opened from it.
			if (EbayDriver.GLOBAL_ID== null){
				card.setClickable(false);
			}
			
			}
		}
		private void saveData() {
	String name="new item";
			int amount=0;
			String grouping = MainActivity.actionBar.getSelectedTab().getText().toString();
			String checkbox="y1";
				ContentValues value = new ContentValues();

				value.put("name", name);
				value.put("amount", amount);
				value.put("grouping", grouping);
				value.put("checkbox", checkbox);

				// Inserting a new record into database (adding a new list item)
				getActivity().getContentResolver().insert(CardCursorContract.BASE_CONTENT_URI, value);

		  mAdapter.notifyDataSetChanged();
		}

		/**
		 * Deletes the card's row by matching its id against _id, then asks the adapter to redraw.
		 */
		protected void removeCard(BaseCard card) {
			ContentResolver mRes=getActivity().getContentResolver();

					mRes.delete(CardCursorContract.CardCursor.CONTENT_URI,
							"_id = ? ", new String[] {card.getId()});
					mAdapter.notifyDataSetChanged();
		}

	}
	/**
	 * Selects only rows whose grouping equals sel, in ascending _id order, so cards appear in the
	 * order of their row ids.
	 */
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {

		String[] selectionargs={sel};
		String where="grouping=?";
		Loader<Cursor> loader = new CursorLoader(getActivity(),
				CardCursorContract.CardCursor.CONTENT_URI,
				CardCursorContract.CardCursor.ALL_PROJECTION, where,
				selectionargs, "_id ASC");
		return loader;
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {

		// A load can finish after the fragment has left its activity; the cursor is then not
		// handed to the adapter.
		if (getActivity() != null) {
			mAdapter.swapCursor(data);

		}

	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		// Detaching the cursor here stops the adapter from reading a cursor the loader is about to
		// close.
		mAdapter.swapCursor(null);
	}
	

	/**
	 * Checklist card whose inner layout holds a checkbox, an expand chevron and action buttons;
	 * its fields are filled by setCardFromCursor before the library calls setupInnerViewElements.
	 */
	public class MyCursorCard extends Card {
		int fl = 0;
		MyCursorCardAdapter adapter;

		public String getCheckboxtext() {
			return checkboxtext;
		}

		public void setCheckboxtext(String checkboxtext) {
			this.checkboxtext = checkboxtext;
		}

		String checkboxtext;
		/**
		 * Boxed Boolean that setChecked unboxes, so it must be set before the card is drawn.
		 */
		Boolean checkboxticked;
		/**
		 * Raw checkbox column value; a click changes only its first character and writes the rest
		 * back unchanged.
		 */
		String checkboxdatafield;
		
		private ScheduleClient scheduleClient;
		public MyCursorCard(Context context,MyCursorCardAdapter adapter) {
			super(context, R.layout.carddemo_cursor_inner_content);
			this.adapter=adapter;
		}

		String mainTitle;
		String mainHeader;
		String secondaryTitle;
		int resourceIdThumb;

		/**
		 * All listeners sit inside the remove-button check: if the layout lacks that button, the
		 * chevron still expands the card but the checkbox and the other buttons do nothing.
		 */
		@Override
		public void setupInnerViewElements(ViewGroup parent, View view) {
			
			final CheckBox mCheckBox;

			mCheckBox = (CheckBox) parent.findViewById(R.id.checkBox6);
			mCheckBox.setText(checkboxtext);
			mCheckBox.setChecked(checkboxticked);
			ImageButton chevron = (ImageButton)view.findViewById(R.id.chevron);
			// Only the chevron toggles the expand section, so taps elsewhere on the card reach its
			// own click listener.
			ViewToClickToExpand viewToClickToExpand = ViewToClickToExpand.builder().highlightView(false).setupView(chevron);

			setViewToClickToExpand(viewToClickToExpand);

			final ImageButton removeButton = (ImageButton) view
					.findViewById(R.id.removecorrect);
			if (removeButton != null) {
				removeButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						adapter.removeCard(MyCursorCard.this);
						Toast.makeText(getContext(), "Item Deleted, please click on Add (+) to add item again", Toast.LENGTH_LONG).show();
						
					}
				});
			
			final ImageButton shopButton = (ImageButton) view
					.findViewById(R.id.shopcorrect);
			// When GLOBAL_ID is null the button is hidden and removed from layout; its listener is
			// still attached but cannot be reached.
			if (EbayDriver.GLOBAL_ID== null){
				shopButton.setVisibility(View.GONE);
			}
				shopButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						   Toast.makeText(getContext(), "cleaning stuff loading...", Toast.LENGTH_SHORT).show();
			    		   Intent intent = new Intent(getActivity(),ShopTabActivity.class);
				    	  // Unlike the card's own click, a name missing from the map is searched
				    	  // as the bare checkbox text with no suffix.
				    	  String val=MainActivity.ebayproductslaundryutility.get(checkboxtext);
				    	  if (val==null){
				    		  MainActivity.textfromlist=checkboxtext;
				    	  }
				    	  else{
				    	      MainActivity.textfromlist=val;
				    	  }
				    	 
				    	  ShopTabActivity.tabchoice="shop";
				    	  startActivity(intent); 
						
					}
				});

			final ImageButton infoButton = (ImageButton) view
					.findViewById(R.id.infocorrect);
			if (EbayDriver.GLOBAL_ID== null){
				infoButton.setVisibility(View.GONE);
			}
				infoButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						   Toast.makeText(getContext(), "cleaning stuff loading...", Toast.LENGTH_SHORT).show();
			    		   Intent intent = new Intent(getActivity(),ShopTabActivity.class);
				    	  // The info screen always gets the plain item text and opens on its info
				    	  // tab.
				    	  MainActivity.textfromlist=checkboxtext;
				    	  ShopTabActivity.tabchoice="info";
				    	  startActivity(intent); 
						
					}
				});

			ImageButton reminderButton = (ImageButton) view
					.findViewById(R.id.remindercorrect);
			reminderButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					// The picker opens on today's date in the device's default time zone.
					Calendar c = Calendar.getInstance();
					int mYear = c.get(Calendar.YEAR);
		            int mMonth = c.get(Calendar.MONTH);
		            int mDay = c.get(Calendar.DAY_OF_MONTH);
		    		System.out.println("the selected "+ mDay);
		    		// The listener receives the item text now, so the event uses the name this
		    		// card had when the dialog opened.
		    		DatePickerDialog dialog = new DatePickerDialog(getActivity(),new mDateSetListener(checkboxtext,scheduleClient),mYear, mMonth, mDay);
		    		dialog.setTitle("Add reminder for this item in your phone calendar");
		    		
		    		// The negative button only dismisses the dialog, so no reminder is made.
		    		dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
		    		                                            public void onClick(DialogInterface dialog, int whichButton) {
		    		                                                dialog.dismiss();
		    		                                            }
		    		                                        });
		    		
		    		dialog.show();
					}
				});

				// A click has already toggled the box, so isChecked gives the new state.
				mCheckBox.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The first character of the stored value holds the ticked state
						if (mCheckBox.isChecked()) {
							String yes="y";
							// Keeps everything after the first character: "y1" unticked becomes
							// "n1", and "n1" ticked becomes "y1".
							String updatetext=checkboxdatafield.subSequence(1, checkboxdatafield.length()).toString();
							updatetext=yes+updatetext;
							ContentValues values = new ContentValues();
							values.put("checkbox", updatetext );

// The row to update, matched on its _id
							String selection = "_id=?";

							// getId is the row's _id, set in setCardFromCursor.
							String[] selectionArgs = { getId() };

							getActivity().getContentResolver().update(
									CardCursorContract.CardCursor.CONTENT_URI,
									values,
									selection,
									selectionArgs); 
						} else {
							// Handle other cases
							String no="n";
							String updatetext=checkboxdatafield.subSequence(1, checkboxdatafield.length()).toString();
							updatetext=no+updatetext;
							ContentValues values = new ContentValues();
							values.put("checkbox", updatetext );

// The row to update, matched on its _id
							String selection = "_id=?";

							String[] selectionArgs = { getId() };

							getActivity().getContentResolver().update(
									CardCursorContract.CardCursor.CONTENT_URI,
									values,
									selection,
									selectionArgs);
					}
				}});

			}
		}
	}
	   /**
	    * Creates a one-hour calendar event with a 15-minute alert on the chosen date, titled and
	    * described with the item text.
	    */
	   class mDateSetListener implements  DatePickerDialog.OnDateSetListener{
		String message;
		private ScheduleClient scheduleClient;
		public mDateSetListener(String msg, ScheduleClient scheduleClient){
		  message=msg;
		  this.scheduleClient=scheduleClient;
		}
		@Override
		public void onDateSet(DatePicker view, int year,
				int monthOfYear, int dayOfMonth) {
			  // Acts only while the picker view is shown on screen.
			  if (view.isShown()) {

		         Calendar c = Calendar.getInstance();
		         // set changes only the date, so the event starts at the current clock time on the
		         // chosen day: picking a date at 14:30 gives a 14:30 start.
		         c.set(year, monthOfYear, dayOfMonth);
		         Long startMillis = c.getTimeInMillis();

		         ContentValues event = new ContentValues();
		         // Events go to the calendar with id 1.
		         event.put(CalendarContract.Events.CALENDAR_ID, 1);
		         event.put(CalendarContract.Events.TITLE, "baby checklist "+message);
		         event.put(CalendarContract.Events.DESCRIPTION, "buy "+message);
		         
		         event.put(CalendarContract.Events.DTSTART, startMillis);
		         // A non-all-day event is given a one-hour DURATION in ISO 8601 form instead of an
		         // end time.
		         event.put(CalendarContract.Events.DURATION, "PT1H");
		         event.put(CalendarContract.Events.ALL_DAY, 0);
		         event.put(CalendarContract.Events.HAS_ALARM, 1);
		         String timeZone = TimeZone.getDefault().getID();
		         event.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone);

		         Uri baseUri;
		         // Devices from API 8 on use the com.android.calendar authority; earlier ones use
		         // the older calendar authority.
		         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
		           baseUri = Uri.parse("content://com.android.calendar/events");
		         } else {
		           baseUri = Uri.parse("content://calendar/events");
		         }

		         Uri uri=getActivity().getContentResolver().insert(baseUri,
		                             event);
		         
		         // A calendar that refuses the event (none with id 1, say) returns null: no reminder.
		         if (uri == null) {
		             Toast.makeText(getActivity(), "Reminder could not be added to Phone Calendar", Toast.LENGTH_LONG).show();
		             return;
		         }
		         // The inserted event's id is the last path segment of the returned URI, and the
		         // reminder row must reference it.
		         long eventID = Long.parseLong(uri.getLastPathSegment());
		         
		         ContentResolver cr = getActivity().getContentResolver();
				 ContentValues values = new ContentValues();
				 // The alert fires 15 minutes before the event starts.
				 values.put(CalendarContract.Reminders.MINUTES, 15);
				 values.put(CalendarContract.Reminders.EVENT_ID, eventID);
				 values.put(CalendarContract.Reminders.METHOD,CalendarContract.Reminders.METHOD_ALERT);
		         // A failed reminder insert is printed and swallowed, the event stays in place,
		         // and the success toast below is still shown.
		         try {
		        	 cr.insert(CalendarContract.Reminders.CONTENT_URI, values);
		         }catch (Exception e){
		        	 e.printStackTrace();
		         }
		         
		         Toast.makeText(getActivity(), "Reminder Added to Phone Calendar", Toast.LENGTH_LONG).show();
				
		  }
		}
	  }
}
