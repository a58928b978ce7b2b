/*
 * Gson model of one section entry in AppConfig, filled from the category_id, title, post_count,
 * image and type keys; setters let code build or change an entry by hand. A missing number key
 * leaves its field 0 and a missing text key leaves it null.
 */
package com.velvotia.news.config;

import com.google.gson.annotations.SerializedName;

public class CategoryInfo {
    @SerializedName("category_id")
    private int categoryId;

    @SerializedName("title")
    private String title;

    @SerializedName("post_count")
    private int postCount;

    @SerializedName("image")
    private String image;

    @SerializedName("type")
    private int type;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPostCount() {
        return postCount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }


}
