/*
 * Shows a chat conversation as a list of message rows, one per ChatModel in the list passed to the
 * constructor, which the adapter keeps and reads by position. Each bind picks one of two looks
 * from the message's sender type. Type 1 gets end alignment, white text, the sender bubble and the
 * app logo as avatar. Any other type gets start alignment, black text, the receiver bubble and a
 * remote or default user picture. Every row also shows the formatted message time and copies the
 * message text to the clipboard on a long press.
 */
package com.alraro.farw.ui.Adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.alraro.farw.R;
import com.alraro.farw.common.Utils;
import com.alraro.farw.data.ServiceBuilder;
import com.alraro.farw.databinding.ItemLayoutMessageBinding;
import com.alraro.farw.models.response.ChatModel;
import com.alraro.farw.session.SessionHelper;
import com.alraro.farw.ui.Dialogs.ChatBottomSheetDialog;

import java.util.List;

public class ChatMessagesAdapter extends RecyclerView.Adapter<ChatMessagesAdapter.MessageVh> {

    Context context;
    List<ChatModel> chatModels;

    public ChatMessagesAdapter(Context context, List<ChatModel> chatModels) {
        this.context = context;
        this.chatModels = chatModels;
    }

    @NonNull
    @Override
    public MessageVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemLayoutMessageBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_layout_message, parent, false);
        return new MessageVh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageVh holder, int position) {
        // Hands the model to the layout's data binding; alignment, colours, bubble and avatar are
        // set by hand below because they differ by sender type.
        holder.binding.setChatModel(chatModels.get(position));

        // Both branches set the same properties (box and text gravity, text colour, background and
        // avatar), so a recycled row never keeps the look of the message it showed before.
        if (chatModels.get(position).getSenderType() == 1) {

            holder.binding.chatMessageBox.setGravity(Gravity.END);
            holder.binding.messageTxt.setGravity(Gravity.END);

            holder.binding.messageTxt.setTextColor(context.getColor(R.color.white));

            holder.binding.messageTxt.setBackground(context.getDrawable(R.drawable.ic_message_sender));

            // A picture load started when this row showed another message must not land here.
            Picasso.get().cancelRequest(holder.binding.userPic);
            holder.binding.userPic.setImageDrawable(context.getDrawable(R.drawable.farw_logo));

        } else {

            holder.binding.chatMessageBox.setGravity(Gravity.START);
            holder.binding.messageTxt.setGravity(Gravity.START);

            holder.binding.messageTxt.setTextColor(context.getColor(R.color.black));

            holder.binding.messageTxt.setBackground(context.getDrawable(R.drawable.ic_message_reciever));
            // The image URL is the service base URL plus the profile image path held in a static
            // field of ChatBottomSheetDialog. It is requested only when the session user's avatar
            // URL is non-null, and ic_user_1 shows while it loads.
            if (SessionHelper.getUserInfo(context).getAvatarUrl() != null) {
                Picasso.get().load(ServiceBuilder.BASIC_URL + ChatBottomSheetDialog.profileImg).
                        placeholder(R.drawable.ic_user_1).
                        fit().into(holder.binding.userPic);
            } else {
                holder.binding.userPic.setImageDrawable(context.getDrawable(R.drawable.ic_user_1));
            }
        }

        holder.binding.messageTime.setText(Utils.dateFormatChat(chatModels.get(position).getDate()));

        holder.binding.messageTxt.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                // Returning false for a null or empty message leaves the long press unconsumed,
                // and nothing is copied.
                if (chatModels.get(position).getMessage() == null) {
                    return false;
                }
                if (chatModels.get(position).getMessage().isEmpty()) {
                    return false;
                }

                Utils.copyToClipboard(context, chatModels.get(position).getMessage());

                // True marks the long press as consumed once the text is on the clipboard.
                return true;
            }
        });


    }

    @Override
    public int getItemCount() {
        return chatModels.size();
    }

    public static class MessageVh extends RecyclerView.ViewHolder {
        public ItemLayoutMessageBinding binding;

        public MessageVh(@NonNull ItemLayoutMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
