<?php
// Stand-in for the site-side companion plugin the app expects (settings route, extra post/category fields, open comments, YouTube Data v3 calls).

add_filter('rest_allow_anonymous_comments', '__return_true');
add_filter('pre_comment_approved', function ($approved) {
    return is_wp_error($approved) || $approved === 'spam' ? $approved : 1;
});
add_filter('wp_is_comment_flood', '__return_false', 20);
add_filter('duplicate_comment_id', '__return_zero');
add_filter('pre_get_avatar_data', function ($args) {
    $args['url'] = get_option('companion_avatar_url');
    return $args;
});

function companion_post_link($post) {
    return $post ? ['id' => $post->ID, 'title' => get_the_title($post), 'slug' => $post->post_name,
        'link' => get_permalink($post), 'date' => mysql_to_rfc3339($post->post_date)] : null;
}

function companion_adjacent($data, $previous) {
    $GLOBALS['post'] = get_post($data['id']);
    return companion_post_link(get_adjacent_post(false, '', $previous));
}

add_action('rest_api_init', function () {
    $fields = [
        'author_name' => function ($p) {
            return get_the_author_meta('display_name', get_post_field('post_author', $p['id']));
        },
        'better_featured_image' => function ($p) {
            $id = get_post_thumbnail_id($p['id']);
            return $id ? ['id' => $id, 'source_url' => wp_get_attachment_url($id),
                'post_thumbnail' => wp_get_attachment_image_url($id, 'medium')] : null;
        },
        'categories_detail' => function ($p) {
            return array_map(function ($t) {
                return ['id' => $t->term_id, 'name' => $t->name, 'slug' => $t->slug];
            }, get_the_category($p['id']));
        },
        'comment_count' => function ($p) {
            return (int) get_comments_number($p['id']);
        },
        'next' => function ($p) {
            return companion_adjacent($p, false);
        },
        'previous' => function ($p) {
            return companion_adjacent($p, true);
        },
    ];
    foreach ($fields as $name => $get) {
        register_rest_field('post', $name, ['get_callback' => $get]);
    }
    register_rest_field('category', 'cmb2', ['get_callback' => function ($t) {
        return ['wordroid_fields' => ['image' => (string) get_term_meta($t['id'], 'image', true)]];
    }]);

    register_rest_route('wordroid/v2', '/settings', ['methods' => 'GET', 'permission_callback' => '__return_true',
        'callback' => 'companion_settings']);
    foreach (['playlists', 'search', 'playlistItems'] as $route) {
        register_rest_route('youtube/v3', "/$route", ['methods' => 'GET', 'permission_callback' => '__return_true',
            'callback' => "companion_youtube_$route"]);
    }
});

function companion_settings() {
    $categories = [];
    foreach ((array) get_option('companion_tabs', []) as $id) {
        $term = get_term($id, 'category');
        if ($term && !is_wp_error($term)) $categories[] = "$id {$term->name}";
    }
    $sections = [];
    foreach ((array) get_option('companion_sections', []) as list($id, $type, $count)) {
        $term = get_term($id, 'category');
        if (!$term || is_wp_error($term)) continue;
        $sections[] = ['category_id' => (int) $id, 'title' => $term->name, 'post_count' => (int) $count,
            'image' => (string) get_term_meta($id, 'image', true), 'type' => (int) $type];
    }
    return ['categories' => $categories, 'sections' => $sections,
        'app_version' => (int) get_option('companion_app_version', 1),
        'update_title' => (string) get_option('companion_update_title', '')];
}

// YouTube Data v3 shaped answers over the playlists the seed stored; page tokens are numeric offsets; the last page has none.
function companion_page($kind, $all, $request, $max, $item) {
    $start = max(0, (int) $request['pageToken']);
    $size = max(1, min(50, (int) ($request['maxResults'] ?: $max)));
    $next = $start + $size < count($all) ? (string) ($start + $size) : null;
    return ['kind' => "youtube#$kind", 'etag' => md5($kind . serialize($request->get_query_params())),
        'nextPageToken' => $next, 'regionCode' => 'ZZ',
        'pageInfo' => ['totalResults' => count($all), 'resultsPerPage' => $size],
        'items' => array_map($item, array_slice($all, $start, $size))];
}

function companion_snippet($list, $title, $description) {
    $thumb = ['url' => $list['thumb'], 'width' => 480, 'height' => 270];
    return ['publishedAt' => $list['publishedAt'], 'channelId' => $list['channelId'], 'title' => $title,
        'description' => $description, 'thumbnails' => ['default' => $thumb, 'medium' => $thumb, 'high' => $thumb],
        'channelTitle' => 'Local channel', 'playlistId' => $list['id']];
}

function companion_lists($request) {
    $words = preg_split('/\s+/', strtolower(trim((string) $request['q'])), -1, PREG_SPLIT_NO_EMPTY);
    return array_values(array_filter((array) get_option('companion_playlists', []), function ($l) use ($request, $words) {
        if ($request['channelId'] && $l['channelId'] !== $request['channelId']) return false;
        foreach ($words as $w) {
            if (strpos(strtolower($l['title'] . ' ' . $l['description']), $w) === false) return false;
        }
        return true;
    }));
}

function companion_youtube_playlists($request) {
    return companion_page('playlistListResponse', companion_lists($request), $request, 5, function ($l) {
        return ['kind' => 'youtube#playlist', 'etag' => md5($l['id']), 'id' => $l['id'],
            'snippet' => companion_snippet($l, $l['title'], $l['description']),
            'contentDetails' => ['itemCount' => count($l['videos'])]];
    });
}

function companion_youtube_search($request) {
    return companion_page('searchListResponse', companion_lists($request), $request, 5, function ($l) {
        return ['kind' => 'youtube#searchResult', 'etag' => md5('s' . $l['id']),
            'id' => ['kind' => 'youtube#playlist', 'playlistId' => $l['id']],
            'snippet' => companion_snippet($l, $l['title'], $l['description'])];
    });
}

function companion_youtube_playlistItems($request) {
    $list = null;
    foreach ((array) get_option('companion_playlists', []) as $l) {
        if ($l['id'] === $request['playlistId']) $list = $l;
    }
    $videos = [];
    foreach ($list ? $list['videos'] : [] as $i => $v) {
        $videos[] = $v + ['position' => $i, 'list' => $list];
    }
    return companion_page('playlistItemListResponse', $videos, $request, 5, function ($v) {
        $snippet = companion_snippet($v['list'], $v['title'], "Video " . ($v['position'] + 1) . " of " . $v['list']['title'] . '.');
        return ['kind' => 'youtube#playlistItem', 'etag' => md5('i' . $v['id']), 'id' => $v['list']['id'] . '.' . $v['position'],
            'snippet' => $snippet + ['position' => $v['position'], 'videoId' => $v['id'],
                'resourceId' => ['kind' => 'youtube#video', 'videoId' => $v['id']]],
            'contentDetails' => ['videoId' => $v['id'], 'videoPublishedAt' => $v['list']['publishedAt']]];
    });
}
