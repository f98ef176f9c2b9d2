package com.alraro.farw.libs.chatkit.messages;

/**
 * Listeners of the chat's message input: sending, attaching and typing.
 */
public class MessageInput {

    public interface InputListener {

        /**
         * The user pressed send; returns true when the input was accepted and may be cleared.
         */
        boolean onSubmit(CharSequence input);
    }

    public interface AttachmentsListener {

        void onAddAttachments();
    }

    public interface TypingListener {

        void onStartTyping();

        void onStopTyping();
    }
}
