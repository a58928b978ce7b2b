/*
 * Has no fields, so a parsed title keeps nothing and prints in Object's default form.
 */
package com.velvotia.news.adapter.media;

public class Title{
}
