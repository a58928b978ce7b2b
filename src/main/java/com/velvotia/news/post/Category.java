package com.velvotia.news.post;

import b.b.c.a.c_2;

/**
 * Only the category name is kept from each detail entry.
 */
public class Category {
    @c_2("name")
    private String name;

    public String getName() {
        return name;
    }
}
