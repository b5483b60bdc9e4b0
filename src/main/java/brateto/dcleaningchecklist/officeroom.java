/*
 * Shows the checklist cards of one grouping as a scrolling card list, with a blank header half the
 * screen tall and an image behind it that moves at half the scroll speed. onCreateView builds the
 * adapter and then restarts loader 0; onCreateLoader queries the provider for rows whose grouping
 * equals the static sel, and onLoadFinished hands each cursor to MyCursorCardAdapter, which turns
 * every row into a card. Most rows become a MyCursorCard whose checkbox and remove buttons write
 * back to the same provider by the row's _id. Its shop and info buttons set the static
 * MainActivity.textfromlist and ShopTabActivity.tabchoice before starting ShopTabActivity, and its
 * reminder button adds a phone calendar event through mDateSetListener. A row's checkbox column is
 * a string whose first character y or n is the ticked state, and the rest of the string is kept
 * when that character is rewritten.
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

public class officeroom extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Static, so every instance shares it; onCreateView overwrites it with half the screen height
     * before it is used for the header's size.
     */
    private static int TOP_HEIGHT = 500;
    private ListView mList;
    private View headerView;


    /**
     * Grouping filter read by onCreateLoader when the query is built; only rows whose grouping
     * column equals this value are listed.
     */
    public static String sel;
    private Switch mSwitch;
    private static final String BLURRED_IMG_PATH = "blurred_image.png";
    private float alpha;
    private ImageView mBlurredImage;
    private ImageView mNormalImage;
    public static double lat;
    public static double lon;
    public static int fl = 0;
    public static String name;
    Bitmap bmpBlurred;
    Bitmap image;
    Bitmap newImg;
    MyCursorCardAdapter mAdapter;
    CardListView listView;
    WebView mWvPlaceDetails;
    public static int i = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        final View rootView = inflater.inflate(R.layout.demo_fragment_native_list_cursor, container, false);
        mNormalImage = (ImageView) rootView.findViewById(R.id.normal_image); //link layout


        mAdapter = new MyCursorCardAdapter(getActivity());
        // An empty view that serves only as a spacer at the top of the list, so the first card
        // starts below the image.
        headerView = new View(getActivity());

        // Set half the screen height
        DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
        int height = metrics.heightPixels;
        // With a 1920 px tall screen this gives 960, so the spacer covers the top half and the
        // cards start at mid-screen.
        TOP_HEIGHT = (height / 2);
        headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, TOP_HEIGHT));

        listView = (CardListView) rootView.findViewById(R.id.carddemo_list_cursor);

        if (listView != null) {
            listView.addHeaderView(headerView); //add layout at top
            listView.setAdapter(mAdapter);
        }

        // restartLoader drops any existing loader with id 0 and runs a fresh query, so a newly
        // created view always reads rows for the current value of sel.
        getLoaderManager().restartLoader(0, null, this);
        getResources().getStringArray(R.array.list_content);

        //animation
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(final AbsListView v, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
                // When the spacer has scrolled up by 200 px its top is -200, so the image is
                // placed at -100 and scrolls at half the list's speed.
                mNormalImage.setTop(headerView.getTop() / 2);


            }
        });

        return rootView;
    }



    /**
     * Builds one card per cursor row and owns the provider writes for adding and deleting rows;
     * the adapter gets its cursor only through swapCursor in the loader callbacks.
     */
    public class MyCursorCardAdapter extends CardCursorAdapter {
        CustomCard c;
        CardHeader header;
        /**
         * Reassigned for every regular row, so it holds only the expand area of the card built
         * most recently.
         */
        CustomExpandCard expand=null;

        int flag = 0;
        public MyCursorCardAdapter(Context context) {


            super(context);

        }

        /**
         * Chooses the card type from the text in column 1: two exact names get plain cards with
         * fixed text, and every other row gets a MyCursorCard filled from the cursor.
         */
        @Override
        protected Card getCardFromCursor(Cursor cursor) {
            Card card = null;

            // The comparison is exact and case-sensitive, so a row named "Mother knows best" falls
            // through to the regular card.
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
            } else if (cursor.getString(1).equals("no toabc alcohol")) {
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
            } else {


                // The adapter is passed in so the card's remove button can call back into
                // removeCard.
                MyCursorCard currentCard = new MyCursorCard(super.getContext(),this);
                card = currentCard;
                setCardFromCursor(currentCard, cursor);

                currentCard.addCardHeader(header);

                // Each regular card gets its own expand area, opened by the chevron set up in
                // setupInnerViewElements.
                expand = new CustomExpandCard(super.getContext());
                currentCard.addCardExpand(expand);

            }

            return card;
        }


        /**
         * Gives a card fixed header, title and background and a click that only shows a toast; the
         * cursor argument is not read.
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
         * Reads column 0 as the row id, column 1 as the item text and column 4 as the checkbox
         * string, so these positions must match the provider's projection order.
         */
        private void setCardFromCursor(MyCursorCard card, Cursor cursor) {
            String checkboxval = cursor.getString(4);
            // Only the first character is tested: "y1" gives ticked, while "n1" or any other
            // leading character gives unticked.
            if(checkboxval.charAt(0) == 'y')
            {
                card.checkboxticked = true;
            }
            else
                card.checkboxticked = false;
            // The full string is kept so the checkbox listener can swap its first character and
            // write back the unchanged rest.
            card.checkboxdatafield = checkboxval;

            // The row named "rere" gets fixed titles; removing it still deletes by its own _id.
            if (cursor.getString(1).equals("rere")) {
                card.mainTitle = "Mom know what is best for the baby";
                card.secondaryTitle = "click here for your baby shopping needs";
                card.mainHeader = "";
                card.setId("" + cursor.getInt(0));
                card.setBackgroundResourceId(R.drawable.houseclean);
                card.setOnClickListener(new Card.OnCardClickListener() {
                    @Override
                    public void onClick(Card card, View view) {
                        Toast.makeText(getContext(), "Ehecklist item deleted", Toast.LENGTH_SHORT).show();

                    }
                });
            } else {
                // Regular rows use the item text both as the card title and as the checkbox label.
                card.setBackgroundResourceId(R.color.white);


                card.checkboxtext = cursor.getString(1);
                card.setTitle(card.checkboxtext);
                card.setId("" + cursor.getInt(0));

                card.setOnClickListener(new Card.OnCardClickListener() {
                    @Override
                    public void onClick(Card card, View view) {
                        Toast.makeText(getContext(), "cleaning stuff loading...", Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent(getActivity(), ShopTabActivity.class);
                       // Shop text comes from the MainActivity lookup map keyed by the title; for
                       // a title "Desk" with no entry it becomes "Desk cleaning product".
                       String val = MainActivity.ebayproductsofficeroom.get(card.getTitle());
                        if (val == null) {
                            MainActivity.textfromlist = card.getTitle() + " cleaning product";
                        } else {

                            MainActivity.textfromlist = val;
                        }
                        Log.i("valtobay", MainActivity.textfromlist);
                        // ShopTabActivity is given its tab and search text through these static
                        // fields, so both must be set before startActivity.
                        ShopTabActivity.tabchoice = "shop";

                        startActivity(intent);
                    }
                });
                // With no GLOBAL_ID the card cannot be clicked, so this shop path is never
                // reached; the buttons further down are hidden under the same test.
                if(EbayDriver.GLOBAL_ID==null){
                    card.setClickable(false);
                }
            }
        }




        /**
         * Inserts a default row into the grouping named by the action bar's selected tab, so the
         * new item belongs to whichever tab is showing.
         */
        private void saveData() {

            String name = "new item";
            int amount = 0;
            String grouping = MainActivity.actionBar.getSelectedTab().getText().toString();
            // Starts ticked: "y1".
            String checkbox = "y1";


            ContentValues values = new ContentValues();
            values.put("name", name);
            values.put("amount", amount);
            values.put("grouping", grouping);
            values.put("checkbox", checkbox);

            // Inserts through BASE_CONTENT_URI, while the query, update and delete use
            // CardCursor.CONTENT_URI.
            getActivity().getContentResolver().insert(
                    CardCursorContract.BASE_CONTENT_URI, values);


            mAdapter.notifyDataSetChanged();
        }

        /**
         * Deletes exactly one provider row, the one whose _id equals the card id set from column
         * 0; the card is identified only by that id.
         */
        protected void removeCard(BaseCard card) {

            // Defines selection criteria for the rows you want to delete
            String mSelectionClause = "_id = ? ";
            // The id is passed as a bound argument rather than written into the clause text.
            String[] mSelectionArgs = {card.getId()};

            ContentResolver resolver = getActivity().getContentResolver();

            resolver.delete(CardCursorContract.CardCursor.CONTENT_URI,mSelectionClause, mSelectionArgs);

            // Asks the list to redraw from the cursor it currently holds.
            mAdapter.notifyDataSetChanged();



        }


    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Removes the adapter's reference to the cursor the loader is about to release, so the
        // list does not read from it afterwards.
        mAdapter.swapCursor(null);
    }


    /**
     * Card for a regular row: its fields are filled by setCardFromCursor before the library calls
     * setupInnerViewElements to bind the inner layout.
     */
    public class MyCursorCard extends Card {
        String mainHeader;
        String mainTitle;
        String secondaryTitle;
        int resourceIdThumb;
        int fl=0;
        /**
         * A Boolean object unboxed by setChecked, so it must be set, as setCardFromCursor does,
         * before the view is bound.
         */
        Boolean checkboxticked;
        String checkboxtext;

        public String getCheckboxtext() {
            return checkboxtext;
        }

        public void setCheckboxtext(String checkboxtext) {
            this.checkboxtext = checkboxtext;
        }

        /**
         * Raw checkbox string from the row; only its suffix after the first character is reused
         * when the state changes.
         */
        String checkboxdatafield;
        MyCursorCardAdapter adapter;

        private ScheduleClient scheduleClient;

        public MyCursorCard(Context context, MyCursorCardAdapter adapter) {

            super(context, R.layout.carddemo_cursor_inner_content);
            this.adapter=adapter;
        }

        /**
         * Binds the checkbox and the four action buttons each time the card's inner view is set
         * up, so the listeners are attached anew on every bind.
         */
        @Override
        public void setupInnerViewElements(ViewGroup parent, View view) {
            //Retrieve elements
            final CheckBox mCheckBox = (CheckBox) parent.findViewById(R.id.checkBox6);
            mCheckBox.setText(checkboxtext);
            mCheckBox.setChecked(checkboxticked);
            final ImageButton chevron = (ImageButton) view.findViewById(R.id.chevron);
            final ImageButton removeButton = (ImageButton) view.findViewById(R.id.removecorrect);

            // The chevron is the only view that opens the expand area, and it is not highlighted
            // when pressed.
            ViewToClickToExpand viewToClickToExpand = ViewToClickToExpand.builder().highlightView(false).setupView(chevron);

            setViewToClickToExpand(viewToClickToExpand);
            // Every button except the chevron is wired only when the layout has a remove button.
            if (removeButton != null) {
                removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adapter.removeCard(MyCursorCard.this);
                        Toast.makeText(getContext(), "Item Deleted, please click on Add (+) to add item again", Toast.LENGTH_LONG).show();
                    }
                });
                ImageButton shopButton = (ImageButton) view.findViewById(R.id.shopcorrect);
                if(EbayDriver.GLOBAL_ID==null){
                    shopButton.setVisibility(View.GONE);
                }
                shopButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(getContext(), "cleaning stuff loading...", Toast.LENGTH_SHORT).show();
                        // Same lookup as the card click, but with no match the bare item text is
                        // used, without the " cleaning product" suffix.
                        String val = MainActivity.ebayproductsofficeroom.get(checkboxtext);
                        if (val == null) {
                            MainActivity.textfromlist = checkboxtext;
                        } else {
                            MainActivity.textfromlist = val;
                        }
                        Intent intent = new Intent(getActivity(), ShopTabActivity.class);
                        ShopTabActivity.tabchoice = "shop";
                        startActivity(intent);
                    }

                });
                ImageButton infoButton = (ImageButton) view.findViewById(R.id.infocorrect);
                if(EbayDriver.GLOBAL_ID==null){
                  infoButton.setVisibility(View.GONE);
                }
                infoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(getContext(), "cleaning stuff loading...", Toast.LENGTH_SHORT).show();
                        // The info tab always searches the plain item text and skips the lookup
                        // map.
                        MainActivity.textfromlist = checkboxtext;
                        ShopTabActivity.tabchoice = "info";
                        Intent intent = new Intent(getActivity(), ShopTabActivity.class);


                        startActivity(intent);
                    }
                });
                ImageButton reminderButton = (ImageButton) view.findViewById(R.id.remindercorrect);
                reminderButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picker opens on today's date in the device's time zone.
                        final Calendar c = Calendar.getInstance();
                        int mYear = c.get(Calendar.YEAR);
                        int mMonth = c.get(Calendar.MONTH);
                        int mDay = c.get(Calendar.DAY_OF_MONTH);

                        System.out.println("the selected " + mDay);
                        // Carries the item text into the event's title and description; the
                        // listener itself does the calendar writes.
                        DatePickerDialog dpd = new DatePickerDialog(getActivity(), new mDateSetListener(checkboxtext, scheduleClient), mYear, mMonth, mDay);
                        dpd.setTitle("Add reminder for this item in your phone calendar");
                        dpd.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                        dpd.show();

                    }
                });


                // Writes the new state to the provider at once, keeping the suffix: a stored "n1"
                // becomes "y1" when ticked, and "y1" becomes "n1" when unticked.
                mCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCheckBox.isChecked()) {

                            String yes = "y";

                            StringBuilder sb = new StringBuilder();
                            sb.append(yes);
                            // subSequence from index 1 drops only the state character; a
                            // one-character string leaves an empty suffix.
                            String updatetext = checkboxdatafield.subSequence(1, checkboxdatafield.length()).toString();
                            sb.append(updatetext);

                            ContentValues changes = new ContentValues();
                            changes.put("checkbox", sb.toString());
                            // Only the card's own row is updated, matched by its _id.
                            String selection = "_id=?";
                            String[] selargs = {getId()};
                            getActivity().getContentResolver().update(
                                    CardCursorContract.CardCursor.CONTENT_URI,
                                    changes,
                                    selection,
                                    selargs);
                        }
                        else {
                            String no = "n";

                            StringBuilder sb = new StringBuilder();
                            sb.append(no);
                            String updatetext = checkboxdatafield.subSequence(1, checkboxdatafield.length()).toString();
                            sb.append(updatetext);

                            ContentValues changes = new ContentValues();
                            changes.put("checkbox", sb.toString());
                            String selection = "_id=?";
                            String[] selargs = {getId()};
                            getActivity().getContentResolver().update(

                                    CardCursorContract.CardCursor.CONTENT_URI,
                                    changes,
                                    selection,
                                    selargs);
                        }

                    }
                });

            }
        }
    }

    /**
     * Turns a picked date into a one-hour calendar event titled with the item text, plus a
     * 15-minute alert reminder on that event.
     */
    class mDateSetListener implements DatePickerDialog.OnDateSetListener {
        String message;

        private ScheduleClient scheduleClient;

        public mDateSetListener(String msg, ScheduleClient scheduleClient){
            this.message = msg;
            this.scheduleClient = scheduleClient;
        }
        // called when the user picks a date; adds an event with a reminder to the phone calendar
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // Nothing is written unless the picker's view is currently shown.
            if (view.isShown()) {

                final Calendar c = Calendar.getInstance();

                // Only the date fields change, so the time of day stays as it was when the date
                // was picked: picking at 14:30 gives an event at 14:30 on the chosen day.
                c.set(year, monthOfYear, dayOfMonth);
                Long startMillis = c.getTimeInMillis();
                ContentValues eventvalues = new ContentValues();
                // The event always goes into the calendar whose id is 1.
                eventvalues.put(CalendarContract.Events.CALENDAR_ID, 1);
                eventvalues.put(CalendarContract.Events.TITLE, "baby checklist "+message);
                eventvalues.put(CalendarContract.Events.DESCRIPTION, "buy " +message);
                eventvalues.put(CalendarContract.Events.DTSTART, startMillis);
                // "PT1H" is a one-hour duration in the format the calendar provider uses.
                eventvalues.put(CalendarContract.Events.DURATION, "PT1H");
                eventvalues.put(CalendarContract.Events.ALL_DAY,0);
                eventvalues.put(CalendarContract.Events.HAS_ALARM,1);
                String timeZone = TimeZone.getDefault().getID();
                eventvalues.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone);

                Uri calendarUri = null;
                // Devices from API level 8 (FROYO) onward take the com.android.calendar authority;
                // older ones take the plain calendar authority.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {

                    calendarUri = Uri.parse("content://com.android.calendar/events");

                } else {

                    calendarUri = Uri.parse("content://calendar/events");

                }

                Uri eventUri = getActivity().getContentResolver().insert(calendarUri, eventvalues);

                // A calendar that refuses the event (none with id 1, say) returns null: no reminder.
                if (eventUri == null) {
                    Toast.makeText(getActivity(), "Reminder could not be added to Phone Calendar", Toast.LENGTH_LONG).show();
                    return;
                }
                // The new event's id is the last segment of the returned uri.
                long eventID = Long.parseLong(eventUri.getLastPathSegment());

                ContentResolver cr = getActivity().getContentResolver();
                ContentValues values = new ContentValues();
                // The alert fires 15 minutes before DTSTART.
                values.put(CalendarContract.Reminders.MINUTES, 15);
                values.put(CalendarContract.Reminders.EVENT_ID, eventID);
                values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                try {
                    cr.insert(CalendarContract.Reminders.CONTENT_URI, values);
                }
                catch(Exception ex)
                {
                    // A failed reminder insert is only printed; the event stays and the success
                    // toast below is still shown.
                    ex.printStackTrace();

                }

                Toast.makeText(getActivity(), "Reminder Added to Phone Calendar", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Loads the cards of the selected grouping
        String[] selectionargs={sel};
        // A bound argument, so any text in sel is compared as a value; rows come back in ascending
        // _id order, so newly inserted items appear last.
        String selection = "grouping=?";
        return new CursorLoader(
                getActivity(),   // Parent activity context
                CardCursorContract.CardCursor.CONTENT_URI,        // Table to query
                CardCursorContract.CardCursor.ALL_PROJECTION,     // Projection to return
                selection,            // Selection clause
                selectionargs,            // Selection arguments
                "_id ASC"             // Sort order
        );
    }
    /*
     * Moves the query results into the adapter, causing the
     * ListView fronting this adapter to re-display
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Results that arrive after the fragment has left its activity are not handed to the
        // adapter.
        if (getActivity() != null) {
            // Changes the cursor changes in the adapter's backing dataset. This
            // causes the attached observers to be notified.

            mAdapter.swapCursor(cursor);

        }
    }
}
