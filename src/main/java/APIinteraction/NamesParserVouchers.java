package APIinteraction;

/**
 * The entries of the HotUKDeals vouchers forum.
 */
public class NamesParserVouchers extends HotUKDealsForum {

	public NamesParserVouchers() {
		// This is sent as the forum parameter of the API call.
		super("vouchers");
	}
}
