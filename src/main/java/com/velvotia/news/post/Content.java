package com.velvotia.news.post;

import b.b.c.a.c_2;

/**
 * Holds the rendered body, which may contain markup.
 */
public class Content {
    @c_2("rendered")
    private String rendered;

    public String getRendered() {
        return rendered;
    }
}
