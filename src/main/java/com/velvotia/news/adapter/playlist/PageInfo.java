/*
 * Has no fields, so Gson reads the object but keeps none of its contents.
 */
package com.velvotia.news.adapter.playlist;

public class PageInfo {
}
