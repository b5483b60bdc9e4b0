package APIinteraction;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * Runs the eBay Finding API call findItemsByKeywords on the site that GLOBAL_ID names. The
 * service address is the system property ebay.finding.url, by default the real service.
 */
public class EbayDriver {

	/** The eBay site id, such as EBAY-GB; null where the locale's country has no eBay site. */
	public static String GLOBAL_ID;
	/** The locale's currency symbol, shown before each price. */
	public static String currency;
	/** The Bing market of the locale's country. */
	public static String bingmarket;

	static final String SERVICE_URL = "https://svcs.ebay.com/services/search/FindingService/v1";
	/** The application id that the real service wants; none is made. */
	static final String APP_ID = "";
	/**
	 * Only one page is asked for, so at most 20 items come back.
	 */
	static final int ENTRIES_PER_PAGE = 20;

	public List<Item> findItemsByKeywords(String keywords) throws Exception {
		return XmlService.items(url(keywords), "item", "title", "currentPrice", "viewItemURL");
	}

	/**
	 * A null GLOBAL_ID is written as the text null. Keywords are URL-encoded as UTF-8, so "mop &
	 * bucket" is sent as mop+%26+bucket.
	 */
	static String url(String keywords) throws UnsupportedEncodingException {
		return System.getProperty("ebay.finding.url", SERVICE_URL) + "?OPERATION-NAME=findItemsByKeywords"
				+ "&SERVICE-VERSION=1.0.0&SECURITY-APPNAME=" + APP_ID + "&GLOBAL-ID=" + GLOBAL_ID
				+ "&RESPONSE-DATA-FORMAT=XML&REST-PAYLOAD&keywords=" + URLEncoder.encode(keywords, "UTF-8")
				+ "&paginationInput.entriesPerPage=" + ENTRIES_PER_PAGE;
	}
}
