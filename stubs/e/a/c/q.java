// Stands in for a jsoup node (e.a.c.q): wraps an org.jsoup Element, so edits change the parsed document.
package e.a.c;

import org.jsoup.nodes.Element;

public class q {

    final Element element;

    q(Element element) {
        this.element = element;
    }

    // attr(key): "" when absent.
    public String b(String key) {
        return element.attr(key);
    }

    // remove: takes the element out of its document.
    public void q() {
        element.remove();
    }

    @Override
    public String toString() {
        return element.outerHtml();
    }
}
