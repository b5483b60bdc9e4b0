package APIinteraction;

/**
 * The entries of the HotUKDeals deals forum.
 */
public class NamesParserDeals extends HotUKDealsForum {

	public NamesParserDeals() {
		// This is sent as the forum parameter of the API call.
		super("deals");
	}
}
