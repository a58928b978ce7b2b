package com.velvotia.news.post;

import b.b.c.a.c_2;

import java.util.List;

/**
 * One post; summary has no name mapping, so it is set only through setSummary, never from the
 * source.
 */
public class WpPost {

    @c_2("id")
    private int id;
    @c_2("link")
    private String link;
    @c_2("type")
    private String type;
    @c_2("date")
    private String date;
    @c_2("title")
    private Title title;
    @c_2("content")
    private Content content;
    @c_2("excerpt")
    private Excerpt excerpt;
    private String summary;
    @c_2("author_name")
    private String authorName;
    @c_2("next")
    private NextPost next;
    @c_2("previous")
    private PreviousPost previous;
    @c_2("better_featured_image")
    private FeaturedImage betterFeaturedImage;
    @c_2("comment_status")
    private String commentStatus;
    /**
     * Category ids; categoriesDetail holds the matching names when present.
     */
    @c_2("categories")
    private List<Integer> categories;
    @c_2("categories_detail")
    private List<Category> categoriesDetail;
    @c_2("slug")
    private String slug;
    /**
     * The primitive fields id and commentCount read 0 when the source omits them.
     */
    @c_2("comment_count")
    private int commentCount;

    public String getAuthorName() {
        return authorName;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setBetterFeaturedImage(FeaturedImage betterFeaturedImage) {
        this.betterFeaturedImage = betterFeaturedImage;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setExcerpt(Excerpt excerpt) {
        this.excerpt = excerpt;
    }

    public void setNext(NextPost next) {
        this.next = next;
    }

    public void setPrevious(PreviousPost previous) {
        this.previous = previous;
    }

    public void setTitle(Title title) {
        this.title = title;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setCategoriesDetail(List<Category> categoriesDetail) {
        this.categoriesDetail = categoriesDetail;
    }

    public FeaturedImage getBetterFeaturedImage() {
        return betterFeaturedImage;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<Integer> getCategories() {
        return categories;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public List<Category> getCategoriesDetail() {
        return categoriesDetail;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Content getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public Excerpt getExcerpt() {
        return excerpt;
    }

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public NextPost getNext() {
        return next;
    }

    public PreviousPost getPrevious() {
        return previous;
    }

    public String getSlug() {
        return slug;
    }

    public String getSummary() {
        return summary;
    }

    public Title getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
