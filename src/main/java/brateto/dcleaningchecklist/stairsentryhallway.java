/*
 * Shows the checklist rows of one group as expandable cards below a header that takes half the
 * screen. The rows come from the card content provider through a loader, and ticks and deletions
 * are written back to it. onCreateView builds the adapter and the list, then restarts loader 0.
 * onCreateLoader filters rows by the static sel, and onLoadFinished hands the cursor to
 * MyCursorCardAdapter, which turns each row into a card. Card buttons delete the row, open
 * ShopTabActivity after setting static fields in MainActivity and ShopTabActivity, or open a date
 * picker whose mDateSetListener adds a calendar event with a reminder.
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

public class stairsentryhallway extends Fragment implements
		LoaderManager.LoaderCallbacks<Cursor> {
	WebView mWvPlaceDetails;
	private View headerView;
	private float alpha;
	CardListView listView;
	/**
	 * Header height in pixels. onCreateView replaces the 500 default with half the screen height,
	 * and because the field is static the value is shared by every instance.
	 */
	private static int TOP_HEIGHT = 500;
	public static int i = 0;
	public static int fl = 0;
	public static String name;
	/**
	 * Group name used as the only selection argument in onCreateLoader; only rows whose grouping
	 * column equals it are shown, and it is read each time the loader is created.
	 */
	public static String sel;

	public static double lat;
	public static double lon;

	MyCursorCardAdapter mAdapter;
	private ListView mList;
	Bitmap newImg;
	private Switch mSwitch;
	private ImageView mBlurredImage;
	private ImageView mNormalImage;
	private static final String BLURRED_IMG_PATH = "blurred_image.png";
	Bitmap bmpBlurred;

	Bitmap image;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View rootView = inflater.inflate(
				R.layout.demo_fragment_native_list_cursor, container, false);




		mNormalImage=(ImageView)rootView.findViewById(R.id.normal_image);
		//Sets the cards adapter
		mAdapter = new MyCursorCardAdapter(getActivity());

		// Empty header view taking half the screen height
		headerView =new View(getActivity());
		DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
		int height = displayMetrics.heightPixels;

		// For example, a display 1920 pixels tall gives a header 960 pixels tall.
		TOP_HEIGHT=(height/2);
		headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,TOP_HEIGHT));

		listView = (CardListView)  rootView.findViewById(R.id.carddemo_list_cursor);
		if (listView!=null){
			// The header is added before setAdapter, since older Android versions reject a header
			// view added after the adapter is set.
			listView.addHeaderView(headerView);
			listView.setAdapter(mAdapter);
		}

		//Load Cursor   
		getLoaderManager().restartLoader(0, null, this);
		getResources().getStringArray(R.array.list_content);

		// Moves the top image at half the scroll speed of the header
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView absListView, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView absListView,
					int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Places the image at half the header's top offset. When the header has scrolled
				// up by 200 pixels its top is -200, so the image moves to -100 and drifts at half
				// the list's speed.
				mNormalImage.setTop(headerView.getTop()/2);




			}
		});
		return rootView;
	}


	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		// Perform a query on the ContentProvider URI
		String[] selectionargs = {sel};
		// The ? is bound to sel, so the group name is passed as an argument and not joined into
		// the SQL; sorting by _id ascending fixes the card order.
		String where = "grouping=?";

		CursorLoader cur = new CursorLoader(getActivity(),
				CardCursorContract.CardCursor.CONTENT_URI,
				CardCursorContract.CardCursor.ALL_PROJECTION, where,
				selectionargs, "_id ASC");
		return cur;

	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		// The cursor is handed over only while the fragment is attached to an activity.
		if (getActivity() != null) {
			mAdapter.swapCursor(data);

		}

	}


	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		// Drops the adapter's reference to the old cursor when the loader resets its data.
		mAdapter.swapCursor(null);

	}

	/**
	 * Builds one card per cursor row and deletes rows from the content provider, matching each
	 * card to its row by the card id.
	 */
	public class MyCursorCardAdapter extends CardCursorAdapter {
		CustomCard c;
		CardHeader header ;
		CustomExpandCard expand=null;
		int flag=0;

		public MyCursorCardAdapter(Context context) {
			super(context);
		}

		@Override
		protected Card getCardFromCursor(Cursor cursor) {
			Card card;
			// Column 1 holds the item name. Two fixed names get plain cards with preset text, and
			// every other name becomes a MyCursorCard filled in from the row.
			if (cursor.getString(1).equals("mother knows best")) {
				// Create a card

				card = new Card(super.getContext());

				CardHeader header = new CardHeader(super.getContext());
				header.setTitle("Mom knows whats best");
				card.addCardHeader(header);
				card.setBackgroundResourceId(R.drawable.houseclean);

				card.setTitle("Your baby may need short breaks during the feed and may need to burp sometimes. When your baby does not want any more feed, hold them upright and gently rub or pat their back to bring up any wind. This may be a very small amount.");

				card.setOnClickListener(new Card.OnCardClickListener() {
					@Override
					public void onClick(Card card, View view) {


					}
				});
			} else if (cursor.getString(1).equals("no toabc alcohol")) {
				// Create a card

				card = new Card(super.getContext());

				CardHeader header = new CardHeader(super.getContext());
				header.setTitle("Avoid Alcohol during pregnancy");
				card.addCardHeader(header);
				card.setBackgroundResourceId(R.drawable.houseclean);

				card.setTitle("Your baby will be affected");

				card.setOnClickListener(new Card.OnCardClickListener() {
					@Override
					public void onClick(Card card, View view) {
						Toast.makeText(getContext(), "Ehecklist item deleted",
								Toast.LENGTH_SHORT).show();

					}
				});
			} else {

				// The adapter is passed in so that the card's remove button can call back into
				// removeCard.
				card = new MyCursorCard(super.getContext(), this);

				setCardFromCursor((MyCursorCard) card, cursor);
				card.addCardHeader(header);
				// Each custom card gets a new expand area; the adapter's expand field keeps only
				// the most recent one.
				expand = new CustomExpandCard(super.getContext());
				card.addCardExpand(expand);

			}

			return card;
		}

		private void setNormalCardFromCursor(Card card, Cursor cursor) {


			CardHeader header = new CardHeader(super.getContext());
			header.setTitle("Mom knows whats best");
			card.addCardHeader(header);
			card.setBackgroundResourceId(R.drawable.houseclean);

			card.setTitle("Click here for your baby shopping needs");

			card.setOnClickListener(new Card.OnCardClickListener() {
				@Override
				public void onClick(Card card, View view) {
					Toast.makeText(getContext(), "Ehecklist item deleted",
							Toast.LENGTH_SHORT).show();

				}
			});
		}

		/**
		 * Column 4 is the checkbox field; its first character is the ticked flag and the rest is
		 * kept when the box is ticked or unticked. An empty value throws at charAt(0).
		 */
		private void setCardFromCursor(MyCursorCard card, Cursor cursor) {
			String checkboxval = cursor.getString(4);

			// The first character of the checkbox field holds the ticked state
			if(checkboxval.charAt(0) == 'y'){
				card.checkboxticked =true;
			}
			else

				card.checkboxticked =false;
			card.checkboxdatafield =checkboxval;
			// Rows named "rere" get fixed titles and no checkbox label; every other row uses its
			// name as both the checkbox label and the card title.
			if (cursor.getString(1).equals("rere")) {
				card.mainTitle = "Mom know what is best for the baby";
				card.secondaryTitle = "click here for your baby shopping needs";
				card.mainHeader =  "";
				// The card id is the row's _id as text, the key that removeCard and the checkbox
				// update match on.
				card.setId(cursor.getInt(0) + "");
				card.setBackgroundResourceId(R.drawable.houseclean);

				card.setOnClickListener(new Card.OnCardClickListener() {
					@Override
					public void onClick(Card card, View view) {
						Toast.makeText(getContext(), "Ehecklist item deleted",
								Toast.LENGTH_SHORT).show();

					}
				});
			} else {
				card.setBackgroundResourceId(R.color.white);
				card.checkboxtext = cursor.getString(1);
				card.setTitle(card.checkboxtext);
				card.setId(cursor.getInt(0) + "");


				card.setOnClickListener(new Card.OnCardClickListener() {
					@Override
					public void onClick(Card card, View view) {
						Toast.makeText(getContext(), "cleaning stuff loading...", Toast.LENGTH_SHORT).show();
						Intent intent = new Intent(getActivity(), ShopTabActivity.class);
						// Looks up a search string for this title in MainActivity's map. With no
						// entry the title plus " cleaning product" is used, so "Banister" becomes
						// "Banister cleaning product".
						String val = MainActivity.ebayproductsstairsentryhallway.get(card.getTitle());

						if (val == null) {
							MainActivity.textfromlist = card.getTitle() + " cleaning product";
						} else {
							MainActivity.textfromlist = val;

						}
						Log.i("valtobay",MainActivity.textfromlist);
						// Both static fields are set before startActivity so they hold this item's
						// values when the new activity starts.
						ShopTabActivity.tabchoice = "shop";

						startActivity(intent);
					}
				});
				// Without a GLOBAL_ID the card does not respond to clicks, so this shop path
				// cannot be reached.
				if (EbayDriver.GLOBAL_ID==null)
					card.setClickable(false);



			}
		}

		private void saveData() {


			String name = "new item";
			int amount = 0;
			String grouping = MainActivity.actionBar.getSelectedTab().getText().toString();

			String checkbox = "y1";
			// Defines an object to contain the new values to insert
			ContentValues values = new ContentValues();
			values.put("name", name);
			values.put("amount", amount);
			values.put("grouping", grouping);
			values.put("checkbox", checkbox);
			getActivity().getContentResolver().insert(
					CardCursorContract.BASE_CONTENT_URI, values

			);


			mAdapter
					.
							notifyDataSetChanged();
		}

		/**
		 * Deletes the provider row whose _id matches the card id, then asks the adapter to redraw.
		 */
		protected void removeCard(BaseCard card) {

			ContentResolver resolver = getActivity().getContentResolver();
			resolver
					.delete(CardCursorContract.CardCursor.CONTENT_URI,
							"_id = ? ",
							new String[]{card.getId()});
			mAdapter.
					notifyDataSetChanged();

		}
	}

	/**
	 * Card for one checklist row. It holds the row's checkbox field, label and ticked flag, which
	 * setCardFromCursor sets, and a reference back to its adapter for deletion.
	 */
	public class MyCursorCard extends Card {
		String mainTitle;
		int resourceIdThumb;
		String secondaryTitle;
		String mainHeader;
		int fl = 0;
		String checkboxdatafield;
		String checkboxtext;
		MyCursorCardAdapter adapter;
		/**
		 * This is a boxed Boolean that setChecked unboxes, so setCardFromCursor must set it before
		 * the inner views are built.
		 */
		Boolean checkboxticked;
		public String getCheckboxtext() {
			return checkboxtext;
		}

		public void setCheckboxtext(String checkboxtext) {
			this.checkboxtext = checkboxtext;
		}

		private ScheduleClient scheduleClient;
		public MyCursorCard(Context context,MyCursorCardAdapter adapter) {
			super(context, R.layout.carddemo_cursor_inner_content);
			this.adapter = adapter;

		}


		/**
		 * Sets up the checkbox, the expand chevron and the action buttons
		 *
		 * @param view
		 */
		@Override
		public void setupInnerViewElements(ViewGroup parent, View view) {


			final CheckBox mCheckBox = (CheckBox) parent.findViewById(R.id.checkBox6);
			mCheckBox.setText(checkboxtext);
			mCheckBox.setChecked(checkboxticked);

			ImageButton chevron = (ImageButton) view.findViewById(R.id.chevron);

			// Only the chevron toggles the expand area, and highlightView(false) keeps the view
			// from being highlighted on that click.
			ViewToClickToExpand viewToClickToExpand = ViewToClickToExpand.builder().highlightView(false).setupView(chevron);
			setViewToClickToExpand(viewToClickToExpand);


			final ImageButton removeButton = (ImageButton)view.findViewById(R.id.removecorrect);

			// The delete listener is attached only when the inflated layout contains this button.
			if(removeButton!=null) {
				removeButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						adapter.removeCard(MyCursorCard.this);
						Toast.makeText(getContext(), "Item Deleted, please click on Add (+) to add item again", Toast.LENGTH_LONG).show();


					}});

			ImageButton shopButton = (ImageButton)view.findViewById(R.id.shopcorrect);
				// The shop and info buttons are hidden when GLOBAL_ID is unset, in line with the
				// disabled card click.
				if(EbayDriver.GLOBAL_ID==null)
					shopButton.setVisibility(ImageButton.GONE);
			shopButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Toast.makeText(getContext(), "cleaning stuff loading...", Toast.LENGTH_SHORT).show();

						// Unlike the card click, a missing map entry passes the bare label, with
						// no " cleaning product" suffix.
						String val = MainActivity.ebayproductsstairsentryhallway.get(checkboxtext);

						if (val == null) {

							MainActivity.textfromlist = checkboxtext;
						} else {

							MainActivity.textfromlist =val;

						}
						ShopTabActivity.tabchoice = "shop";
						Intent intent = new Intent(getActivity(), ShopTabActivity.class);
						startActivity(intent);
					}
				});
			ImageButton infoButton = (ImageButton)view.findViewById(R.id.infocorrect);
				if(EbayDriver.GLOBAL_ID==null)
					infoButton.setVisibility(ImageButton.GONE);
				infoButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Toast.makeText(getContext(), "cleaning stuff loading...", Toast.LENGTH_SHORT).show();

						MainActivity.textfromlist = checkboxtext;
						// Differs from the shop button only in setting tabchoice to "info" and in
						// passing the label without a map lookup.
						ShopTabActivity.tabchoice = "info";
						Intent intent = new Intent(getActivity(), ShopTabActivity.class);
						startActivity(intent);

					}
				});


				ImageButton reminderButton = (ImageButton)view.findViewById(R.id.remindercorrect);
				reminderButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// The dialog opens on today's date; Calendar.MONTH is zero-based, which is
						// also what DatePickerDialog expects.
						final Calendar c = Calendar.getInstance();
						int mYear = c.get(Calendar.YEAR);
						int mMonth = c.get(Calendar.MONTH);
						int mDay = c.get(Calendar.DAY_OF_MONTH);
						System.out.println("the selected " + mDay);
						// The listener captures this card's label so that the calendar event is
						// named after the item.
						DatePickerDialog dialog = new DatePickerDialog(getActivity(), new mDateSetListener(checkboxtext,scheduleClient), mYear, mMonth, mDay);
						dialog.setTitle("Add reminder for this item in your phone calendar");
						dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								dialog.dismiss();
							}
						});
						dialog.show();
					}
				});


				// Rewrites only the first character to 'y' or 'n' and keeps the rest; for example
				// "y1" becomes "n1". Only the card's own row is updated, matched by its _id.
				mCheckBox.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						if (mCheckBox.isChecked()) {
							String yes="y";
							// subSequence(1, length) drops the flag character. A one-character
							// field such as "n" leaves an empty rest and is written back as "y".
							String updatetext = checkboxdatafield.subSequence(1,checkboxdatafield.length()).toString();
							updatetext=yes+updatetext;
							// New value for one column
							ContentValues values = new ContentValues();
							values.put("checkbox", updatetext);

							// Which row to update, based on its _id
							String selection = "_id=?";
							String[] selectionArgs = { getId() };

							getActivity().getContentResolver().update(
									CardCursorContract.CardCursor.CONTENT_URI,
									values,
									selection,
									selectionArgs);



						} else {

							String no="n";
							String updatetext = checkboxdatafield.subSequence(1,checkboxdatafield.length()).toString();
							updatetext=no+updatetext;
							// New value for one column
							ContentValues values = new ContentValues();
							values.put("checkbox", updatetext);

							// Which row to update, based on its _id
							String selection = "_id=?";
							String[] selectionArgs = { getId() };

							getActivity().getContentResolver().update(
									CardCursorContract.CardCursor.CONTENT_URI,
									values,
									selection,
									selectionArgs);
						}
					}
				});


			}

		}

	}
	/**
	 * Date-picker callback that turns a chosen date into a calendar event named after one
	 * checklist item.
	 */
	class mDateSetListener implements DatePickerDialog.OnDateSetListener {

		String message=null;
		private ScheduleClient scheduleClient;
		public mDateSetListener(String msg,ScheduleClient scheduleClient) {
			message=msg;
			this.scheduleClient = scheduleClient;
		}
		@Override
		/*
		 * Adds a one hour event with a 15 minute reminder on the chosen date
		 * to the phone calendar.
		 */

		public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) {
			// An event is added only while the picker's view is shown on screen.
			if (view.isShown()) {
				final Calendar c = Calendar.getInstance();
				// Only year, month and day are changed, so hour and minute stay at the current
				// time; setting a date at 14:30 gives a 14:30 start.
				c.set(year, monthOfYear, dayOfMonth);

				Long startMillis = c.getTimeInMillis();



				ContentValues event = new ContentValues();
				// Calendar id 1 is fixed, so the event goes to whichever calendar the provider
				// holds under that id.
				event.put(CalendarContract.Events.CALENDAR_ID, 1);
				event.put(CalendarContract.Events.TITLE, "baby checklist " + message);
				event.put(CalendarContract.Events.DESCRIPTION, "buy " + message);
				event.put(CalendarContract.Events.DTSTART, startMillis);
				// The length is given as a one-hour duration rather than an end time.
				event.put(CalendarContract.Events.DURATION, "PT1H");


				event.put(CalendarContract.Events.ALL_DAY, 0);   // 0 for false, 1 for true
				event.put(CalendarContract.Events.HAS_ALARM, 1); // 0 for false, 1 for true
				String timeZone = TimeZone.getDefault().getID();
				event.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone);

				Uri baseUri;
				// FROYO is API level 8; from that level on, this code uses the
				// com.android.calendar authority for events.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
					baseUri = Uri.parse("content://com.android.calendar/events");
				} else {

				baseUri = Uri.parse("content://calendar/events");
				}

				Uri uri = getActivity().getContentResolver().insert(baseUri, event);
				// A calendar that refuses the event (none with id 1, say) returns null: no reminder.
				if (uri == null) {
				    Toast.makeText(getActivity(), "Reminder could not be added to Phone Calendar", Toast.LENGTH_LONG).show();
				    return;
				}
				// Reads the new event id from the last segment of the returned URI.
				long eventID = Long.parseLong(uri.getLastPathSegment());

				ContentResolver cr = getActivity().getContentResolver();
				ContentValues values = new ContentValues();
				// The alert fires 15 minutes before the event starts.
				values.put(CalendarContract.Reminders.MINUTES, 15);
				values.put(CalendarContract.Reminders.EVENT_ID, eventID);
				values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
				// A failed reminder insert is only logged, and the success toast below still shows
				// because the event itself was added.
				try {
					cr.insert(CalendarContract.Reminders.CONTENT_URI, values);
				} catch (Exception e) {
					e.printStackTrace();
				}
				Toast.makeText(getActivity(), "Reminder Added to Phone Calendar", Toast.LENGTH_LONG).show();
			}
		}

	}



}
