/*
 * Gson model of the app's configuration: the private fields are filled by reflection from the keys
 * named in SerializedName and read through getters only. A missing key leaves its list null and
 * appVersion 0.
 */
package com.velvotia.news.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppConfig {
    @SerializedName("categories")
    private List<String> categories;
    @SerializedName("sections")
    private List<CategoryInfo> sections;
    @SerializedName("app_version")
    private int appVersion;
    @SerializedName("update_title")
    private String updateTitle;

    public int getAppVersion() {
        return appVersion;
    }

    public List<String> getCategories() {
        return categories;
    }

    public List<CategoryInfo> getSections() {
        return sections;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }
}
