/*
 * Drives MainActivity's room tabs and compares the rows stored through the content provider with
 * the cards the list shows. Each test walks all eight tabs in order on one activity, built per
 * test instance, so changes made on an earlier tab are still stored when later tabs are checked.
 * Tests that need rows 0 and 1 on every tab first give OTHERS two rows. Every tap goes through
 * App.reloading, which waits for the list's loader to hand over a new cursor before any card is
 * read.
 */
package brateto.dcleaningchecklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Tick, add, remove and reset, each on every room tab. */
@RunWith(RobolectricTestRunner.class)
public class ChecklistTest {

    private final MainActivity activity = App.start();

    /**
     * Clicks the view of the given id on a freshly made card for that row, and returns only once
     * the list has reloaded.
     */
    private void tap(ListView list, int row, int id) {
        App.reloading(list, () -> App.card(list, row).findViewById(id).performClick());
    }

    @Test
    public void tickingAndUntickingStoresTheStateOfThatRowOnly() {
        App.fillOthers(activity);
        for (int tab = 0; tab < 8; tab++) {
            String room = App.ROOMS[tab];
            ListView list = App.room(activity, tab);
            List<String> before = App.rows(activity, room);
            // A row elsewhere holding the same stored value, as the seeded rows 1078 and 2016 do.
            App.reloading(list, () -> App.insert(activity, "Twin", "TWINS", before.get(1).split("=")[1]));
            List<String> twins = App.rows(activity, "TWINS");
            tap(list, 1, R.id.checkBox6);
            List<String> ticked = new ArrayList<>(before);
            // Ticking switches only the leading character: "Fix the bed=n42" is expected to become
            // "Fix the bed=y42".
            ticked.set(1, before.get(1).replace("=n", "=y"));
            assertEquals(room, ticked, App.rows(activity, room));
            assertEquals(room, twins, App.rows(activity, "TWINS"));
            assertTrue(room, App.cards(list).get(1).startsWith("[x] "));
            // A second tap must restore exactly the rows stored before the first.
            tap(list, 1, R.id.checkBox6);
            assertEquals(room, before, App.rows(activity, room));
            assertTrue(room, App.cards(list).get(1).startsWith("[ ] "));
        }
    }

    private void add(String name) {
        App.menu(activity, "Add");
        DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("dialog");
        ((EditText) dialog.getDialog().findViewById(R.id.editText1)).setText(name);
        dialog.getDialog().findViewById(R.id.done).performClick();
        App.idle();
    }

    @Test
    public void addedItemsJoinTheShownTabAtTheEndAndStaySeparate() {
        for (int tab = 0; tab < 8; tab++) {
            String room = App.ROOMS[tab];
            ListView list = App.room(activity, tab);
            // The add dialog is expected to store "n" plus one more than the largest _id, so with
            // a largest _id of 57 the two new rows must read n58 and n59.
            int next = CardCursorProvider1.selectmax("dummy") + 1;
            App.reloading(list, () -> add("Clean the windows"));
            assertEquals("Item added to the end", ShadowToast.getTextOfLatestToast());
            App.reloading(list, () -> add("Polish the taps"));
            List<String> rows = App.rows(activity, room);
            // Only the last two rows are compared, so any seeded rows before them do not matter,
            // but in _id order they must be the two just added.
            assertEquals(room, List.of("Clean the windows=n" + next, "Polish the taps=n" + (next + 1)),
                    rows.subList(rows.size() - 2, rows.size()));
            List<String> cards = App.cards(list);
            assertEquals(room, "[ ] Polish the taps", cards.get(cards.size() - 1));
            // cards.size() - 2 is the first added card, and ticking it must leave the second one
            // unticked.
            tap(list, cards.size() - 2, R.id.checkBox6);
            cards = App.cards(list);
            assertEquals(room, List.of("[x] Clean the windows", "[ ] Polish the taps"),
                    cards.subList(cards.size() - 2, cards.size()));
        }
    }

    @Test
    public void removingAnItemDeletesItsRowAndCard() {
        App.fillOthers(activity);
        for (int tab = 0; tab < 8; tab++) {
            String room = App.ROOMS[tab];
            ListView list = App.room(activity, tab);
            List<String> rows = App.rows(activity, room);
            List<String> cards = App.cards(list);
            // Removing row 0 must take exactly the first entry out of both the stored rows and the
            // shown cards.
            tap(list, 0, R.id.removecorrect);
            assertEquals(room, rows.subList(1, rows.size()), App.rows(activity, room));
            assertEquals(room, cards.subList(1, cards.size()), App.cards(list));
        }
    }

    /**
     * Opens "Reset list" and presses the given button of the confirmation dialog.
     */
    private void reset(int button) {
        App.menu(activity, "Reset list");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        App.idle();
    }

    @Test
    public void resetUnticksOnlyTheShownListAndRefreshesIt() {
        App.fillOthers(activity);
        List<List<String>> unticked = new ArrayList<>();
        for (int tab = 0; tab < 8; tab++) {
            ListView list = App.room(activity, tab);
            unticked.add(App.rows(activity, App.ROOMS[tab]));
            // Rows 0 and 1 are ticked on every tab before any reset, so each reset can show that
            // it unticks its own tab only.
            tap(list, 0, R.id.checkBox6);
            tap(list, 1, R.id.checkBox6);
        }
        for (int tab = 0; tab < 8; tab++) {
            String room = App.ROOMS[tab];
            ListView list = App.room(activity, tab);
            // The negative button must leave the ticks in place, as checked on row 1.
            reset(DialogInterface.BUTTON_NEGATIVE);
            assertTrue(room, App.rows(activity, room).get(1).contains("=y"));
            App.reloading(list, () -> reset(DialogInterface.BUTTON_POSITIVE));
            assertEquals(room, unticked.get(tab), App.rows(activity, room));
            for (String card : App.cards(list)) {
                assertTrue(room + " " + card, card.startsWith("[ ] "));
            }
            // The next tab has not been reset yet, so its row 0 must still be ticked; the last
            // tab, 7, has no next tab.
            if (tab < 7) {
                assertTrue(App.ROOMS[tab + 1], App.rows(activity, App.ROOMS[tab + 1]).get(0).contains("=y"));
            }
        }
    }
}
