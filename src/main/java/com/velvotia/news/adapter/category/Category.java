/*
 * A Gson model of one category: each field is filled from the JSON key named in its annotation,
 * and setters let code build or change a category by hand. The image address is nested. getFields
 * returns the WordroidWrapper read from the cmb2 key, and its Urls supply the URL that
 * CategoryAdapter loads.
 */
package com.velvotia.news.adapter.category;

import com.google.gson.annotations.SerializedName;

public class Category {

    /**
     * Null when the response has no cmb2 key, and then CategoryAdapter's image lookup fails.
     */
    @SerializedName("cmb2")
    private WordroidWrapper cmb2;

    /**
     * Gson leaves this at 0 when the key is missing, so a count of 0 can also mean "not sent".
     */
    @SerializedName("count")
    private int count;

    @SerializedName("link")
    private String link;

    @SerializedName("taxonomy")
    private String taxonomy;

    @SerializedName("parent")
    private int parent;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("id")
    private int id;

    @SerializedName("slug")
    private String slug;

    /**
     * Named getFields but returns the cmb2 field, which setFields also writes.
     */
    public WordroidWrapper getFields() {
        return cmb2;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFields(WordroidWrapper fields) {
        this.cmb2 = fields;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCount() {
        return count;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }

    public int getId() {
        return id;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getLink() {
        return link;
    }

    public void setTaxonomy(String taxonomy) {
        this.taxonomy = taxonomy;
    }

    public String getName() {
        return name;
    }

    public int getParent() {
        return parent;
    }

    public String getSlug() {
        return slug;
    }

    public String getTaxonomy() {
        return taxonomy;
    }

    public String getDescription() {
        return description;
    }
}
