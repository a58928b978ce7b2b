/*
 * A plain mutable record of a category's identity, hierarchy, text and post count, used only
 * through getters and setters. Unlike Category it has no serialized-name annotations, and it
 * neither validates nor derives anything. Each field holds exactly what was last set: 0 or null
 * before its setter runs.
 */
package com.velvotia.news.adapter;

public class CategoryItem {

    private String description;

    private String title;

    /**
     * Stored as given; setCount accepts any int, including a negative one.
     */
    private int count;

    /**
     * The parent category's id as a plain int, 0 until setParent is called.
     */
    private int parent;

    private String taxonomy;

    /**
     * A separate id from parent; the two are never compared or linked here.
     */
    private int id;

    private String name;

    private String slug;

    private String link;

    public int getParent() {
        return parent;
    }

    public void setParent(int parent) {
        this.parent = parent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getSlug() {
        return slug;
    }

    public void setTaxonomy(String taxonomy) {
        this.taxonomy = taxonomy;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTaxonomy() {
        return taxonomy;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLink() {
        return link;
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
