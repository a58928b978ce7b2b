package com.velvotia.news.adapter.category;

import b.b.c.a.c_2;

/**
 * Wraps the wordroid_fields entry of a category.
 */
public class WordroidWrapper {

    @c_2("wordroid_fields")
    private Urls wordroidFields;

    public Urls getWordroidFields() {
        return wordroidFields;
    }
}
