package com.alraro.farw.common;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.alraro.farw.R;
import com.alraro.farw.ui.Dialogs.MyCustomDialog;
import com.alraro.farw.ui.activities.deliverySection.models.TimerModel;

import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import retrofit2.Response;

/**
 * Static helpers shared by the screens: server dates, toasts, dialogs, intents and a few system
 * checks.
 */
public class Utils {

    /**
     * Server times are local ISO-8601 without zone, e.g. "2024-03-05T14:07:09". Parsing reads from
     * the start and ignores trailing text, so fractional seconds or a zone suffix are tolerated.
     */
    public static final String SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    // International form without "+": Egypt 20 + 1[0125] + 8 digits, Saudi Arabia 966 + 5 + 8 digits.
    private static final Pattern EG_OR_SA_PHONE = Pattern.compile("^(201[0125]\\d{8}|9665\\d{8})$");

    private static Date parseServerDate(String date) {
        if (TextUtils.isEmpty(date)) return null;
        try {
            return new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String formatServerDate(String date, String pattern) {
        Date parsed = parseServerDate(date);
        return parsed == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(parsed);
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * The message of an error body shaped {"error":{"message":...}}. The body can be read once, so
     * call this once per response.
     */
    public static String getErorrBody(Response<?> response) {
        try {
            JSONObject body = new JSONObject(response.errorBody().string());
            String message = body.getJSONObject("error").optString("message");
            if (!TextUtils.isEmpty(message)) return message;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "Something went wrong, please try again";
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean isValidEgOrSaIntlNoPlus(String phone) {
        return phone != null && EG_OR_SA_PHONE.matcher(phone).matches();
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.app_name), text));
        Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show();
    }

    // ---- dates ----

    /** The date part of a server time, e.g. "05/03/2024"; empty when it does not parse. */
    public static String getDate(String date) {
        return formatServerDate(date, "dd/MM/yyyy");
    }

    /** The time part of a server time, e.g. "02:07 PM"; empty when it does not parse. */
    public static String getTime(String date) {
        return formatServerDate(date, "hh:mm a");
    }

    /** "5 minutes ago" style text; empty when the date is missing or does not parse. */
    public static CharSequence getDurationFromData(String date, Context context) {
        Date parsed = parseServerDate(date);
        if (parsed == null) return "";
        return DateUtils.getRelativeTimeSpanString(parsed.getTime(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS);
    }

    /** The time a chat message was sent, e.g. "02:07 PM". */
    public static String dateFormatChat(String date) {
        return formatServerDate(date, "hh:mm a");
    }

    /** Now, in the server's format. */
    public static String getCurrentDate() {
        return new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH).format(new Date());
    }

    /** Milliseconds elapsed since the given server time; 0 when it does not parse. */
    public static long getMillisSince(String date) {
        Date parsed = parseServerDate(date);
        return parsed == null ? 0 : System.currentTimeMillis() - parsed.getTime();
    }

    /** A subscription's expiry as "05 Mar 2024"; empty when missing or unparseable. */
    public static String getExpirationDate(String date) {
        return formatServerDate(date, "dd MMM yyyy");
    }

    /** The given server time plus the given number of seconds. */
    public static Date addSecondsToDate(int seconds, String date) {
        Date parsed = parseServerDate(date);
        long base = parsed == null ? System.currentTimeMillis() : parsed.getTime();
        return new Date(base + seconds * 1000L);
    }

    /** The server time as a Date; now when it does not parse. */
    public static Date getDateFormat(String date) {
        return convertFromStringToDate(date);
    }

    public static Date parseDate(String date) {
        return convertFromStringToDate(date);
    }

    public static Date convertFromStringToDate(String date) {
        Date parsed = parseServerDate(date);
        return parsed == null ? new Date() : parsed;
    }

    /** True when the time has passed, or when it is missing or does not parse. */
    public static boolean isExpiredDate(String date) {
        Date parsed = parseServerDate(date);
        return parsed == null || parsed.getTime() <= System.currentTimeMillis();
    }

    /** Milliseconds left until the given server time, 0 when none. */
    public static long calculateDurationFromGivenDate(String date) {
        Date parsed = parseServerDate(date);
        return parsed == null ? 0 : Math.max(0, parsed.getTime() - System.currentTimeMillis());
    }

    /** Splits a duration into "05h", "07m", "09s". */
    public static TimerModel formatMilliseconds(long millis) {
        long totalSeconds = millis / 1000;
        TimerModel model = new TimerModel();
        model.setHours(String.format(Locale.ENGLISH, "%02dh", totalSeconds / 3600));
        model.setMinutes(String.format(Locale.ENGLISH, "%02dm", (totalSeconds % 3600) / 60));
        model.setSeconds(String.format(Locale.ENGLISH, "%02ds", totalSeconds % 60));
        return model;
    }

    // ---- intents ----

    public static void dialPhoneNumber(Context context, String phone) {
        startSafely(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void sendWhatsApp(Context context, String phone) {
        startSafely(context, new Intent(Intent.ACTION_VIEW, Uri.parse("whatsapp://send?phone=" + phone)));
    }

    public static void openUrl(Context context, String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) url = "http://" + url;
        startSafely(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startSafely(context, Intent.createChooser(intent, context.getString(R.string.app_name)));
    }

    public static void shareAppLink(Context context, String packageName) {
        share(context, context.getString(R.string.app_store_link, packageName));
    }

    /** Starts the app again from its launcher screen, e.g. after a language change. */
    public static void restartApp(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        if (intent == null) {
            activity.recreate();
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    // No app for the intent (no dialer, no WhatsApp) shows a toast instead of crashing.
    private static void startSafely(Context context, Intent intent) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            Toast.makeText(context, R.string.no_app_to_open, Toast.LENGTH_SHORT).show();
        }
    }

    // ---- system ----

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean canDrawOverlays(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /** Plays the sound once on the shared player, replacing whatever it played before. */
    public static void playSound(Context context, MediaPlayer player, Uri uri) {
        try {
            player.reset();
            player.setDataSource(context, uri);
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Draws a drawable (vector or not) to a bitmap for a map marker icon. */
    public static BitmapDescriptor bitmapDescriptorFromVector(Context context, @DrawableRes int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        // Shapes without a size have no intrinsic size; they get 48dp.
        int fallback = Math.round(48 * context.getResources().getDisplayMetrics().density);
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : fallback;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : fallback;
        drawable.setBounds(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    // ---- dialogs (the dialog closes before the action runs) ----

    /** OK reports true, cancel reports false. */
    public static void showWarningDialog(Activity activity, String msg, MyCustomDialog.ClickAction clickAction) {
        MyCustomDialog dialog = new MyCustomDialog(activity);
        dialog.setTitle(activity.getString(R.string.warning));
        dialog.setNegativeBtn(activity.getString(R.string.cancel));
        showDialog(activity, dialog, msg, false, clickAction);
    }

    /** A blocked account: one button, and the dialog cannot be cancelled. */
    public static void showBlockDialog(Activity activity, String msg, MyCustomDialog.ClickAction clickAction) {
        MyCustomDialog dialog = new MyCustomDialog(activity);
        dialog.setTitle(activity.getString(R.string.blocked));
        showDialog(activity, dialog, msg, false, clickAction);
    }

    public static void showInfoDialog(Activity activity, String msg, MyCustomDialog.ClickAction clickAction) {
        MyCustomDialog dialog = new MyCustomDialog(activity);
        dialog.setTitle(activity.getString(R.string.app_name));
        showDialog(activity, dialog, msg, true, clickAction);
    }

    private static void showDialog(Activity activity, MyCustomDialog dialog, String msg, boolean success, MyCustomDialog.ClickAction clickAction) {
        dialog.setMessage(msg);
        dialog.isSuccessDialog(success);
        dialog.setPositiveBtn(activity.getString(R.string.ok));
        dialog.setCancelable(false);
        dialog.clickAction(isPositive -> {
            dialog.dismiss();
            clickAction.onButtonClick(isPositive);
        });
        if (!activity.isFinishing()) dialog.show();
    }
}
