package APIinteraction;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The part that the eBay and HotUKDeals calls share: fetch an XML answer and turn each element
 * of one name into an Item.
 */
class XmlService {

	/**
	 * Items from each itemTag element of the answer at url, read from the first element of each
	 * given name below it; a null priceTag gives items with no price.
	 */
	static List<Item> items(String url, String itemTag, String titleTag, String priceTag, String linkTag)
			throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		// Connecting and each read time out after 15 s, and the call then throws instead of
		// waiting on.
		connection.setConnectTimeout(15000);
		connection.setReadTimeout(15000);
		List<Item> items = new ArrayList<Item>();
		// An HTTP error status throws here, so the whole call fails with no items.
		try (InputStream in = connection.getInputStream()) {
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
			NodeList nodes = document.getElementsByTagName(itemTag);
			for (int i = 0; i < nodes.getLength(); i++) {
				Element element = (Element) nodes.item(i);
				items.add(new Item(text(element, titleTag), priceTag == null ? null : text(element, priceTag),
						text(element, linkTag)));
			}
		} finally {
			// This runs whether parsing succeeds or throws.
			connection.disconnect();
		}
		return items;
	}

	private static String text(Element element, String tag) {
		NodeList nodes = element.getElementsByTagName(tag);
		// This searches all descendants and takes the first match, trimmed. A missing tag gives
		// null.
		return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
	}
}
