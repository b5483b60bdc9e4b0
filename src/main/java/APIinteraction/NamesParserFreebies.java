package APIinteraction;

/**
 * The entries of the HotUKDeals freebies forum.
 */
public class NamesParserFreebies extends HotUKDealsForum {

	public NamesParserFreebies() {
		// This is sent as the forum parameter of the API call.
		super("freebies");
	}
}
