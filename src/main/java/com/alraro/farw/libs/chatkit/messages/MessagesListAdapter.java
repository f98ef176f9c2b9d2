package com.alraro.farw.libs.chatkit.messages;

import com.alraro.farw.libs.chatkit.commons.models.IMessage;

/**
 * Listeners of the chat message list.
 */
public class MessagesListAdapter {

    public interface OnMessageLongClickListener<MESSAGE extends IMessage> {

        void onMessageLongClick(MESSAGE message);
    }

    /**
     * count is the number of messages now selected.
     */
    public interface SelectionListener {

        void onSelectionChanged(int count);
    }
}
