/*
 * Tests the profile screen and the screens it opens: updating the name, the avatar upload, the
 * password change, the phone number change and the contact form. Each test starts signed in.
 * profile() waits until the loaded name is displayed, and open() taps a button, checks which
 * activity the resulting intent targets, and starts it. Robolectric does not pass results back to
 * the caller, so the tests hand results to the calling screen themselves. The nested Gallery
 * provider stands in for a gallery app: every query answers with the path of one photo written by
 * the avatar test.
 */
package com.alraro.farw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.alraro.farw.session.SessionHelper;
import com.alraro.farw.ui.activities.AvatarActivity;
import com.alraro.farw.ui.activities.ChangePasswordActivity;
import com.alraro.farw.ui.activities.ChangePhoneNumberActivationActivity;
import com.alraro.farw.ui.activities.ChangePhoneNumberActivity;
import com.alraro.farw.ui.activities.ContactUsActivity;
import com.alraro.farw.ui.activities.LoginActivity;
import com.alraro.farw.ui.activities.MainActivity;
import com.alraro.farw.ui.activities.ProfileActivity;
import com.alraro.farw.ui.activities.UpdateProfileActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/** J14-J20 and J46: the profile and the screens it opens. */
public class ProfileJobsTest extends AccountTestBase {

    /**
     * Runs before each test, so every screen opens with a session for PHONE.
     */
    @Before
    public void signedIn() {
        signIn(PHONE);
    }

    private ProfileActivity profile() {
        ProfileActivity profile = start(ProfileActivity.class);
        // Waits until the member's full name is shown, which only happens once the profile request
        // has answered.
        waitUntil(() -> shows(profile, "Omar Hassan"));
        return profile;
    }

    /** Taps a profile button and opens the screen it started. */
    private <T extends Activity> T open(ProfileActivity profile, int button, Class<T> type) {
        click(profile, button);
        Intent intent = nextStarted();
        // Checks the target class first, so a button that opens the wrong screen fails here with a
        // clear comparison.
        assertEquals(type.getName(), name(intent));
        return start(type, intent);
    }

    @Test
    public void sideMenuHeaderShowsTheMemberAndOpensTheProfileWhereTheNameChanges() {
        MainActivity main = start(MainActivity.class);
        View header = ((NavigationView) main.findViewById(R.id.navigationView)).getHeaderView(0);
        // The drawer header fills in asynchronously, so the test polls until it shows both the
        // name and PHONE.
        waitUntil(() -> shows(header, "Omar") && shows(header, PHONE));
        header.findViewById(R.id.settings_btn).performClick();
        // Only the started intent is checked here; profile() then opens a new profile screen.
        assertEquals(ProfileActivity.class.getName(), name(nextStarted()));

        ProfileActivity profile = profile();
        UpdateProfileActivity update = open(profile, R.id.update_profile_data, UpdateProfileActivity.class);
        assertEquals("Hassan", text(update, R.id.sur_name_input));
        type(update, R.id.name_input, "");
        tap(update, R.string.save);
        // An empty first name blocks saving, so the screen stays open.
        assertFalse(update.isFinishing());
        type(update, R.id.name_input, "Omar Ali");
        tap(update, R.string.save);
        assertEquals(Activity.RESULT_OK, shadowOf(update).getResultCode());
        // The update screen's result is forwarded by hand, using its own intent as the request
        // intent.
        shadowOf(profile).receiveResult(update.getIntent(), Activity.RESULT_OK, shadowOf(update).getResultIntent());
        waitUntil(() -> shows(profile, "Omar Ali Hassan"));
        // The backend stores only the first name under "name"; the surname is kept separately.
        assertEquals("Omar Ali", backend.member(PHONE).profile.get("name").getAsString());
    }

    @Test
    public void aServerErrorKeepsTheNameAndARevokedSessionSendsTheProfileToLogin() {
        ProfileActivity profile = profile();
        backend.failNext("services/app/member/UpdateProfile", 500, "Try again later");
        click(profile, R.id.update_profile_data);
        // A result intent with fName and lName extras is built by hand, so the profile screen
        // itself sends the update that fails.
        shadowOf(profile).receiveResult(nextStarted(), Activity.RESULT_OK,
                new Intent().putExtra("fName", "Omar Ali").putExtra("lName", "Hassan"));
        waitForToast("Try again later");
        // Waits for the spinner to disappear, so the backend is checked only after the failed
        // request has settled.
        waitUntil(() -> !spinning(profile.getWindow().getDecorView()));
        assertEquals("Omar", backend.member(PHONE).profile.get("name").getAsString());

        // The session is revoked on the server; reopening the profile must start login and clear
        // the local session.
        backend.signOutEverywhere(PHONE);
        start(ProfileActivity.class);
        assertEquals(LoginActivity.class.getName(), name(nextStarted()));
        assertFalse(SessionHelper.isLogin(app));
    }

    /**
     * The gallery app the picker returns from: one photo at content://gallery/1 (its bytes are
     * registered with the resolver: a provider's ParcelFileDescriptor can't close on JDK 17 here).
     */
    public static class Gallery extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance, not the test; it must be set
         * before any query.
         */
        static File photo;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query returns the same single row, whatever the uri or projection, holding the
            // photo's path in the DATA column.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{photo.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is reported as a PNG.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The provider is read-only: insert returns null, and delete and update change nothing
            // and report 0 rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void avatarPickedFromTheGalleryIsUploaded() throws IOException {
        // Writes an 8x8 PNG into the app's files directory for both the provider and the resolver
        // to serve.
        Gallery.photo = new File(app.getFilesDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(Gallery.photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        // Registers the photo's bytes for this uri with the resolver, so opening it reads the
        // file.
        shadowOf(app.getContentResolver()).registerInputStream(Uri.parse("content://gallery/1"), new FileInputStream(Gallery.photo));
        AvatarActivity avatar = open(profile(), R.id.change_avatar_btn, AvatarActivity.class);
        click(avatar, R.id.profile_image);
        // The runtime permission request appears as a started intent with this action.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", name(nextStarted()));
        String[] asked = shadowOf(avatar).getLastRequestedPermission().requestedPermissions;
        // Only the second requested permission is checked, and it must be storage write access.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[1]);
        // Both results granted, after which the screen opens the picker.
        avatar.onRequestPermissionsResult(0, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The first pick returns the content uri that Gallery and the registered stream answer.
        shadowOf(avatar).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/1")));
        // a picker handing a file uri, which no provider answers: the photo is still previewed and sent
        shadowOf(avatar).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Gallery.photo)));
        // The upload succeeds only if a photo was picked; success opens the main screen with a
        // toast.
        click(avatar, R.id.next_btn);
        assertEquals(MainActivity.class.getName(), name(nextStarted()));
        assertEquals("Your photo has been updated", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The stored avatar URL points into the fake backend's files path, which shows the photo
        // was uploaded.
        assertTrue(backend.member(PHONE).profile.get("avatarUrl").getAsString().startsWith(backend.url() + "files/"));
    }

    @Test
    public void changePasswordChecksTheRepeatAndTheCurrentPassword() {
        ChangePasswordActivity screen = open(profile(), R.id.change_password_btn, ChangePasswordActivity.class);
        typeIn(screen, R.id.LLOldPasswordLayout, "not-my-password");
        typeIn(screen, R.id.LLPasswordLayout, "newpass1");
        typeIn(screen, R.id.LLRePasswordLayout, "newpass2");
        tap(screen, R.string.save);
        // The repeat mismatch is caught locally and shown as an error on the repeat field.
        assertEquals(app.getString(R.string.passwords_not_matches), error(screen, R.id.LLRePasswordLayout));
        typeIn(screen, R.id.LLRePasswordLayout, "newpass1");
        tap(screen, R.string.save);
        // The server rejects the wrong current password, which the screen shows as a toast.
        waitForToast("The current password is not correct");
        typeIn(screen, R.id.LLOldPasswordLayout, PASSWORD);
        // Saved to check that changing the password gives the session a new token.
        String oldToken = SessionHelper.userToken(app);
        tap(screen, R.string.save);
        waitUntil(screen::isFinishing);
        assertEquals("newpass1", backend.member(PHONE).password);
        assertFalse(oldToken.equals(SessionHelper.userToken(app)));
    }

    @Test
    public void changePhoneNumberSendsTheCountryCodeOnceAndConfirmsTheCode() {
        // The number the app should send: the ten digits typed at the second try, with "20" once
        // in front.
        String newPhone = "201098765432";
        ChangePhoneNumberActivity change = open(profile(), R.id.change_phone_btn, ChangePhoneNumberActivity.class);
        phone(change, "109876543");
        tap(change, R.string.send_code);
        // Nine digits are refused locally, and no request reaches the backend.
        assertEquals(app.getString(R.string.invalid_phone_number), error(change, R.id.LLPhoneLayout));
        assertNull(backend.lastRequest("services/app/user/ChangePhoneNumber"));
        phone(change, "1098765432");
        tap(change, R.string.send_code);
        Intent sent = nextStarted();
        // The activation screen receives the full number in its "phone" extra.
        assertEquals(newPhone, sent.getStringExtra("phone"));

        ChangePhoneNumberActivationActivity confirm = start(ChangePhoneNumberActivationActivity.class, sent);
        tap(confirm, R.string.didnt_receive_code);
        // Resending the code must use the full number as well.
        waitForToast("A verification code has been sent to " + newPhone);
        // lastCodeSentTo gives the code the fake backend sent, as if read from the SMS.
        type(confirm, R.id.otpView, backend.lastCodeSentTo(newPhone));
        tap(confirm, R.string.confirm);
        waitForToast("Your phone number has been changed");
        assertTrue(confirm.isFinishing());
        // The same member, id 1, is now found under the new number.
        assertEquals(1, backend.member(newPhone).id());
    }

    @Test
    public void contactUsChecksTheEmailAndSendsTheMessage() {
        ContactUsActivity contact = open(profile(), R.id.contact_us_btn, ContactUsActivity.class);
        type(contact, R.id.etName, "Omar");
        type(contact, R.id.etEmail, "omar@");
        type(contact, R.id.phone_input, PHONE);
        type(contact, R.id.contactMsg, "I left my bag in the car");
        click(contact, R.id.send_btn);
        // An email without a domain blocks sending, so no request is recorded.
        assertNull(backend.lastRequest("services/app/contactMessage/create"));
        type(contact, R.id.etEmail, "omar@example.com");
        click(contact, R.id.send_btn);
        waitForToast("Thank you, we received your message");
        // The fake backend keeps each message's text under "Message".
        assertEquals("I left my bag in the car", backend.notices.contactMessages.get(0).get("Message").getAsString());
        // The form is cleared once the message is sent.
        assertEquals("", text(contact, R.id.etName));
    }
}
