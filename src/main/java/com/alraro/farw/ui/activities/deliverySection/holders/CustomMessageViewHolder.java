/*
 * Fills an incoming chat row from a Message and shows it as an audio player or as plain text.
 * onBind sets the images grid direction, stores the message, takes the audio path when a media
 * file path is present and the text path otherwise, then wires the long-press handlers. A long
 * press on the row, the text, the images area or the time goes to one static LongPress listener
 * shared by every holder. initLongPressAction has to set that listener before any long press
 * occurs.
 */
package com.alraro.farw.ui.activities.deliverySection.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.gson.Gson;
import com.alraro.farw.R;
import com.alraro.farw.libs.audioview.AudioView;
import com.alraro.farw.libs.audioview.AudioViewListener;
import com.alraro.farw.libs.chatkit.messages.MessageHolders;
import com.alraro.farw.libs.chatkit.utils.RoundedImageView;
import com.alraro.farw.session.SessionHelper;
import com.alraro.farw.ui.activities.deliverySection.adapters.ChatImagesAdapter;
import com.alraro.farw.ui.activities.deliverySection.models.MediaFile;
import com.alraro.farw.ui.activities.deliverySection.models.Message;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CustomMessageViewHolder extends MessageHolders.BaseIncomingMessageViewHolder<Message> implements View.OnLongClickListener {
    protected RoundedImageView serviceImage, productImage, map;

    protected TextView serviceName, servicePrice,
            productName, productPrice, content;


    protected AppCompatButton productDetails;


    protected LinearLayout serviceLayout, productLayout;

    protected ConstraintLayout imagesLayout;
    protected SpinKitView audioLoading;
    protected AudioView audioView;
    protected RecyclerView imagesRecycler;
    protected RelativeLayout audioViewLayout;
    protected ViewGroup bubble;


    /**
     * Holds the last bound message. onLongClick passes it to the listener, so it is set before
     * onBind wires the long-press handlers.
     */
    Message message;

    /**
     * This field is static, so one listener serves every instance, and replacing it changes the
     * listener for all rows at once.
     */
    public static LongPress onLongPress;

    /**
     * This is the only constructor. It looks up the child views once, so every later onBind reuses
     * them.
     */
    @Deprecated
    public CustomMessageViewHolder(View itemView) {
        super(itemView);
        initUi(itemView);
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);
        // The images grid turns right-to-left only in English and only for the current user's own
        // messages; any other message gets the inherited direction back. The sender id is
        // compared as a string.
        if (SessionHelper.isEnglish(itemView.getContext()) &&
                SessionHelper.getUserInfo(itemView.getContext()).getId().equals(message.getSenderUserId() + ""))
            imagesRecycler.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        else
            imagesRecycler.setLayoutDirection(View.LAYOUT_DIRECTION_INHERIT);
        this.message = message;


        // Audio wins: a message with a non-null media file path is shown as audio even if it also
        // has text.
        if (message.getMediaFilePath() != null) {
            setUpAudioMessage(message);
        } else {
            setUpTextAndLinkMessage(message);
        }


        handleLongClickAction();
    }


    /**
     * Looks up, once, the views that onBind and its helpers later change.
     */
    private void initUi(View view) {
        bubble = view.findViewById(R.id.bubble);
        content = view.findViewById(R.id.contentText);
        imagesLayout = view.findViewById(R.id.images_layout);
        audioViewLayout = view.findViewById(R.id.audio_view);
        imagesRecycler = view.findViewById(R.id.images_recycler);
        audioView = view.findViewById(R.id.voicePlayerView);
        audioLoading = view.findViewById(R.id.audio_view_loading);
    }

    /**
     * Runs on every bind and replaces the previous listeners. Each returns true, so the long press
     * is consumed. time is a view from the base holder.
     */
    private void handleLongClickAction() {
        itemView.setOnLongClickListener(this::onLongClick);
        content.setOnLongClickListener(this::onLongClick);
        imagesLayout.setOnLongClickListener(this::onLongClick);
        imagesRecycler.setOnLongClickListener(this::onLongClick);

        time.setOnLongClickListener(this::onLongClick);
    }

    private void setUpTextAndLinkMessage(Message message) {
        // Text mode hides both the images area and the audio layout, so nothing from a recycled
        // audio row stays visible.
        content.setVisibility(View.VISIBLE);
        imagesLayout.setVisibility(View.GONE);
        audioViewLayout.setVisibility(View.GONE);
        content.setText(message.getText());
    }

    /**
     * audioView is shown and the loading spinner hidden only when onPrepared fires, once the
     * player reports it is ready.
     */
    private void setUpAudioMessage(Message message) {

        content.setVisibility(View.GONE);
        audioViewLayout.setVisibility(View.VISIBLE);
        // A failure while setting the source is printed and hides the audio layout, whose player
        // would never be prepared.
        try {
            audioView.setDataSource(message.getMediaFilePath());


            audioView.setOnAudioViewListener(new AudioViewListener() {
                @Override
                public void onPrepared() {
                    audioView.setVisibility(View.VISIBLE);
                    audioLoading.setVisibility(View.GONE);
                }

                @Override
                public void onCompletion() {


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            audioViewLayout.setVisibility(View.GONE);
        }
    }

    private void setUpImagesMessage(Message message) {
        content.setVisibility(View.GONE);
        imagesLayout.setVisibility(View.VISIBLE);

        setUpImagesList(message.getFiles());

    }


    private void setUpImagesList(List<MediaFile> messageFiles) {
        // A null or empty list returns early and leaves any earlier adapter on the recycler.
        if (messageFiles == null || messageFiles.isEmpty()) return;
        ChatImagesAdapter adapter = new ChatImagesAdapter(itemView.getContext(), messageFiles, new Function1<Integer, Unit>() {
            @Override
            public Unit invoke(Integer position) {
                new Gson();
                return null;
            }
        });
        imagesRecycler.setAdapter(adapter);
        // The grid has three columns, so 7 files fill rows of 3, 3 and 1.
        imagesRecycler.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
    }


    @Override
    public boolean onLongClick(View v) {
        onLongPress.onLongClick(message);
        return true;
    }


    /**
     * Replaces the static listener used by all holders, including ones already bound.
     */
    public static void initLongPressAction(LongPress longPress) {
        onLongPress = longPress;

    }

    public interface LongPress {
        void onLongClick(Message message);
    }
}
