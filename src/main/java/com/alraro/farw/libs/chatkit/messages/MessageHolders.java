package com.alraro.farw.libs.chatkit.messages;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alraro.farw.R;
import com.alraro.farw.libs.chatkit.commons.models.IMessage;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * View holders of the chat message list.
 */
public class MessageHolders {

    /**
     * Holder of a message from the other party. The row layout has a messageTime text, which
     * onBind fills with the message's time as hours and minutes.
     */
    public static class BaseIncomingMessageViewHolder<MESSAGE extends IMessage> extends RecyclerView.ViewHolder {

        protected TextView time;

        public BaseIncomingMessageViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.messageTime);
        }

        public void onBind(MESSAGE message) {
            if (time != null) {
                time.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(message.getCreatedAt()));
            }
        }
    }
}
