/*
 * Robolectric tests of MainActivity's first screen: the eight room tabs and their seeded cards,
 * the analytics and ad calls made at start, starting under locales with no country or no currency,
 * and how swiping a ViewPager page selects its tab.
 */
package brateto.dcleaningchecklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ActionBar;
import android.support.v4.view.ViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void eachOfTheEightRoomTabsShowsItsSeededItemsAsCards() {
        MainActivity activity = App.start();
        ActionBar bar = activity.getActionBar();
        assertEquals(8, bar.getTabCount());
        // The eighth tab starts with no cards, hence the empty map. On each other tab, the cards
        // are exactly the keys of that room's map, each shown as "[ ] " followed by the item.
        List<Map<String, String>> maps = List.of(MainActivity.ebayproductsbathrooms,
                MainActivity.ebayproductskitchendining, MainActivity.ebayproductsbedrooms,
                MainActivity.ebayproductslivingroom, MainActivity.ebayproductsofficeroom,
                MainActivity.ebayproductslaundryutility, MainActivity.ebayproductsstairsentryhallway,
                Collections.<String, String>emptyMap());
        ViewPager pager = activity.findViewById(R.id.pager);
        for (int tab = 0; tab < 8; tab++) {
            assertEquals(App.ROOMS[tab], bar.getTabAt(tab).getText());
            List<String> cards = App.cards(App.room(activity, tab));
            // App.room leaves the pager on the page of the tab it reads, so the page index and the
            // tab index match.
            assertEquals(tab, pager.getCurrentItem());
            List<String> expected = new ArrayList<>();
            for (String item : new TreeSet<>(maps.get(tab).keySet())) {
                expected.add("[ ] " + item);
            }
            // The cards are sorted and the keys go through a TreeSet, so only the set of items
            // counts, not the order in which the list shows them.
            Collections.sort(cards);
            assertEquals(App.ROOMS[tab], expected, cards);
        }
        // The first "Tracker" log names the MainScreen screen, and exactly one ad load was logged
        // under "AdView".
        assertTrue(ShadowLog.getLogsForTag("Tracker").get(0).msg.contains("screen MainScreen"));
        assertEquals(1, ShadowLog.getLogsForTag("AdView").size());
    }

    @Test
    public void startsWhereTheLocaleHasNoCountryOrItsCountryNoCurrency() {
        for (Locale locale : List.of(Locale.ENGLISH, new Locale("en", "AQ"))) {
            Locale.setDefault(locale);
            assertEquals(locale.toString(), 8, App.start().getActionBar().getTabCount());
        }
    }

    @Test
    public void swipingToAPageSelectsItsTab() {
        MainActivity activity = App.start();
        ViewPager pager = activity.findViewById(R.id.pager);
        pager.setCurrentItem(5);
        assertEquals(5, activity.getActionBar().getSelectedNavigationIndex());
        assertEquals(5, MainActivity.tabindex);
    }
}
