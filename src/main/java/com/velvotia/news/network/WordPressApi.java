package com.velvotia.news.network;

import f.b.t;

import com.velvotia.news.adapter.category.Category;
import com.velvotia.news.adapter.post.Post;
import com.velvotia.news.adapter.media.Media;
import com.velvotia.news.adapter.playlist.Playlist;
import com.velvotia.news.playlist.PlaylistVideos;
import com.velvotia.news.post.WpPost;
import com.velvotia.news.search.SearchResponse;
import com.velvotia.news.config.AppConfig;

import java.util.List;

/**
 * These are the WordPress REST endpoints, resolved against ApiClient.baseUrl.
 */
public interface WordPressApi {
    /**
     * Null Integer or String arguments drop their query parameter, so the server defaults apply.
     */
    @f.b.d_2("wp/v2/categories")
    f.b_2<List<Category>> getCategories(@f.b.p("page") Integer page,
                                                  @f.b.p("hide_empty") Integer hide_empty,
                                                  @f.b.p("per_page") Integer per_page
                                                  );

    @f.b.d_2("wp/v2/categories")
    f.b_2<List<Category>> searchCategories(@f.b.p("page") Integer page,
                                                     @f.b.p("search") String search,
                                                     @f.b.p("orderby") String orderby,
                                                     @f.b.p("parent") Integer parent,
                                                     @f.b.p("order") String order,
                                                     @f.b.p("hide_empty") Integer hide_empty,
                                                     @f.b.p("post") Integer post_id,
                                                     @f.b.p("slug") String slug);

    /**
     * Categories and exclude are passed as strings, so several ids can be given comma-separated,
     * for example "3,7".
     */
    @f.b.d_2("wp/v2/posts")
    f.b_2<List<WpPost>> getPosts(@f.b.p("page") Integer page,
                                       @f.b.p("categories") String category,
                                       @f.b.p("search") String query,
                                       @f.b.p("per_page") Integer per_page,
                               @f.b.p("context") String context,
                               @f.b.p("exclude") String exclude,
                               @f.b.p("offset") Integer offset);

    /**
     * The trailing slash makes this path differ from the one in getPostById.
     */
    @f.b.d_2("wp/v2/posts/")
    f.b_2<List<WpPost>> getPostBySlug(@f.b.p("slug") String Slug,
                                            @f.b.p("password") String password);

    /**
     * The id is placed into the path. The slug and password are also sent as query values.
     */
    @f.b.d_2("wp/v2/posts/{id}")
    f.b_2<WpPost> getPostById(@f.b.o("id") Integer id,
                                    @f.b.p("slug") String Slug,
                                    @f.b.p("password") String password);

    @f.b.d_2("wp/v2/comments")
    f.b_2<List<Post>> getComments(@f.b.p("post") Integer id,
                                        @f.b.p("parent") Integer parentId,
                                        @f.b.p("page") Integer page,
                                        @f.b.p("search") String query,
                                        @f.b.p("orderby") String orderBy);


    /**
     * The parameters are int primitives, so a value is always sent. Passing 0 for parentId makes
     * it a top-level comment.
     */
    @f.b.k("wp/v2/comments")
    f.b_2<Post> createComment(@f.b.p("post") int postId,
                                    @f.b.p("parent") int parentId,
                                    @f.b.p("author_name") String name,
                                    @f.b.p("author_email") String email,
                                    @f.b.p("content") String content);

    @f.b.d_2("wp/v2/media")
    f.b_2<List<Media>> getMedia(@f.b.p("page") Integer page,
                                          @f.b.p("orderby") String orderby,
                                          @f.b.p("search") String search,
                                          @f.b.p("context") String context);

    /**
     * This is a plugin route outside wp/v2 that returns the app settings.
     */
    @f.b.d_2("wordroid/v2/settings")
    f.b_2<AppConfig> getSettings();


    /**
     * The full URL is passed per call, which overrides the base URL. This is used for video API
     * requests.
     */
    @f.b.d_2
    f.b_2<Playlist> getChannelVideos(@t String url,
                                           @f.b.p("key") String key,
                                           @f.b.p("channelId") String channelId,
                                           @f.b.p("pageToken") String pageToken,
                                           @f.b.p("part") String part,
                                           @f.b.p("maxResults") int maxResults);

    /**
     * This follows the same absolute-URL pattern as getChannelVideos, and maxResults is always
     * sent.
     */
    @f.b.d_2
    f.b_2<PlaylistVideos> getPlaylistItems(@t String url,
                                                 @f.b.p("key") String key,
                                                 @f.b.p("channelId") String channelId,
                                                 @f.b.p("pageToken") String pageToken,
                                                 @f.b.p("playlistId") String playlistId,
                                                 @f.b.p("part") String part,
                                                 @f.b.p("maxResults") int maxResults);

    /**
     * The q parameter holds the search text. The type parameter narrows the kinds of results.
     */
    @f.b.d_2
    f.b_2<SearchResponse> searchVideos(@t String url,
                                             @f.b.p("key") String key,
                                             @f.b.p("q") String q,
                                             @f.b.p("channelId") String channelId,
                                             @f.b.p("pageToken") String pageToken,
                                             @f.b.p("part") String part,
                                             @f.b.p("type") String type,
                                             @f.b.p("maxResults") int maxResults);

}
