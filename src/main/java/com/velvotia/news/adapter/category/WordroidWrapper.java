/*
 * A Gson wrapper holding the Urls read from the wordroid_fields key, null when that key is absent.
 */
package com.velvotia.news.adapter.category;

import com.google.gson.annotations.SerializedName;

public class WordroidWrapper {

    @SerializedName("wordroid_fields")
    private Urls wordroidFields;

    public Urls getWordroidFields() {
        return wordroidFields;
    }
}
