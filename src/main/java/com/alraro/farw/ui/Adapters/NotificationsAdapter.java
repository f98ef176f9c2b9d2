/*
 * Renders notifications, one row per NotificationModel, each with a title, an HTML-formatted body,
 * an age text and a more button. The row background shows state: state 0 uses gray_min and every
 * other value uses colorPrimary. Because both branches set a colour, a recycled row never keeps
 * its old background. Tapping the more button passes the clicked view and the notification to the
 * NotificationsActions callback, leaving whatever follows to the host.
 */
package com.alraro.farw.ui.Adapters;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alraro.farw.R;
import com.alraro.farw.common.Utils;
import com.alraro.farw.databinding.ItemLayoutNotificationBinding;
import com.alraro.farw.models.response.NotificationModel;

import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.NotificationVh> {

    private Context context;
    private List<NotificationModel> notificationModels;
    private NotificationsActions notificationsActions;

    public NotificationsAdapter(Context context, List<NotificationModel> notificationModels, NotificationsActions notificationsActions) {
        this.context = context;
        this.notificationModels = notificationModels;
        this.notificationsActions = notificationsActions;
    }

    @NonNull
    @Override
    public NotificationVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemLayoutNotificationBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_layout_notification, parent, false);
        return new NotificationVh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationVh holder, int position) {


        if (notificationModels.get(position).getNotificationState() == 0) {
            holder.binding.notificationItem.setBackgroundColor(context.getResources().getColor(R.color.gray_min));
        } else {
            holder.binding.notificationItem.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        }

        // Title and body come from the model's nested data object, which must be non-null for
        // every notification.
        holder.binding.notificationTitleTv.setText(notificationModels.get(position).getData().getTitle());

        // The fromHtml overload with a mode flag exists only from API 24 (N). Older devices fall
        // back to the one-argument form, which parses the same way as the legacy mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.binding.notificationTv.setText(Html.fromHtml(notificationModels.get(position).getData().getBody(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            holder.binding.notificationTv.setText(Html.fromHtml(notificationModels.get(position).getData().getBody()));
        }


        // Utils derives the age text from the creation time, using the context passed along.
        holder.binding.from.setText(Utils.getDurationFromData(notificationModels.get(position).getCreationTime(), context));

        holder.binding.moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the tapped button itself, not the row, together with the notification
                // at the bound position.
                notificationsActions.onOptionsClicked(v, notificationModels.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return notificationModels.size();
    }

    public static class NotificationVh extends RecyclerView.ViewHolder {
        public ItemLayoutNotificationBinding binding;

        public NotificationVh(@NonNull ItemLayoutNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface NotificationsActions {
        void onOptionsClicked(View v, NotificationModel notificationModel);
    }
}
