/*
 * Shows the checklist rows whose grouping matches the static sel as expandable cards, with a blank
 * half-screen header above them, and lets each card be ticked, deleted, shopped for or scheduled.
 * onCreateView builds the list and restarts loader 0, onCreateLoader queries the card content URI,
 * and onLoadFinished hands the cursor to MyCursorCardAdapter, whose getCardFromCursor turns each
 * row into a card. MyCursorCard.setupInnerViewElements wires the buttons: they write back through
 * the content resolver, send analytics events, or pass the item text to ShopTabActivity through
 * static fields set just before startActivity. The reminder button opens a date picker whose
 * mDateSetListener inserts a calendar event with a reminder.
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

/**
 * Acts both as the fragment that shows the list and as the loader's callback; because sel is
 * static, the value set before the loader starts is what onCreateLoader reads.
 */
public class bathrooms extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {

    WebView mWvPlaceDetails;
    private static final String BLURRED_IMG_PATH = "blurred_image.png";
    private ListView mList;
    private ImageView mNormalImage;
    private View headerView;
    /**
     * Starts at 500, but onCreateView overwrites it with half the screen height, for example 960
     * on a display 1920 pixels tall.
     */
    private static int TOP_HEIGHT = 500;
    private Switch mSwitch;
    private ImageView mBlurredImage;
    private float alpha;
    public static double lat;
    public static double lon;
    public static int fl=0;
    public static int i =0;
    Bitmap bmpBlurred;
    Bitmap image;
    Bitmap newImg;
    /**
     * Bound to the grouping=? filter in onCreateLoader, so it must hold the wanted grouping before
     * restartLoader runs.
     */
    public static String sel;
    public static String name;
    CardListView listView;
    MyCursorCardAdapter mAdapter;


  /**
   * Inflates the cursor list layout, puts a blank header of half the screen height above the card
   * list, attaches the adapter and restarts loader 0, so the rows are queried afresh each time the
   * view is created.
   */
  @Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {


      super.onCreate(savedInstanceState);

    // Inflate the layout for this fragment
    View rootView = inflater.inflate(R.layout.demo_fragment_native_list_cursor,
            container, false);

 //Load images from resources
    mNormalImage = (ImageView) rootView.findViewById(R.id.normal_image);


      // The adapter starts without a cursor; rows appear only when onLoadFinished swaps one in.
      mAdapter =new MyCursorCardAdapter(getActivity());


      // The header is an empty spacer that draws nothing and only pushes the first card down,
      // leaving the image behind it visible.
      headerView = new View (getActivity());
      DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();

      int heightPixel = metrics.heightPixels;
      // the header takes up the top half of the screen
      TOP_HEIGHT = heightPixel / 2;

      headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, TOP_HEIGHT));



      listView = (CardListView) rootView.findViewById(R.id.carddemo_list_cursor);
      if (listView != null) {

          listView.addHeaderView(headerView);
          listView.setAdapter(mAdapter);
      }
      // restartLoader discards any earlier loader with id 0, so a changed sel takes effect on this
      // query instead of reusing old results.
      getLoaderManager().restartLoader(0, null, this);
        getResources().getStringArray(R.array.list_content);

      // Gives a parallax effect: as the list scrolls, headerView.getTop() goes negative and
      // halving it moves the image at half the list's speed, so a header at -200 puts the image
      // top at -100.
      listView.setOnScrollListener(new AbsListView.OnScrollListener() {
          @Override
          public void onScrollStateChanged(AbsListView view, int scrollState) {

          }

          @Override
          public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
              // Move the image at half the speed of the header view
              mNormalImage.setTop(headerView.getTop() / 2);
          }
      });

    return rootView;

  }
    /**
     * Builds a query over the card content URI that keeps only rows whose grouping equals sel,
     * ordered by _id ascending.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String[] selectionargs = { sel };
        String where = "grouping=?";
        CursorLoader cursorLoader = new CursorLoader(getActivity(), CardCursorContract.CardCursor.CONTENT_URI, CardCursorContract.CardCursor.ALL_PROJECTION, where, selectionargs, "_id ASC");

        return cursorLoader;
    }

    /**
     * getActivity() returns null once the fragment is detached, and the swap is skipped in that
     * case.
     */
    @Override

    public void onLoadFinished(Loader<Cursor> cursorLoader, Cursor cursor) {
        //Swap the new cursor in.  (The framework will take care of closing the, old cursor once we return.)
        if (getActivity() != null) {
            mAdapter.swapCursor(cursor);
        }
    }
    @Override
    public void onLoaderReset(Loader<Cursor> cursorLoader) {
        //This is called when the last Cursor provided to onLoadFinished() above is about to be closed.  We need to make sure we are no longer using it.
        mAdapter.swapCursor(null);

    }

    /**
     * One checklist row drawn with the carddemo_cursor_inner_content layout; the adapter fills its
     * fields in setCardFromCursor before the card library calls setupInnerViewElements to bind
     * them to views.
     */
    public class MyCursorCard extends Card {
        MyCursorCardAdapter adapter;
        int resourceIdThumb;

        /**
         * Set by setCardFromCursor from the first character of the checkbox column before the card
         * is shown.
         */
        Boolean checkboxticked;
        private ScheduleClient scheduleClient;

        /**
         * Item text from column 1 of the row; it serves as the checkbox label, the analytics
         * action and the key for the shop lookup.
         */
        String checkboxtext;
        int fl=0;
        public String getCheckboxtext() {
            return checkboxtext;
        }

        public void setCheckboxtext(String checkboxtext) {
            this.checkboxtext = checkboxtext;
        }

        /**
         * The adapter is kept so the delete button can call back into its removeCard.
         */
        public MyCursorCard(Context context , MyCursorCardAdapter adapter) {
            super(context, R.layout.carddemo_cursor_inner_content);
            this.adapter =adapter;
        }

        String mainTitle;
        String mainHeader;
        String secondaryTitle;
        /**
         * Raw checkbox column value such as "y1"; the checkbox listener keeps everything after its
         * first character when it writes the new state.
         */
        String checkboxdatafield;

        /**
         * Runs each time the card's inner view is bound, so the listeners are attached again on
         * every bind. It labels and ticks the checkbox, makes the chevron the expand toggle, and
         * wires the delete, shop, info and reminder buttons and the checkbox listener. All of that
         * wiring sits inside the removeButton null check, so a layout without that button gets
         * none of the listeners.
         */
        @Override
        public void setupInnerViewElements(ViewGroup parent, final View view) {
            CheckBox mCheckBox = (CheckBox) parent.findViewById(R.id.checkBox6)   ;

            mCheckBox.setText(checkboxtext);
            mCheckBox.setChecked(checkboxticked);
            ImageButton chevron = (ImageButton)view.findViewById(R.id.chevron);
            // Taps on the chevron, rather than on the whole card, expand or collapse the
            // CustomExpandCard that the adapter added.
            ViewToClickToExpand viewToClickToExpand = ViewToClickToExpand.builder().highlightView(false).setupView(chevron);
            setViewToClickToExpand(viewToClickToExpand);
            ImageButton removeButton = (ImageButton) view.findViewById(R.id.removecorrect);
            if (removeButton != null) {
                removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override

                    public void onClick(View v) {

                    // The item text goes into MainActivity.textfromlist first, so the analytics
                    // event's action names the removed item.
                    MainActivity.textfromlist=checkboxtext;

                      /*
*          GOOGLE ANALYTICS CODE
* */

                        Tracker t = ((AnalyticsHelper) getActivity().getApplication()).getTracker(
                                AnalyticsHelper.TrackerName.GLOBAL_TRACKER);

                        // Build and send an Event.

                        t.send(new HitBuilders.EventBuilder()
                                .setCategory("remove")

                                .setAction(MainActivity.textfromlist)
                                .setLabel("remove")
                                .build());


                       /* End of Goolge Analytics code */

                        adapter.removeCard(MyCursorCard.this);
                        Toast.makeText(getContext(), "Item Deleted, please click on Add (+) to add item again", Toast.LENGTH_SHORT).show();
                    }});

                final ImageButton shopButton  = (ImageButton) view.findViewById(R.id.shopcorrect);
               // With GLOBAL_ID null, the shop button and the info button are hidden, though their
               // click listeners are still set.
               if (EbayDriver.GLOBAL_ID == null)
                     shopButton.setVisibility(View.GONE);
                shopButton.setOnClickListener(new View.OnClickListener() {

                    @Override

                    public void onClick(View v) {
                            Toast.makeText(getContext(), "cleaning stuff loading...", Toast.LENGTH_SHORT).show();


                        // Looks up a mapped search term for the item in MainActivity's bathroom
                        // product map; with no entry the raw item text is used. Either way the
                        // result reaches ShopTabActivity through textfromlist.
                        String val=  MainActivity.ebayproductsbathrooms.get(checkboxtext);
                        if(val==null)
                        MainActivity.textfromlist=checkboxtext ;
                        else
                            MainActivity.textfromlist =val;

                      /*
              GOOGLE ANALYTICS CODE
            */
                        Tracker t = ((AnalyticsHelper) getActivity().getApplication()).getTracker(
                                AnalyticsHelper.TrackerName.GLOBAL_TRACKER);

                        t.send(new HitBuilders.EventBuilder()
                                .setCategory("shop option")
                                .setAction(MainActivity.textfromlist)
                                .setLabel("shop button")
                                .build());

              /* End of Goolge Analytics code */

                        ShopTabActivity.tabchoice = "shop";
                        // tabchoice is "shop" here and "info" for the info button; it and
                        // textfromlist are both assigned before the activity starts, so the new
                        // screen gets this card's values.
                        Intent intent = new Intent(getActivity(), ShopTabActivity.class);
                        startActivity(intent);



                    }});
                final ImageButton infoButton = (ImageButton) view.findViewById(R.id.infocorrect);
                if (EbayDriver.GLOBAL_ID == null)
                    infoButton.setVisibility(View.GONE);

                infoButton.setOnClickListener(new View.OnClickListener() {

                    @Override

                    public void onClick(View v) {
                        Toast.makeText(getContext(), "cleaning stuff loading...", Toast.LENGTH_SHORT).show();

                        // Unlike the shop button, the info button passes the raw item text with no
                        // map lookup and sends no analytics event.
                        MainActivity.textfromlist=checkboxtext ;

                        ShopTabActivity.tabchoice = "info";
                        Intent intent = new Intent(getActivity(), ShopTabActivity.class);
                        startActivity(intent);

                    }});


                // The reminder button has no GLOBAL_ID check, so it stays visible either way.
                final  ImageButton reminderButton = (ImageButton) view.findViewById(R.id.remindercorrect);
                reminderButton.setOnClickListener(new View.OnClickListener() {

                    @Override

                    public void onClick(View v) {

                                      /*
              GOOGLE ANALYTICS CODE
            */
                        Tracker t = ((AnalyticsHelper) getActivity().getApplication()).getTracker(
                                AnalyticsHelper.TrackerName.GLOBAL_TRACKER);
                        // Build and send an Event.
                        t.send(new HitBuilders.EventBuilder()
                                .setCategory("reminder")
                                .setAction(checkboxtext)
                                .setLabel("reminder")
                                .build());
              /* End of Goolge Analytics code */



                     /*
            Asks user for a date , then add the selected date to the phone calendar
            * */
                        final Calendar c = Calendar.getInstance();
                        // The picker opens on today's date. Calendar.MONTH is zero-based, as
                        // DatePickerDialog expects, so March is passed as 2.
                        int mYear = c.get(Calendar.YEAR); // current year
                        int mMonth = c.get(Calendar.MONTH); // current month
                        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

                        System.out.println("the selected " + mDay);
// date picker dialog
                        DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                                new mDateSetListener(checkboxtext , scheduleClient), mYear, mMonth, mDay);

                        // The negative button only dismisses the dialog; the date listener does
                        // the calendar work only when a date is confirmed.
                        dialog.setTitle("Add reminder for this item in your phone calendar");
                        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                });
                        dialog.show();
                    }});


                mCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The checkbox column packs the tick state into its first character ('y' or
                    // 'n') and keeps the rest untouched. For example, "y1" becomes "n1" when
                    // unticked. Only the card's own row is updated, matched by its _id.
                    if( mCheckBox.isChecked() ) {

                        String yes = "y";
                        String updatetext = checkboxdatafield.subSequence(1 , checkboxdatafield.length()).toString();
                        updatetext = yes + updatetext;

                        ContentValues values = new ContentValues();
                        values.put("checkbox" , updatetext);
                        String where = "_id=?";
                        // getId() returns the card id that setCardFromCursor took from column 0,
                        // so the update touches only this row's _id.
                        String[] selectionargs = {getId()};
                        getActivity().getContentResolver().update(CardCursorContract.CardCursor.CONTENT_URI, values, where, selectionargs);
                    }
                    else {
                        // This mirrors the ticked branch: only the leading flag changes, for
                        // example "y1" becomes "n1", and the match is by the row's _id.
                        String no = "n";
                        String updatetext = checkboxdatafield.subSequence(1 , checkboxdatafield.length()).toString();
                        updatetext = no + updatetext;

                        ContentValues values = new ContentValues();
                        values.put("checkbox", updatetext);
                        String where = "_id=?";
                        String[] selectionargs = {getId()};
                        getActivity().getContentResolver().update(CardCursorContract.CardCursor.CONTENT_URI, values, where, selectionargs);

                    }
                }
            });
            }
       }
    }
/*mDateSetListener adds the chosen date as an event with a reminder to the phone calendar */
    class mDateSetListener implements DatePickerDialog.OnDateSetListener   {
        String message;
        private ScheduleClient scheduleClient;
        /**
         * Keeps the item text, which goes into the event's title and description.
         */
        public mDateSetListener(String msg , ScheduleClient scheduleClient){
            message=msg;this.scheduleClient= scheduleClient;
        }

        /**
         * Runs when the user confirms a date. It builds an event at the chosen date, inserts it
         * through the calendar provider, reads the new event id from the returned URI and inserts
         * a 15-minute alert reminder for that id.
         */
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

            // Calls made while the picker is not on screen insert nothing.
            if (view.isShown()) {

                Calendar c = Calendar.getInstance();
                // set() changes only the date fields and keeps the current time of day, so picking
                // a date at 14:30 gives an event starting at 14:30 on that date, not at midnight.
                c.set(year, monthOfYear, dayOfMonth);
                Long startMillis=c.getTimeInMillis();
            ContentValues event = new ContentValues();
                // Calendar id 1 is fixed, so the event is always inserted into that calendar.
                event.put("calendar_id", 1);
                event.put("title", "baby checklist " + message);
                event.put("description", "buy " + message);

// event starts on the selected date
                event.put("dtstart", startMillis);
// lasts one hour
                event.put("duration", "PT1H");
                // allDay 0 makes this a timed event, so the time of day in dtstart and
                // eventTimezone apply; hasAlarm 1 flags the reminder inserted below.
                event.put("allDay", 0);
                event.put("hasAlarm", 1);
                String timeZone = TimeZone.getDefault().getID();
                event.put("eventTimezone", timeZone);
                Uri baseUri;
                // Builds at API level 8 or later use the com.android.calendar authority; older
                // builds use the calendar authority.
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
                // The provider returns the new row's URI, and its last path segment is the event
                // id: a URI ending in /events/42 gives 42.
                long eventID = Long.parseLong(uri.getLastPathSegment());
                {
                    ContentResolver cr = getActivity().getContentResolver();
                    ContentValues values = new ContentValues();
                    // The reminder fires 15 minutes before the start, as an alert.
                    values.put(CalendarContract.Reminders.MINUTES, 15);
                    values.put(CalendarContract.Reminders.EVENT_ID, eventID);
                    values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                    // A failed reminder insert is only logged: the event stays without a reminder
                    // and the success toast still shows.
                    try {
                        cr.insert(CalendarContract.Reminders.CONTENT_URI, values);
                    }catch(Exception ex)
                    {
                        ex.printStackTrace();

                    }}
                    // Notify the user what they just did
                    Toast.makeText(getActivity(), "Reminder Added to Phone Calendar", Toast.LENGTH_LONG).show();

    }    }
    }

    /**
     * Turns each cursor row into a card: two fixed values in column 1 get plain static cards and
     * every other row becomes a MyCursorCard. It also deletes rows by card id and can insert a
     * default row.
     */
    public class MyCursorCardAdapter extends CardCursorAdapter {
        /**
         * Replaced on every getCardFromCursor call, so it refers to the expand area of the most
         * recently built card.
         */
        CustomExpandCard expand =null;


        public MyCursorCardAdapter(Context context) {
            super(context);
        }
         int flag =0;
         CardHeader header ;
        CustomCard c;
        /**
         * This method builds every Cards (MyCursorCard) for the Adapter.
         * It is called by getView method of CardCursorAdapter abstract class
         */
        @Override
        protected Card getCardFromCursor(Cursor cursor) {
            // Column 1 is compared with two fixed strings; a match gives a plain Card with a fixed
            // header, background and text instead of a checklist card.
            Card card;
             if (cursor.getString(1).equals("mother knows best")) {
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


            }  else if (cursor.getString(1).equals("no toabc alcohol")) {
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
            else {
                // The card is filled from the row first; then the header and a fresh
                // CustomExpandCard are added, so each checklist card gets its own expand area.
                MyCursorCard myCard = new MyCursorCard(super.getContext(), this);
                card = myCard;
                setCardFromCursor(myCard, cursor);
                 myCard.addCardHeader(header);
                 expand = new CustomExpandCard(super.getContext());
                myCard.addCardExpand(expand);
            }
            return card;

        }
        /**
         * Fills a plain card with a fixed header, background and title, and gives it a click
         * handler that only shows a toast.
         */
        private void setNormalCardFromCursor(Card card, Cursor cursor) {
            CardHeader h = new CardHeader(super.getContext());
            h.setTitle("Mom knows whats best");
            card.addCardHeader(h);
            card.setBackgroundResourceId(R.drawable.houseclean);
            card.setTitle("Click here for your baby shopping needs");
            card.setOnClickListener(new Card.OnCardClickListener() {
                @Override
                public void onClick(Card card, View view) {
                    Toast.makeText(getContext(), "Ehecklist item deleted", Toast.LENGTH_SHORT).show();

                }
            });
        }
        /**
         * This method set all the column value to the Card created
         */
        private void setCardFromCursor(MyCursorCard card, Cursor cursor) {
            // The tick state comes from the first character of column 4: 'y' ticks the box and any
            // other character leaves it clear, so "n1" shows unticked. The value must hold at
            // least one character.
            String checkboxval = cursor.getString(4);
            if (checkboxval.charAt(0) == 'y')
            {
                card.checkboxticked=true;
            }
            else {
                card.checkboxticked=false;
            }
            // The raw value is kept so the checkbox listener can rebuild it on update.
            card.checkboxdatafield=checkboxval;
            // A row named "rere" gets a fixed title set and a toast click handler; every other row
            // shows its own text and opens the shop screen when tapped.
            if (cursor.getString(1).
                    equals("rere")) {

             card.mainTitle="Mom know what is best for the baby";
             card.secondaryTitle="click here for your baby shopping needs";
              card.mainHeader="";

                // Both branches set the card id from column 0, the _id that removeCard and the
                // checkbox listener match on.
                card.setId(cursor.getInt(0)+"");
                card.setBackgroundResourceId(R.drawable.houseclean);
                card.setOnClickListener(new Card.OnCardClickListener() {
                    @Override
                    public void onClick(Card card, View view) {

                        Toast.makeText(getContext(), "Ehecklist item deleted", Toast.LENGTH_SHORT).show();

                    }
                });
            } else {

                card.setBackgroundResourceId(R.color.white);
                card.checkboxtext =  cursor.getString(1);
                card.setTitle(card.checkboxtext);
                card.setId(cursor.getInt(0)+"");
                card.setOnClickListener(new Card.OnCardClickListener() {
                    @Override
                    public void onClick(Card card, View view) {
                        Toast.makeText(getContext(), "cleaning stuff loading...", Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent(getActivity(), ShopTabActivity.class);

                        // Uses the same lookup as the shop button, but with no mapped entry the
                        // search text becomes the title plus " cleaning product", so "Sink" gives
                        // "Sink cleaning product".
                        String val=  MainActivity.ebayproductsbathrooms.get(card.getTitle());
                  if (val==  null)
                      MainActivity.textfromlist= card.getTitle() + " cleaning product";
                   else
                      MainActivity.textfromlist=val;

                    /*GOOGLE ANALYTICS CODE
                    * */

                        Tracker t = ((AnalyticsHelper) getActivity().getApplication()).getTracker(
                                AnalyticsHelper.TrackerName.GLOBAL_TRACKER);

                        // Build and send an Event.

                        t.send(new HitBuilders.EventBuilder()
                                .setCategory("card click")
                                .setAction(MainActivity.textfromlist)
                                .setLabel("card click button")
                                .build());

                        Log.i("valtobay", MainActivity.textfromlist);

                        ShopTabActivity.tabchoice="shop";
                        startActivity(intent);
                    }
                });
                // With no GLOBAL_ID the card is made unclickable, so a tap can't open the shop
                // screen.
                if (EbayDriver.GLOBAL_ID == null)
                    card.setClickable(false);

            }
        }

        /**
         * My custom save method
         */
        private void saveData() {
            // Inserts a default row named "new item" with amount 0 and checkbox "y1", so it starts
            // ticked. Its grouping is the selected action bar tab's text, so the row belongs to
            // whichever tab is open.
            String name= "new item";
            int amount=0;
            String grouping= MainActivity.actionBar.getSelectedTab().getText().toString() ;
            String checkbox = "y1";
            //create new row
            ContentValues values = new ContentValues();
            //set values
            values.put("name", name);
            values.put("amount", amount);
            values.put("grouping", grouping);
            values.put("checkbox", checkbox);
            //save row
            getActivity().getContentResolver().insert(CardCursorContract.BASE_CONTENT_URI, values);
            // notifyDataSetChanged redraws from the current cursor without querying again; the new
            // row shows only after a new cursor is swapped in.
            mAdapter.notifyDataSetChanged();

        }

        /**
         * This method removes a Card from database.
         */
        protected void removeCard(BaseCard card) {

            // Called from MyCursorCard's delete button; the card's id string is the row's _id, so
            // exactly that row is deleted.
            ContentResolver cr = getActivity().getContentResolver();
            // Rows are deleted by _id, using the card id taken from column 0.
            cr.delete(
                    CardCursorContract.CardCursor.CONTENT_URI,
                    "_id = ? ",
                    new String[] {card.getId()}
            );

            // Like saveData, this redraws from the current cursor; the deleted row leaves the list
            // once a new cursor replaces it.
            mAdapter.notifyDataSetChanged();

        }}}
