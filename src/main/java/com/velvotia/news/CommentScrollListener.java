package com.velvotia.news;

/**
 * Shows a footer loader and then fetches the next comment page, or removes the footer when none
 * remain.
 */
class CommentScrollListener extends b.c.b.c.a_2 {
    final CommentActivity activity;

    CommentScrollListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int page) {

        // The old footer is removed first, so at most one loader row is present.
        activity.footerAdapter.d();
        b.c.b.b.a_2 loader = new b.c.b.b.a_2();
        loader.b(false);
        activity.footerAdapter.a(loader);

        if (activity.currentPage < activity.totalPages) {
            activity.currentPage++;
            activity.loadComments(activity.currentPage);
        } else {
            activity.footerAdapter.d();
        }
    }
}
