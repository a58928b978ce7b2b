/*
 * Shows a list of CategoryItem records as notification rows and opens what each row points to when
 * tapped. The record's id serves as the notification type: it picks the label from the
 * notification_type string array when the row is bound, and picks the action in
 * NotificationViewHolder.onClick, where 1 opens DetailActivity, 2 opens WebViewActivity and 3
 * shows a dialog. The adapter and its holders share the one notifications list, so removeItem
 * changes what both the binder and the click handler read.
 */
package com.velvotia.news.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvotia.news.DetailActivity;
import com.velvotia.news.R;
import com.velvotia.news.WebViewActivity;
import com.velvotia.news.adapter.CategoryItem;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced by the constructor's list, which may be null; getItemCount treats null as no rows.
     */
    private List<CategoryItem> notifications = new ArrayList<>();
    private Context context;

    public NotificationAdapter(List<CategoryItem> list, Context c) {
        notifications = list;
        context = c;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_item, parent, false);
        RecyclerView.ViewHolder viewHolder = new NotificationViewHolder(viewItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final NotificationViewHolder notificationHolder = (NotificationViewHolder) holder;
        // getLink() fills the title view and getTitle() the time view.
        notificationHolder.titleText.setText(notifications.get(position).getLink());
        notificationHolder.timeText.setText(notifications.get(position).getTitle());
        // The array is zero-based and the ids start at 1: id 1 reads element 0, while id 0 gives
        // index -1 and falls into the catch below.
        int index = notifications.get(position).getId() - 1;

        try {
            notificationHolder.typeText.setText(context.getResources().getStringArray(R.array.notification_type)[index]);
            notificationHolder.typeText.setVisibility(View.VISIBLE);
        } catch (ArrayIndexOutOfBoundsException e) {
            // The label is hidden for this bind only; a later bind of the reused row shows it again.
            notificationHolder.typeText.setVisibility(View.GONE);
        }
        // With no image address the previous row's image and any load still due for it are cleared.
        if (notifications.get(position).getName() != null) {
            Glide.with(context)
                    .load(notifications.get(position)
                            .getName())
                    .into(notificationHolder.image);
        } else Glide.with(context).load((String) null).into(notificationHolder.image);
    }

    @Override
    public int getItemCount() {
        return (notifications == null) ? 0 : notifications.size();
    }

    public void removeItem(int position) {
        // The list must shrink before notifyItemRemoved, so the count the RecyclerView reads
        // afterwards matches the rows it keeps.
        notifications.remove(position);
        notifyItemRemoved(position);
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Public, unlike the other views, so code outside the adapter can reach the row's
         * background and foreground layers.
         */
        public RelativeLayout background;
        public FrameLayout foreground;
        TextView titleText;
        TextView typeText;
        ImageView image;
        TextView timeText;

        public NotificationViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.notificationTitle);
            typeText = itemView.findViewById(R.id.notificationType);
            image = itemView.findViewById(R.id.notificationImg);
            timeText = itemView.findViewById(R.id.notificationTime);
            background = itemView.findViewById(R.id.view_background);
            foreground = itemView.findViewById(R.id.viewForeground);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // A row being removed has no position and nothing to open.
            if (position == RecyclerView.NO_POSITION) return;
            int type = notifications.get(position).getId();
            if (type == 1) {
                Intent i = new Intent(context, DetailActivity.class);
                // getCount() supplies the post id passed under ARG_POSTID.
                i.putExtra("ARG_POSTID", notifications.get(position).getCount());
                context.startActivity(i);
                Log.e("PostId", "ID: " + notifications.get(position).getCount());
            } else if (type == 2) {
                String url = notifications.get(position).getDescription();
                Intent i = new Intent(context, WebViewActivity.class);
                i.putExtra("URL", url);
                // The activity is first requested with a fixed package set; if none is found the
                // package is cleared and the start tried again, and a second failure is not
                // caught.
                i.setPackage("com.android.chrome");
                try {
                    context.startActivity(i);
                } catch (ActivityNotFoundException ex) {
                    i.setPackage(null);
                    context.startActivity(i);
                }
            } else if (type == 3) {
                // getTaxonomy() becomes the dialog title and getSlug() its message.
                String taxonomy = notifications.get(position).getTaxonomy();
                String content = notifications.get(position).getSlug();
                showDialog(taxonomy, content);
            }
        }
    }
    private void showDialog(String title, String content){
        // Built and shown at once; the dialog needs a context that can show windows, such as an
        // Activity.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.create().show();
    }
}
