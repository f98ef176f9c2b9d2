package com.alraro.farw.common.smsObserver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the verification code (the first run of 4 to 6 digits) from an incoming SMS and hands it
 * to the screens observing it. Each observeSentCode() call gets its own LiveData, so a screen
 * opened later is not handed a code that arrived for an earlier one.
 */
public class SmsListener extends BroadcastReceiver {
    private static final Pattern CODE = Pattern.compile("(?<!\\d)\\d{4,6}(?!\\d)");
    private static final Set<MutableLiveData<String>> RECEIVERS = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static LiveData<String> observeSentCode() {
        MutableLiveData<String> sentCode = new MutableLiveData<>();
        RECEIVERS.add(sentCode);
        return sentCode;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction())) return;
        StringBuilder body = new StringBuilder();
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages == null) return;
        for (SmsMessage message : messages) {
            if (message != null && message.getMessageBody() != null) body.append(message.getMessageBody());
        }
        Matcher matcher = CODE.matcher(body);
        if (!matcher.find()) return;
        synchronized (RECEIVERS) {
            for (MutableLiveData<String> sentCode : RECEIVERS) sentCode.postValue(matcher.group());
        }
    }
}
