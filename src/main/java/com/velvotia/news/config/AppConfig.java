package com.velvotia.news.config;

import b.b.c.a.c_2;

import java.util.List;

/**
 * App-wide settings; appVersion reads 0 when absent and the lists may be null.
 */
public class AppConfig {
    @c_2("categories")
    private List<String> categories;
    @c_2("sections")
    private List<CategoryInfo> sections;
    @c_2("app_version")
    private int appVersion;
    @c_2("update_title")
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
