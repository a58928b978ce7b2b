// Stands in for jsoup's Element/Document (e.a.c.k): text, select and attribute edits, handed on to org.jsoup.
package e.a.c;

import java.util.ArrayList;

import org.jsoup.nodes.Element;

public class k extends q {

    public k(Element element) {
        super(element);
    }

    // text: the text with tags dropped and entities decoded.
    public String G() {
        return element.text();
    }

    // select
    public ArrayList<k> h(String cssQuery) {
        ArrayList<k> found = new ArrayList<>();
        for (Element e : element.select(cssQuery)) {
            found.add(new k(e));
        }
        return found;
    }

    // selectFirst: null when nothing matches.
    public q i(String cssQuery) {
        Element first = element.selectFirst(cssQuery);
        return first == null ? null : new k(first);
    }

    // attr(key, value)
    public k a_7(String key, String value) {
        element.attr(key, value);
        return this;
    }

    // removeAttr
    public k e(String key) {
        element.removeAttr(key);
        return this;
    }

    // outerHtml
    public String y() {
        return element.outerHtml();
    }
}
