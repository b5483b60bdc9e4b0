/*
 * Stand-in for the eBay Finding service and the HotUKDeals API v2, which can't be had here: a
 * loopback HTTP server that answers both from the data files stubs/ebay-items.tsv and
 * stubs/hotukdeals.tsv, filtering for real. start() points the app's settings
 * (ebay.finding.url, hotukdeals.api.url) at it.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ServiceStandIn {

    private final HttpServer server;
    private final List<String[]> ebayItems;
    private final List<String[]> deals;

    private ServiceStandIn(Path dataDir) throws IOException {
        ebayItems = rows(dataDir.resolve("ebay-items.tsv"));
        deals = rows(dataDir.resolve("hotukdeals.tsv"));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/ebay", this::ebay);
        server.createContext("/hotukdeals", this::hotukdeals);
        server.start();
    }

    /** Starts the stand-in on a free loopback port and points the app's settings at it. */
    public static ServiceStandIn start() throws IOException {
        ServiceStandIn standIn = new ServiceStandIn(Paths.get("stubs"));
        System.setProperty("ebay.finding.url", standIn.url("/ebay"));
        System.setProperty("hotukdeals.api.url", standIn.url("/hotukdeals"));
        return standIn;
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }

    /** Tab-separated rows, the header line left out. */
    private static List<String[]> rows(Path file) throws IOException {
        List<String> lines = Files.readAllLines(file, StandardCharsets.UTF_8);
        List<String[]> rows = new java.util.ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            if (!line.isEmpty()) {
                rows.add(line.split("\t"));
            }
        }
        return rows;
    }

    /** findItemsByKeywords: the items whose titles hold every keyword, at most entriesPerPage. */
    private void ebay(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        if (!"findItemsByKeywords".equals(query.get("OPERATION-NAME"))) {
            answer(exchange, 400, "<errorMessage>unknown operation</errorMessage>");
            return;
        }
        // Unlike eBay's search, matching here is only a lowercase substring test of each
        // whitespace-separated keyword against the title, so "mop" also matches "mops".
        String[] keywords = query.getOrDefault("keywords", "").toLowerCase(Locale.ROOT).trim().split("\\s+");
        int limit = Integer.parseInt(query.getOrDefault("paginationInput.entriesPerPage", "100"));
        // The answer holds only ack and the matching items, without the version, timestamp,
        // paginationOutput or searchResult count attribute that eBay's Finding response carries.
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<findItemsByKeywordsResponse><ack>Success</ack><searchResult>");
        int count = 0;
        for (int i = 0; i < ebayItems.size() && count < limit; i++) {
            String[] item = ebayItems.get(i);
            if (holdsAll(item[0].toLowerCase(Locale.ROOT), keywords)) {
                count++;
                xml.append("<item><itemId>").append(i + 1).append("</itemId><title>").append(escape(item[0]))
                        .append("</title><viewItemURL>").append(url("/ebay/item/" + (i + 1)))
                        .append("</viewItemURL><sellingStatus><currentPrice currencyId=\"").append(item[2])
                        .append("\">").append(item[1]).append("</currentPrice></sellingStatus></item>");
            }
        }
        xml.append("</searchResult></findItemsByKeywordsResponse>");
        answer(exchange, 200, xml.toString());
    }

    private static boolean holdsAll(String title, String[] keywords) {
        for (String keyword : keywords) {
            if (!title.contains(keyword)) {
                return false;
            }
        }
        return true;
    }

    /** The v2 REST call: the entries of the asked forum, at most results_per_page. */
    private void hotukdeals(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange);
        String forum = query.get("forum");
        int limit = Integer.parseInt(query.getOrDefault("results_per_page", "20"));
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><api_response><deals>");
        int count = 0;
        for (String[] deal : deals) {
            if (deal[0].equals(forum) && count < limit) {
                count++;
                xml.append("<api_item><title>").append(escape(deal[1])).append("</title><deal_link>")
                        .append(escape(url("/hotukdeals" + deal[2]))).append("</deal_link><description>").append(escape(deal[3]))
                        .append("</description></api_item>");
            }
        }
        xml.append("</deals></api_response>");
        answer(exchange, 200, xml.toString());
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
