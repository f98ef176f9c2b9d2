/*
 * Drives the order details screen's chat from end to end against the test backend. Each test gets
 * an accepted order from orderAt and opens the screen through chat. It then feeds in messages from
 * several sources: the backend's delivery side, a Message posted on the EventBus, a picker result,
 * or presses on the record button. Assertions compare the visible list, read through
 * DeliveryBase's row and count (which lay out the RecyclerView first), with the chat the backend
 * stored, so a message counts as sent only when both sides hold it. Voice tests rely on the
 * MediaPlayer media info set before each test.
 */
package com.alraro.farw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alraro.farw.common.BindingAdaptersKt;
import com.alraro.farw.session.SessionHelper;
import com.alraro.farw.ui.Dialogs.FullScreenImageSheet;
import com.alraro.farw.ui.activities.deliverySection.activites.DeliveryOrderDetailsActivity;
import com.alraro.farw.ui.activities.deliverySection.models.Message;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** J52: the delivery chat on the order details screen, over the socket and REST. */
public class DeliveryChatTest extends DeliveryBase {

    /**
     * JUnit runs DeliveryBase's sign-in before this. The 3000 ms duration given to every source is
     * what lets a play tap below reach the pause state after 500 ms of idling.
     */
    @Before
    public void audioPlays() {
        // MediaPlayer is shadowed: every source plays three seconds of nothing
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
    }

    /**
     * Opens the screen for order id and waits until its header reads "#O-" plus the id, which
     * shows the order's details have loaded before the chat is touched; for id "12" it is ready
     * once textView3 shows "#O-12".
     */
    private DeliveryOrderDetailsActivity chat(String id) {
        DeliveryOrderDetailsActivity screen = start(DeliveryOrderDetailsActivity.class,
                new Intent(app, DeliveryOrderDetailsActivity.class).putExtra("orderId", id));
        waitUntil(() -> text(screen, R.id.textView3).equals("#O-" + id));
        return screen;
    }

    private static RecyclerView messages(Activity screen) {
        return screen.findViewById(R.id.messages_list);
    }

    /** The text of message i, newest first. */
    private static String message(Activity screen, int i) {
        // Row i is laid out by row before its contentText is read; index 0 is the newest message,
        // as every assertion in these tests assumes.
        return text(row(messages(screen), i), R.id.contentText);
    }

    /**
     * Writes the bytes to a new temp file with a .png suffix so the picker result can hand the
     * screen real file URIs; the name is only a prefix, to which createTempFile adds a unique
     * part.
     */
    private static File file(String name, byte[] bytes) throws IOException {
        File f = File.createTempFile(name, ".png");
        Files.write(f.toPath(), bytes);
        return f;
    }

    /**
     * Twenty notes from the delivery man exist before the screen opens. The first load must show
     * at least 15 rows with "Note 20" on top, and reaching row 14 must bring the remaining five,
     * for 20 in all with "Note 1" last.
     */
    @Test
    public void loadsHistoryInPagesSendsAndReceives() {
        String id = orderAt();
        for (int i = 1; i <= 20; i++) backend.delivery.deliveryManSays(id, "Note " + i);
        DeliveryOrderDetailsActivity screen = chat(id);
        waitUntil(() -> count(messages(screen)) >= 15);
        assertEquals("Note 20", message(screen, 0));
        messages(screen).scrollToPosition(14); // up to the oldest loaded: the next page comes
        waitUntil(() -> count(messages(screen)) == 20);
        assertEquals("Note 1", message(screen, 19));
        // Back to the top, so the newest rows are the ones laid out when later messages arrive.
        messages(screen).scrollToPosition(0);

        // The spaces around the text are there on purpose: both the new row and the stored copy
        // must hold the trimmed text, and the input must be empty after sending.
        type(screen, R.id.input, "  I am at the door  ");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.send_btn).getVisibility());
        click(screen, R.id.send_btn);
        waitUntil(() -> count(messages(screen)) == 21);
        assertEquals("I am at the door", message(screen, 0));
        assertEquals("", text(screen, R.id.input));
        // Index 20 is the 21st stored message, so the backend's chat is kept oldest first while
        // the list shows newest first.
        List<JsonObject> kept = backend.delivery.chat(id);
        assertEquals("I am at the door", kept.get(20).get("messageText").getAsString());
        row(messages(screen), 0).findViewById(R.id.bubble).performLongClick(); // copies an own message
        assertEquals("I am at the door", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());

        // Messages from the other side arrive while the screen is open, each adding one row at the
        // top: 21 to 22 for the text, then 22 to 23 for the voice note, whose row shows
        // audio_view.
        backend.delivery.deliveryManSays(id, "Coming down?");
        waitUntil(() -> count(messages(screen)) == 22);
        assertEquals("Coming down?", message(screen, 0));
        backend.delivery.deliveryManSendsVoice(id, new byte[]{5, 5, 5});
        waitUntil(() -> count(messages(screen)) == 23);
        assertEquals(View.VISIBLE, row(messages(screen), 0).findViewById(R.id.audio_view).getVisibility());
    }

    /**
     * Two loaded notes give two rows. A Message dated five minutes past midnight the next day is
     * then posted straight on the default EventBus. It must land as a single new row at index 0,
     * with the two older notes kept below it in order.
     */
    @Test
    public void aMessageAfterMidnightIsOneNewRow() {
        String id = orderAt();
        backend.delivery.deliveryManSays(id, "Note 1");
        backend.delivery.deliveryManSays(id, "Note 2");
        DeliveryOrderDetailsActivity screen = chat(id);
        waitUntil(() -> count(messages(screen)) == 2);
        assertEquals("Note 2", message(screen, 0));
        // what the socket hands the screen for the delivery man's next message, sent the next day
        EventBus.getDefault().post(new Message("99", "31", 0, "Good morning", LocalDate.now().plusDays(1) + "T00:05:00",
                false, "", new ArrayList<>(), null, null));
        // Lets the main-looper subscriber handle the posted event before the rows are read.
        idle();
        assertEquals("Good morning", message(screen, 0));
        assertEquals("Note 2", message(screen, 1));
        assertEquals("Note 1", message(screen, 2));
    }

    /**
     * The upload button starts a picker for a result, and the test answers with six file URIs
     * (pic0 to pic5). Both the list and the backend must end up with exactly five messages, the
     * first stored with messageType 1. The newest row's image then opens a FullScreenImageSheet,
     * which its close button dismisses.
     */
    @Test
    public void sendsUpToFiveImagesAndOpensOneFullScreen() throws IOException {
        String id = orderAt();
        DeliveryOrderDetailsActivity screen = chat(id);
        click(screen, R.id.iv_upload_images);
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // newRawUri holds the first item; the loop adds items 1 to 5, six in all.
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(file("pic0", new byte[]{1, 2, 3})));
        for (int i = 1; i < 6; i++) picked.addItem(new ClipData.Item(Uri.fromFile(file("pic" + i, new byte[]{(byte) i}))));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, result);
        waitUntil(() -> count(messages(screen)) == 5);
        assertEquals(5, backend.delivery.chat(id).size());
        assertEquals(1, backend.delivery.chat(id).get(0).get("messageType").getAsInt());

        row(messages(screen), 0).findViewById(R.id.image_view).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof FullScreenImageSheet && sheet.isShowing());
        tap(sheet, R.id.ivClose);
        assertTrue(!sheet.isShowing());
    }

    @Test
    public void anImageMessageWithAnEmptyAddressShowsTheErrorPicture() {
        // No screen is involved: the binding adapter is called directly on a bare ImageView with
        // an empty address.
        ImageView image = new ImageView(app);
        BindingAdaptersKt.chatImageBinding(image, "");
        waitUntil(() -> { // Picasso hands results over in batches, 200 ms apart
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // getCreatedFromResId gives the resource the drawable came from, so the loop ends once
            // the farw_logo picture is set.
            return shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.farw_logo;
        });
    }

    /**
     * A two-second press on record_button, then release, must show play_view. The test then fills
     * the recorder's file itself and plays it; imgPause shows once 500 ms of the three-second
     * media have passed. It sends the note, which is stored as messageType 2, and checks that the
     * record button is back and that the sent row's voicePlayerView plays as well.
     */
    @Test
    public void recordsPlaysAndSendsAVoiceNote() throws IOException {
        String id = orderAt();
        DeliveryOrderDetailsActivity screen = chat(id);
        View record = screen.findViewById(R.id.record_button);
        // Down and event time are the current uptime; idleFor advances that clock between the two
        // events, so by the screen's measure the press lasts two seconds.
        long t = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        t = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10, 0));
        idle();
        View play = screen.findViewById(R.id.play_view);
        assertEquals(View.VISIBLE, play.getVisibility());
        // the microphone is shadowed: the test writes what the recorder would have
        Files.write(screen.getAudioRecorder().getRecordFile().toPath(), new byte[]{7, 7, 7, 7});

        play.findViewById(R.id.imgPlay).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, play.findViewById(R.id.imgPause).getVisibility());

        // Looks up the view labelled with R.string.send inside play_view and taps it.
        withText(play, app.getString(R.string.send)).performClick();
        waitUntil(() -> count(messages(screen)) == 1);
        assertEquals(2, backend.delivery.chat(id).get(0).get("messageType").getAsInt());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.record_button).getVisibility());
        View sent = row(messages(screen), 0).findViewById(R.id.voicePlayerView);
        sent.findViewById(R.id.imgPlay).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, sent.findViewById(R.id.imgPause).getVisibility());
    }

    /**
     * Dispatches one touch at horizontal position x (y stays 10), stamped with the current uptime,
     * then idles so the screen handles it before the next step; moving x from 500 to 10 is how the
     * cancel case below slides away.
     */
    private static void touch(View view, int action, float x) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, 10, 0));
        idle();
    }

    /**
     * Four ways must leave nothing sent. Blank input keeps send_btn INVISIBLE, and a 400 ms press
     * leaves the input in view. A two-second press slid from x 500 to 10 shows no player. A
     * finished note whose upload fails with a 500 toasts the server's text and stays on screen. A
     * retry after the member is signed out everywhere ends the local session. At the end both the
     * stored chat and the list are empty.
     */
    @Test
    public void blankTextShortOrSlidAwayRecordingsAndRefusedUploadsSendNothing() {
        String id = orderAt();
        DeliveryOrderDetailsActivity screen = chat(id);
        type(screen, R.id.input, "   ");
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.send_btn).getVisibility());

        View record = screen.findViewById(R.id.record_button), play = screen.findViewById(R.id.play_view);
        touch(record, MotionEvent.ACTION_DOWN, 500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        touch(record, MotionEvent.ACTION_UP, 500); // under a second
        assertEquals(View.VISIBLE, screen.findViewById(R.id.msgInputView).getVisibility());
        touch(record, MotionEvent.ACTION_DOWN, 500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        touch(record, MotionEvent.ACTION_MOVE, 10); // slid away: cancelled
        touch(record, MotionEvent.ACTION_UP, 10);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.msgInputView).getVisibility());
        assertTrue(play.getVisibility() != View.VISIBLE);

        touch(record, MotionEvent.ACTION_DOWN, 500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        touch(record, MotionEvent.ACTION_UP, 500);
        // Only the next call to the audio upload path fails, with status 500 and "Server busy" as
        // its text, which the screen is expected to toast.
        backend.failNext("services/app/DeliveryOrderChatMessage/SendAudioMessage", 500, "Server busy");
        withText(play, app.getString(R.string.send)).performClick();
        waitUntil(() -> "Server busy".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, play.getVisibility()); // the note can be sent again
        // With the member's sessions revoked on the backend, this send must end the local session,
        // which waitUntil reads through SessionHelper.isLogin.
        backend.signOutEverywhere(PHONE);
        withText(play, app.getString(R.string.send)).performClick();
        waitUntil(() -> !SessionHelper.isLogin(app));
        assertEquals(0, backend.delivery.chat(id).size());
        assertEquals(0, count(messages(screen)));
    }
}
