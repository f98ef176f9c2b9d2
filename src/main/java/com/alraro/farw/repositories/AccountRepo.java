/*
 * Wraps the account, phone, password, profile, prize and wallet calls of the remote API. Each
 * method builds a request, enqueues it on the router returned by ServiceBuilder, and routes the
 * asynchronous Retrofit reply back to the caller. Results reach the screen in one of two ways:
 * they are posted to a MutableLiveData the caller owns, or passed to a small listener interface
 * declared just above the method. Most methods share the loading LiveData of the BaseViewModel
 * given to the constructor, posting true before enqueuing and false on each reply path, so one
 * spinner follows whichever call is running. Failures become toasts, go to the listener, or, for
 * several unauthorized replies, end the stored session.
 */
package com.alraro.farw.repositories;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.alraro.farw.base.BaseViewModel;
import com.alraro.farw.common.Utils;
import com.alraro.farw.data.CustomCallback;
import com.alraro.farw.data.ServiceBuilder;
import com.alraro.farw.databinding.InteractorLoadingBinding;
import com.alraro.farw.models.Result;
import com.alraro.farw.models.request.ChangePasswordRequest;
import com.alraro.farw.models.request.LoginRequest;
import com.alraro.farw.models.request.RegisterationRequest;
import com.alraro.farw.models.request.ResetPasswordRequest;
import com.alraro.farw.models.request.UpdateProfile;
import com.alraro.farw.models.response.ChargeWalletResponse;
import com.alraro.farw.models.response.DiscountsWallet;
import com.alraro.farw.models.response.PaymentConfigsResponse;
import com.alraro.farw.models.response.Profile;
import com.alraro.farw.models.response.ShareDataModel;
import com.alraro.farw.models.response.Transactions;
import com.alraro.farw.models.response.VerifyPaymentResponse;
import com.alraro.farw.session.SessionHelper;
import com.alraro.farw.session.UserSession;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountRepo {
    /**
     * Owner of the shared loading flag. Every method that reports progress reads
     * baseViewModel.loading, so this must be non-null before any of them runs, or the first
     * postValue throws a NullPointerException.
     */
    BaseViewModel baseViewModel;

    public AccountRepo(BaseViewModel baseViewModel) {
        // The field is still null while the constructor runs, so this check passes on each
        // construction and the given model is always stored.
        if (this.baseViewModel == null) {
            this.baseViewModel = baseViewModel;
        }

    }

    /**
     * Posts true to loading, then posts the server's UserSession to the caller's LiveData when the
     * login succeeds. Both the unauthorized and error handlers only clear loading and toast the
     * message, so observers of the LiveData see nothing on failure.
     */
    public void login(Context context, LoginRequest loginRequest, MutableLiveData<UserSession> sessionMutableLiveData) {
        baseViewModel.loading.postValue(true);
        // The router is fetched from ServiceBuilder with the given context on every call. No
        // router is cached in this class.
        ServiceBuilder.getRouter(context).login(loginRequest).enqueue(new CustomCallback<Result<UserSession>>() {
            @Override
            public void onResponseSuccess(@NotNull Call<Result<UserSession>> call, @NotNull Response<Result<UserSession>> response) {
                // The payload sits inside the Result wrapper, so getResult() unwraps it before it
                // is posted. postValue delivers on the main thread, and if several values are
                // posted before delivery only the last one is seen.
                sessionMutableLiveData.postValue(response.body().getResult());
                baseViewModel.loading.postValue(false);
            }

            @Override
            public void onUnAuthorized(@Nullable String error) {
                baseViewModel.loading.postValue(false);
                Utils.showToast(context, error);
            }

            @Override
            public void onError(@Nullable String error) {
                baseViewModel.loading.postValue(false);
                Utils.showToast(context, error);
            }
        });
    }

    /**
     * Listener for requestVerificationCode, which receives the server's result string once the
     * verification request succeeds.
     */
    public interface VerifyPhoneView {
        void onCodeSent(String code);
    }

    public void requestVerificationCode(Context context, String phone, VerifyPhoneView view) {
        HashMap<String, Object> data = new HashMap<>();
        baseViewModel.loading.postValue(true);
        // The server expects the number under the key PhoneNumber. changePhoneNumber,
        // confirmNewPhoneNumber and forgotPassword use the same key.
        data.put("PhoneNumber", phone);
        ServiceBuilder.getRouter(context).RequestPhoneVerification(data).enqueue(new CustomCallback<Result<String>>() {
            @Override
            public void onResponseSuccess(@NotNull Call<Result<String>> call, @NotNull Response<Result<String>> response) {
                baseViewModel.loading.postValue(false);
                // Loading is cleared before the listener runs. Because postValue is asynchronous,
                // a call the listener starts that posts true again can still be overtaken by this
                // pending false.
                view.onCodeSent(response.body().getResult());
            }

            @Override
            public void onUnAuthorized(@Nullable String error) {
                baseViewModel.loading.postValue(false);
                Utils.showToast(context, error);
            }

            @Override
            public void onError(@Nullable String error) {
                baseViewModel.loading.postValue(false);
                Utils.showToast(context, error);
            }
        });
    }

    /**
     * Same flow as login, but it sends the registration request to the register endpoint and posts
     * the new UserSession to the caller's LiveData.
     */
    public void signUp(Context context, RegisterationRequest registerationRequest, MutableLiveData<UserSession> sessionMutableLiveData) {
        baseViewModel.loading.postValue(true);
        ServiceBuilder.getRouter(context).register(registerationRequest).enqueue(new CustomCallback<Result<UserSession>>() {
            @Override
            public void onResponseSuccess(@NotNull Call<Result<UserSession>> call, @NotNull Response<Result<UserSession>> response) {
                sessionMutableLiveData.postValue(response.body().getResult());
                baseViewModel.loading.postValue(false);
            }

            @Override
            public void onUnAuthorized(@Nullable String error) {
                baseViewModel.loading.postValue(false);
                Utils.showToast(context, error);
            }

            @Override
            public void onError(@Nullable String error) {
                baseViewModel.loading.postValue(false);
                Utils.showToast(context, error);
            }
        });
    }

    /**
     * Unlike most methods here, progress is shown on the given InteractorLoadingBinding instead of
     * the shared loading flag. The code goes to the server wrapped in a map under the key code.
     */
    public void scanCode(Context context, InteractorLoadingBinding progress, String qrCode, MutableLiveData<String> scanCodeMutableLiveData) {
        HashMap<String, Object> qr_code = new HashMap<>();
        qr_code.put("code", qrCode);
        // setLoading is called on the calling thread, so scanCode must be invoked where the
        // binding can be updated.
        progress.setLoading(true);

        ServiceBuilder.getRouter(context).scanCode(qr_code).enqueue(new CustomCallback<Result<String>>() {
            @Override
            public void onResponseSuccess(@NotNull Call<Result<String>> call, @NotNull Response<Result<String>> response) {
                scanCodeMutableLiveData.postValue(response.body().getResult());
                progress.setLoading(false);
            }

            @Override
            public void onUnAuthorized(@Nullable String error) {
                // An unauthorized reply ends the stored session and shows no message. The caller's
                // LiveData is left untouched.
                SessionHelper.clearSession(context);
                progress.setLoading(false);
            }

            @Override
            public void onError(@Nullable String error) {
                progress.setLoading(false);
                // This uses the platform Toast directly, while login and signUp go through
                // Utils.showToast.
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Listener for updateAvatar, which receives the server's result string after the image upload
     * succeeds.
     */
    public interface UpdateAvatarView {
        void onAvatarUpdated(String url);
    }

    /**
     * Uploads one multipart image part. On an unauthorized reply it shows the error, clears
     * loading, and then clears the session, so the message is shown first.
     */
    public void updateAvatar(Context context, MultipartBody.Part image, UpdateAvatarView updateAvatarView) {
        baseViewModel.loading.postValue(true);
        ServiceBuilder.getRouter(context).updateImage(image).enqueue(new CustomCallback<Result<String>>() {
            @Override
            public void onResponseSuccess(@NotNull Call<Result<String>> call, @NotNull Response<Result<String>> response) {
                updateAvatarView.onAvatarUpdated(response.body().getResult());
                baseViewModel.loading.postValue(false);
            }

            @Override
            public void onUnAuthorized(@Nullable String error) {
                Utils.showToast(context, error);
                baseViewModel.loading.postValue(false);
                SessionHelper.clearSession(context);
            }

            @Override
            public void onError(@Nullable String error) {
                Utils.showToast(context, error);
                baseViewModel.loading.postValue(false);
            }
        });
    }

    /**
     * Loads the current user's profile into the caller's LiveData. An unauthorized reply clears
     * the session, and any other error is toasted.
     */
    public void getUserProfile(Context context, MutableLiveData<Profile> profileMutableLiveData) {
        baseViewModel.loading.postValue(true);
        ServiceBuilder.getRouter(context).getMyProfile().enqueue(new CustomCallback<Result<Profile>>() {
            @Override
            public void onResponseSuccess(@NotNull Call<Result<Profile>> call, @NotNull Response<Result<Profile>> response) {
                profileMutableLiveData.postValue(response.body().getResult());
                baseViewModel.loading.postValue(false);
            }

            @Override
            public void onUnAuthorized(@Nullable String error) {
                baseViewModel.loading.postValue(false);
                SessionHelper.clearSession(context);
            }

            @Override
            public void onError(@Nullable String error) {
                baseViewModel.loading.postValue(false);
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same pattern as getUserProfile for the discounts wallet: the result is posted to the
     * LiveData, the session is cleared on unauthorized, and other errors are toasted.
     */
    public void getMyDiscountsWallet(Context context, MutableLiveData<DiscountsWallet> discountMutableLiveData) {
        baseViewModel.loading.postValue(true);
        ServiceBuilder.getRouter(context).getMyDiscountsWallet().enqueue(new CustomCallback<Result<DiscountsWallet>>() {
            @Override
            public void onResponseSuccess(@NotNull Call<Result<DiscountsWallet>> call, @NotNull Response<Result<DiscountsWallet>> response) {
                discountMutableLiveData.postValue(response.body().getResult());
                baseViewModel.loading.postValue(false);

            }

            @Override
            public void onUnAuthorized(@Nullable String error) {
                baseViewModel.loading.postValue(false);
                SessionHelper.clearSession(context);
            }

            @Override
            public void onError(@Nullable String error) {
                baseViewModel.loading.postValue(false);
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the share data model with no request parameters and posts it for the caller to
     * observe. Error handling is the same as getUserProfile.
     */
    public void getShareDataOnFacebook(Context context, MutableLiveData<ShareDataModel> shareDataOnFacebookLiveData) {
        baseViewModel.loading.postValue(true);

        ServiceBuilder.getRouter(context).getShareDataOnFacebook().enqueue(new CustomCallback<Result<ShareDataModel>>() {
            @Override
            public void onResponseSuccess(@NotNull Call<Result<ShareDataModel>> call, @NotNull Response<Result<ShareDataModel>> response) {
                shareDataOnFacebookLiveData.postValue(response.body().getResult());
                baseViewModel.loading.postValue(false);

            }

            @Override
            public void onUnAuthorized(@Nullable String error) {
                baseViewModel.loading.postValue(false);
                SessionHelper.clearSession(context);
            }

            @Override
            public void onError(@Nullable String error) {
                baseViewModel.loading.postValue(false);
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the caller's extra share data under AdditionalData and posts the server's result
     * string to redeemPrize.
     */
    public void claimPrize(Context context, MutableLiveData<String> redeemPrize, String additionalDataForFacebook) {
        baseViewModel.loading.postValue(true);
        HashMap<String, Object> map = new HashMap<>();
        // The value is put into the map even when it is null, so the map always holds the
        // AdditionalData key.
        map.put("AdditionalData", additionalDataForFacebook);
        ServiceBuilder.getRouter(context).claimPrize(map).enqueue(new CustomCallback<Result<String>>() {
            @Override
            public void onResponseSuccess(@NotNull Call<Result<String>> call, @NotNull Response<Result<String>> response) {
                redeemPrize.postValue(response.body().getResult());
                baseViewModel.loading.postValue(false);
            }

            @Override
            public void onUnAuthorized(@Nullable String error) {
                baseViewModel.loading.postValue(false);
                SessionHelper.clearSession(context);
            }

            @Override
            public void onError(@Nullable String error) {
                baseViewModel.loading.postValue(false);
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Listener for callUpdateProfile, which receives the server's result message.
     */
    public interface UpdateProfileDataActions {
        void onProfileDataUpdated(String message);
    }

    /**
     * Sends the UpdateProfile body to the profile endpoint with the shared loading flag raised.
     */
    public void callUpdateProfile(Context context, UpdateProfile updateProfile, UpdateProfileDataActions updateProfileDataActions) {
        baseViewModel.loading.postValue(true);

        // Success hands the server's result message to the callback. An unauthorized reply clears
        // the session without a toast. Loading is cleared first on every outcome, so a reload the
        // callback starts keeps its own flag.
        ServiceBuilder.getRouter(context).updateProfile(updateProfile).enqueue(new CustomCallback<Result<String>>() {
            @Override
            public void onResponseSuccess(@NotNull Call<Result<String>> call, @NotNull Response<Result<String>> response) {
                baseViewModel.loading.postValue(false);
                updateProfileDataActions.onProfileDataUpdated(response.body().getResult());
            }


            @Override
            public void onUnAuthorized(@Nullable String error) {
                baseViewModel.loading.postValue(false);
                SessionHelper.clearSession(context);
            }

            @Override
            public void onError(@Nullable String error) {
                baseViewModel.loading.postValue(false);
                // This is the only place a failed profile update is reported. The listener is
                // never told about errors.
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Listener for changePhoneNumber. It gets the server's message together with the phone number
     * that was submitted.
     */
    public interface ChangePhoneNumberView {
        void codeSent(String message, String phone);
    }

    /**
     * Asks the server to start a phone-number change. It neither raises nor clears the shared
     * loading flag, so no spinner shows while it runs.
     */
    public void changePhoneNumber(Context context, String phone, ChangePhoneNumberView changePhoneNumberView) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PhoneNumber", phone);

        ServiceBuilder.getRouter(context).changePhoneNumber(map).enqueue(new CustomCallback<Result<String>>() {
            @Override
            public void onResponseSuccess(@NotNull Call<Result<String>> call, @NotNull Response<Result<String>> response) {
                // The phone argument is handed back unchanged, so the caller can pass it to
                // confirmNewPhoneNumber together with the code the user enters.
                changePhoneNumberView.codeSent(response.body().getResult(), phone);
            }

            @Override
            public void onUnAuthorized(@Nullable String error) {
                // The session is cleared with no message, and the listener is not called.
                SessionHelper.clearSession(context);
            }

            @Override
            public void onError(@Nullable String error) {
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Listener for confirmNewPhoneNumber, which receives the server's confirmation message.
     */
    public interface ConfirmNewPhoneView {
        void onNewNumberConfirmed(String message);
    }

    /**
     * Sends the new number under PhoneNumber and the entered code under Code, both in one map.
     */
    public void confirmNewPhoneNumber(Context context, String code, String phone, ConfirmNewPhoneView confirmNewPhoneView) {
        baseViewModel.loading.postValue(true);

        HashMap<String, Object> map = new HashMap<>();
        map.put("PhoneNumber", phone);
        map.put("Code", code);

        ServiceBuilder.getRouter(context).confirmPhoneNumber(map).enqueue(new CustomCallback<Result<String>>() {
            @Override
            public void onResponseSuccess(@NotNull Call<Result<String>> call, @NotNull Response<Result<String>> response) {
                baseViewModel.loading.postValue(false);
                // Loading is cleared before the listener runs, following the same order as
                // callUpdateProfile.
                confirmNewPhoneView.onNewNumberConfirmed(response.body().getResult());
            }

            @Override
            public void onUnAuthorized(@Nullable String error) {
                baseViewModel.loading.postValue(false);
                SessionHelper.clearSession(context);
            }

            @Override
            public void onError(@Nullable String error) {
                baseViewModel.loading.postValue(false);
                Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Listener for changePassword. It receives the UserSession the server returns after the
     * password change.
     */
    public interface PasswordChangeingAction {
        void onPasswordChanged(UserSession userSession);
    }

    /**
     * Uses a plain Retrofit Callback rather than CustomCallback. Any HTTP response lands in
     * onResponse, and only transport failures reach onFailure.
     */
    public void changePassword(Context context, ChangePasswordRequest changePasswordRequest, PasswordChangeingAction passwordChangeingAction) {
        baseViewModel.loading.postValue(true);

        ServiceBuilder.getRouter(context).changePassword(changePasswordRequest).enqueue(new Callback<Result<UserSession>>() {
            @Override
            public void onResponse(@NotNull Call<Result<UserSession>> call, @NotNull Response<Result<UserSession>> response) {
                // isSuccessful is true for 2xx status codes. Any other status is shown as a toast
                // built from the error body by Utils.getErorrBody.
                if (response.isSuccessful()) {
                    passwordChangeingAction.onPasswordChanged(response.body().getResult());
                } else {
                    Toast.makeText(context, Utils.getErorrBody(response), Toast.LENGTH_SHORT).show();
                }
                // Loading is cleared after either branch, so it drops even when the toast path was
                // taken.
                baseViewModel.loading.postValue(false);

            }

            @Override
            public void onFailure(@NotNull Call<Result<UserSession>> call, @NotNull Throwable t) {
                // onFailure carries no response, so the throwable's message is shown instead. That
                // message may be null.
                baseViewModel.loading.postValue(false);
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Listener for forgotPassword, which receives the server's result string.
     */
    public interface ForgetPasswordActions {
        void onCodeSent(String code);
    }

    /**
     * Starts a password reset for the given phone number. It uses a plain Callback, so error
     * statuses are handled here rather than by CustomCallback.
     */
    public void forgotPassword(Context context, String phone, ForgetPasswordActions view) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("PhoneNumber", phone);
        baseViewModel.loading.postValue(true);

        ServiceBuilder.getRouter(context).forgotpassword(params).enqueue(new Callback<Result<String>>() {
            @Override
            public void onResponse(@NotNull Call<Result<String>> call, @NotNull Response<Result<String>> response) {
                // Here loading is cleared before the success check, unlike changePassword, which
                // clears it last. In both cases the flag drops on every response.
                baseViewModel.loading.postValue(false);
                if (response.isSuccessful()) {
                    view.onCodeSent(response.body().getResult());
                } else {
                    Toast.makeText(context, Utils.getErorrBody(response), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<Result<String>> call, @NotNull Throwable t) {
                baseViewModel.loading.postValue(false);
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Listener for renewPassword. It receives the UserSession returned after the reset.
     */
    public interface RenewPasswordActions {
        void onPasswordRenewed(UserSession userSession);
    }

    /**
     * Sends the ResetPasswordRequest and hands the resulting session to the listener. Non-2xx
     * replies and transport failures are toasted.
     */
    public void renewPassword(Context context, ResetPasswordRequest params, RenewPasswordActions view) {
        baseViewModel.loading.postValue(true);
        ServiceBuilder.getRouter(context).renewPassword(params).enqueue(new Callback<Result<UserSession>>() {
            @Override
            public void onResponse(@NotNull Call<Result<UserSession>> call, @NotNull Response<Result<UserSession>> response) {
                baseViewModel.loading.postValue(false);
                if (response.isSuccessful()) {
                    view.onPasswordRenewed(response.body().getResult());
                } else {
                    Toast.makeText(context, Utils.getErorrBody(response), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<Result<UserSession>> call, @NotNull Throwable t) {
                baseViewModel.loading.postValue(false);
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Listener for chargeMyWallet. The success path and the error path each call a different
     * method, and the screen decides how to show progress because no shared loading flag is used.
     */
    public interface ChargeWalletActions {
        void onWalletCharged(ChargeWalletResponse response);

        void onNoConnectionOrError(String message);

        void onWalletChargeError(String message);
    }

    /**
     * Builds the charge parameters and enqueues them. For example, amount "50" with cardId ""
     * sends {Amount=50}, while cardId "7" adds CardId=7. The amount goes as the given string, not
     * as a number.
     */
    public void chargeMyWallet(Context context, String amount, String cardId,
                               ChargeWalletActions actions) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("Amount", amount);
        // An empty cardId means no card key is sent. cardId must be non-null here, or isEmpty
        // throws.
        if (!cardId.isEmpty()) {
            params.put("CardId", cardId);
        }
        ServiceBuilder.getRouter(context).chargeWallet(params).enqueue(new CustomCallback<Result<ChargeWalletResponse>>() {
            @Override
            public void onResponseSuccess(@NotNull Call<Result<ChargeWalletResponse>> call, @NotNull Response<Result<ChargeWalletResponse>> response) {
                // requireNonNull turns a missing body into a NullPointerException instead of
                // passing null to the listener.
                actions.onWalletCharged(Objects.requireNonNull(response.body()).getResult());
            }

            @Override
            public void onUnAuthorized(@Nullable String error) {
                // Unauthorized replies are not treated separately here. They go to the same
                // listener method as other errors, and the session is not cleared.
                actions.onNoConnectionOrError(error);
            }

            @Override
            public void onError(@Nullable String error) {
                actions.onNoConnectionOrError(error);
            }
        });
    }

    /**
     * Listener for verifyPayment, which is used like ChargeWalletActions but carries a
     * VerifyPaymentResponse.
     */
    public interface VerifyPaymentActions {
        void onPaymentVerified(VerifyPaymentResponse response);

        void onNoConnectionOrError(String message);

        void onPaymentVerifyError(String message);
    }

    /**
     * Sends the given id under the key orderReference. Note the lower-case first letter, unlike
     * the other keys in this class. No loading flag is touched.
     */
    public void verifyPayment(Context context, String id, VerifyPaymentActions verifyPaymentActions) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderReference", id);

        ServiceBuilder.getRouter(context).verifyPayment(map).enqueue(new CustomCallback<Result<VerifyPaymentResponse>>() {
            @Override
            public void onResponseSuccess(@NotNull Call<Result<VerifyPaymentResponse>> call, @NotNull Response<Result<VerifyPaymentResponse>> response) {
                verifyPaymentActions.onPaymentVerified(Objects.requireNonNull(response.body()).getResult());
            }

            @Override
            public void onUnAuthorized(@Nullable String error) {
                verifyPaymentActions.onNoConnectionOrError(error);
            }

            @Override
            public void onError(@Nullable String error) {
                // Both failure kinds reach the listener through onNoConnectionOrError with the raw
                // error text, which may be null.
                verifyPaymentActions.onNoConnectionOrError(error);

            }
        });
    }

    /**
     * Listener for getPaymentConfigs: one method for the received configuration, and others for
     * failures.
     */
    public interface PaymentConfigsActions {
        void onPaymentConfigsReceived(PaymentConfigsResponse paymentConfigsResponse);

        void onPaymentConfigsError(String message);

        void onNoConnectionOrError(String message);
    }

    /**
     * Fetches the payment configuration with no parameters and no loading flag. On success the
     * unwrapped result goes to the listener.
     */
    public void getPaymentConfigs(Context context, PaymentConfigsActions paymentConfigsActions) {
        ServiceBuilder.getRouter(context).getPaymentConfigs().enqueue(new CustomCallback<Result<PaymentConfigsResponse>>() {
            @Override
            public void onResponseSuccess(@NotNull Call<Result<PaymentConfigsResponse>> call, @NotNull Response<Result<PaymentConfigsResponse>> response) {
                paymentConfigsActions.onPaymentConfigsReceived(Objects.requireNonNull(response.body()).getResult());
            }

            @Override
            public void onUnAuthorized(@Nullable String error) {
                paymentConfigsActions.onNoConnectionOrError(error);
            }

            @Override
            public void onError(@Nullable String error) {
                // Unauthorized and other errors end up in the same listener method, matching
                // chargeMyWallet and verifyPayment.
                paymentConfigsActions.onNoConnectionOrError(error);
            }
        });
    }

    /**
     * Pages through wallet transactions, with skip counting the entries to pass over and take
     * giving the page size. For example, skip=20 and take=10 asks for entries 21 to 30. The keys
     * are lower-case and the values go as integers.
     */
    public void getWalletTransactions(Context context, int skip, int take, MutableLiveData<List<Transactions>> transactionsMutableLiveData) {
        baseViewModel.loading.postValue(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("skip", skip);
        params.put("take", take);
        ServiceBuilder.getRouter(context).getWalletTransactions(params).enqueue(new CustomCallback<Result<List<Transactions>>>() {
            @Override
            public void onResponseSuccess(@NotNull Call<Result<List<Transactions>>> call, @NotNull Response<Result<List<Transactions>>> response) {
                // Each page replaces the LiveData's value. Any merging with earlier pages is left
                // to whoever observes it.
                transactionsMutableLiveData.postValue(Objects.requireNonNull(response.body()).getResult());
                baseViewModel.loading.postValue(false);
            }

            @Override
            public void onUnAuthorized(@Nullable String error) {
                baseViewModel.loading.postValue(false);
                // Errors here use a Toasty error toast with its icon enabled. The session is not
                // cleared on an unauthorized reply.
                Toasty.error(context, error, Toast.LENGTH_SHORT, true).show();
            }

            @Override
            public void onError(@Nullable String error) {
                baseViewModel.loading.postValue(false);
                Toasty.error(context, error, Toast.LENGTH_SHORT, true).show();
            }
        });
    }

    /**
     * Listener for getWalletBalance. The balance arrives boxed as a Double, straight from the
     * Result wrapper.
     */
    public interface WalletBalanceActions {
        void onWalletBalanceReceived(Double balance);
    }

    /**
     * Requests the wallet balance under the shared loading flag and hands the unwrapped value to
     * the listener.
     */
    public void getWalletBalance(Context context, WalletBalanceActions walletBalanceActions) {
        baseViewModel.loading.postValue(true);

        ServiceBuilder.getRouter(context).getWalletBalance().enqueue(new CustomCallback<Result<Double>>() {
            @Override
            public void onResponseSuccess(@NotNull Call<Result<Double>> call, @NotNull Response<Result<Double>> response) {
                walletBalanceActions.onWalletBalanceReceived(Objects.requireNonNull(response.body()).getResult());
                // Loading is cleared only after the listener returns, so any work the listener
                // does synchronously runs while the flag is still true.
                baseViewModel.loading.postValue(false);

            }

            @Override
            public void onUnAuthorized(@Nullable String error) {
                baseViewModel.loading.postValue(false);
                Toasty.error(context, error, Toast.LENGTH_SHORT, true).show();
            }

            @Override
            public void onError(@Nullable String error) {
                baseViewModel.loading.postValue(false);
                // Both unauthorized and other errors clear loading and show a Toasty error toast,
                // and the listener is never told about the failure.
                Toasty.error(context, error, Toast.LENGTH_SHORT, true).show();

            }
        });
    }
}
