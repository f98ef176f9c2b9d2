package com.alraro.farw;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.Telephony;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;


import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Form helpers of the account tests: tap a labelled button, fill fields, read errors, receive an SMS. */
abstract class AccountTestBase extends AppTest {

    static String name(Intent intent) {
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    /** Taps the view showing this text, as a user taps a labelled button. */
    static void tap(Activity activity, int text) {
        View view = find(activity.getWindow().getDecorView(), activity.getString(text), true);
        assertNotNull(activity.getString(text), view);
        assertTrue(view.performClick());
        idle();
    }

    private static View find(View view, String text, boolean clickable) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                && (!clickable || view.isShown() && view.hasOnClickListeners())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, clickable);
                if (found != null) return found;
            }
        return null;
    }

    /** True when a text view under this view shows this text. */
    static boolean shows(View root, String text) {
        return find(root, text, false) != null;
    }

    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    static void typeIn(Activity activity, int inputLayout, String text) {
        ((TextInputLayout) activity.findViewById(inputLayout)).getEditText().setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String error(Activity activity, int inputLayout) {
        CharSequence error = ((TextInputLayout) activity.findViewById(inputLayout)).getError();
        return error == null ? null : error.toString();
    }

    /** Picks Egypt in the country-code picker and types the local number. */
    static void phone(Activity activity, String digits) {
        ((CountryCodePicker) activity.findViewById(R.id.ccp)).setCountryForNameCode("EG");
        type(activity, R.id.phoneInput, digits);
    }

    static void waitForToast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * An SMS with this text arrives (a GSM deliver PDU in UCS-2, as the radio hands it over); the
     * system hands it to the receivers the manifest declares for it.
     */
    void smsArrives(String text) throws ReflectiveOperationException {
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(new byte[]{0, 4, 4, (byte) 0x81, 0x21, 0x43, 0, 8, 0x42, 0x50, 0x10, 0x21, 0x43, 0, 0, (byte) body.length}, 0, 16);
        pdu.write(body, 0, body.length);
        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{pdu.toByteArray()}).putExtra("format", "3gpp");
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(sms, 0);
        assertFalse(receivers.isEmpty());
        for (ResolveInfo receiver : receivers)
            ((BroadcastReceiver) Class.forName(receiver.activityInfo.name).getConstructor().newInstance()).onReceive(app, sms);
        idle();
    }
}
