/*
 * Turns push messages into app actions by reading the data payload and branching on its "type"
 * value. Order messages post the order id to orderDetailsRefresher, play a sound through the
 * shared static player and show a tappable notification through pushLocalNotification. Review and
 * logout messages post EventBus events. Call messages look up the request through dbHelper: an
 * expired one becomes a missed-call notice, and a live one either opens the call screen or shows
 * the call notification (id 100), which the listener in startObservingAudioCallRequest removes
 * once the call is handled. The img and icon fields are set per message and must be set before
 * pushLocalNotification reads them; onNewToken stores refreshed tokens in the session.
 */
package com.alraro.farw.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.alraro.farw.R;
import com.alraro.farw.calling.Constants;
import com.alraro.farw.calling.IncomeCallActivity;
import com.alraro.farw.calling.IncomingCallBroadcastReceiver;
import com.alraro.farw.calling.firebaseDB.DbHelper;
import com.alraro.farw.calling.models.AudioCallRequest;
import com.alraro.farw.common.Keys;
import com.alraro.farw.common.Utils;
import com.alraro.farw.models.eventbus.LogoutEvent;
import com.alraro.farw.models.eventbus.ReviewEvent;
import com.alraro.farw.session.SessionHelper;
import com.alraro.farw.ui.activities.AcceptOrderDialogActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class FarwFirebaseMessagingService extends Hilt_FarwFirebaseMessagingService {
    private static final String TAG = FarwFirebaseMessagingService.class.getSimpleName();
    /**
     * Static, so any screen can observe it without a reference to this service; the cases use
     * postValue, which unlike setValue may be called off the main thread.
     */
    public static MutableLiveData<String> orderDetailsRefresher = new MutableLiveData<>();
    /**
     * One static player is handed to every Utils.playSound call here, both for message sounds and
     * for the incoming-call ringtone.
     */
    public static MediaPlayer player = new MediaPlayer();
    List<String> notificationStatus = new ArrayList<>();
    /**
     * img is handed to pushLocalNotification by the message's case; icon is kept in a field so
     * pushLocalNotification can read it. Each message overwrites both, with null when the key is
     * absent, and TextUtils.isEmpty treats that null as empty.
     */
    String img = "", icon = "";
    boolean isTripSound;
    /**
     * Fetched lazily on the first pushLocalNotification call and reused for later messages on this
     * service instance.
     */
    private NotificationManager notifManager;
    /**
     * Created once per service instance on API 26+ with id "0", taking the title of the first
     * message shown as the channel's name.
     */
    private NotificationChannel mChannel;

    @Inject
    DbHelper dbHelper;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        notificationStatus.add("2");//BookOrderPending
        notificationStatus.add("3");//rejected non of the drivers
        notificationStatus.add("4");//rejected driver screen already
        notificationStatus.add("5");//Reject for driver
        notificationStatus.add("6");// Review Requesting
        notificationStatus.add("7");//driver joined
        notificationStatus.add("8");//driver on the way
        notificationStatus.add("9");//driver reached
        notificationStatus.add("12");//in progress
        // Only data payloads are acted on; a message without data keys does nothing beyond the
        // list additions above.
        if (remoteMessage.getData().size() > 0) {
            Log.e(TAG, "Data Payload: " + remoteMessage.getData().toString());
            String title = remoteMessage.getData().get("title");
            String body = remoteMessage.getData().get("body");
            // Both id and review read the "message" key; id is only logged, while review becomes
            // the ReviewEvent text in case "6".
            String id = remoteMessage.getData().get("message");
            String type = remoteMessage.getData().get("type");
            String entityId = remoteMessage.getData().get("entityId");
            String subEntityId = remoteMessage.getData().get("subEntityId");
            String review = remoteMessage.getData().get("message");
            // Overwritten on every message, so a missing key leaves null rather than the previous
            // message's URL.
            img = remoteMessage.getData().get("imageUrl");
            icon = remoteMessage.getData().get("icon");
            Log.e(TAG, "title: " + title);
            Log.e(TAG, "message: " + body);
            Log.e(TAG, "id: " + id);
            // Types with no matching case fall to default, which shows a generic notification
            // whose tap intent carries ACTION_MAIN.
            switch (type) {
                case "500": // New Order comes
                    Intent intent = new Intent(this, AcceptOrderDialogActivity.class);
                    intent.putExtra("orderId", entityId);
                    intent.putExtra("message", body);
                    Log.e("Received FCM :", entityId);
                    // With no tracked current activity, the accept dialog opens directly; when the
                    // order-details screen is showing, the id is posted to orderDetailsRefresher
                    // instead, so that screen can refresh in place rather than having the dialog
                    // stacked over it.
                    if (SessionHelper.mCurrentActivity != null) {
                        if ( !SessionHelper.mCurrentActivity.getClass().getName().contains("DeliveryOrderDetailsActivity") ) {
                            // A Service is not an Activity context, so starting an activity from
                            // it needs FLAG_ACTIVITY_NEW_TASK.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }else {
                            orderDetailsRefresher.postValue(entityId);
                        }
                    } else {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    break;
                case "5":
                    // Falls back to RingtoneManager's default notification URI when the Settings
                    // constant is null; every other plain-sound case uses the same expression.
                    Utils.playSound(this, player, Settings.System.DEFAULT_NOTIFICATION_URI != null ? Settings.System.DEFAULT_NOTIFICATION_URI : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

                    // A null intent makes pushLocalNotification substitute an empty Intent for the
                    // tap action.
                    pushLocalNotification(title, body, img, type, null);
                    break;
                case "6":
                    EventBus.getDefault().post(new ReviewEvent(review));
                    break;
                case "700": //Order confirmed
                    Utils.playSound(this, player, Settings.System.DEFAULT_NOTIFICATION_URI != null ? Settings.System.DEFAULT_NOTIFICATION_URI : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                    // An implicit intent resolved by its action string; entityId rides along as
                    // "orderId" for the screen that handles it.
                    Intent confirmedOrderIntent = new Intent("com.farw.order.details").putExtra("orderId", entityId);
                    // Posted before the notification, so an observing order screen refreshes even
                    // if the user never taps the notification.
                    orderDetailsRefresher.postValue(entityId);
                    pushLocalNotification(title, body, img, type, confirmedOrderIntent);
                    break;
                case "600": // Get order offers
                    Intent orderOffersIntent = new Intent("com.farw.order.details");
                    orderOffersIntent.putExtra("orderId", entityId);
                    orderDetailsRefresher.postValue(entityId);
                    Log.e("Received FCM :", entityId);
                    Utils.playSound(this, player, Settings.System.DEFAULT_NOTIFICATION_URI != null ? Settings.System.DEFAULT_NOTIFICATION_URI : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                    pushLocalNotification(title, body, img, type, orderOffersIntent);
                    break;
                case "1000": // Notification with order Id
                    if (SessionHelper.mCurrentActivity != null) {
                        // Posts nothing while an order-details screen is in front; in every other
                        // case the notification below is shown.
                        if (SessionHelper.mCurrentActivity.getClass().getName()
                                .contains("DeliveryOrderDetailsActivity")) {
                            // order details screen is already shown, nothing to notify
                        } else {
                            Log.e("Received FCM :", entityId);
                            Intent orderDetailsIntent = new Intent("com.farw.order.details");
                            orderDetailsIntent.putExtra("orderId", "" + entityId);
                            orderDetailsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Utils.playSound(this, player, Settings.System.DEFAULT_NOTIFICATION_URI != null ? Settings.System.DEFAULT_NOTIFICATION_URI : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                            pushLocalNotification(title, body, img, type, orderDetailsIntent);
                        }
                    } else {
                        Log.e("Received FCM :", entityId);
                        Intent orderDetailsIntent = new Intent("com.farw.order.details");
                        orderDetailsIntent.putExtra("orderId", "" + entityId);
                        orderDetailsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Utils.playSound(this, player, Settings.System.DEFAULT_NOTIFICATION_URI != null ? Settings.System.DEFAULT_NOTIFICATION_URI : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                        pushLocalNotification(title, body, img, type, orderDetailsIntent);
                    }
                    break;
                case "100":
                    Utils.playSound(this, player, Settings.System.DEFAULT_NOTIFICATION_URI != null ? Settings.System.DEFAULT_NOTIFICATION_URI : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                    // Notification, LogoutEvent and session clearing run in this order, so the
                    // notification goes up before SessionHelper.clearSession runs.
                    Intent loginIntent = new Intent("com.alraro.app.farw.login");
                    loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    pushLocalNotification(title, body, img, type, loginIntent);
                    EventBus.getDefault().post(new LogoutEvent(true));
                    SessionHelper.clearSession(FarwFirebaseMessagingService.this);
                    break;
                case "750": //order arrived
                    Intent driverOrderDetailsIntent = new Intent("com.farw.order.details");
                    driverOrderDetailsIntent.putExtra("orderId", entityId);
                    orderDetailsRefresher.postValue(entityId);
                    Log.e("Received FCM :", entityId);
                    // Plays the bundled arrival sound instead of the system default, through an
                    // android.resource URI built from its resource id.
                    Utils.playSound(this, player, getUriFromRawFile(FarwFirebaseMessagingService.this, R.raw.arrived_sound));
                    pushLocalNotification(title, body, img, type, driverOrderDetailsIntent);
                    break;
                case "800": // order Delivered
                // Falls through to share the branch with "800": both refresh and notify for
                // entityId identically.
                case "810": // order rated
                    Intent orderDetailsIntent = new Intent("com.farw.order.details");
                    orderDetailsIntent.putExtra("orderId", entityId);
                    orderDetailsRefresher.postValue(entityId);
                    Log.e("Received FCM :", entityId);
                    Utils.playSound(this, player, Settings.System.DEFAULT_NOTIFICATION_URI != null ? Settings.System.DEFAULT_NOTIFICATION_URI : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                    pushLocalNotification(title, body, img, type, orderDetailsIntent);
                    break;
                case "4000": //Active Subscription
                    Utils.playSound(this, player, Settings.System.DEFAULT_NOTIFICATION_URI != null ? Settings.System.DEFAULT_NOTIFICATION_URI : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                    Intent subscriptionIntent = new Intent("com.farw.ui.activeSubscription");
                    subscriptionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Opens the subscription screen straight away; no notification or
                    // orderDetailsRefresher update is made for this type.
                    startActivity(subscriptionIntent);
                    break;
                case Constants.NotificationStatus.INCOME_CALL_FOR_TRIP: // trips audio call request
                    // Points the shared AUDIO_CALL_REQUESTS key at the trips node;
                    // startObservingAudioCallRequest reads that key when it runs, so it must be
                    // set before the lookup below starts.
                    Constants.FirebaseKeys.INSTANCE.setAUDIO_CALL_REQUESTS(Constants.FirebaseKeys.INSTANCE.getTRIPS_AUDIO_CALL_REQUESTS());
                    String callerName = remoteMessage.getData().get("title");
                    String callerImage = "";
                    if ( remoteMessage.getData().get("imageUrl") != null)
                    {
                        callerImage = remoteMessage.getData().get("largeImage");
                    }
                    String requestRoomId = remoteMessage.getData().get("entityId");
                    String requestType = remoteMessage.getData().get("type");
                    // The callback runs when the lookup finishes. isExpired true gives a
                    // missed-call notice; otherwise the request is marked RECEIVED, and the call
                    // screen opens if overlays are allowed, else the request is watched and the
                    // call notification is shown.
                    dbHelper.checkIfCallRequestExists(requestRoomId, new DbHelper.CallRequestAvailabilityCallBack() {
                        @Override
                        public void callRequestExist(boolean isExpired) {
                            if (isExpired) {
                                Utils.playSound(FarwFirebaseMessagingService.this, player, Settings.System.DEFAULT_NOTIFICATION_URI != null ? Settings.System.DEFAULT_NOTIFICATION_URI : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                                // Passes an empty img, but pushLocalNotification still reads the
                                // icon field set from this message.
                                pushLocalNotification(getString(R.string.missedcal), getString(R.string.youhavee)+" "+callerName, "", requestType, null);
                            } else {
                                FarwFirebaseMessagingService.this.dbHelper.changeCallRequestStatus(requestRoomId, Constants.AudioCallStatus.RECEIVED);
                                // Settings.canDrawOverlays exists only from API 23. On API 22, for
                                // example, control reaches the else branch below, where the inner
                                // version check is false, so only the observer starts and no call
                                // notification is shown.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    if (Settings.canDrawOverlays(FarwFirebaseMessagingService.this)) {
                                        // The trip call screen is addressed by class and receives
                                        // only the room id.
                                        Intent incomeCallIntent = new Intent(FarwFirebaseMessagingService.this, IncomeCallActivity.class);
                                        incomeCallIntent.putExtra("roomId", ""+requestRoomId);
                                        incomeCallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(incomeCallIntent);
                                    } else {
                                        startObservingAudioCallRequest(requestRoomId);
                                        // Already inside the API 23+ branch, so this check always
                                        // passes here.
                                        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M )
                                        {
                                            fireIncomeCallingNotification(requestRoomId, "", callerName);
                                        }
                                    }
                                } else {
                                    startObservingAudioCallRequest(requestRoomId);
                                    if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M )
                                    {
                                        fireIncomeCallingNotification(requestRoomId, "", callerName);
                                    }
                                }
                            }
                        }
                    });
                    break;
                case Constants.NotificationStatus.INCOME_CALL_FOR_ORDER: // orders audio call request
                    // Same as the trip case but with the orders node, so the observer watches
                    // orders/roomId.
                    Constants.FirebaseKeys.INSTANCE.setAUDIO_CALL_REQUESTS(Constants.FirebaseKeys.INSTANCE.getORDERS_AUDIO_CALL_REQUESTS());
                    String merchantName = remoteMessage.getData().get("title");
                    String requestId = remoteMessage.getData().get("entityId");
                    String messageType = remoteMessage.getData().get("type");
                    dbHelper.checkIfCallRequestExists(requestId, new DbHelper.CallRequestAvailabilityCallBack() {
                        @Override
                        public void callRequestExist(boolean isExpired) {
                            if (isExpired) {
                                Utils.playSound(FarwFirebaseMessagingService.this, player, Settings.System.DEFAULT_NOTIFICATION_URI != null ? Settings.System.DEFAULT_NOTIFICATION_URI : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                                pushLocalNotification(getString(R.string.missedcal), getString(R.string.youhavee)+" "+merchantName, "", messageType, null);
                            } else {
                                FarwFirebaseMessagingService.this.dbHelper.changeCallRequestStatus(requestId, Constants.AudioCallStatus.RECEIVED);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    if (Settings.canDrawOverlays(FarwFirebaseMessagingService.this)) {
                                        // Unlike the trip case, the order call screen is reached
                                        // by an implicit action and also receives the caller name
                                        // and an empty avatar.
                                        Intent incomeCallIntent = new Intent(Keys.INCOME_CALL_ACTIVITY_ACTION);
                                        incomeCallIntent.putExtra("roomId", requestId);
                                        incomeCallIntent.putExtra("avatar", "");
                                        incomeCallIntent.putExtra("name", merchantName);
                                        incomeCallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(incomeCallIntent);
                                    } else {
                                        startObservingAudioCallRequest(requestId);
                                        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M )
                                        {
                                            fireIncomeCallingNotification(requestId, "", merchantName);
                                        }
                                    }
                                } else {
                                    startObservingAudioCallRequest(requestId);
                                    if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
                                        fireIncomeCallingNotification(requestId, "", merchantName);
                                    }
                                }
                            }
                        }
                    });
                    break;
                default:
                    // Any exception from the sound or notification is printed and swallowed, so a
                    // bad payload of an unknown type does not stop the service.
                    try {
                        Utils.playSound(this, player, Settings.System.DEFAULT_NOTIFICATION_URI != null ? Settings.System.DEFAULT_NOTIFICATION_URI : RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                        pushLocalNotification(title, body, img, type, new Intent(Intent.ACTION_MAIN));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        }
    }

    /**
     * Shows one notification whose tap fires the given intent through a PendingIntent with request
     * code 1251. On API 26+ it uses channel "0" and notification id 0; below that it uses id 1251.
     * Either way a new message replaces the previous one rather than stacking.
     */
    public void pushLocalNotification(String title, String
            message, String img, String type, Intent intent) {
        if (intent == null)
            intent = new Intent();
        // setFlags replaces the caller's flags, so the FLAG_ACTIVITY_NEW_TASK that some cases add
        // is dropped here and only CLEAR_TOP | SINGLE_TOP remain.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (notifManager == null) {
            notifManager = (NotificationManager)
                    getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // FLAG_ONE_SHOT lets the tap intent fire once; FLAG_UPDATE_CURRENT gives a matching
        // PendingIntent this message's extras. FLAG_IMMUTABLE only exists from API 23, hence the
        // version check.
        int flag = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag = PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Every call uses request code 1251, so intents that match apart from their extras
            // share one PendingIntent, and FLAG_UPDATE_CURRENT gives it the newest extras.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 1251, intent, flag);

            int importance = NotificationManager.IMPORTANCE_HIGH;

            if (mChannel == null) {
                // Built only once, on the first call, so later titles never rename the channel.
                mChannel = new NotificationChannel(
                        "0", title, importance);
                mChannel.enableVibration(true);
                mChannel.setShowBadge(true);
                notifManager.createNotificationChannel(mChannel);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "0");
            builder.setContentTitle(title)
                    .setSmallIcon(getNotificationIcon()) // required
                    .setContentText(message) // required
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setChannelId(mChannel.getId())
                    .setSound(null)
                    .setAutoCancel(true)
                    .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                    .setContentIntent(contentIntent);
            // The URL is fetched on this thread, so a slow image delays showing the notification;
            // a failed fetch just leaves the large icon unset.
            if (!TextUtils.isEmpty(icon)) {
                if (getBitmapFromURL(icon) != null) {
                    builder.setLargeIcon(getBitmapFromURL(icon));
                }
            }
            if (!TextUtils.isEmpty(img)) {
                if (getBitmapFromURL(img) != null) {
                    // A builder keeps only its last style, so the BigPictureStyle set next
                    // replaces this BigTextStyle; bigLargeIcon(null) hides the large icon when the
                    // picture is expanded.
                    builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
                    builder.setStyle(new NotificationCompat.BigPictureStyle()
                            .bigPicture(getBitmapFromURL(img))
                            .bigLargeIcon(null));
                }
            }
            Notification notification = builder.build();
            // Will display the notification in the notification bar
            notifManager.notify(0, notification);
        } else {
            // Before API 26 there is no channel; the builder sets the colour itself, and the last
            // setStyle call wins, as in the branch above.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 1251, intent, flag);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setSound(null)
                    .setColor(ContextCompat.getColor(getBaseContext(), R.color.colorPrimary))
                    .setSmallIcon(getNotificationIcon())
                    .setContentIntent(contentIntent)
                    .setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(""));

            if (!TextUtils.isEmpty(icon)) {
                if (getBitmapFromURL(icon) != null) {
                    builder.setLargeIcon(getBitmapFromURL(icon));
                }
            }
            if (!TextUtils.isEmpty(img)) {
                if (getBitmapFromURL(img) != null) {
                    builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
                    builder.setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(""));
                    builder.setStyle(new NotificationCompat.BigPictureStyle()
                            .bigPicture(getBitmapFromURL(img))
                            .bigLargeIcon(null));
                }
            }
            // Uses its own NotificationManager lookup; notifManager was already set above, so both
            // refer to the same system service.
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Id 1251 differs from both 0 and the call notification's 100, so cancelling 100 never
            // removes this one.
            notificationManager.notify(1251, builder.build());
        }
    }

    public Uri getUriFromRawFile(Context context, int rawFileResourceId) {
        // Create the Uri
        return Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + rawFileResourceId);
    }

    private int getNotificationIcon() {

        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.farw_logo_without_txt : R.drawable.farw_logo_without_txt;
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        SessionHelper.savePushNotificationToken(this, token);
        Log.e(TAG, "sendRegistrationToServer: token refreshed");
    }

    /**
     * Downloads and decodes an image synchronously. It returns null on any IOException, which
     * includes a malformed URL, and BitmapFactory.decodeStream also returns null when the bytes
     * are not an image.
     */
    public Bitmap getBitmapFromURL(String strURL) {
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Plays the default ringtone (or RingtoneManager's fallback) and shows a call notification
     * with id 100 whose body, accept and decline taps each broadcast to
     * IncomingCallBroadcastReceiver with roomId, name and avatar.
     */
    public void fireIncomeCallingNotification(String roomId, String merchantImage, String merchantName) {
        Utils.playSound(
                this,
                player,
                Settings.System.DEFAULT_RINGTONE_URI != null ?
                        Settings.System.DEFAULT_RINGTONE_URI :
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        );
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every call; creating a channel whose id already exists does not add a second
            // one.
            NotificationChannel channel = new NotificationChannel("IncomingCallChannel", "Incoming Call", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Incoming call notification");
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        }
        Intent intent = new Intent(Keys.ACTION_OPEN_INCOME_CALLING_SCREEN);
        intent.setAction(Keys.ACTION_OPEN_INCOME_CALLING_SCREEN);
        intent.putExtra("roomId", roomId);
        intent.putExtra("name", merchantName);
        intent.putExtra("avatar", merchantImage);
        intent.setClass(this, IncomingCallBroadcastReceiver.class);
        // All three PendingIntents use request code 0, but their actions differ, so each stays a
        // separate PendingIntent instead of overwriting the others' extras.
        PendingIntent contentPendingIntent = PendingIntent.getBroadcast(this, 0, intent, flag);

        Intent answerIntent = new Intent(Keys.ACTION_ANSWER);
        answerIntent.setAction(Keys.ACTION_ANSWER);
        answerIntent.putExtra("roomId", roomId);
        answerIntent.putExtra("avatar", merchantImage);
        answerIntent.putExtra("name", merchantName);
        answerIntent.setClass(this, IncomingCallBroadcastReceiver.class);
        PendingIntent answerPendingIntent = PendingIntent.getBroadcast(this, 0, answerIntent, flag);

        Intent declineIntent = new Intent(Keys.ACTION_DECLINE);
        declineIntent.putExtra("roomId", roomId);
        declineIntent.putExtra("avatar", merchantImage);
        declineIntent.putExtra("name", merchantName);
        declineIntent.setClass(this, IncomingCallBroadcastReceiver.class);
        declineIntent.setAction(Keys.ACTION_DECLINE);
        PendingIntent declinePendingIntent = PendingIntent.getBroadcast(this, 0, declineIntent, flag);

        // One RemoteViews serves as the compact, expanded and heads-up view, so the name and both
        // buttons look the same in each.
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.income_call_notification_layout);
        remoteViews.setTextViewText(R.id.callerNameTextView, merchantName);
        remoteViews.setOnClickPendingIntent(R.id.accept_btn, answerPendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.decline_btn, declinePendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.content_view, contentPendingIntent);

        // Create incoming call notification
        Notification notification = new NotificationCompat
                .Builder(this, "IncomingCallChannel")
                .setSmallIcon(R.drawable.ic_stat_farw_notification)
                .setCustomContentView(remoteViews) // Compact view
                .setCustomBigContentView(remoteViews) // Expanded view
                .setCustomHeadsUpContentView(remoteViews) // Heads-up view
                .setContentTitle(getString(R.string.calling_from_farw))
                .setContentText(merchantName)
                .setSound(null)
                .setAutoCancel(false)
                .setLocalOnly(true)
                .setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(merchantName).bigText("").setSummaryText(""))
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .build();
        NotificationManager manager = getSystemService(NotificationManager.class);
        // Id 100 is the one startObservingAudioCallRequest cancels, so the call notification is
        // removed once the request leaves the ringing state.
        manager.notify(100, notification);

    }

    /**
     * Attaches a listener at AUDIO_CALL_REQUESTS/roomId that fires on each change to that node.
     * The call notification is cancelled when the status becomes ACCEPTED, ENDED or TIMEOUT, or
     * when the read is cancelled.
     */
    private void startObservingAudioCallRequest(String roomId) {
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference();
        // The node name is read when this runs, so it follows whichever call case last set
        // AUDIO_CALL_REQUESTS.
        DatabaseReference audioCallRequestDatabaseReference = databaseReference.child(Constants.FirebaseKeys.INSTANCE.getAUDIO_CALL_REQUESTS()).child(roomId);
        audioCallRequestDatabaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // A missing node or any other status leaves the notification showing until a later
                // change.
                if (snapshot.exists()) {
                    AudioCallRequest audioCallRequest = snapshot.getValue(AudioCallRequest.class);
                    Log.e("status",new Gson().toJson(audioCallRequest));
                    if (audioCallRequest != null) {
                        int status = audioCallRequest.getRequestStatus();
                        // the call was handled, so the incoming call notification is no longer needed
                        if (status == Constants.AudioCallStatus.ACCEPTED || status == Constants.AudioCallStatus.ENDED || status == Constants.AudioCallStatus.TIMEOUT)
                        {
                            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                            manager.cancel(100);
                        }
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // If the database read is cancelled, no more updates will come, so the
                // notification is removed rather than left ringing.
                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(100);
            }
        });
    }


}
