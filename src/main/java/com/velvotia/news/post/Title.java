package com.velvotia.news.post;

import b.b.c.a.c_2;

/**
 * Keeps the rendered title text, which may contain markup.
 */
public class Title {
    @c_2("rendered")
    private String rendered;

    public String getRendered() {
        return rendered;
    }

    public void setRendered(String rendered) {
        this.rendered = rendered;
    }
}
