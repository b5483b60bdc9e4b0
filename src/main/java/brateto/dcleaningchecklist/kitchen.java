/*
 * Shows the checklist rows of one grouping as expandable cards in a list, loaded through a loader
 * from the app's content provider. onCreateView builds the list with a blank half-screen header
 * and starts loader 0. onCreateLoader queries the rows whose grouping equals the static sel, and
 * onLoadFinished hands the cursor to the adapter, which turns each row into a card. On a card, the
 * checkbox rewrites the row's checkbox column and the remove button deletes the row. The shop and
 * info buttons set static fields on MainActivity and ShopTabActivity and then open
 * ShopTabActivity. The reminder button opens a date picker whose listener adds a phone-calendar
 * event with a 15-minute alert, so sel must be set before the view is created.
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
 * Acts as its own loader callback, so the LoaderManager calls onCreateLoader, onLoadFinished and
 * onLoaderReset on this fragment.
 */
public class kitchen extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {


    public static String name;
    public static int fl = 0;
    public static int i = 0;

    public static double lat, lon;
    /**
     * Grouping used as the only selection argument in onCreateLoader; being static, every instance
     * of this fragment filters by the same value, and it is read when the loader is created, not
     * when the fragment is built.
     */
    public static String sel;
    private static final String BLURRED_IMG_PATH = "blurred_image.png";
    /**
     * Overwritten in onCreateView with half the screen height, e.g. a 1920-pixel-tall display
     * gives 960, so the header above the cards fills the top half of the screen.
     */
    private static int TOP_HEIGHT = 500;
    WebView mWvPlaceDetails;
    Bitmap image, bmpBlurred, newImg;
    private View headerView;
    private float alpha;
    private ImageView mNormalImage;
    private ImageView mBlurredImage;
    private ListView mList;
    private Switch mSwitch;
    MyCursorCardAdapter mAdapter;
    CardListView listView;

    /**
     * Inflates the layout, creates the adapter and header, wires the list, then starts the loader;
     * the adapter must exist before the loader runs because onLoadFinished swaps the cursor into
     * it.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = inflater.inflate(R.layout.demo_fragment_native_list_cursor, container, false);
        mNormalImage = (ImageView) rootView.findViewById(R.id.normal_image);
        mAdapter = new MyCursorCardAdapter(getActivity());

        // An empty view used as the first list row so the cards start below the normal image; its
        // height is set from TOP_HEIGHT once that has been recomputed for this screen.
        headerView = new View(getActivity());
        DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
        int height = metrics.heightPixels;
        TOP_HEIGHT = height / 2;
        headerView.setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, TOP_HEIGHT));
        listView = (CardListView) rootView.findViewById(R.id.carddemo_list_cursor);


        if (listView != null) {
            listView.addHeaderView(headerView);
            listView.setAdapter(mAdapter);
        }


        // restartLoader drops any earlier loader with id 0 and calls onCreateLoader again, so the
        // query always uses the current value of sel when the view is recreated.
        getLoaderManager().restartLoader(0, null, this);

        getResources().getStringArray(R.array.list_content);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Moves the image by half the header's offset for a parallax effect: when the
                // header has scrolled to a top of -400 pixels, the image top is set to -200.
                mNormalImage.setTop(headerView.getTop() / 2);
            }
        });

        return rootView;
    }

    /**
     * Selects rows whose grouping column equals sel, with all columns of the contract's
     * projection, ordered by _id ascending so cards keep insertion order.
     */
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String where = "grouping" + "=?";
        String[] selectionargs = {kitchen.sel};
        CursorLoader cursorLoader = new CursorLoader(getActivity(), CardCursorContract.CardCursor.CONTENT_URI,
                CardCursorContract.CardCursor.ALL_PROJECTION, where, selectionargs, "_id ASC");
        return cursorLoader;

    }

    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {

        // Skips the swap when the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            mAdapter.swapCursor(data);
        }

    }


    public void onLoaderReset(Loader<Cursor> loader) {
        // Detaches the cursor so the adapter stops reading from one the loader is about to close.
        mAdapter.swapCursor(null);
    }

    /**
     * A {@link it.gmariotti.cardslib.library.internal.CardCursorAdapter} which reads a cursor
     * to fill cards from the checklist database.
     */
    public class MyCursorCardAdapter extends CardCursorAdapter {

        CustomCard c;
        /**
         * Replaced by a new CustomExpandCard for each row built in the default branch of
         * getCardFromCursor, so it only refers to the most recent card's expand area.
         */
        CustomExpandCard expand = null;
        CardHeader header;
        int flag = 0;

        /**
         * Public constructor
         *
         * @param context current context
         */
        public MyCursorCardAdapter(Context context) {
            super(context);

        }

        /**
         * Builds one card per cursor row, choosing by the name in column 1: two fixed names get
         * plain cards with set texts and the houseclean background, and any other name gets a
         * MyCursorCard filled from the row with a header and an expand area.
         */
        @Override
        protected Card getCardFromCursor(Cursor cursor) {


            Card card;
            // Exact, case-sensitive match on the name column; only these literal values take the
            // fixed-text branches.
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

                        return;

                    }
                });

            } else {
                // The card is given this adapter so its remove button can call removeCard;
                // setCardFromCursor must run before the header and expand are added, since it sets
                // the fields the inner layout reads.
                card = new MyCursorCard(super.getContext(), this);
                setCardFromCursor((MyCursorCard) card, cursor);

                card.addCardHeader(header);

                expand = new CustomExpandCard(super.getContext());
                //Add Expand Area


                card.addCardExpand(expand);

            }
            return card;
        }

        /**
         * Fills a plain card with a fixed header, background, title and a click listener that only
         * shows a toast; it reads nothing from the cursor.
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

                    return;

                }
            });

        }

        /**
         * Copies the row into the card: column 4 gives the ticked state and the raw checkbox data,
         * column 1 the text, and column 0 the card id.
         */
        private void setCardFromCursor(MyCursorCard card, Cursor cursor) {

            String checkboxval = cursor.getString(4);
            // Only the first character decides the state, e.g. "y1" ticks the box and "n1" leaves
            // it clear; the column must hold at least one character.
            if (checkboxval.charAt(0) == 'y') {
                card.checkboxticked = true;
            } else {
                card.checkboxticked = false;
            }

            // The full value is kept so a checkbox click can replace only its first character and
            // keep the rest.
            card.checkboxdatafield = checkboxval;

            // The name "rere" gets fixed titles; its card id is still the row's _id.
            if (cursor.getString(1).equals("rere")) {

                card.mainTitle = "Mom know what is best for the baby";
                card.secondaryTitle = "click here for your baby shopping needs";
                card.mainHeader = "";
                // The id is the row's _id as a string; removeCard and the checkbox update both use
                // it as the selection argument for their _id match.
                card.setId(cursor.getInt(0) + "");
                card.setBackgroundResourceId(R.drawable.houseclean);
                card.setOnClickListener(new Card.OnCardClickListener() {
                    @Override
                    public void onClick(Card card, View view) {
                        Toast.makeText(getContext(), "Ehecklist item deleted", Toast.LENGTH_SHORT).show();

                        return;

                    }
                });
            } else {
                // Ordinary items show their name as both the checkbox label and the card title.
                card.setBackgroundResourceId(R.color.white);
                card.checkboxtext = cursor.getString(1);
                card.setTitle(card.checkboxtext);
                card.setId(cursor.getInt(0) + "");
                card.setOnClickListener(new Card.OnCardClickListener() {
                    @Override
                    public void onClick(Card card, View view) {


                        Toast.makeText(getContext(), "cleaning stuff loading...", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(getActivity(), ShopTabActivity.class);

                        // Looks the title up in MainActivity's map; with no entry, the search text
                        // becomes the title plus " cleaning product", e.g. "oven" becomes "oven
                        // cleaning product".
                        String val = MainActivity.ebayproductskitchendining.get(card.getTitle());
                        if (val == null) {
                            MainActivity.textfromlist = card.getTitle() + " cleaning product";
                        } else {


                            MainActivity.textfromlist = val;

                        }
                        Log.i("valtobay", MainActivity.textfromlist);

                        // The intent carries no extras, so these static fields are the only data
                        // handed to ShopTabActivity, and they must be set before startActivity.
                        ShopTabActivity.tabchoice = "shop";

                        startActivity(intent);
                        return;

                    }
                });

                // Without a GLOBAL_ID the card is made unclickable, so the shop listener above
                // cannot fire.
                if (EbayDriver.GLOBAL_ID == null) {
                    card.setClickable(false);
                }


            }

        }

        /**
         * Inserts a default row named "new item" with amount 0 and checkbox "y1", so the new item
         * starts ticked, under the grouping taken from the text of the action bar's selected tab.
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
            getActivity().getContentResolver().insert(CardCursorContract.BASE_CONTENT_URI, values);
            mAdapter.notifyDataSetChanged();
        }

        /**
         * Deletes the provider row whose _id equals the card's id; the card must have had setId
         * called from its cursor row, as setCardFromCursor does.
         */
        protected void removeCard(BaseCard card) {

            ContentResolver cr = getActivity().getContentResolver();
            cr.delete(CardCursorContract.CardCursor.CONTENT_URI, "_id = ? ", new String[]{card.getId()});
            mAdapter.notifyDataSetChanged();


        }

    }


    /**
     * Card with a custom inner layout holding a checkbox and remove, shop, info and reminder
     * buttons; its fields are filled by setCardFromCursor before the view is set up.
     */
    public class MyCursorCard extends Card {
        String mainTitle;
        String secondaryTitle;
        int resourceIdThumb;
        String checkboxtext;
        /**
         * Unboxed by setChecked in setupInnerViewElements, so it must be assigned before the card
         * is drawn; setCardFromCursor assigns it on every path.
         */
        Boolean checkboxticked;
        String mainHeader;
        String checkboxdatafield;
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
         * Constructor with a custom inner layout
         *
         * @param context
         */
        public MyCursorCard(Context context, MyCursorCardAdapter adapter) {
            //Use a custom layout
            super(context, R.layout.carddemo_cursor_inner_content);
            // Kept so the remove button can delete this card's row through the adapter.
            this.adapter = adapter;

        }

        /**
         * Sets up the checkbox and the remove, shop, info and reminder buttons
         * on the inner frame of a card.
         *
         * @param parent ViewGroup, this is the inner layout of card
         * @param view   the card view holding the buttons
         */
        @Override
        public void setupInnerViewElements(final ViewGroup parent, final View view) {

            // Shows the checkbox label and state stored on the card, then wires the chevron to
            // expand the card.
            final CheckBox mCheckBox = (CheckBox) parent.findViewById(R.id.checkBox6);
            mCheckBox.setText(checkboxtext);
            mCheckBox.setChecked(checkboxticked);

            ImageButton chevron = (ImageButton) view.findViewById(R.id.chevron);
            ViewToClickToExpand viewToClickToExpand =
                    ViewToClickToExpand.builder()
                            .highlightView(false)
                            .setupView(chevron);
            setViewToClickToExpand(viewToClickToExpand);

            ImageButton removeButton = (ImageButton) view.findViewById(R.id.removecorrect);
            // Every listener below, including the checkbox, is set only when the layout contains
            // the remove button; without it the card shows its state but takes no actions.
            if (removeButton != null) {
                removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adapter.removeCard(MyCursorCard.this);
                        Toast.makeText(getContext(), "Item Deleted, please click on Add (+) to add item again", Toast.LENGTH_LONG).show();


                    }
                });

                ImageButton shopButton = (ImageButton) view.findViewById(R.id.shopcorrect);
                // The shop button is hidden, not removed, when there is no GLOBAL_ID; its listener
                // is still attached.
                if (EbayDriver.GLOBAL_ID == null) {
                    shopButton.setVisibility(View.GONE);
                }
                shopButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {



                        Toast.makeText(getContext(), "cleaning stuff loading...", Toast.LENGTH_SHORT).show();

                        // Same map lookup as the card click, but with no entry the search text is
                        // the bare item name, without the " cleaning product" suffix.
                        String val = MainActivity.ebayproductskitchendining.get(checkboxtext);
                        if (val == null) {
                            MainActivity.textfromlist = checkboxtext;
                        } else {


                            MainActivity.textfromlist = val;

                        }


                        ShopTabActivity.tabchoice = "shop";
                        Intent intent = new Intent(getActivity(), ShopTabActivity.class);
                        startActivity(intent);
                    }
                });

                ImageButton infoButton = (ImageButton) view.findViewById(R.id.infocorrect);
                if (EbayDriver.GLOBAL_ID == null) {
                    infoButton.setVisibility(View.GONE);
                }


                infoButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        Toast.makeText(getContext(), "cleaning stuff loading...", Toast.LENGTH_SHORT).show();
                        // The info tab gets the raw item name with no map lookup.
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

                        // The picker opens on today's date; the chosen date goes to a listener
                        // built with this card's text.
                        Calendar c = Calendar.getInstance();
                        int mYear = c.get(Calendar.YEAR);
                        int mMonth = c.get(Calendar.MONTH);
                        int mDay = c.get(Calendar.DAY_OF_MONTH);
                        System.out.println("the selected " + mDay);
                        DatePickerDialog dialog = new DatePickerDialog(getActivity(), new mDateSetListener(checkboxtext, scheduleClient), mYear, mMonth, mDay);
                        dialog.setTitle("Add reminder for this item in your phone calendar");
                        // The Cancel button only dismisses the dialog, so no event is created.
                        dialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton)
                            {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();

                    }
                });


                // By the time this click listener runs, isChecked already reports the new state,
                // so a click that ticks the box writes 'y' and one that clears it writes 'n'.
                mCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mCheckBox.isChecked()) {

                            String yes = "y";
                            // The first character of the checkbox column is the ticked flag ('y'
                            // ticks the box) and the rest is kept, so "y1" becomes "n1" when
                            // unticked. Only the card's own row is updated, matched by its _id.
                            String updatetext = checkboxdatafield.subSequence(1, checkboxdatafield.length()).toString();
                            updatetext = yes + updatetext;
                            ContentValues values = new ContentValues();


                            values.put("checkbox", updatetext);
                            String where = "_id" + "=?";
                            String[] selectionargs = {getId()};
                            getActivity().getContentResolver().update(CardCursorContract.CardCursor.CONTENT_URI, values, where, selectionargs);

                        } else {
                            String no = "n";
                            // Same rewrite as the ticked branch, with 'n' in place of 'y';
                            // checkboxdatafield is not refreshed here, so later clicks still start
                            // from the value loaded from the cursor until the list reloads.
                            String updatetext = checkboxdatafield.subSequence(1, checkboxdatafield.length()).toString();
                            updatetext = no + updatetext;
                            ContentValues values = new ContentValues();


                            values.put("checkbox", updatetext);
                            String where = "_id" + "=?";
                            String[] selectionargs = {getId()};
                            getActivity().getContentResolver().update(CardCursorContract.CardCursor.CONTENT_URI, values, where, selectionargs);
                        }

                    }
                });
            }
        }

    }

    /**
     * Handles the picked date by creating a one-hour calendar event titled with the item text,
     * followed by a 15-minute alert reminder for it.
     */
    class mDateSetListener implements DatePickerDialog.OnDateSetListener {
        String message;
        private ScheduleClient scheduleClient;

        public mDateSetListener(String msg, ScheduleClient scheduleClient) {
            message = msg;
            this.scheduleClient = scheduleClient;

        }

        public void onDateSet(DatePicker view, int year,
                              int monthOfYear, int dayOfMonth) {
            // Acts only while the picker view is shown on screen.
            if (view.isShown()) {

                Calendar c = Calendar.getInstance();
                // Only year, month and day are set, so the event keeps the current time of day;
                // the month is zero-based, e.g. 0 is January, matching what the picker passes.
                c.set(year, monthOfYear, dayOfMonth);
                Long startMillis = c.getTimeInMillis();

                ContentValues event = new ContentValues();
                // Always writes into the calendar with id 1.
                event.put(CalendarContract.Events.CALENDAR_ID, 1);
                event.put(CalendarContract.Events.TITLE, "baby checklist " + message);
                event.put(CalendarContract.Events.DESCRIPTION, "buy " + message);
                event.put(CalendarContract.Events.DTSTART, startMillis);
                // A one-hour duration is stored instead of an end time.
                event.put(CalendarContract.Events.DURATION, "PT1H");
                event.put(CalendarContract.Events.ALL_DAY, 0);   // 0 for false, 1 for true
                event.put(CalendarContract.Events.HAS_ALARM, 1); // 0 for false, 1 for true
                String timeZone = TimeZone.getDefault().getID();
                event.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone);

                Uri baseUri;
                // Chooses the calendar provider authority by platform level; on FROYO and later it
                // uses the com.android.calendar authority.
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
                // The new event id is the last path segment of the returned URI.
                long eventID = Long.parseLong(uri.getLastPathSegment());

                ContentResolver cr = getActivity().getContentResolver();
                ContentValues values = new ContentValues();
                // Alerts 15 minutes before the event's start.
                values.put(CalendarContract.Reminders.MINUTES, 15);
                values.put(CalendarContract.Reminders.EVENT_ID, eventID);
                values.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                // A failed reminder insert is only printed, and the toast below still reports
                // success because the event itself was added.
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
