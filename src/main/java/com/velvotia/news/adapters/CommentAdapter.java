/*
 * FastAdapter item for one comment: the constructor copies author, body, date, avatar address and
 * reply count out of a Post, bindView turns them into the row's text and avatar, and
 * CommentClickListener reacts to the row's reply button. The button either opens the replies of
 * the comment or, when the comment has none and commenting is allowed, opens a reply form with the
 * comment's details; otherwise a tap does nothing.
 */
package com.velvotia.news.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.listeners.ClickEventHook;
import com.velvotia.news.AddCommentActivity;
import com.velvotia.news.CommentActivity;
import com.velvotia.news.R;
import com.velvotia.news.adapter.post.Post;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jsoup.Jsoup;

public class CommentAdapter extends AbstractItem<CommentAdapter, CommentAdapter.CommentViewHolder> {

    private Post comment;
    private Context context;

    private String author, body, date, avatarUrl;
    private int replyCount;

    /**
     * getContent() and getAuthorAvatars() are dereferenced at once, so a Post without them makes
     * the constructor throw NullPointerException.
     */
    public CommentAdapter(Context context, Post comment) {
        this.context = context;
        this.comment = comment;

        author = comment.getAuthorName();
        body = comment.getContent().getRendered();
        date = comment.getDate();
        avatarUrl = comment.getAuthorAvatars().getAvatarUrl();
        replyCount = comment.getReplyCount();
    }

    @Override
    public int getType() {
        return R.id.commentItem;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.comment_item;
    }

    @Override
    public CommentViewHolder getViewHolder(View v) {
        return new CommentViewHolder(v);
    }

    @Override
    public void unbindView(CommentViewHolder holder) {
        super.unbindView(holder);
    }

    @Override
    public void bindView(CommentViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        if(date!=null) {
		    // Only text starting with an English weekday, day, month and year parses; a value in
		    // another layout throws ParseException and is shown as received.
		    DateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy", Locale.ENGLISH);
            try {
			    Date commentDate = dateFormat.parse(date);
                // A parsed date is shown in Date.toString() form, which carries a midnight time
                // and the device's zone rather than the original text.
                holder.timestampText.setText(commentDate.toString());
            } catch (ParseException e) {
                e.printStackTrace();
                holder.timestampText.setText(date);
            }
        }
        holder.authorText.setText(author);
        // Jsoup reduces the rendered HTML to plain text, so "<p>Hi &amp; bye</p>" shows as "Hi &
        // bye".
        holder.bodyText.setText(Jsoup.parse(body).text());
        if (replyCount > 0) {
            // With 3 replies the label is "3" followed directly by the replies_text string.
            holder.replyButton.setText(replyCount + context.getString(R.string.replies_text));
        } else {
            holder.replyButton.setText(R.string.reply_to_comment);
        }
        Glide.with(context)
                .load(avatarUrl)
                .into(holder.avatar);

    }

    public static class CommentClickListener extends ClickEventHook<CommentAdapter> {
        boolean allowComments;

        public CommentClickListener(boolean enableComments) {
            this.allowComments = enableComments;
        }

        /**
         * Only the reply button of a CommentViewHolder gets the click hook; null leaves other
         * holders unhooked.
         */
        @Override
        public View onBind(RecyclerView.ViewHolder viewHolder) {
            if (viewHolder instanceof CommentViewHolder) {
                return ((CommentViewHolder) viewHolder).replyButton;
            }
            return null;
        }

        @Override
        public void onClick(View v, int position, FastAdapter<CommentAdapter> fastAdapter, CommentAdapter item) {
            Intent i;
            // Existing replies take precedence: a comment with replies always opens the reply
            // list, even when allowComments is false, and passes that flag on.
            if (item.replyCount > 0) {
                i = new Intent(item.context, CommentActivity.class);
                i.putExtra("comment_post", item.comment.getPostId());
                i.putExtra("comment_parent", item.comment.getId());
                i.putExtra("allow_comments", allowComments);
            } else if (allowComments) {
                i = new Intent(item.context, AddCommentActivity.class);
                i.putExtra("arg_parent", item.comment.getId());
                i.putExtra("comment_post", item.comment.getPostId());
                i.putExtra("arg_author", item.author);
                i.putExtra("arg_author_img", item.avatarUrl);
                i.putExtra("arg_comment", item.body);
                i.putExtra("arg_time", item.comment.getDate());
            } else {
                return;
            }
            // item.context need not be an Activity, and starting an activity from any other
            // context requires this flag.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            item.context.startActivity(i);
        }
    }

    protected static class CommentViewHolder extends RecyclerView.ViewHolder {
        TextView authorText;
        TextView bodyText;
        TextView timestampText;
        CircleImageView avatar;
        Button replyButton;

        public CommentViewHolder(View view) {
            super(view);
            authorText = view.findViewById(R.id.author_title);
            bodyText = view.findViewById(R.id.commentsBodyTextView);
            avatar = view.findViewById(R.id.avatar_image);
            replyButton = view.findViewById(R.id.replyBtn);
            timestampText = view.findViewById(R.id.comment_timestamp);
        }
    }
}
