/*
 * Shows the checklist rows of one grouping as expandable cards. Rows come from the card content
 * provider through a cursor loader, filtered by the static sel value. onCreateView restarts loader
 * 0, and onLoadFinished swaps each delivered cursor into MyCursorCardAdapter, which builds one
 * card per row. Two exact row names get fixed information cards; every other row becomes a
 * MyCursorCard. Its buttons delete the row, open ShopTabActivity through static fields, write the
 * ticked state back, or open a date picker whose mDateSetListener inserts a phone calendar event
 * with a reminder.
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

public class bedrooms extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>
{

    CardListView listView;
    MyCursorCardAdapter mAdapter;
    public static int fl=0;public static int i=0;
    /**
     * Grouping value the loader filters on. onCreateLoader reads it each time it runs, so it must
     * be set before the fragment's view is created or the loader is restarted.
     */
    public static String sel;
    Bitmap bmpBlurred;
    Bitmap image;
    Bitmap newImg;
    private Switch mSwitch;

    private View headerView;
    /**
     * Static, so it is shared by every instance. onCreateView overwrites it with half the screen
     * height, e.g. a 1920 px tall screen gives 960.
     */
    private static int TOP_HEIGHT = 500;
    private ImageView mNormalImage;
    private ImageView mBlurredImage;
    private ListView mList;
    private float alpha;
    public static String name;
    public static double lat;
    public static double lon;
    WebView mWvPlaceDetails;
    private static final String BLURRED_IMG_PATH = "blurred_image.png";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);

        View rootView = inflater.inflate(R.layout.demo_fragment_native_list_cursor, container, false);
        mNormalImage=(ImageView) rootView.findViewById(R.id.normal_image);

        mAdapter = new MyCursorCardAdapter(getActivity());

        //Add Header


        headerView=new View(getActivity());
        DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
        int heightPixels=metrics.heightPixels;


        TOP_HEIGHT=heightPixels/2;
        // An empty spacer of TOP_HEIGHT becomes the list's first row, so the first card starts
        // half a screen down.
        headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, TOP_HEIGHT));
        listView= (CardListView) rootView.findViewById(R.id.carddemo_list_cursor);

        if (listView!=null){
            listView.addHeaderView(headerView);
            listView.setAdapter(mAdapter);
        }

        // restartLoader discards any earlier loader with id 0 and calls onCreateLoader again, so
        // the current value of sel is used rather than a cached result.
        getLoaderManager().restartLoader(0, null, this);



        //Get options
        getResources().getStringArray(R.array.list_content);



        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState){

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Moves the image to half the header's top offset, so it travels at half the
                // list's speed. Scrolling the header up by 400 px gives a top of -400 and an image
                // top of -200.
                mNormalImage.setTop(headerView.getTop()/2);
            }

        });


        return rootView;

    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args)
    {
        String[] selectionargs = { sel };
        // The single placeholder is bound to sel. Rows come back in ascending _id order, so cards
        // keep the order in which rows were added.
        String where="grouping=?";
        Loader<Cursor> loader=new CursorLoader(getActivity(),CardCursorContract.CardCursor.CONTENT_URI, CardCursorContract.CardCursor.ALL_PROJECTION,
                where,selectionargs, "_id ASC");
        return loader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data)
    {
        // A load can finish after the fragment has left its activity; the cursor is then not
        // swapped in.
        if (getActivity() != null)
        {
            mAdapter.swapCursor(data);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader)
    {
        // Drops the adapter's reference before the loader closes the old cursor.
        mAdapter.swapCursor(null);
    }

    /**
     * Card for one ordinary checklist row. setCardFromCursor fills checkboxtext, checkboxticked
     * and checkboxdatafield before setupInnerViewElements binds them to the views.
     */
    public class MyCursorCard extends Card
    {
        String checkboxtext;
        /**
         * Raw checkbox column of the row. Its first character is the ticked flag, and the rest is
         * kept unchanged on every update.
         */
        String checkboxdatafield;
        Boolean checkboxticked;
        String mainTitle;
        String secondaryTitle;
        String mainHeader;
        MyCursorCardAdapter adapter;
        int resourceIdThumb;

        private ScheduleClient scheduleClient;


        int fl=0;

        public String getCheckboxtext() {
            return checkboxtext;
        }

        public void setCheckboxtext(String checkboxtext) {
            this.checkboxtext = checkboxtext;
        }


        //Initialize with a custom inner layout
        public MyCursorCard(Context context,MyCursorCardAdapter adapter)
        {
            // The inner layout supplies the checkbox and the action buttons that
            // setupInnerViewElements looks up.
            super(context, R.layout.carddemo_cursor_inner_content);
            this.adapter=adapter;


        }


        @Override
        public void setupInnerViewElements(ViewGroup parent, View view) {

            CheckBox mCheckBox = (CheckBox) parent.findViewById(R.id.checkBox6);
            mCheckBox.setText(checkboxtext);
            // checkboxticked is a Boolean unboxed here, so setCardFromCursor must have set it
            // before the card is shown.
            mCheckBox.setChecked(checkboxticked);

            ImageButton chevron = (ImageButton) view.findViewById(R.id.chevron);
            // Tapping the chevron toggles the card's expand area, without highlighting the view.
            ViewToClickToExpand viewToClickToExpand =
                    ViewToClickToExpand.builder()
                            .highlightView(false)
                            .setupView(chevron);

            setViewToClickToExpand(viewToClickToExpand);

            ImageButton removeButton = (ImageButton)view.findViewById(R.id.removecorrect);

            // Set the listener
            if (removeButton != null) {
                removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletes this card's provider row by its id; see removeCard.
                        adapter.removeCard(MyCursorCard.this);
                        Toast.makeText(getContext(), "Item Deleted, please click on Add (+) to add item again", Toast.LENGTH_LONG).show();
                    }
                });

                ImageButton shopButton = (ImageButton)view.findViewById(R.id.shopcorrect);

                // The shop button is hidden when there is no eBay global id. Its listener is still
                // attached.
                if (EbayDriver.GLOBAL_ID==null){
                    shopButton.setVisibility(View.GONE);
                }

                shopButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Toast.makeText(getContext(), "cleaning stuff loading...", Toast.LENGTH_SHORT).show();

                        // Maps the item text to a shop search term. When the map has no entry, the
                        // item text itself is used.
                        String val = MainActivity.ebayproductsbedrooms.get(checkboxtext);
                        if (val == null) {
                            MainActivity.textfromlist = checkboxtext;
                        } else {
                            MainActivity.textfromlist = val;
                        }

                        // ShopTabActivity gets the tab and the search text through these static
                        // fields, not intent extras, so both must be set before startActivity.
                        ShopTabActivity.tabchoice = "shop";
                        Intent intent = new Intent(getActivity(), ShopTabActivity.class);
                        startActivity(intent);


                    }
                });

                ImageButton infoButton = (ImageButton) view.findViewById(R.id.infocorrect);
                if (EbayDriver.GLOBAL_ID==null){
                    infoButton.setVisibility(View.GONE);
                }
                infoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Toast.makeText(getContext(), "cleaning stuff loading...", Toast.LENGTH_SHORT).show();

                        // The info tab always gets the bare item text, with no lookup in the
                        // product map.
                        MainActivity.textfromlist = checkboxtext;

                        ShopTabActivity.tabchoice = "info";
                        Intent intent = new Intent(getActivity(), ShopTabActivity.class);
                        startActivity(intent);


                    }
                });


                ImageButton reminderButton = (ImageButton)view.findViewById(R.id.remindercorrect);

                reminderButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The picker opens on today's date. Calendar months are zero-based, so
                        // January is 0, as DatePickerDialog expects.
                        Calendar c = Calendar.getInstance();
                        int mYear= c.get(Calendar.YEAR);
                        int mMonth= c.get(Calendar.MONTH);
                        int mDay= c.get(Calendar.DAY_OF_MONTH);
                        System.out.println("the selected " + mDay);


                        DatePickerDialog dialog = new DatePickerDialog(getActivity(),

                                new mDateSetListener(checkboxtext,scheduleClient), mYear, mMonth, mDay);
                        dialog.setTitle("Add reminder for this item in your phone calendar");
                        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        dialog.dismiss();
                                    }
                                }
                        );

                        dialog.show();



                    }
                });

                mCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // Perform action on clicks, depending on whether it's now checked
                        if (mCheckBox.isChecked()) {

                            String yes="y";
                            // Keeps everything after the flag character and prepends 'y', so "n1"
                            // becomes "y1". checkboxdatafield must be non-empty; setCardFromCursor
                            // already reads its first character.
                            String updatetext= checkboxdatafield.subSequence(1, checkboxdatafield.length()).toString();
                            updatetext=yes+updatetext;

                            ContentValues values = new ContentValues();
                            values.put("checkbox",updatetext);
                            // Only the card's own row is updated, matched by its _id.
                            String where="_id=?";
                            // getId() is the row's _id as a string, set in setCardFromCursor.
                            String[] selectionargs = { getId()};
                            getActivity().getContentResolver().update(CardCursorContract.CardCursor.CONTENT_URI,values,where,selectionargs);

                        } else {
                            String no="n";

                            // Same rewrite with 'n': "y1" becomes "n1".
                            String updatetext= checkboxdatafield.subSequence(1, checkboxdatafield.length()).toString();
                            updatetext=no+updatetext;

                            ContentValues values = new ContentValues();
                            values.put("checkbox",updatetext);
                            String where="_id=?";
                            String[] selectionargs = { getId()};
                            getActivity().getContentResolver().update(CardCursorContract.CardCursor.CONTENT_URI,values,where,selectionargs);
                        }
                    }
                });

            }

        }
    }

    /**
     * Turns each cursor row into a card. Column 1 is the item name, column 4 the checkbox field
     * and column 0 the _id.
     */
    public class MyCursorCardAdapter extends CardCursorAdapter
    {
        CustomCard c;
        CardHeader header;
        CustomExpandCard expand = null;
        int flag=0;

        public MyCursorCardAdapter(Context context)
        {
            super(context);
        }




        @Override
        protected Card getCardFromCursor(Cursor cursor)
        {
            Card card;


            // Exact row names pick fixed information cards. These cards use nothing else from the
            // row and are plain Card objects, so they have no checkbox or buttons.
            if (cursor.getString(1).equals("mother knows best"))
            {
                card = new Card(super.getContext());
                //Use OnClick or OnLongClick listener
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
            else if(cursor.getString(1).equals("no toabc alcohol"))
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
                // Any other row gets a MyCursorCard filled from the cursor and a new
                // CustomExpandCard. The expand field keeps only the most recently built one.
                card = new MyCursorCard(super.getContext(),this);
                setCardFromCursor((MyCursorCard)card, cursor);
                card.addCardHeader(header);
                expand = new CustomExpandCard(super.getContext());
                card.addCardExpand(expand);
            }


            return card;

        }

        private void setNormalCardFromCursor(Card card, Cursor cursor){
            CardHeader header = new CardHeader(super.getContext());
            header.setTitle("Mom knows whats best");
            card.addCardHeader(header);
            card.setBackgroundResourceId(R.drawable.houseclean);
            card.setTitle("Click here for your baby shopping needs");
            card.setOnClickListener(new Card.OnCardClickListener() {
                @Override
                public void onClick(Card card, View view) {

                    Toast.makeText(getContext(), "Ehecklist item deleted", Toast.LENGTH_SHORT).show();
                }
            });
        }

        private void setCardFromCursor(MyCursorCard card, Cursor cursor)
        {

            // The first character of the checkbox field holds the ticked state ('y' or 'n')
            String checkboxval=cursor.getString(4);
            if (checkboxval.charAt(0)=='y'){
                card.checkboxticked=true;
            }
            else{
                card.checkboxticked=false;
            }
            // The full value is kept so the checkbox listener can rewrite only its first character.
            card.checkboxdatafield=checkboxval;

            // A row named "rere" gets fixed titles and no checkboxtext, so its checkbox shows no
            // label.
            if (cursor.getString(1).equals("rere"))
            {
                card.mainTitle= "Mom know what is best for the baby";
                card.secondaryTitle= "click here for your baby shopping needs";
                card.mainHeader="";
                card.setId(cursor.getInt(0)  + "");
                card.setBackgroundResourceId(R.drawable.houseclean);

                card.setOnClickListener(new Card.OnCardClickListener() {
                    @Override
                    public void onClick(Card card, View view) {

                        Toast.makeText(getContext(), "Ehecklist item deleted", Toast.LENGTH_SHORT).show();
                    }
                });
            }
            else
            {
                card.setBackgroundResourceId(R.color.white);
                card.checkboxtext=cursor.getString(1);
                card.setTitle(card.checkboxtext);
                // _id is stored as a string, e.g. 12 becomes "12". removeCard and the checkbox
                // listener use it to match the row.
                card.setId(cursor.getInt(0)  + "");
                card.setOnClickListener(new Card.OnCardClickListener() {
                    @Override
                    public void onClick(Card card, View view) {


                        Toast.makeText(getContext(), "cleaning stuff loading...", Toast.LENGTH_SHORT).show();



                        Intent intent = new Intent(getActivity(), ShopTabActivity.class);

                        // Looks up the card title. With no entry, " cleaning product" is appended,
                        // so "Bed" becomes "Bed cleaning product". The shop button uses the bare
                        // text instead.
                        String val= MainActivity.ebayproductsbedrooms.get(card.getTitle());
                        if(val==null){
                            MainActivity.textfromlist=card.getTitle()+" "+"cleaning product";
                        }
                        else{
                            MainActivity.textfromlist=val;
                        }
                        Log.i("valtobay", MainActivity.textfromlist);


                        ShopTabActivity.tabchoice="shop";
                        startActivity(intent);
                    }
                });
                //Disable click if no ebay product
                if (EbayDriver.GLOBAL_ID==null){
                    card.setClickable(false);
                }
            }

        }

        private void saveData(){

            String name="new item";
            int amount=0;
            String grouping= MainActivity.actionBar.getSelectedTab().getText().toString();
            String checkbox="y1";

            ContentValues values = new ContentValues();
            values.put("name", name);
            values.put("amount", amount);
            values.put("grouping", grouping);
            values.put("checkbox", checkbox);

            getActivity().getContentResolver().insert(CardCursorContract.BASE_CONTENT_URI,values);

            mAdapter.notifyDataSetChanged();
        }

        /**
         * Deletes the provider row whose _id equals the card id. notifyDataSetChanged only redraws
         * from the cursor the adapter currently holds.
         */
        protected void removeCard(BaseCard card){
            ContentResolver resolver=getActivity().getContentResolver();

            resolver.delete(CardCursorContract.CardCursor.CONTENT_URI,"_id = ? " ,new String[] { card.getId() });
            mAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Turns the date picked for one item into a one-hour phone calendar event with a 15-minute
     * alert.
     */
    class mDateSetListener implements DatePickerDialog.OnDateSetListener{

        String message;
        private ScheduleClient scheduleClient;
        public mDateSetListener(String msg,ScheduleClient scheduleClient) {
            message = msg;
            this.scheduleClient=scheduleClient;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth)
        {
            // Callbacks that arrive when the picker view is no longer shown are ignored, so no
            // event is added.
            if(view.isShown())
            {
                Calendar c = Calendar.getInstance();
                // Only the date fields are replaced, so the event keeps the current time of day. A
                // date picked at 14:30 gives an event at 14:30 on that date.
                c.set(year, monthOfYear, dayOfMonth);
                Long startMillis =c.getTimeInMillis();

                ContentValues event = new ContentValues();
                // The event always goes to calendar id 1.
                event.put("calendar_id",1);
                event.put("title", "baby checklist "+message);
                event.put("description", "buy "+message);
                event.put("dtstart", startMillis);
                // PT1H is a one-hour duration in the iCalendar format the calendar provider uses.
                event.put("duration", "PT1H");
                event.put("allDay",0 );// 0 for false, 1 for true
                event.put("hasAlarm", 1);// 0 for false, 1 for true

                String timeZone = TimeZone.getDefault().getID();
                event.put("eventTimezone", timeZone);
                Uri baseUri;
                // Releases from FROYO onward use the com.android.calendar authority; older ones
                // use the plain calendar authority.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                    baseUri = Uri.parse("content://com.android.calendar/events");
                } else {
                    baseUri = Uri.parse("content://calendar/events");
                }

                Uri uri =getActivity().getContentResolver().insert(baseUri, event);
                // A calendar that refuses the event (none with id 1, say) returns null: no reminder.
                if (uri == null) {
                    Toast.makeText(getActivity(), "Reminder could not be added to Phone Calendar", Toast.LENGTH_LONG).show();
                    return;
                }
                // The new event's id is the last path segment of the returned URI.
                long eventID = Long.parseLong(uri.getLastPathSegment());

                ContentResolver cr = getActivity().getContentResolver();
                ContentValues values = new ContentValues();
                // The alert fires 15 minutes before the event starts.
                values.put(CalendarContract.Reminders.MINUTES, 15);
                values.put(CalendarContract.Reminders.EVENT_ID, eventID);
                values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                // If the reminder insert fails, the error is printed, the event stays in the
                // calendar and the success toast is still shown.
                try {
                    cr.insert(CalendarContract.Reminders.CONTENT_URI, values);
                }
                catch (Exception e){
                    e.printStackTrace();
                }

                Toast.makeText(getActivity(), "Reminder Added to Phone Calendar", Toast.LENGTH_LONG).show();

            }
        }
    }



}
