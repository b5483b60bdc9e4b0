/*
 * Robolectric tests that start MainActivity, tap a room card or its shop and info buttons, and
 * check the search text left in MainActivity.textfromlist and what ShopTabActivity then shows on
 * its tabs. Each test starts a ServiceStandIn loopback server before the activity and stops it
 * afterwards, so the lists are filled from that server's answers. The tests select the tab
 * positions as 0 shop, 1 info, 2 reviews, 3 deals, 4 vouchers and 5 freebies. Rows are read back
 * through listed, which waits for either a filled adapter or the empty view.
 */
package brateto.dcleaningchecklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import standin.ServiceStandIn;

/** Shop, info and reviews, from a card's buttons or a tap on the card. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /**
     * This field is declared before activity, so ServiceStandIn.start has already set
     * ebay.finding.url and hotukdeals.api.url by the time App.start runs.
     */
    private final ServiceStandIn standIn = start();
    private final MainActivity activity = App.start();

    /**
     * Field initialisers of a class with an implicit constructor cannot throw checked exceptions,
     * so the IOException is rethrown as an AssertionError, which fails the test.
     */
    private static ServiceStandIn start() {
        try {
            return ServiceStandIn.start();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void stop() {
        standIn.stop();
    }

    /** Taps the view of a row's card and opens the screen that it starts. */
    private Activity open(ListView list, int row, int id) {
        // An id of 0 taps the card view itself; any other id taps that child view, such as
        // R.id.shopcorrect.
        View card = App.card(list, row);
        (id == 0 ? card : card.findViewById(id)).performClick();
        // The tap only records the intent. The screen is built here from that same intent and
        // taken through create, start and resume by setup, so whatever the intent carries reaches
        // ShopTabActivity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopTabActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ShopTabActivity.class, intent).setup().get();
    }

    /** The rows that the shown list holds once loaded; none when it shows empty01. */
    private static List<String> listed(Activity shop) {
        ListView list = shop.findViewById(R.id.listview);
        View empty = shop.findViewById(R.id.empty01);
        // Loading runs off the main thread, so this blocks until the list has an adapter or
        // empty01 is visible.
        App.await(() -> list.getAdapter() != null || empty.getVisibility() == View.VISIBLE);
        List<String> rows = new ArrayList<>();
        // The adapter stays null when the empty view is what appeared, which gives an empty list.
        // Each row reads as the title, a space and the price, so forum rows end in a single space
        // because their price text is empty.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.title)).getText() + " "
                    + ((TextView) row.findViewById(R.id.price)).getText());
        }
        return rows;
    }

    @Test
    public void shopButtonAndCardTapSearchTheRoomsPhraseOnEveryTab() {
        App.fillOthers(activity);
        // The eighth entry repeats the bathrooms map. Tab 7 holds what App.fillOthers added, and
        // the phrase found for that item, or null, picks the expected text just as it does on the
        // other tabs.
        List<Map<String, String>> maps = List.of(MainActivity.ebayproductsbathrooms,
                MainActivity.ebayproductskitchendining, MainActivity.ebayproductsbedrooms,
                MainActivity.ebayproductslivingroom, MainActivity.ebayproductsofficeroom,
                MainActivity.ebayproductslaundryutility, MainActivity.ebayproductsstairsentryhallway,
                MainActivity.ebayproductsbathrooms);
        for (int tab = 0; tab < 8; tab++) {
            ListView list = App.room(activity, tab);
            // substring(4) drops the "[ ] " that App.cards puts before each item.
            String item = App.cards(list).get(0).substring(4);
            String phrase = maps.get(tab).get(item);
            App.card(list, 0).findViewById(R.id.shopcorrect).performClick();
            // The shop button searches the map's phrase, or the bare item when the map has none. A
            // tap on the card itself adds " cleaning product" to the bare item; for example,
            // "Water the plants" on tab 7 gives "Water the plants cleaning product".
            assertEquals(App.ROOMS[tab], phrase == null ? item : phrase, MainActivity.textfromlist);
            assertEquals("shop", ShopTabActivity.tabchoice);
            App.card(list, 0).performClick();
            assertEquals(App.ROOMS[tab], phrase == null ? item + " cleaning product" : phrase,
                    MainActivity.textfromlist);
        }
    }

    @Test
    public void shopListsTheMatchingItemsWithPricesAndOpensATappedOne() {
        Activity shop = open(App.room(activity, 0), 0, R.id.shopcorrect);
        // These are the items in the server's data whose titles hold every keyword of the tab-0
        // search, each followed by its price.
        assertEquals(List.of("Antibacterial Wipes 100 Pack $3.49", "Antibacterial Wipes Lemon 80 Pack $2.99"),
                listed(shop));
        ListView list = shop.findViewById(R.id.listview);
        // Row 1 is the second result. Its link ends in /ebay/item/2 because ServiceStandIn numbers
        // links by the item's data row counted from 1, not by its position in the answer.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent browser = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(standIn.url("/ebay/item/2"), browser.getDataString());
    }

    @Test
    public void shopShowsTheEmptyViewWhenNothingMatches() {
        App.fillOthers(activity);
        // A plain tap on tab 7's first card searches the item plus " cleaning product". The answer
        // has no items, so listed sees empty01 and returns no rows.
        Activity shop = open(App.room(activity, 7), 0, 0);
        assertEquals("Water the plants cleaning product", MainActivity.textfromlist);
        assertEquals(List.of(), listed(shop));
    }

    @Test
    public void infoAndReviewsLoadTheSearchesForTheItemText() {
        // Row 1 of tab 1, opened with the info button, starts on the INFO tab and loads a Bing
        // search of the item text with spaces as %20, followed by "+information guide". Position 2
        // loads the same text with "+reviews".
        ShopTabActivity shop = (ShopTabActivity) open(App.room(activity, 1), 1, R.id.infocorrect);
        assertEquals("INFO", shop.getActionBar().getSelectedTab().getText());
        WebView web = shop.findViewById(R.id.webView1);
        assertEquals("http://www.bing.com/search?q=Clean%20counter%20tops+information guide",
                shadowOf(web).getLastLoadedUrl());
        // App.idle lets the tab change run before the loaded url is read.
        shop.getActionBar().setSelectedNavigationItem(2);
        App.idle();
        web = shop.findViewById(R.id.webView1);
        assertEquals("http://www.bing.com/search?q=Clean%20counter%20tops+reviews", shadowOf(web).getLastLoadedUrl());
    }

    /** Opens the shop screen from a card, waits for its list, then taps the tab of that position. */
    private ShopTabActivity tab(int position) {
        ShopTabActivity shop = (ShopTabActivity) open(App.room(activity, 0), 0, R.id.shopcorrect);
        // The result is ignored; the call only waits until the shop list has loaded, so that load
        // is done before another tab is selected.
        listed(shop);
        shop.getActionBar().setSelectedNavigationItem(position);
        App.idle();
        return shop;
    }

    /** The tab lists its forum's entries by title and opens a tapped entry's link. */
    private void listsForum(int position, String link, String... titles) {
        ShopTabActivity shop = tab(position);
        List<String> rows = listed(shop);
        assertEquals(List.of(titles), rows);
        ListView list = shop.findViewById(R.id.listview);
        // Entry 0's deal_link is the server's own url, with "/hotukdeals" before the path from
        // hotukdeals.tsv, so link holds only that path.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals(standIn.url("/hotukdeals" + link), shadowOf(shop).getNextStartedActivity().getDataString());
    }

    @Test
    public void dealsTabListsTheDealsForum() {
        listsForum(3, "/deals/steam-mop", "Steam Mop half price ", "Microfibre cloths 3 for 2 ",
                "Laundry capsules 60 pack ");
    }

    @Test
    public void vouchersTabListsTheVouchersForum() {
        listsForum(4, "/vouchers/ten-off", "10% off cleaning supplies ", "Free delivery on mops ");
    }

    @Test
    public void freebiesTabListsTheFreebiesForum() {
        listsForum(5, "/freebies/spray", "Free sample of surface spray ", "Free cleaning rota printable ");
    }

    @Test
    public void aForumTabShowsTheEmptyViewWhenTheApiDoesNotAnswer() {
        // The server is stopped after the shop list has loaded, so the deals request at position 3
        // fails, the tab shows empty01 and listed returns no rows.
        ShopTabActivity shop = tab(0);
        standIn.stop();
        shop.getActionBar().setSelectedNavigationItem(3);
        App.idle();
        assertEquals(List.of(), listed(shop));
    }

    @Test
    public void listsThatComeBackEmptyAfterTheirScreenIsLeftAreDropped() {
        // This holds every AsyncTask's background work until runAll, so the loads queued below
        // finish only after the screen is destroyed.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        standIn.stop();
        // The static tabchoice is set before the screen is built without an intent, so the screen
        // starts on the shop tab as it would after a shop button.
        ShopTabActivity.tabchoice = "shop";
        ActivityController<ShopTabActivity> shop = Robolectric.buildActivity(ShopTabActivity.class).setup();
        for (int position = 3; position < 6; position++) {
            shop.get().getActionBar().setSelectedNavigationItem(position);
            App.idle();
        }
        shop.pause().stop().destroy();
        // Four tasks ran: the shop list's load plus one for each of positions 3, 4 and 5. With the
        // server stopped, each comes back with nothing, and App.idle then delivers those results
        // to the destroyed screen; the test passes only if that throws nothing.
        assertEquals(4, background.runAll());
        App.idle();
    }

    @Test
    @Config(qualifiers = "ja-rJP")
    public void withNoEbaySiteTheShopAndInfoButtonsHideAndCardTapsDoNothing() {
        // The ja-rJP qualifier gives a Japanese locale, for which EbayDriver.GLOBAL_ID stays null.
        // Only tabs 0 to 6 are checked.
        assertNull(APIinteraction.EbayDriver.GLOBAL_ID);
        for (int tab = 0; tab < 7; tab++) {
            View card = App.card(App.room(activity, tab), 0);
            assertEquals(View.GONE, card.findViewById(R.id.shopcorrect).getVisibility());
            assertEquals(View.GONE, card.findViewById(R.id.infocorrect).getVisibility());
            card.performClick();
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }
}
