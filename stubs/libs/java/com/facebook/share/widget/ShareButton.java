// Stand-in for com.facebook.share.widget.ShareButton (facebook-share): a "Share" button that, once
// given content, shares it through a ShareDialog of its activity when clicked.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.share.model.ShareLinkContent;

public class ShareButton extends Button {
    private ShareLinkContent shareContent;

    public ShareButton(Context context) {
        this(context, null);
    }

    public ShareButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText().length() == 0) setText("Share");
        setEnabled(false);
        setOnClickListener(v -> {
            Context c = getContext();
            while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            // This dialog gets no CallbackManager, so no callback hears the share's result; the
            // SDK's button can register one through registerCallback, which this stub lacks.
            if (c instanceof Activity && shareContent != null) new ShareDialog((Activity) c).show(shareContent);
        });
    }

    public void setShareContent(ShareLinkContent shareContent) {
        this.shareContent = shareContent;
        setEnabled(shareContent != null);
    }
}
