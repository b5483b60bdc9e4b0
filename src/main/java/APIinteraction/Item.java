package APIinteraction;

/**
 * One result row: a title, a price (null where the service gives none) and, as desc, the link
 * that a tap opens.
 */
public class Item {

	private final String title;
	private final String price;
	private final String desc;

	public Item(String title, String price, String desc) {
		this.title = title;
		this.price = price;
		this.desc = desc;
	}

	public String getTitle() {
		return title;
	}

	public String getPrice() {
		return price;
	}

	public String getDesc() {
		return desc;
	}

	/**
	 * ArrayAdapter shows toString, so a plain list of items shows their titles.
	 */
	@Override
	public String toString() {
		return title;
	}
}
