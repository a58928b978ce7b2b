package com.velvotia.news.adapter.category;

import b.b.c.a.c_2;

/**
 * Category as read from the keyed fields below. getFields may return null when the cmb2 key is
 * absent, and the adapter then fails while reading the image URL.
 */
public class Category {

    @c_2("cmb2")
    private WordroidWrapper cmb2;

    @c_2("count")
    private int count;

    @c_2("link")
    private String link;

    @c_2("taxonomy")
    private String taxonomy;

    @c_2("parent")
    private int parent;

    @c_2("name")
    private String name;

    @c_2("description")
    private String description;

    @c_2("id")
    private int id;

    @c_2("slug")
    private String slug;

    /**
     * Named getFields but backed by the cmb2 field; setFields writes the same field.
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
