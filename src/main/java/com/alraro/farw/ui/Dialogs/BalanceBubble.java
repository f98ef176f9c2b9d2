package com.alraro.farw.ui.Dialogs;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alraro.farw.R;

/**
 * Popup bubble that shows a balance text above an anchor view and closes itself after 10 seconds.
 */
public class BalanceBubble {

    private PopupWindow popup;

    public void show(Context context, View anchor, String balanceText) {
        View bubbleView = LayoutInflater.from(context)
                .inflate(R.layout.bubble_balance, null, false);

        TextView tv = bubbleView.findViewById(R.id.tvBalance);
        tv.setText(balanceText);

        // A focusable popup takes touch input, and with outside touches allowed, a tap outside the
        // bubble closes it.
        popup = new PopupWindow(
                bubbleView,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                true
        );
        popup.setOutsideTouchable(true);
        popup.setElevation(12); // shows shadow


        // --- Ensure animation plays ---
        int animationId = context.getResources().getIdentifier("BubbleAnim", "style", context.getPackageName());
        if (animationId != 0 && popup.getContentView().getContext() != null) {
            popup.setAnimationStyle(animationId);
        }

        // Measure the bubble to know its size
        bubbleView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The bubble is measured with no limits before it is shown, because its size is needed to
        // compute the offsets.
        int bubbleWidth = bubbleView.getMeasuredWidth();

        // Get anchor position on screen
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        Rect anchorRect = new Rect(
                location[0],                // left
                location[1],                // top
                location[0] + anchor.getWidth(),  // right
                location[1] + anchor.getHeight()  // bottom
        );

        // Calculate x-offset so the bubble is centered above the anchor
        int xOffset = anchorRect.centerX() - bubbleWidth / 2 - anchorRect.left;

        // Y offset = negative of anchor height + bubble height (to go upward)
        int yOffset = -anchor.getHeight() - bubbleView.getMeasuredHeight() - 8; // 8px gap

        // Example: anchor left 100, width 200 and height 50, with a bubble 80 by 30, gives xOffset
        // 200 - 40 - 100 = 60 and yOffset -88. The bubble then sits centred, 8px above the
        // anchor's top.
        popup.showAsDropDown(anchor, xOffset, yOffset, Gravity.TOP);

        // The Handler uses the calling thread's looper, so show() must run on a looper thread such
        // as the main thread. Each timer closes the bubble it was started for.
        PopupWindow shown = popup;
        new Handler().postDelayed(() -> {
            if (shown.isShowing()) shown.dismiss();
        }, 10000);
    }

    /**
     * Does nothing if the bubble was never shown or is already closed.
     */
    public void dismiss() {
        if (popup != null && popup.isShowing()) popup.dismiss();
    }
}
