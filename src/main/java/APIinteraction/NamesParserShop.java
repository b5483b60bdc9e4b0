/*
 * Fetches eBay items for the shared static MainActivity.textfromlist, read at each call, through a
 * new EbayDriver.
 */
package APIinteraction;

import brateto.dcleaningchecklist.MainActivity;

import java.util.List;

/**
 * The eBay items for MainActivity.textfromlist.
 */
public class NamesParserShop {

	public List<Item> getebayitems() throws Exception {
		return new EbayDriver().findItemsByKeywords(MainActivity.textfromlist);
	}
}
