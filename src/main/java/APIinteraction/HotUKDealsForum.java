package APIinteraction;

import java.util.ArrayList;
import java.util.List;

/**
 * The entries of one HotUKDeals API v2 forum. The API address is the system property
 * hotukdeals.api.url, by default the real API.
 */
public class HotUKDealsForum {

	static final String API_URL = "http://api.hotukdeals.com/rest_api/v2/";
	/** The key that the real API wants; none is made. */
	static final String API_KEY = "";
	static final int RESULTS_PER_PAGE = 20;

	private final String forum;

	HotUKDealsForum(String forum) {
		this.forum = forum;
	}

	/**
	 * The forum's entries (title, and deal_link as desc); an empty list when the call fails.
	 */
	public List<Item> hotukdealsapiprocess() {
		// The forum name is added unencoded; the subclasses only pass plain words.
		String url = System.getProperty("hotukdeals.api.url", API_URL) + "?key=" + API_KEY + "&forum=" + forum
				+ "&results_per_page=" + RESULTS_PER_PAGE + "&output=xml";
		try {
			return XmlService.items(url, "api_item", "title", null, "deal_link");
		} catch (Exception e) {
			e.printStackTrace();
			return new ArrayList<Item>();
		}
	}
}
