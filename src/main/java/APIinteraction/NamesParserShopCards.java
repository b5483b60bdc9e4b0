package APIinteraction;

/**
 * The eBay items for MainActivity.textfromlist, for MainActivity's own task.
 */
public class NamesParserShopCards extends NamesParserShop {
}
