<?php
// Installs the local WordPress site once and fills it once with sample content for the app (run by start with the PHP CLI).
$port = getenv('PORT') ?: '8765';
$home = "http://localhost:$port";
$_SERVER['HTTP_HOST'] = "localhost:$port";
$_SERVER['REQUEST_URI'] = '/';
$_SERVER['SERVER_NAME'] = 'localhost';
define('WP_INSTALLING', true);
define('WP_CONTENT_URL', "$home/wp-content");
require '/usr/share/wordpress/wp-load.php';
require_once ABSPATH . 'wp-admin/includes/upgrade.php';
require_once ABSPATH . 'wp-admin/includes/image.php';

function wp_new_blog_notification($blog_title, $blog_url, $user_id, $password) {
}

if (!is_blog_installed()) {
    wp_install('Local News', 'admin', 'admin@example.com', true, '', wp_generate_password(20));
}
update_option('siteurl', $home);
update_option('home', $home);
// Plain pages the app's about, terms and privacy links open; added once, also to a site seeded before them.
function seed_pages() {
    if (get_option('companion_pages_seeded')) return;
    foreach (['about' => 'About us', 'terms' => 'Terms and conditions', 'privacy-policy' => 'Privacy policy'] as $slug => $title) {
        wp_insert_post(['post_type' => 'page', 'post_name' => $slug, 'post_title' => $title, 'post_status' => 'publish',
            'post_content' => "<p>$title of Local News, the sample site the app reads.</p>"]);
    }
    update_option('companion_pages_seeded', 1);
}
if (get_option('companion_seeded')) {
    seed_pages();
    exit(0);
}
update_option('permalink_structure', '/%year%/%monthnum%/%postname%/');
update_option('comment_moderation', 0);
update_option('comment_previously_approved', 0);
update_option('comment_registration', 0);
update_option('default_comment_status', 'open');
update_option('blogdescription', 'Stories from around town');
$wp_rewrite->init();
foreach (get_posts(['post_type' => 'any', 'post_status' => 'any', 'numberposts' => -1]) as $p) {
    wp_delete_post($p->ID, true);
}

function seed_png($name, $rgb, $w = 480, $h = 270) {
    $img = imagecreatetruecolor($w, $h);
    imagefill($img, 0, 0, imagecolorallocate($img, $rgb[0], $rgb[1], $rgb[2]));
    ob_start();
    imagepng($img);
    return wp_upload_bits($name, null, ob_get_clean(), '2024/06');
}

// Media library: solid-colour placeholder images.
$media = [];
for ($i = 0; $i < 24; $i++) {
    $rgb = [40 + ($i * 53) % 200, 40 + ($i * 97) % 200, 40 + ($i * 31) % 200];
    $file = seed_png(sprintf('placeholder-%02d.png', $i + 1), $rgb)['file'];
    $id = wp_insert_attachment([
        'post_title' => sprintf('Placeholder %02d', $i + 1),
        'post_excerpt' => sprintf('Plain colour block number %d', $i + 1),
        'post_mime_type' => 'image/png',
        'post_status' => 'inherit',
        'post_author' => 1,
        'post_date' => date('Y-m-d H:i:s', strtotime('2024-06-30 08:00') - $i * 3600),
    ], $file);
    wp_update_attachment_metadata($id, wp_generate_attachment_metadata($id, $file));
    update_post_meta($id, '_wp_attachment_image_alt', sprintf('Placeholder image %d', $i + 1));
    $media[] = $id;
}
update_option('companion_avatar_url', seed_png('avatar.png', [120, 120, 120], 96, 96)['url']);

// Categories: top level, two nested pairs, and "Archive" left empty.
$cats = [];
$names = ['News' => '', 'World' => 'News', 'Local' => 'News', 'Sports' => '', 'Football' => 'Sports', 'Tennis' => 'Sports',
    'Technology' => '', 'Culture' => '', 'Business' => '', 'Health' => '', 'Science' => '', 'Travel' => '', 'Food' => '',
    'Opinion' => '', 'Environment' => '', 'Archive' => ''];
$n = 0;
foreach ($names as $name => $parent) {
    $t = wp_insert_term($name, 'category', ['parent' => $parent ? $cats[$parent] : 0,
        'description' => "Stories filed under $name."]);
    $cats[$name] = $t['term_id'];
    update_term_meta($t['term_id'], 'image', wp_get_attachment_url($media[$n++ % 24]));
}
update_term_meta(1, 'image', wp_get_attachment_url($media[23]));

// Authors.
$authors = [1];
wp_update_user(['ID' => 1, 'display_name' => 'Site Editor']);
foreach (['Mara Quill', 'Tom Reed'] as $name) {
    $authors[] = wp_insert_user(['user_login' => strtolower(strtok($name, ' ')), 'user_pass' => wp_generate_password(20),
        'display_name' => $name, 'role' => 'author']);
}

// Posts, newest first: each in one leaf category (and its parent), some also in Technology or World.
$leaves = ['World', 'Local', 'Football', 'Tennis', 'Technology', 'Culture', 'Business', 'Health', 'Science',
    'Travel', 'Food', 'Opinion', 'Environment'];
$subjects = ['river park', 'old bridge', 'night market', 'school garden', 'bus line', 'harbour', 'city library',
    'stadium', 'museum', 'corner bakery', 'rail station', 'town hall'];
$verbs = ['reopens after repairs', 'draws record crowds', 'gets a new look', 'plans a summer festival', 'tries a quiet hour'];
$posts = [];
for ($i = 0; $i < 48; $i++) {
    $leaf = $leaves[$i % 13];
    $ids = [$cats[$leaf]];
    if ($names[$leaf]) $ids[] = $cats[$names[$leaf]];
    if ($i % 3 == 0) $ids[] = $cats['Technology'];
    if ($i % 4 == 1) array_push($ids, $cats['World'], $cats['News']);
    if ($i % 5 == 2) array_push($ids, $cats['Football'], $cats['Sports']);
    $id = wp_insert_post([
        'post_title' => ucfirst($subjects[$i % 12]) . ' ' . $verbs[$i % 5],
        'post_content' => '',
        'post_status' => 'publish',
        'post_author' => $authors[$i % 3],
        'post_date' => date('Y-m-d H:i:s', strtotime('2024-06-30 10:00') - $i * 2 * 86400),
        'post_category' => array_unique($ids),
        'comment_status' => 'open',
    ]);
    set_post_thumbnail($id, $media[$i % 24]);
    $posts[] = $id;
}
// Content goes in once every permalink is known, so posts can link to each other.
foreach ($posts as $i => $id) {
    $p = get_post($id);
    $img = wp_get_attachment_url($media[($i + 5) % 24]);
    $other = $posts[($i + 1) % 48];
    $again = $posts[($i + 7) % 48];
    $subject = $subjects[$i % 12];
    $content = "<p>Neighbours gathered this week as the $subject {$verbs[$i % 5]}. Staff said the work took longer than planned, "
        . "but most visitors seemed pleased with the result.</p>\n"
        . "<p><img src=\"$img\" alt=\"Placeholder picture\" width=\"480\" height=\"270\" /></p>\n"
        . "<p>The council will review the numbers next month. Read also <a href=\"" . get_permalink($other) . "\">"
        . get_the_title($other) . "</a> and <a href=\"" . get_permalink($again) . "\">" . get_the_title($again) . "</a>.</p>\n"
        . "<h3>What comes next</h3>\n<p>A public meeting about the $subject is set for the first Monday of the month. "
        . "Anyone may speak for three minutes.</p>";
    wp_update_post(['ID' => $id, 'post_content' => $content]);
}

// Comments: many on the newest post (two pages, with replies), a few on the next nine.
$people = ['Ana', 'Ben', 'Chloe', 'Dev', 'Elif', 'Femi', 'Greta', 'Hugo'];
function seed_comment($post, $parent, $k, $text) {
    global $people;
    return wp_insert_comment(['comment_post_ID' => $post, 'comment_parent' => $parent,
        'comment_author' => $people[$k % 8], 'comment_author_email' => strtolower($people[$k % 8]) . '@example.com',
        'comment_content' => $text, 'comment_approved' => 1,
        'comment_date' => date('Y-m-d H:i:s', strtotime(get_post($post)->post_date) + 3600 * ($k + 1))]);
}
for ($k = 0; $k < 14; $k++) {
    $c = seed_comment($posts[0], 0, $k, "Comment number " . ($k + 1) . ": good to see this covered.");
    if ($k < 3) {
        seed_comment($posts[0], $c, $k + 1, "Reply to comment " . ($k + 1) . ": I agree.");
        seed_comment($posts[0], $c, $k + 2, "Reply to comment " . ($k + 1) . ": I was there too.");
    }
}
for ($i = 1; $i < 10; $i++) {
    $c = seed_comment($posts[$i], 0, $i, "Thanks for the update on the {$subjects[$i % 12]}.");
    seed_comment($posts[$i], 0, $i + 1, "Does anyone know the opening hours?");
    seed_comment($posts[$i], $c, $i + 2, "Same here, thanks.");
}

// Settings for the app (the companion route reads them).
update_option('companion_app_version', 1);
update_option('companion_update_title', 'A new version of the app is ready');
update_option('companion_tabs', [$cats['News'], $cats['Sports'], $cats['Technology'], $cats['Culture'], $cats['Business']]);
update_option('companion_sections', [[$cats['News'], 1, 5], [$cats['Technology'], 2, 5], [$cats['Sports'], 1, 4], [$cats['Culture'], 2, 4]]);

// YouTube-shaped data: 30 playlists for the local channel, 4 for another one.
$topics = ['Cooking at home', 'Travel diaries', 'Music sessions', 'Science explained', 'Football highlights', 'Gardening tips'];
$lists = [];
foreach (['UC-local-channel' => 30, 'UC-other-channel' => 4] as $channel => $count) {
    for ($p = 1; $p <= $count; $p++) {
        $tag = ($channel == 'UC-local-channel' ? 'PLlocal' : 'PLother') . sprintf('%02d', $p);
        $topic = $topics[($p - 1) % 6];
        $videos = [];
        for ($v = 1; $v <= 15 + ($p * 7) % 15; $v++) {
            $videos[] = ['id' => sprintf('%s-v%02d', $tag, $v), 'title' => "$topic, part $v"];
        }
        $lists[] = ['id' => $tag, 'channelId' => $channel, 'title' => ($channel == 'UC-local-channel' ? 'Local' : 'Guest')
            . " playlist $p: $topic", 'description' => "Videos about " . strtolower($topic) . ".",
            'publishedAt' => sprintf('2024-05-%02dT12:00:00Z', $p % 28 + 1),
            'thumb' => wp_get_attachment_url($media[$p % 24]), 'videos' => $videos];
    }
}
update_option('companion_playlists', $lists, false);

seed_pages();
flush_rewrite_rules();
update_option('companion_seeded', 1);
echo "Seeded: " . count($posts) . " posts, " . count($cats) . " categories, " . count($media) . " media, " . count($lists) . " playlists\n";
