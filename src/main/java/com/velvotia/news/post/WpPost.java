/*
 * Gson model of one post: most fields map to a JSON key through SerializedName, and every field
 * has a getter and most a setter, for reading a post or building one by hand. Nested objects come
 * from Title, Content, FeaturedImage and Category; excerpt, next and previous use types without
 * fields, so beyond being null or not they carry nothing from the JSON.
 */
package com.velvotia.news.post;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WpPost {

    /**
     * int, so a missing id reads as 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("link")
    private String link;
    @SerializedName("type")
    private String type;
    @SerializedName("date")
    private String date;
    @SerializedName("title")
    private Title title;
    @SerializedName("content")
    private Content content;
    @SerializedName("excerpt")
    private Excerpt excerpt;
    /**
     * Only field without SerializedName; its key follows Gson's naming policy, by default summary.
     */
    private String summary;
    @SerializedName("author_name")
    private String authorName;
    @SerializedName("next")
    private NextPost next;
    @SerializedName("previous")
    private PreviousPost previous;
    /**
     * Null when better_featured_image is absent, so callers must check it before reading its
     * addresses.
     */
    @SerializedName("better_featured_image")
    private FeaturedImage betterFeaturedImage;
    /**
     * Kept as the raw string; getCommentStatus interprets nothing.
     */
    @SerializedName("comment_status")
    private String commentStatus;
    /**
     * Category ids as numbers, while categoriesDetail holds Category objects read from
     * categories_detail; nothing here keeps the two lists in step.
     */
    @SerializedName("categories")
    private List<Integer> categories;
    @SerializedName("categories_detail")
    private List<Category> categoriesDetail;
    @SerializedName("slug")
    private String slug;
    /**
     * An absent comment_count leaves 0, the same as a post with no comments.
     */
    @SerializedName("comment_count")
    private int commentCount;

    public String getAuthorName() {
        return authorName;
    }

    /**
     * Setters like this one let code assemble a post without Gson.
     */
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
