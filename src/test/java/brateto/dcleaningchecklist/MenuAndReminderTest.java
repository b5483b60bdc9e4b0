/*
 * Tests the per-card calendar reminder and the options menu's share, feedback and subscribe
 * actions. Calendar writes are read from the shadow content resolver's record of insert
 * statements. Analytics events are read from the log under the tag "Tracker", keeping only the
 * messages that contain type=event. Each test gets its own MainActivity, and the reminder tests
 * walk all eight tabs after giving OTHERS two rows, always reminding on the first card.
 */
package brateto.dcleaningchecklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DialogFragment;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.widget.ActivityChooserModel;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ShareActionProvider;

import com.android.internal.view.menu.MenuBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** A card's reminder, and the menu's share, feedback and subscribe. */
@RunWith(RobolectricTestRunner.class)
public class MenuAndReminderTest {

    private final MainActivity activity = App.start();

    /** The analytics events sent, each as the Tracker stand-in logged it. */
    private static List<String> events() {
        List<String> events = new ArrayList<>();
        // Only messages containing type=event are kept, so other tracker log lines are ignored and
        // an empty list means that no event was sent.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Tracker")) {
            if (item.msg.contains("type=event")) {
                events.add(item.msg);
            }
        }
        return events;
    }

    /**
     * Taps the first card's reminder button, sets a fixed date in the date picker that opens, and
     * presses the given button.
     */
    private void remind(ListView list, int button) {
        App.card(list, 0).findViewById(R.id.remindercorrect).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The positive case later compares the event's start with this same date.
        picker.updateDate(2027, Calendar.MARCH, 14);
        picker.getButton(button).performClick();
        App.idle();
    }

    @Test
    public void reminderInsertsAnEventAndItsFifteenMinuteAlertOnEveryTab() {
        App.fillOthers(activity);
        ShadowContentResolver calendar = shadowOf(activity.getContentResolver());
        for (int tab = 0; tab < 8; tab++) {
            String room = App.ROOMS[tab];
            ListView list = App.room(activity, tab);
            // substring(4) strips the "[x] " or "[ ] " prefix and leaves the item's name.
            String item = App.cards(list).get(0).substring(4);
            // The count is taken before the reminder, so only this tab's inserts are examined.
            int before = calendar.getInsertStatements().size();
            remind(list, DialogInterface.BUTTON_NEGATIVE);
            // The negative button must insert nothing.
            assertEquals(room, before, calendar.getInsertStatements().size());
            remind(list, DialogInterface.BUTTON_POSITIVE);
            List<ShadowContentResolver.InsertStatement> inserts = calendar.getInsertStatements();
            // The positive button must add exactly two inserts, the event first and then its
            // reminder.
            assertEquals(room, before + 2, inserts.size());
            ContentValues event = inserts.get(before).getContentValues();
            assertEquals(room, "content://com.android.calendar/events", inserts.get(before).getUri().toString());
            assertTrue(room, event.getAsString("title").contains(item));
            assertTrue(room, event.getAsString("description").contains(item));
            // PT1H is an ISO 8601 duration of one hour.
            assertEquals(room, "PT1H", event.getAsString("duration"));
            Calendar start = Calendar.getInstance();
            // dtstart is read back through a local Calendar, so year, month and day are compared
            // in the default time zone.
            start.setTimeInMillis(event.getAsLong("dtstart"));
            assertEquals(room, List.of(2027, Calendar.MARCH, 14), List.of(start.get(Calendar.YEAR),
                    start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH)));
            ContentValues reminder = inserts.get(before + 1).getContentValues();
            assertEquals(room, CalendarContract.Reminders.CONTENT_URI, inserts.get(before + 1).getUri());
            // The reminder row asks for an alert 15 minutes ahead.
            assertEquals(room, List.of(15, CalendarContract.Reminders.METHOD_ALERT),
                    List.of(reminder.getAsInteger("minutes"), reminder.getAsInteger("method")));
            // The host's calendar numbers the rows it is given 1, 2, 3...: this event is row 2 * tab + 1.
            assertEquals(room, 2 * tab + 1, (long) reminder.getAsLong("event_id"));
            // The toast is how the user learns that both rows were stored.
            assertEquals("Reminder Added to Phone Calendar", ShadowToast.getTextOfLatestToast());
        }
    }

    /** A phone calendar with no calendar 1: it stores nothing and answers each insert with null. */
    public static final class NoCalendar extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Answering insert with null is how this calendar refuses every event.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void reminderThatTheCalendarRefusesIsReportedOnEveryTab() {
        App.fillOthers(activity);
        // Registers NoCalendar under the calendar's authority, so the reminder inserts reach it
        // instead of the host's calendar.
        Robolectric.buildContentProvider(NoCalendar.class).create("com.android.calendar");
        for (int tab = 0; tab < 8; tab++) {
            remind(App.room(activity, tab), DialogInterface.BUTTON_POSITIVE);
            // Each tab must report the refusal with its own toast.
            assertEquals(App.ROOMS[tab], "Reminder could not be added to Phone Calendar", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void shareCarriesTheDownloadLinkText() {
        MenuBuilder menu = new MenuBuilder(activity);
        // onCreateOptionsMenu sets the share intent, and ShareActionProvider keeps it in the
        // ActivityChooserModel of its history file, by default the file named here, so the intent
        // is read back from there.
        activity.onCreateOptionsMenu(menu);
        Intent share = ActivityChooserModel
                .get(activity, ShareActionProvider.DEFAULT_SHARE_HISTORY_FILE_NAME).getIntent();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the opening words of the text are checked.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Link to download daily cleaning checklist app"));
    }

    private void feedback(String text, int button) {
        App.menu(activity, "Feedback");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(button).performClick();
        App.idle();
    }

    @Test
    public void feedbackSendsTheTextAndCountry() {
        feedback("More rooms please", DialogInterface.BUTTON_NEGATIVE);
        // Cancelling must send no event.
        assertEquals(List.of(), events());
        feedback("More rooms please", DialogInterface.BUTTON_POSITIVE);
        // The text is sent with the country of the host's default locale, US, as the action,
        // together with fixed category and label.
        assertEquals(List.of("GLOBAL_TRACKER send null {action=More rooms please US, category=feedback cleaning, "
                + "label=feedback cleaning, type=event}"), events());
    }

    private DialogFragment subscribe(String address, int button) {
        App.menu(activity, "Subscribe");
        // The subscribe dialog is looked up by the fragment tag "dialog", the same tag the add
        // dialog uses.
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("dialog");
        ((EditText) dialog.getDialog().findViewById(R.id.editText1)).setText(address);
        dialog.getDialog().findViewById(button).performClick();
        App.idle();
        return dialog;
    }

    @Test
    public void subscribeSendsTheAddressAndCountryAndCloses() {
        DialogFragment dialog = subscribe("me@example.org", R.id.cancel);
        // Cancel must dismiss the fragment.
        assertFalse(dialog.isAdded());
        assertEquals(List.of(), events());
        // Subscribing is expected to store a REGISTERED row whose checkbox value is "n" plus one
        // more than the current largest _id.
        int next = CardCursorProvider1.selectmax("dummy") + 1;
        dialog = subscribe("me@example.org", R.id.okdone);
        // OK must dismiss the fragment too, after storing the row and sending the event.
        assertFalse(dialog.isAdded());
        assertEquals(List.of("registrationcomplete=n" + next), App.rows(activity, "REGISTERED"));
        assertEquals(List.of("GLOBAL_TRACKER send null {action=me@example.org US, category=register cleaning, "
                + "label=register, type=event}"), events());
    }
}
