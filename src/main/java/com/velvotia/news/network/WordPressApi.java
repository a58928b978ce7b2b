/*
 * Declares the Retrofit endpoints the app calls: WordPress REST routes for categories, posts,
 * comments and media, a wordroid settings route, and three video requests whose full URL is passed
 * with each call. Paths without a leading slash resolve against the base URL built in ApiClient.
 * Boxed query parameters passed as null are left out of the request, while int parameters are
 * always sent.
 */
package com.velvotia.news.network;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import com.velvotia.news.adapter.category.Category;
import com.velvotia.news.adapter.post.Post;
import com.velvotia.news.adapter.media.Media;
import com.velvotia.news.adapter.playlist.Playlist;
import com.velvotia.news.playlist.PlaylistVideos;
import com.velvotia.news.post.WpPost;
import com.velvotia.news.search.SearchResponse;
import com.velvotia.news.config.AppConfig;

import java.util.List;

public interface WordPressApi {
    /**
     * Fetches one page of categories. The hide_empty and per_page values go to the server
     * unchanged, and any left null are omitted.
     */
    @GET("wp/v2/categories")
    Call<List<Category>> getCategories(@Query("page") Integer page,
                                                  @Query("hide_empty") Integer hide_empty,
                                                  @Query("per_page") Integer per_page
                                                  );

    /**
     * Uses the same route as getCategories but with filters. Each null filter is omitted, so the
     * server applies its own default for it.
     */
    @GET("wp/v2/categories")
    Call<List<Category>> searchCategories(@Query("page") Integer page,
                                                     @Query("search") String search,
                                                     @Query("orderby") String orderby,
                                                     @Query("parent") Integer parent,
                                                     @Query("order") String order,
                                                     @Query("hide_empty") Integer hide_empty,
                                                     @Query("post") Integer post_id,
                                                     @Query("slug") String slug);

    /**
     * Category and exclude are plain strings sent exactly as given. Page and offset are separate
     * ways of moving through the results.
     */
    @GET("wp/v2/posts")
    Call<List<WpPost>> getPosts(@Query("page") Integer page,
                                       @Query("categories") String category,
                                       @Query("search") String query,
                                       @Query("per_page") Integer per_page,
                               @Query("context") String context,
                               @Query("exclude") String exclude,
                               @Query("offset") Integer offset);

    @GET("wp/v2/posts/")
    Call<List<WpPost>> getPostBySlug(@Query("slug") String slug,
                                            @Query("password") String password);

    /**
     * The id is part of the path, so unlike the query values it must not be null; Retrofit rejects
     * a null path value.
     */
    @GET("wp/v2/posts/{id}")
    Call<WpPost> getPostById(@Path("id") Integer id,
                                    @Query("slug") String slug,
                                    @Query("password") String password);

    /**
     * Passing a parent id limits the list to comments whose parent is that comment.
     */
    @GET("wp/v2/comments")
    Call<List<Post>> getComments(@Query("post") Integer id,
                                        @Query("parent") Integer parentId,
                                        @Query("page") Integer page,
                                        @Query("search") String query,
                                        @Query("orderby") String orderBy);


    /**
     * Every argument is sent as a query parameter even though this is a POST. Post and parent ids
     * are ints, so they are always included, even when 0.
     */
    @POST("wp/v2/comments")
    Call<Post> createComment(@Query("post") int postId,
                                    @Query("parent") int parentId,
                                    @Query("author_name") String name,
                                    @Query("author_email") String email,
                                    @Query("content") String content);

    @GET("wp/v2/media")
    Call<List<Media>> getMedia(@Query("page") Integer page,
                                          @Query("orderby") String orderby,
                                          @Query("search") String search,
                                          @Query("context") String context);

    /**
     * Lives outside the wp namespace, and its JSON is parsed straight into AppConfig.
     */
    @GET("wordroid/v2/settings")
    Call<AppConfig> getSettings();


    @GET
    Call<Playlist> getChannelVideos(@Url String url,
                                           @Query("key") String key,
                                           @Query("channelId") String channelId,
                                           @Query("pageToken") String pageToken,
                                           @Query("part") String part,
                                           @Query("maxResults") int maxResults);

    @GET
    Call<PlaylistVideos> getPlaylistItems(@Url String url,
                                                 @Query("key") String key,
                                                 @Query("channelId") String channelId,
                                                 @Query("pageToken") String pageToken,
                                                 @Query("playlistId") String playlistId,
                                                 @Query("part") String part,
                                                 @Query("maxResults") int maxResults);

    /**
     * Like the other two video requests, this one drops any string argument passed as null; type
     * narrows what the search returns.
     */
    @GET
    Call<SearchResponse> searchVideos(@Url String url,
                                             @Query("key") String key,
                                             @Query("q") String query,
                                             @Query("channelId") String channelId,
                                             @Query("pageToken") String pageToken,
                                             @Query("part") String part,
                                             @Query("type") String type,
                                             @Query("maxResults") int maxResults);

}
