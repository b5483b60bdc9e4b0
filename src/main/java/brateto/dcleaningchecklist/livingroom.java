/*
 * Shows the checklist rows of one group as expandable cards in a list with a parallax header
 * image, loaded through a CursorLoader from the CardCursorContract provider. onCreateView builds
 * the list and starts the loader, which queries rows whose grouping equals the static sel, so sel
 * must be set first. The adapter picks a plain card or a MyCursorCard for each row by the text in
 * column 1. Each MyCursorCard's buttons write the checkbox flag back to its row, delete the row,
 * open ShopTabActivity through static fields of MainActivity and ShopTabActivity, or open a date
 * picker. mDateSetListener then turns the picked date into a calendar event with an alert
 * reminder.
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

public class livingroom extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>
{
    public static double lat, lon;
    public static String name;

    /**
     * Group value that onCreateLoader matches against the grouping column; it is static, so every
     * instance of this fragment shares it and it must hold the wanted group before the loader is
     * created.
     */
    public static String sel;

    public static int fl =0;

    WebView mWvPlaceDetails;

        public static int i=0;

    private float alpha;
    CardListView listView;
    MyCursorCardAdapter mAdapter;
    private ImageView mNormalImage;
    Bitmap newImg;
    private ImageView mBlurredImage;
    Bitmap image;

    Bitmap bmpBlurred;

    private ListView mList;
    private Switch mSwitch;

    private static final String BLURRED_IMG_PATH  = "blurred_image.png";
    /**
     * Header height in pixels; onCreateView overwrites it with half the display height, e.g. a
     * 1920-pixel-tall screen gives 960, and being static the last fragment to create its view sets
     * it for all.
     */
    private static int TOP_HEIGHT = 500;

    private View headerView;

        /**
         * Builds the card list with a blank header view on top so the first card starts below the
         * image behind the list, attaches the cursor adapter, starts the loader and ties the image
         * position to scrolling.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
            View rootView = inflater.inflate(R.layout.demo_fragment_native_list_cursor, container, false);

            mNormalImage = (ImageView) rootView.findViewById(R.id.normal_image);

            mAdapter= new MyCursorCardAdapter(getActivity());


            // Empty spacer view whose only job is to reserve TOP_HEIGHT pixels and report its top
            // position to the scroll listener.
            headerView = new View(getActivity());
            //Get display size dynamically
            DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
            int height = metrics.heightPixels;
            TOP_HEIGHT=height/2;

            //The header view is not in a ListView yet, so it needs AbsListView.LayoutParams
            headerView.setLayoutParams(new ListView.LayoutParams(ListView.LayoutParams.MATCH_PARENT, TOP_HEIGHT));

            //Init CardListView
            listView = (CardListView)rootView.findViewById(R.id.carddemo_list_cursor);
            if (listView!=null){

                //Add Header to listview
                listView.addHeaderView(headerView);


                listView.setAdapter(mAdapter);

            }
            // restartLoader discards any earlier loader with id 0, so a recreated view always runs
            // a fresh query using the current sel rather than reusing an old cursor.
            getLoaderManager().restartLoader(0, null, this);

            getResources().getStringArray(R.array.list_content);

            // Scroll listener
            listView.setOnScrollListener(new AbsListView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {}


                //Moves the top image with half the scroll offset of the header
                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                        // The header scrolls up with the list so its top goes negative; halving it
                        // moves the image at half speed, e.g. after 400 pixels of scroll the
                        // header top is -400 and the image top becomes -200.
                        mNormalImage.setTop(headerView.getTop() / 2);
                }});

            return rootView;
        }

    /**
     * Restricts the query to rows whose grouping equals sel and orders them by _id ascending, so
     * cards appear in row id order.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        String selection = "grouping=?";
        String selectionargs[] = new String[]{sel};
        Loader<Cursor> loader = new CursorLoader(getActivity(),
                CardCursorContract.CardCursor.CONTENT_URI,
                CardCursorContract.CardCursor.ALL_PROJECTION,
                selection,
                selectionargs,
                "_id ASC");
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        // The loader can deliver after the fragment has left its activity; the check skips the
        // swap in that case.
        if (getActivity() != null)
            mAdapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // This is called when the last Cursor provided to onLoadFinished()
        // above is about to be closed.  We need to make sure we are no
        // longer using it.
        mAdapter.swapCursor(null);
    }

    /**
     * Cursor adapter that turns each row into a Card through getCardFromCursor and owns the insert
     * and delete calls on the provider for this list.
     */
    public class MyCursorCardAdapter extends CardCursorAdapter {

        CustomCard c;
        /**
         * Holds the expand panel of the card built last; every regular card gets its own new
         * instance in getCardFromCursor.
         */
        CustomExpandCard expand = null;
        CardHeader header;
        int flag = 0;


        public MyCursorCardAdapter(Context context) {
            super(context);
        }

        /**
         * Column 1 decides the card kind: two fixed texts get plain cards with hard-coded header,
         * background and body, and any other row becomes a MyCursorCard filled from the row, with
         * an expand panel attached.
         */
        @Override
        protected Card getCardFromCursor(Cursor cursor) {
            Card card = null;

            //Check the type by using cursor
            if (cursor.getString(1).equals("mother knows best")){
                //This is a simple card
                card = new Card(super.getContext());


                //Create a CardHeader
                CardHeader h = new CardHeader(super.getContext());
                h.setTitle("Mom knows whats best");
                card.addCardHeader(h);
                card.setBackgroundResourceId(R.drawable.houseclean);

                card.setTitle("Your baby may need short breaks during the feed and may need to burp sometimes. When your baby does not want any more feed, hold them upright and gently rub or pat their back to bring up any wind. This may be a very small amount.");

                //Set onClick listener
                card.setOnClickListener(new Card.OnCardClickListener() {
                    @Override
                    public void onClick(Card card, View view) {
                    }
                });
            }
            else if (cursor.getString(1).equals("no toabc alcohol")){
                //This is a simple card
                card = new Card(super.getContext());


                //Create a CardHeader
                CardHeader h = new CardHeader(super.getContext());
                h.setTitle("Avoid Alcohol during pregnancy");
                card.addCardHeader(h);

                card.setBackgroundResourceId(R.drawable.houseclean);
                card.setTitle("Your baby will be affected");

                //Set onClick listener
                card.setOnClickListener(new Card.OnCardClickListener() {
                    @Override
                    public void onClick(Card card, View view) {
                        Toast.makeText(getContext(), "Ehecklist item deleted", Toast.LENGTH_SHORT).show();

                    }
                });
            }else{
                MyCursorCard mycard = new MyCursorCard(super.getContext(), this);
                card = mycard;
                //Set the card inner text
                setCardFromCursor(mycard, cursor);
                mycard.addCardHeader(header);
                expand = new CustomExpandCard(super.getContext());
                mycard.addCardExpand(expand);

            }

            return card;
        }

        /**
         * Gives a plain card the same fixed header, background and body pattern as the special
         * rows in getCardFromCursor, without reading the cursor argument.
         */
        private void setNormalCardFromCursor(Card card,Cursor cursor){


            //Create a CardHeader
            CardHeader h = new CardHeader(super.getContext());
            h.setTitle("Mom knows whats best");
            card.addCardHeader(h);

            card.setBackgroundResourceId(R.drawable.houseclean);
            card.setTitle("Click here for your baby shopping needs");

            //Set onClick listener
            card.setOnClickListener(new Card.OnCardClickListener() {
                @Override
                public void onClick(Card card, View view) {
                    Toast.makeText(getContext(), "Ehecklist item deleted", Toast.LENGTH_SHORT).show();
                }

            });

        }

        /**
         * Column 4 holds a string whose first character is the tick flag: 'y' means ticked,
         * anything else unticked, e.g. "y1" ticked and "n1" not; charAt(0) needs the value to be
         * non-empty.
         */
        private void setCardFromCursor(MyCursorCard card,Cursor cursor){


            //1 - CHECKBOX

            String checkboxval = cursor.getString(4);
            if (checkboxval.charAt(0)=='y')
                card.checkboxticked = true;
            else
                card.checkboxticked = false;

            // The whole raw value is kept so the checkbox listener can replace only the first
            // character and write the rest back unchanged.
            card.checkboxdatafield = checkboxval;

            // A row named "rere" gets fixed promotional titles instead of checklist text, so its
            // checkbox text stays unset.
            if (cursor.getString(1).equals("rere")){
                card.mainTitle = "Mom know what is best for the baby";
                card.secondaryTitle = "click here for your baby shopping needs";
                card.mainHeader = "";
                // This card's id is its row id too, so removeCard on it deletes its own row.
                card.setId(""+cursor.getInt(0));
                card.setBackgroundResourceId(R.drawable.houseclean);
                card.setOnClickListener(new Card.OnCardClickListener() {
                    @Override
                    public void onClick(Card card, View view) {
                        Toast.makeText(getContext(), "Ehecklist item deleted", Toast.LENGTH_SHORT).show();

                    }
                });
            }
            else {
                // Ordinary rows show their name as both checkbox text and card title and take the
                // row _id as card id, which removeCard and the checkbox listener use to target the
                // row.
                card.setBackgroundResourceId(R.color.white);

                card.checkboxtext = cursor.getString(1);

                card.setTitle(card.checkboxtext);
                card.setId(""+cursor.getInt(0));

                //Set onClick listener
                card.setOnClickListener(new Card.OnCardClickListener() {
                    @Override
                    public void onClick(Card card, View view) {
                        Toast.makeText(getContext(), "cleaning stuff loading...", Toast.LENGTH_SHORT).show();
                            Intent myintent = new Intent (getActivity(), ShopTabActivity.class);
                            // The title is looked up in MainActivity.ebayproductslivingroom; a hit
                            // becomes the search text, a miss falls back to the title plus "
                            // cleaning product", e.g. "Sofa" becomes "Sofa cleaning product".
                            String val = MainActivity.ebayproductslivingroom.get(card.getTitle());
                            if (val == null)
                                MainActivity.textfromlist = card.getTitle() + " cleaning product";
                            else
                                MainActivity.textfromlist = val;
                            Log.i("valtobay",MainActivity.textfromlist);

                            // The Intent carries no extras, so the search text and tab choice
                            // reach ShopTabActivity only through these static fields, which are
                            // both set before startActivity.
                            ShopTabActivity.tabchoice = "shop";

                            startActivity(myintent);

                    }
                });
                // With no EbayDriver.GLOBAL_ID the card is made unclickable, so the shop listener
                // above cannot fire.
                if (EbayDriver.GLOBAL_ID==null)
                    card.setClickable(false);
            }

        }

        /**
         * Inserts a default row named "new item" with amount 0, the text of the action bar's
         * selected tab as grouping and checkbox "y1", whose leading 'y' makes the new card start
         * ticked; a tab must be selected or getText fails.
         */
        private void saveData()
        {
            String inputTextName = "new item";

            int amount = 0;
            String grouping = MainActivity.actionBar.getSelectedTab().getText().toString();
            String checkboxsaved = "y1";

            ContentValues values = new ContentValues();
            values.put("name", inputTextName);
            values.put("amount", amount);
            values.put("grouping", grouping);


            values.put("checkbox", checkboxsaved);

            getActivity().getContentResolver().insert(CardCursorContract.BASE_CONTENT_URI, values);

            mAdapter.notifyDataSetChanged();


        }



        /**
         * Deletes the provider row whose _id equals the card id, so it only reaches rows for cards
         * that setCardFromCursor gave an id.
         */
        protected void removeCard(BaseCard card) {
            ContentResolver cr = getActivity().getContentResolver();

            cr.delete(CardCursorContract.CardCursor.CONTENT_URI,
                    "_id = ? ",
                    new String[]{card.getId()});
            //Tell the adapter we have changed the data
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Card with the carddemo_cursor_inner_content layout; setCardFromCursor fills its fields
     * before display, and setupInnerViewElements binds them to the views and wires the buttons
     * each time the card is drawn.
     */
    public class MyCursorCard extends Card {

        String mainHeader;
        public String getCheckboxtext() {
            return checkboxtext;
        }

        public void setCheckboxtext(String checkboxtext) {
            this.checkboxtext = checkboxtext;
        }

        String checkboxtext;
        /**
         * Boxed flag that setChecked unboxes, so it must be set before drawing; setCardFromCursor
         * sets it for every MyCursorCard.
         */
        Boolean checkboxticked;
        /**
         * Raw checkbox column value, e.g. "y1"; only its first character is rewritten when the box
         * is toggled.
         */
        String checkboxdatafield;
        String secondaryTitle;
        int resourceIdThumb;
        String mainTitle;
        int fl = 0;

        private ScheduleClient scheduleClient;


        public MyCursorCard(Context context, MyCursorCardAdapter adapter) {
            super(context, R.layout.carddemo_cursor_inner_content);
            this.adapter = adapter;


        }

        MyCursorCardAdapter adapter;

        /**
         * Looks views up in the inflated inner layout and binds state and listeners; the listeners
         * capture this card's checkboxtext, id and adapter.
         */
        @Override
        public void setupInnerViewElements(ViewGroup parent, View view) {

            //init CheckBox
            final CheckBox mCheckBox= (CheckBox) parent.findViewById(R.id.checkBox6);


            mCheckBox.setText(checkboxtext);
            mCheckBox.setChecked(checkboxticked);


            ImageButton chevron = (ImageButton) view.findViewById(R.id.chevron);
            // The chevron button becomes the control that opens and closes the expand panel added
            // in getCardFromCursor.
            ViewToClickToExpand viewToClickToExpand =
                    ViewToClickToExpand.builder()
                            .highlightView(false)
                            .setupView(chevron);
            setViewToClickToExpand(viewToClickToExpand);

            //Retrieve elements


            ImageButton removeButton = (ImageButton) view.findViewById(R.id.removecorrect);
            // The remove, shop, info and reminder buttons, and the checkbox listener too, are
            // wired only when the layout contains a remove button.
            if (null != removeButton) {

                removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The delete goes through the adapter so the row is removed by this card's
                        // _id.
                        adapter.removeCard(MyCursorCard.this);
                        Toast.makeText(getContext(), "Item Deleted, please click on Add (+) to add item again", Toast.LENGTH_LONG).show();

                    }
                });

                ImageButton shopButton = (ImageButton) view.findViewById(R.id.shopcorrect);
                // Shop and info are hidden when EbayDriver.GLOBAL_ID is null, matching the
                // unclickable card in setCardFromCursor.
                if (EbayDriver.GLOBAL_ID==null)
                    shopButton.setVisibility(View.GONE);
                shopButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(getContext(), "cleaning stuff loading...", Toast.LENGTH_SHORT).show();
                        // Unlike the card click, a lookup miss here passes checkboxtext unchanged,
                        // without the " cleaning product" suffix.
                        String val = MainActivity.ebayproductslivingroom.get(checkboxtext);
                        if (val == null)
                            MainActivity.textfromlist = checkboxtext;
                        else
                            MainActivity.textfromlist = val;
                        ShopTabActivity.tabchoice = "shop";
                        Intent myintent = new Intent (getActivity(), ShopTabActivity.class);
                        startActivity(myintent);
                    }
                });

                ImageButton infoButton = (ImageButton)view.findViewById(R.id.infocorrect);
                if (EbayDriver.GLOBAL_ID==null)
                    infoButton.setVisibility(View.GONE);
                infoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(getContext(), "cleaning stuff loading...", Toast.LENGTH_SHORT).show();
                        // Info always passes the raw checkbox text with no lookup, and selects the
                        // "info" tab instead of "shop".
                        MainActivity.textfromlist = checkboxtext;
                        ShopTabActivity.tabchoice = "info";
                        Intent myintent = new Intent (getActivity(), ShopTabActivity.class);
                        startActivity(myintent);
                    }
                });




                ImageButton reminderButton = (ImageButton)view.findViewById(R.id.remindercorrect);
                reminderButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The date picker opens on today's date from the default calendar.
                        Calendar c = Calendar.getInstance();
                        int mYear = c.get(Calendar.YEAR);
                        int mMonth = c.get(Calendar.MONTH);
                        int mDay = c.get(Calendar.DAY_OF_MONTH);
                        System.out.println("the selected "+ mDay);

                        // The listener receives this card's text, which becomes part of the
                        // calendar event title and description.
                        DatePickerDialog dialog=  new DatePickerDialog(
                                getActivity(), new mDateSetListener(checkboxtext, scheduleClient),
                                mYear, mMonth, mDay);
                        dialog.setTitle("Add reminder for this item in your phone calendar");
                        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        });

                        dialog.show();
                    }
                });



                mCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    // Rebuilds the stored value from the new state by swapping the first character
                    // and keeping the rest, e.g. "y1" unticked becomes "n1" and "n1" ticked
                    // becomes "y1"; a one-character "y" becomes "n".
                    if (mCheckBox.isChecked())
                    {
                        String yes = "y";
                        String updatetext = checkboxdatafield.subSequence(1,checkboxdatafield.length()).toString();
                        updatetext = yes + updatetext;
                        ContentValues values = new ContentValues();
                        values.put("checkbox", updatetext);
                        // Only the card's own row is updated, matched by its _id.
                        String where = "_id=?";
                        // getId() is the row _id that setCardFromCursor set on the card.
                        String selectionargs[] = new String[]{getId()};

                        getActivity().getContentResolver().update(CardCursorContract.CardCursor.CONTENT_URI,values,where,selectionargs);
                    }
                    else
                {
                        String no = "n";
                        String updatetext = checkboxdatafield.subSequence(1,checkboxdatafield.length()).toString();
                        updatetext = no + updatetext;
                        ContentValues values = new ContentValues();
                        values.put("checkbox", updatetext);
                        String where = "_id=?";
                        String selectionargs[] = new String[]{getId()};

                        getActivity().getContentResolver().update(CardCursorContract.CardCursor.CONTENT_URI,values,where,selectionargs);
                }
            }
        });

            }

    }

    }
    /**
     * Turns a picked date into a one-hour calendar event titled with the item text, plus an alert
     * reminder, written through the calendar content provider.
     */
    class mDateSetListener implements DatePickerDialog.OnDateSetListener{
        String message;
        private ScheduleClient scheduleClient;

        public mDateSetListener(String msg, ScheduleClient scheduleClient) {
            message = msg;
            this.scheduleClient=scheduleClient;
        }
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // Do something with the date chosen by the user
            if(view.isShown()){
                Calendar c = Calendar.getInstance();
                // set changes only year, month and day, so the hour and minute are those at the
                // moment of picking, e.g. choosing a date at 14:05 gives a 14:05 start;
                // monthOfYear is zero-based, like Calendar.MONTH.
                c.set(year, monthOfYear, dayOfMonth);
                Long startMillis = c.getTimeInMillis();

                ContentValues event = new ContentValues();
                // The event goes into the calendar with id 1; an insert the provider rejects
                // yields null, handled below.
                event.put("calendar_id",1);
                event.put("title", "baby checklist "+message);
                event.put("description", "buy "+message);
                event.put("dtstart", startMillis);
                // A duration of one hour with allDay 0 makes this a timed event, so a time zone is
                // stored with it.
                event.put("duration", "PT1H");
                event.put("allDay", 0);
                event.put("hasAlarm", 1);
                String timeZone = TimeZone.getDefault().getID();
                event.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone);
                Uri baseUri;
                // FROYO and later use the com.android.calendar authority; earlier releases use the
                // bare calendar authority.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                    baseUri = Uri.parse("content://com.android.calendar/events");
                } else {
                    baseUri = Uri.parse("content://calendar/events");
                }

                Uri eventuri = getActivity().getContentResolver().insert(baseUri, event);

                // A calendar that refuses the event (none with id 1, say) returns null: no reminder.
                if (eventuri == null) {
                    Toast.makeText(getActivity(), "Reminder could not be added to Phone Calendar", Toast.LENGTH_LONG).show();
                    return;
                }
                // The provider returns the new event URI, and its last path segment is the event
                // id.
                long eventID = Long.parseLong(eventuri.getLastPathSegment());


                ContentResolver cr = getActivity().getContentResolver();
                ContentValues values = new ContentValues();
                // The alert fires 15 minutes before the event's dtstart.
                values.put(CalendarContract.Reminders.MINUTES, 15);
                values.put(CalendarContract.Reminders.EVENT_ID, eventID);
                values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                // A failed reminder insert is only printed; the event remains and the success
                // message below still shows.
                try {
                    cr.insert(CalendarContract.Reminders.CONTENT_URI, values);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                Toast.makeText(getActivity(), "Reminder Added to Phone Calendar", Toast.LENGTH_LONG).show();
            }
        }

    }


}
