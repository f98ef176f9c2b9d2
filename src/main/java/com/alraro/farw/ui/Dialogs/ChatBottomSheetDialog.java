/*
 * Shows a chat thread with one other party as a bottom sheet and sends typed messages through a
 * ChatViewModel shared with the host activity. The creating screen passes the other party's id and
 * a message list, and the id also goes into the fragment arguments. onCreateView builds the list
 * adapter first and then subscribes to the view model's messages; each update replaces the list
 * contents and scrolls to the newest entry. A sent message appears only when the view model
 * publishes it back through that observer.
 */
package com.alraro.farw.ui.Dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.alraro.farw.R;
import com.alraro.farw.common.Utils;
import com.alraro.farw.databinding.ActivityChatBinding;
import com.alraro.farw.models.response.ChatModel;
import com.alraro.farw.session.SessionHelper;
import com.alraro.farw.ui.Adapters.ChatMessagesAdapter;
import com.alraro.farw.viewModels.AccountViewModel;
import com.alraro.farw.viewModels.ChatViewModel;

import java.util.ArrayList;
import java.util.List;

public class ChatBottomSheetDialog extends BottomSheetDialogFragment{
    public static String profileImg="";
    long senderId;

    ActivityChatBinding binding;
    Context context;
    ChatViewModel chatViewModel;
    AccountViewModel accountViewModel;
    List<ChatModel>chatModelsList=new ArrayList<>();
    ChatMessagesAdapter chatMessagesAdapter;

    /**
     * Used when the framework recreates the sheet; onCreate takes the sender id back from the
     * arguments, and the observer refills the list.
     */
    public ChatBottomSheetDialog() {
    }

    /**
     * The given list is kept as is, not copied, so the observer's clear and addAll also change the
     * caller's list. Only senderId survives recreation; the context and the list do not.
     */
    public ChatBottomSheetDialog(long senderId, Context context,List<ChatModel>chatModelsList) {
        this.context = context;
        this.senderId = senderId;
        this.chatModelsList=chatModelsList;
        Bundle arguments = new Bundle();
        arguments.putLong("senderId", senderId);
        setArguments(arguments);
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        // The style is a STYLE_ flag; the R.style.BottomSheetDialog theme is set in onCreate.
        super.setupDialog(dialog, style);

        View view = View.inflate(getContext(), R.layout.activity_chat, null);

        dialog.setContentView(view);
        // transparent background behind the sheet content
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        // Get the screen dimensions
        DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        // Collapsed sheet takes the full screen height
        int peekHeight = height;

        // Set the peek height
        BottomSheetBehavior.from((View) view.getParent()).setPeekHeight(peekHeight);
        // Show the BottomSheetDialog
        dialog.show();

    }
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // setStyle must run before the dialog is built, so the R.style.BottomSheetDialog theme
            // is applied here in onCreate rather than later.
            setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
            senderId = requireArguments().getLong("senderId");
            // Replaces the constructor's context with the host activity, which sendMessage uses to
            // read the logged-in user.
            context = getActivity();
        }

        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            binding= DataBindingUtil.inflate(inflater,
                    R.layout.activity_chat, container, false);
            getActivity().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            // The adapter must exist before the observer is attached, because onChanged calls
            // notifyDataSetChanged on it.
            setupChatMessagesUI();
            setupChatsObserver();
            binding.sendBtn.setOnClickListener(v->{
                sendMessage();
            });
            return binding.getRoot();
        }
    private void setupChatsObserver() {
        if (!chatModelsList.isEmpty())
            binding.messagesList.smoothScrollToPosition(chatModelsList.size() - 1);
        // Scoped to the activity, so the same ChatViewModel and its messages are shared with the
        // host and outlive this sheet.
        chatViewModel = new ViewModelProvider(getActivity()).get(ChatViewModel.class);
        // The sheet's view is the lifecycle owner, so the observer goes when the sheet closes.
        chatViewModel.getMessages().observe(getViewLifecycleOwner(),new Observer<List<ChatModel>>(){
            @Override
            public void onChanged(List<ChatModel> chatModels) {
                // The list is refilled in place because the adapter was built with this same list
                // object in setupChatMessagesUI. For example, an update with 12 messages leaves 12
                // rows and scrolls to index 11.
                chatModelsList.clear();
                chatModelsList.addAll(chatModels);
                chatMessagesAdapter.notifyDataSetChanged();
               if (!chatModels.isEmpty())
                binding.messagesList.smoothScrollToPosition(chatModels.size() - 1);
            }
        });

    }
        void setupChatMessagesUI(){
        chatMessagesAdapter=new ChatMessagesAdapter(getActivity(),chatModelsList);
        binding.messagesList.setAdapter(chatMessagesAdapter);
        binding.messagesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.messagesList.setHasFixedSize(true);

        binding.backBtn.setOnClickListener(v-> {
            dismiss();
        });
        }
    public void sendMessage(){
        // Empty input is ignored, but text made only of spaces is still sent, since the check does
        // not trim.
        if (!binding.messageTxtInput.getText().toString().isEmpty()){
            ChatModel chatModel=new ChatModel();
            chatModel.setTimeStamp(0);
            chatModel.setDate(Utils.getCurrentDate());
            chatModel.setSenderType(1);
            chatModel.setSenderId(SessionHelper.getUserInfo(context).getId().intValue());
            chatModel.setMessage(binding.messageTxtInput.getText().toString());
            chatViewModel.sendMessage(senderId,chatModel);
            // The box is cleared at once, but the list is not touched here; it grows only when the
            // view model's messages update reaches the observer.
            binding.messageTxtInput.setText("");
        }
    }
}
