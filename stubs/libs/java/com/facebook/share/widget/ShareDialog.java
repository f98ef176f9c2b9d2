// Stand-in for com.facebook.share.widget.ShareDialog (facebook-share; the real share goes through
// Facebook's app or servers). show() posts the link at once on the local stand-in service, as the
// signed-in user (or anonymously), and on the main looper reports success with the new post's id
// to the callback registered through the CallbackManager; content without a link is an error.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {
    private static final int REQUEST_CODE = 64207;
    private static int posts;
    private final Activity activity;
    private CallbackManagerImpl callbackManager;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callbackManager = (CallbackManagerImpl) callbackManager;
        this.callbackManager.registerCallback(REQUEST_CODE, (resultCode, data) -> {
            if (resultCode != Activity.RESULT_OK) callback.onCancel();
            else if (data.hasExtra("error")) callback.onError(new FacebookException(data.getStringExtra("error")));
            else callback.onSuccess(new Sharer.Result(data.getStringExtra("post_id")));
            return true;
        });
    }

    public void show(ShareLinkContent content) {
        Intent data = new Intent();
        if (content == null || content.getContentUrl() == null) {
            data.putExtra("error", "Must specify a link to share");
        } else {
            AccessToken token = AccessToken.getCurrentAccessToken();
            data.putExtra("post_id", (token != null ? token.getUserId() : "0") + "_" + nextPost());
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callbackManager != null && !activity.isFinishing()) callbackManager.onActivityResult(REQUEST_CODE, Activity.RESULT_OK, data);
        });
    }

    private static synchronized int nextPost() {
        return ++posts;
    }
}
