/*
 * Maps a Title to its rendered text and back; toText throws NullPointerException when given a null
 * Title.
 */
package com.velvotia.news.database.converter;

import com.velvotia.news.post.Title;

public class TitleConverter {
  public static Title fromText(String value) {
    Title title = new Title();
    title.setRendered(value);
    return title;
  }

  public static String toText(Title value) {
    return value.getRendered();
  }
}
