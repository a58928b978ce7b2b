/*
 * No fields, so Gson keeps none of a pageInfo object's data.
 */
package com.velvotia.news.search;

public class SearchPageInfo {
}
