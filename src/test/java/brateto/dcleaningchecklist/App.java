package brateto.dcleaningchecklist;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CursorAdapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.android.internal.view.menu.MenuBuilder;

import org.robolectric.Robolectric;

/** Drives the app as a user does, and waits for its background loads. */
final class App {

    /**
     * Same order as the tabs and TabsPagerAdapter's pages.
     */
    static final String[] ROOMS = { "BATHROOMS", "KITCHEN/DINING", "BEDROOMS", "LIVING ROOM", "OFFICE ROOM",
            "LAUNDRY & UTILITY", "STAIRS/ENTRY/HALLWAY", "OTHERS" };

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets background work run and the main looper idle until done holds. */
    static void await(BooleanSupplier done) {
        // Up to 500 rounds of 20 ms (about 10 s). The sleep lets background loads run, and the
        // idle delivers their results.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle, then a failure named "timed out" rather than going on in the wrong state.
        idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Opens the options menu, as the window builds it, and taps the item of that title. */
    static void menu(MainActivity activity, String title) {
        // Built fresh each time, so taps act on the items as onCreateOptionsMenu makes them now.
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        for (int i = 0; i < menu.size(); i++) {
            // Titles are CharSequences, so they are compared by content.
            if (title.contentEquals(menu.getItem(i).getTitle())) {
                menu.performItemAction(menu.getItem(i), 0);
                idle();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /** The stored rows of a grouping in _id order, each as "name=checkbox". */
    static List<String> rows(MainActivity activity, String grouping) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = activity.getContentResolver().query(CardCursorContract.CardCursor.CONTENT_URI,
                CardCursorContract.CardCursor.ALL_PROJECTION, "grouping=?", new String[] { grouping }, "_id")) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(1) + "=" + cursor.getString(4));
            }
        }
        return rows;
    }

    /** Stores a row as the add dialog does, with the given checkbox value. */
    static void insert(MainActivity activity, String name, String grouping, String checkbox) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("amount", 0);
        values.put("grouping", grouping);
        values.put("checkbox", checkbox);
        // The base address: the provider ignores it for table choice, and the change it tells
        // reaches every list.
        activity.getContentResolver().insert(CardCursorContract.BASE_CONTENT_URI, values);
    }

    /** OTHERS has no seeded items: gives it two, as the add dialog would. */
    static void fillOthers(MainActivity activity) {
        for (String name : new String[] { "Water the plants", "Dust the shelves" }) {
            // The checkbox value is "n" plus the next id. With a largest _id of 40, the first row
            // gets "n41" and the second "n42".
            insert(activity, name, "OTHERS", "n" + (CardCursorProvider1.selectmax("dummy") + 1));
        }
    }

    /** Taps the room's tab and returns its card list once loaded. */
    static ListView room(MainActivity activity, int tab) {
        activity.getActionBar().setSelectedNavigationItem(tab);
        idle();
        ListView list = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab).getView()
                .findViewById(R.id.carddemo_list_cursor);
        await(() -> adapter(list).getCursor() != null);
        return list;
    }

    static CursorAdapter adapter(ListView list) {
        // The list has header or footer views, so its cursor adapter sits inside a
        // HeaderViewListAdapter.
        return (CursorAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    /** Runs the action, then waits for the list's loader to deliver a new cursor. */
    static void reloading(ListView list, Runnable action) {
        Cursor old = adapter(list).getCursor();
        action.run();
        // Compared by identity, since a reload delivers a new Cursor object.
        await(() -> adapter(list).getCursor() != old);
    }

    /** The card view that the list shows for a row. */
    static View card(ListView list, int row) {
        // With no convertView, the card is built fresh from the cursor row.
        return adapter(list).getView(row, null, list);
    }

    /** The checkbox text and state of each card, such as "[x] Fix the bed". */
    static List<String> cards(ListView list) {
        List<String> cards = new ArrayList<>();
        for (int row = 0; row < adapter(list).getCount(); row++) {
            CheckBox box = card(list, row).findViewById(R.id.checkBox6);
            cards.add((box.isChecked() ? "[x] " : "[ ] ") + box.getText());
        }
        return cards;
    }
}
