/*
 * Robolectric tests that drive the sign-in and sign-up screens with taps and typed text against
 * the backend from AccountTestBase. They then check the started intents, toasts, field errors, the
 * saved session and the requests the backend received. Codes and SMS texts are taken from the
 * backend, so typed and auto-read verification codes match what was sent. The default locale is
 * reset after each test because the language tests change it for the whole process.
 */
package com.alraro.farw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alraro.farw.session.SessionHelper;
import com.alraro.farw.ui.activities.ForgetPasswordActivity;
import com.alraro.farw.ui.activities.IntroActivity;
import com.alraro.farw.ui.activities.LoginActivity;
import com.alraro.farw.ui.activities.MainActivity;
import com.alraro.farw.ui.activities.PhoneCodeSentActivity;
import com.alraro.farw.ui.activities.PromoCodeActivity;
import com.alraro.farw.ui.activities.SelectLanguageActivity;
import com.alraro.farw.ui.activities.SignUpActivity;
import com.alraro.farw.ui.activities.VerifyPhoneActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.Locale;

/** J5-J13: language, intro, login, sign-up with its code and promo code, verify phone, forget password. */
public class AccountJobsTest extends AccountTestBase {
    /**
     * The sign-up phone as the app sends it: the typed digits 1112223334 with 20 in front.
     */
    private static final String NEW_PHONE = "201112223334";

    @Before
    public void smsAllowed() {
        // Granted by default so the code screens can read incoming SMS; the first sign-up test
        // denies it to check the permission request.
        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS);
    }

    @After
    public void englishAgain() {
        // Locale.setDefault is global, so a test that switched to Arabic would otherwise leak into
        // the next one.
        Locale.setDefault(Locale.US);
    }

    @Test
    public void selectLanguageNeedsAChoiceThenSavesArabicAndOpensLogin() {
        SelectLanguageActivity screen = start(SelectLanguageActivity.class);
        tap(screen, R.string.next);
        // Next with no language chosen must not start any screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        screen.findViewById(R.id.ar).performClick();
        tap(screen, R.string.next);
        assertEquals(LoginActivity.class.getName(), name(nextStarted()));
        // Choosing ar both saves the choice in the session and switches the process default
        // locale.
        assertTrue(SessionHelper.isArabic(app));
        assertEquals("ar", Locale.getDefault().getLanguage());
    }

    @Test
    @Config(qualifiers = "ar")
    public void englishChosenOnAnArabicDeviceIsSavedAndUsed() {
        SelectLanguageActivity screen = start(SelectLanguageActivity.class);
        screen.findViewById(R.id.en).performClick();
        tap(screen, R.string.next);
        assertEquals(LoginActivity.class.getName(), name(nextStarted()));
        // After a fresh screen starts, the locale is still English, not the device's ar qualifier.
        start(LoginActivity.class);
        assertEquals("en", Locale.getDefault().getLanguage());
    }

    @Test
    public void introOpensLoginAndSignUp() {
        IntroActivity intro = start(IntroActivity.class);
        click(intro, R.id.login_btn);
        assertEquals(LoginActivity.class.getName(), name(nextStarted()));
        click(intro, R.id.sign_up_btn);
        assertEquals(SignUpActivity.class.getName(), name(nextStarted()));
    }

    @Test
    public void loginSendsCountryCodeAndPhoneWithoutLeadingZero() {
        LoginActivity login = start(LoginActivity.class);
        phone(login, "01001234567");
        // The leading zero is dropped from the field as it is typed: 01001234567 is kept as
        // 1001234567.
        assertEquals("1001234567", text(login, R.id.phoneInput));
        typeIn(login, R.id.LLPasswordLayout, PASSWORD);
        tap(login, R.string.login);
        assertEquals(MainActivity.class.getName(), name(nextStarted()));
        assertEquals("Omar", SessionHelper.getUserInfo(app).getName());
        // A successful login stores the returned user and finishes the login screen.
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginRefusesABadPhoneOrPasswordAndShowsTheServerError() {
        LoginActivity login = start(LoginActivity.class);
        // Seven digits are refused locally with the phone field's error, even though a valid
        // password is filled in.
        phone(login, "1234567");
        typeIn(login, R.id.LLPasswordLayout, PASSWORD);
        tap(login, R.string.login);
        assertEquals(app.getString(R.string.invalid_phone_number), error(login, R.id.LLPhoneLayout));
        phone(login, "1001234567");
        typeIn(login, R.id.LLPasswordLayout, "12345");
        tap(login, R.string.login);
        assertEquals(app.getString(R.string.invalid_password), error(login, R.id.LLPasswordLayout));
        // Neither the short phone nor the five-character password 12345 produced a login request.
        assertNull(backend.lastRequest("account/Authenticate"));

        // A well-formed but wrong password does reach the server; its error message is shown as a
        // toast and the session stays logged out.
        typeIn(login, R.id.LLPasswordLayout, "not-my-password");
        tap(login, R.string.login);
        waitForToast("Invalid phone number or password");
        assertFalse(SessionHelper.isLogin(app));
    }

    @Test
    public void loginButtonsOpenWhatsAppForgetPasswordTheDriverAppAndSignUp() {
        // With overlay drawing denied, opening login shows the display-over-other-apps prompt,
        // which the negative button dismisses before the other buttons are tried.
        ShadowSettings.setCanDrawOverlays(false);
        LoginActivity login = start(LoginActivity.class);
        AlertDialog overlay = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.to_show_floating_controls_over_other_apps_allow_display_over_other_apps),
                ((TextView) overlay.findViewById(android.R.id.message)).getText().toString());
        overlay.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(overlay.isShowing());
        View whatsApp = login.findViewById(R.id.whatsBtn);
        // The whatsBtn button is not visible right away, so the test waits for it instead of
        // clicking at once.
        waitUntil(() -> whatsApp.getVisibility() == View.VISIBLE);
        whatsApp.performClick();
        assertEquals("whatsapp://send?phone=201000000104", nextStarted().getDataString());
        tap(login, R.string.forgot_password);
        assertEquals(ForgetPasswordActivity.class.getName(), name(nextStarted()));
        tap(login, R.string.register_as_driver);
        assertEquals("https://play.google.com/store/apps/details?id=com.alraro.farwDriver", nextStarted().getDataString());
        tap(login, R.string.no_account_sign_up);
        assertEquals(SignUpActivity.class.getName(), name(nextStarted()));
        // Opening sign-up from login also finishes the login screen.
        assertTrue(login.isFinishing());
    }

    /**
     * Starts a fresh sign-up screen and submits it with the given phone digits and password pair.
     */
    private SignUpActivity signUpForm(String digits, String password, String repeat) {
        return fill(start(SignUpActivity.class), digits, password, repeat);
    }

    /**
     * Name and surname are fixed to Sara Adel; the same activity is returned so callers can read
     * its field errors or follow its next started intent.
     */
    private SignUpActivity fill(SignUpActivity signUp, String digits, String password, String repeat) {
        typeIn(signUp, R.id.LLNameLayout, "Sara");
        typeIn(signUp, R.id.LLSurnameNameLayout, "Adel");
        phone(signUp, digits);
        typeIn(signUp, R.id.LLPasswordLayout, password);
        typeIn(signUp, R.id.LLRePasswordLayout, repeat);
        tap(signUp, R.string.sign_up);
        return signUp;
    }

    @Test
    public void signUpWithTheTypedCodeThenAPromoCodeOpensMain() {
        // Denying RECEIVE_SMS makes the sign-up screen ask for it on start; under Robolectric the
        // request shows up as a started REQUEST_PERMISSIONS intent, which is consumed here so the
        // following nextStarted returns the code screen.
        shadowOf(app).denyPermissions(Manifest.permission.RECEIVE_SMS);
        SignUpActivity signUp = start(SignUpActivity.class);
        assertEquals(Manifest.permission.RECEIVE_SMS, shadowOf(signUp).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", name(nextStarted()));
        fill(signUp, "1112223334", "pass1234", "pass1234");
        Intent sent = nextStarted();
        assertEquals(NEW_PHONE, sent.getStringExtra("phone"));
        // The code screen is started with the very intent sign-up sent, so it receives the phone
        // extra and the registration data.
        PhoneCodeSentActivity code = start(PhoneCodeSentActivity.class, sent);
        assertEquals("A verification code has been sent to " + NEW_PHONE, text(code, R.id.msg));
        type(code, R.id.otpView, backend.lastCodeSentTo(NEW_PHONE));
        click(code, R.id.nextBtn);
        assertEquals(PromoCodeActivity.class.getName(), name(nextStarted()));
        // Entering the right code signs the new member in before the promo step.
        assertEquals("Sara", SessionHelper.getUserInfo(app).getName());

        PromoCodeActivity promo = start(PromoCodeActivity.class);
        type(promo, R.id.codeInput, "GIFT25");
        click(promo, R.id.nextBtn);
        assertEquals(MainActivity.class.getName(), name(nextStarted()));
        // An accepted coupon shows the server's message as a toast and opens main.
        assertEquals("You got 25 EGP in your wallet", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signUpChecksTheFormTheCodeAndTheCouponAndTakesTheCodeFromAnSms() throws Exception {
        SignUpActivity form = signUpForm("1112223334", "pass1234", "pass9999");
        assertEquals(app.getString(R.string.passwords_not_matches), error(form, R.id.LLRePasswordLayout));
        // 1001234567 belongs to the existing account used by the login tests, so the server
        // refuses it as already registered.
        signUpForm("1001234567", "pass1234", "pass1234");
        waitForToast("This phone number is already registered");

        signUpForm("1112223334", "pass1234", "pass1234");
        PhoneCodeSentActivity code = start(PhoneCodeSentActivity.class, nextStarted());
        // A wrong code, 0000, is refused with the server's toast.
        type(code, R.id.otpView, "0000");
        click(code, R.id.nextBtn);
        waitForToast("The verification code is not correct");
        click(code, R.id.textView5);
        // textView5 hides itself once tapped, and the test waits for that before the SMS arrives.
        waitUntil(() -> code.findViewById(R.id.textView5).getVisibility() == View.GONE);
        // The code is read out of the SMS text, filled into otpView and submitted without tapping
        // next, which opens the promo step.
        smsArrives("Your Farw code is " + backend.lastCodeSentTo(NEW_PHONE) + ". Do not share it.");
        assertEquals(PromoCodeActivity.class.getName(), name(nextStarted()));
        assertEquals(backend.lastCodeSentTo(NEW_PHONE), text(code, R.id.otpView));

        PromoCodeActivity promo = start(PromoCodeActivity.class);
        type(promo, R.id.codeInput, "NOPE");
        click(promo, R.id.nextBtn);
        waitForToast("This coupon code is not valid");
        // A refused coupon leaves the user on the promo screen: no screen is started.
        assertNull(shadowOf(app).getNextStartedActivity());
        click(promo, R.id.skipBtn);
        assertEquals(MainActivity.class.getName(), name(nextStarted()));
    }

    @Test
    public void verifyPhoneFlagsOnlyAnEmptyNumber() {
        VerifyPhoneActivity screen = start(VerifyPhoneActivity.class);
        click(screen, R.id.next_btn);
        // Tapping next with no number sets the error on phone_input itself.
        assertEquals(app.getString(R.string.inalid_phone_number), ((TextView) screen.findViewById(R.id.phone_input)).getError().toString());
    }

    @Test
    public void forgetPasswordSendsACodeThenSetsTheNewPasswordAndSignsIn() throws Exception {
        ForgetPasswordActivity screen = start(ForgetPasswordActivity.class);
        phone(screen, "1099999999");
        tap(screen, R.string.send_code);
        // An unknown number is refused with the server's toast.
        waitForToast("No account uses this phone number");
        phone(screen, "1001234567");
        tap(screen, R.string.send_code);
        // A known number reveals the new-password section once the code is sent.
        waitUntil(() -> screen.findViewById(R.id.changePasswordLayout).getVisibility() == View.VISIBLE);
        assertEquals("A password reset code has been sent to " + PHONE, text(screen, R.id.msg));
        smsArrives("Your reset code is " + backend.lastCodeSentTo(PHONE));
        assertEquals(backend.lastCodeSentTo(PHONE), text(screen, R.id.codeInput));
        // Reading the reset code from the SMS only fills codeInput; nothing is sent until save.
        assertNull(backend.lastRequest("account/ResetPassword"));

        type(screen, R.id.passwordInput, "newpass1");
        type(screen, R.id.rePasswordInput, "newpass2");
        tap(screen, R.string.save);
        // Mismatched passwords set the error on the repeat field.
        assertEquals(app.getString(R.string.passwords_not_matches), ((TextView) screen.findViewById(R.id.rePasswordInput)).getError().toString());
        type(screen, R.id.rePasswordInput, "newpass1");
        tap(screen, R.string.save);
        assertEquals(MainActivity.class.getName(), name(nextStarted()));
        assertTrue(SessionHelper.isLogin(app));
        // Saving matching passwords changes the password on the backend and signs the member in,
        // opening main.
        assertEquals("newpass1", backend.member(PHONE).password);
    }
}
