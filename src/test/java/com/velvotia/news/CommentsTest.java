/*
 * Tests for the comment list, reply threads and the add-comment form, run mostly against the live
 * WordPress REST API under AppConfig.siteUrl. The helpers read the same API directly: total reads
 * the X-WP-Total header, get reads a body, and postId picks one post. Expectations therefore
 * follow whatever the site currently holds. CommentActivity lists top-level comments page by page.
 * A reply-count button opens another CommentActivity for that thread, and Reply and add buttons
 * open AddCommentActivity, whose form validates, posts and confirms in a dialog. Tests that need
 * failures swap in a fake site and restore it in finally, and the Firebase test signs out in
 * finally.
 */
package com.velvotia.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.google.firebase.auth.FirebaseAuth;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    /** X-WP-Total of a site list. */
    static int total(String path) throws Exception {
        // Integer.parseInt throws NumberFormatException if the header is absent, so a path the
        // site does not paginate fails loudly.
        return Integer.parseInt(new URL(AppConfig.siteUrl + "/wp-json/wp/v2/" + path).openConnection().getHeaderField("X-WP-Total"));
    }

    static String get(String path) throws Exception {
        // The whole body is read as UTF-8, and try-with-resources closes the stream even when
        // reading fails.
        try (java.io.InputStream in = new URL(AppConfig.siteUrl + "/wp-json/wp/v2/" + path).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    static int postId(String query) throws Exception {
        // per_page=1 plus the caller's query selects a single post. For example, "offset=30" picks
        // the 31st post in the site's default order. An empty result throws JSONException.
        return new JSONArray(get("posts?per_page=1&" + query)).getJSONObject(0).getInt("id");
    }

    static CommentActivity comments(int post, boolean allow) {
        CommentActivity act = Robolectric.buildActivity(CommentActivity.class,
                new Intent().putExtra("comment_post", post).putExtra("allow_comments", allow)).setup().get();
        // A non-empty title is the sign the tests use that the first load has finished.
        Ui.waitFor("comments", () -> act.titleView.length() > 0);
        return act;
    }

    static int rows(CommentActivity act) {
        // This counts adapter items rather than laid-out views, so rows scrolled off screen are
        // included.
        return ((RecyclerView) act.findViewById(R.id.commentsRecyclerView)).getAdapter().getItemCount();
    }

    /** Scrolls to the end of the list (nudging back a pixel, as a finger does) and gives the shown reply button reading text. */
    static Button replyButton(CommentActivity act, String text) {
        RecyclerView list = act.findViewById(R.id.commentsRecyclerView);
        Ui.layout(act.getWindow().getDecorView());
        list.scrollBy(0, 100000);
        list.scrollBy(0, -1);
        Ui.layout(act.getWindow().getDecorView());
        // The search runs bottom-up, so when several visible rows carry the same label, the lowest
        // one is returned.
        for (int i = list.getChildCount() - 1; i >= 0; i--) {
            Button b = list.getChildAt(i).findViewById(R.id.replyBtn);
            if (b != null && b.getText().toString().equals(text)) return b;
        }
        // The message lists the visible texts so a failing lookup shows what was on screen.
        throw new AssertionError("no row with " + text + " in " + Ui.texts(list));
    }

    static AddCommentActivity form(Intent intent) {
        return Robolectric.buildActivity(AddCommentActivity.class, intent).setup().get();
    }

    static String send(AddCommentActivity form, String name, String email, String content) {
        form.nameEditText.setText(name);
        form.emailEditText.setText(email);
        form.contentEditText.setText(content);
        // The click sends the form. The toast returned lets callers check validation messages and
        // failures.
        Ui.find(form.getWindow().getDecorView(), Button.class).performClick();
        Ui.idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void commentsPageToTheLastPageAndRepliesOpenTheirThread() throws Exception {
        int post = postId("");
        // This counts only top-level comments (parent=0), which the title reports.
        int total = total("comments?post=" + post + "&parent=0");
        CommentActivity act = comments(post, true);
        assertEquals("Comments (" + total + ")", act.titleView.getText().toString());
        // The first page shows ten rows, so this post needs more than ten top-level comments for
        // page 2 to exist.
        assertEquals(10, rows(act));
        assertEquals(View.GONE, act.loadingView.getVisibility());
        Ui.layout(act.getWindow().getDecorView());
        android.widget.ImageView avatar = act.findViewById(R.id.avatar_image);
        Ui.waitFor("avatar", () -> avatar.getDrawable() != null);
        ((RecyclerView) act.findViewById(R.id.commentsRecyclerView)).scrollBy(0, 100000);
        // Reaching the site's total right after page 2 means page 2 is the last one.
        Ui.waitFor("page 2", () -> rows(act) == total);
        // Page 2 is fetched directly. Its last entry is the bottom row, and its reply count labels
        // the button, e.g. three replies read "3 Replies".
        JSONArray last = new JSONArray(get("comments?parent=0&post=" + post + "&page=2"));
        int parent = last.getJSONObject(last.length() - 1).getInt("id");
        JSONArray replies = new JSONArray(get("comments?post=" + post + "&parent=" + parent));
        Button oldest = replyButton(act, replies.length() + " Replies");
        // The button's row must also show that comment's author, tying the button to the expected
        // comment.
        assertTrue(Ui.texts((View) oldest.getParent()).contains(last.getJSONObject(last.length() - 1).getString("author_name")));
        // On the last page the footer goes and no further page is asked for.
        Ui.settle();
        // Settling on the last page must not request a page 3, so the page counter stays at 2 and
        // the row count is unchanged.
        assertEquals(2, act.currentPage);
        assertEquals(total, rows(act));

        oldest.performClick();
        Intent thread = Ui.next(act, CommentActivity.class);
        // The thread screen receives the parent comment's id as comment_parent.
        assertEquals(parent, thread.getIntExtra("comment_parent", 0));
        CommentActivity threadAct = Robolectric.buildActivity(CommentActivity.class, thread).setup().get();
        Ui.waitFor("replies", () -> threadAct.titleView.length() > 0);
        assertEquals("Comments (" + replies.length() + ")", threadAct.titleView.getText().toString());
        // In the thread, the bottom "Reply" belongs to the last reply. The form gets that reply's
        // id as arg_parent and shows its author in the title and quoted row.
        replyButton(threadAct, "Reply").performClick();
        AddCommentActivity reply = Ui.open(threadAct, AddCommentActivity.class);
        String author = replies.getJSONObject(replies.length() - 1).getString("author_name");
        assertEquals(replies.getJSONObject(replies.length() - 1).getInt("id"), reply.getIntent().getIntExtra("arg_parent", 0));
        assertEquals("Replying to " + author, reply.toolbarTitle.getText().toString());
        assertTrue(Ui.texts(reply.findViewById(R.id.commentItemLayout)).contains(author));

        // Pulling shows page 1 again, and scrolling brings page 2 back.
        ((RecyclerView) act.findViewById(R.id.commentsRecyclerView)).scrollToPosition(0);
        Ui.layout(act.getWindow().getDecorView());
        // A pull resets the list to page 1, ten rows, and a later scroll to the end fetches page 2
        // again.
        Ui.pull(act.swipeRefreshLayout);
        Ui.waitFor("page 1", () -> rows(act) == 10);
        Ui.layout(act.getWindow().getDecorView());
        ((RecyclerView) act.findViewById(R.id.commentsRecyclerView)).scrollBy(0, 100000);
        Ui.waitFor("page 2 again", () -> rows(act) == total);
    }

    @Test
    public void postWithoutCommentsShowsTheAddButton() throws Exception {
        // The post at offset 30 is expected to have no comments, so the title reads "Comments (0)"
        // and the loading view is hidden.
        int post = postId("offset=30");
        CommentActivity act = comments(post, true);
        assertEquals("Comments (0)", act.titleView.getText().toString());
        assertEquals(View.GONE, act.loadingView.getVisibility());
        act.findViewById(R.id.addCommentBtn).performClick();
        Intent add = Ui.next(act, AddCommentActivity.class);
        // The add button passes the post id on to the form.
        assertEquals(post, add.getIntExtra("comment_post", 0));
    }

    @Test
    public void savedPostOpensCommentsClosedToWriting() throws Exception {
        // The post is loaded online, saved through the menu, then reopened from storage with
        // ARG_OFFLINE.
        Intent byId = new Intent().putExtra("ARG_POSTID", postId("offset=4"));
        DetailActivity online = Robolectric.buildActivity(DetailActivity.class, byId).setup().get();
        Ui.waitFor("post", () -> online.post != null);
        shadowOf(online).clickMenuItem(R.id.action_save);
        Ui.waitFor("saved", () -> "Guardado exitosamente".equals(ShadowToast.getTextOfLatestToast()));
        DetailActivity offline = Robolectric.buildActivity(DetailActivity.class,
                new Intent(byId).putExtra("ARG_OFFLINE", true)).setup().get();
        Ui.waitFor("saved post", () -> offline.post != null);
        offline.findViewById(R.id.commentCountTextView).performClick();
        // Both routes to comments from the saved copy, the count text and the menu item, omit
        // allow_comments.
        assertFalse(Ui.next(offline, CommentActivity.class).hasExtra("allow_comments"));
        shadowOf(offline).clickMenuItem(R.id.action_comment);
        assertFalse(Ui.next(offline, CommentActivity.class).hasExtra("allow_comments"));
    }

    @Test
    public void failedLoadIsRetriedAndFailedReplyCountsStillFinishIt() throws Exception {
        // A minimal comment JSON template: id, fixed post and author, rendered content, and an
        // avatar URL pointing at the site root.
        String c = "{\"id\":%d,\"post\":5,\"author_name\":\"A\",\"content\":{\"rendered\":\"%s\"},\"author_avatar_urls\":{\"96\":\"%s\"}}";
        String page = "[" + String.format(c, 1, "One", AppConfig.siteUrl) + "," + String.format(c, 2, "Two", AppConfig.siteUrl) + "]";
        java.util.concurrent.atomic.AtomicInteger pages = new java.util.concurrent.atomic.AtomicInteger();
        // Requests without parent=0 (the reply-count lookups) always get 500. The first two
        // top-level page requests also fail, and the third returns the two comments with a total
        // of 2 and one page.
        HttpServer site = Ui.fakeSite(uri -> !uri.contains("parent=0") ? new String[]{"500", "[]"}
                : pages.incrementAndGet() < 3 ? new String[]{"500", "{}"} : new String[]{"200", page, "X-WP-Total", "2", "X-WP-TotalPages", "1"});
        try {
            CommentActivity act = Robolectric.buildActivity(CommentActivity.class, new Intent().putExtra("comment_post", 5)).setup().get();
            // Request 1 is the automatic first load. The retry makes request 2, which still fails.
            Ui.waitFor("first try", () -> pages.get() == 1);
            act.findViewById(R.id.retryBtn).performClick();
            Ui.waitFor("retry", () -> pages.get() == 2);
            Ui.settle();
            // After the second failure the loading view stays visible, and its reload button makes
            // request 3, which succeeds.
            assertEquals(View.VISIBLE, act.loadingView.getVisibility());
            act.findViewById(R.id.reloadBtn).performClick();
            Ui.waitFor("comments", () -> act.titleView.length() > 0);
            // Both reply counts failed with 500: both rows still show.
            assertEquals("Comments (2)", act.titleView.getText().toString());
            Ui.layout(act.getWindow().getDecorView());
            assertEquals(2, rows(act));
            // Both comments show, and "Reply" appears even though every reply-count lookup failed.
            assertTrue(Ui.texts(act.findViewById(R.id.commentsRecyclerView)).containsAll(java.util.Arrays.asList("One", "Two", "Reply")));
        } finally {
            Ui.realSite(site);
        }
    }

    @Test
    public void emptyFieldsAreRefusedInOrder() throws Exception {
        // order=asc picks the site's oldest post.
        int post = postId("order=asc");
        // A form without comment_post refuses with "Invalid post" even when every field is filled.
        assertEquals("Invalid post", send(form(new Intent()), "Ana", "ana@example.com", "Hi"));
        AddCommentActivity form = form(new Intent().putExtra("comment_post", post));
        // Each call fills one more field, and the message moves on to the next missing one: name,
        // then email, then comment. An empty email counts as invalid.
        assertEquals("Please enter your name", send(form, "", "", ""));
        assertEquals("Please enter a valid email", send(form, "Ana", "", ""));
        assertEquals("Please enter your comment", send(form, "Ana", "ana@example.com", ""));
    }

    @Test
    public void goodCommentIsPostedAndAppearsOnEachPull() throws Exception {
        int post = postId("offset=8");
        // The count is read before posting, so the check after posting can expect exactly one
        // more.
        int before = total("comments?post=" + post + "&parent=0");
        CommentActivity act = comments(post, true);
        View swipe = act.findViewById(R.id.commentsSwipeToRefresh);
        Ui.pull(swipe);
        // The pull starts a refresh at once, and the test then waits for it to end.
        assertTrue(act.swipeRefreshLayout.isRefreshing());
        Ui.waitFor("refresh", () -> !act.swipeRefreshLayout.isRefreshing());
        assertEquals("Comments (" + before + ")", act.titleView.getText().toString());

        // A post with comments still offers a new top-level comment.
        assertTrue(before > 0);
        View add = act.findViewById(R.id.addCommentBtn);
        assertEquals(View.VISIBLE, add.getVisibility());
        add.performClick();
        Intent topLevel = Ui.next(act, AddCommentActivity.class);
        // The default of -1 makes a missing extra fail. A top-level comment carries parent 0.
        assertEquals(0, topLevel.getIntExtra("arg_parent", -1));
        // nanoTime makes the text unique, so it can be found among comments left by earlier runs.
        String text = "Posted by a test at " + System.nanoTime();
        AddCommentActivity form = form(topLevel);
        send(form, "Tester", "tester@example.com", text);
        Ui.waitFor("dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        Dialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog reports the status returned by the site. This test relies on the site
        // approving comments without moderation.
        assertTrue(Ui.texts(dialog.getWindow().getDecorView()).contains("Status: approved"));
        ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idle();
        assertTrue(form.isFinishing());
        // The site's live top-level count has grown by one.
        assertEquals(before + 1, total("comments?post=" + post + "&parent=0"));

        Ui.pull(swipe);
        Ui.waitFor("refresh", () -> !act.swipeRefreshLayout.isRefreshing());
        assertEquals("Comments (" + (before + 1) + ")", act.titleView.getText().toString());
        Ui.layout(act.getWindow().getDecorView());
        assertTrue(Ui.texts(act.findViewById(R.id.commentsRecyclerView)).contains(text));

        // A new form, opened without any sign-in, comes prefilled with the name and email used for
        // the last comment.
        AddCommentActivity again = form(new Intent().putExtra("comment_post", post));
        assertEquals("Tester", again.nameEditText.getText().toString());
        assertEquals("tester@example.com", again.emailEditText.getText().toString());
    }

    @Test
    public void signedInUserIsPrefilledAndARefusedPostToasts() throws Exception {
        // The email is not a valid address. The form prefills it as given, and the wait expects
        // the post-failure toast rather than a validation message.
        FirebaseAuth.getInstance().signIn("Tess", "not-an-email", null);
        try {
            AddCommentActivity form = form(new Intent().putExtra("comment_post", postId("order=asc")));
            assertEquals("Tess", form.nameEditText.getText().toString());
            assertEquals("not-an-email", form.emailEditText.getText().toString());
            form.contentEditText.setText("Hello");
            Ui.find(form.getWindow().getDecorView(), Button.class).performClick();
            Ui.waitFor("failure", () -> "Failed to post the comment".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Signing out in finally keeps the signed-in user from prefilling forms in other
            // tests.
            FirebaseAuth.getInstance().signOut();
        }
    }
}
