// Stands in for jsoup's Jsoup (e.a.a_2); the parsing is handed on to org.jsoup.
package e.a;

import e.a.c.k;
import org.jsoup.Jsoup;

public class a_2 {

    // parse
    public static k a(String html) {
        return new k(Jsoup.parse(html));
    }
}
