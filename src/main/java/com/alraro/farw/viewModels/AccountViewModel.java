/*
 * Gives account screens one entry point to AccountRepo for login, profile, password, phone,
 * wallet, payment and prize operations. Each action method forwards its arguments to one
 * repository method. Some actions hand the repository a LiveData owned here, which the screen
 * watches through the matching getter. Others pass a caller-supplied callback interface, so their
 * result never passes through this class. Because the getters return the LiveData itself, an
 * observer can subscribe before the call that fills it.
 */
package com.alraro.farw.viewModels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alraro.farw.base.BaseViewModel;
import com.alraro.farw.databinding.InteractorLoadingBinding;
import com.alraro.farw.models.request.ChangePasswordRequest;
import com.alraro.farw.models.request.LoginRequest;
import com.alraro.farw.models.request.RegisterationRequest;
import com.alraro.farw.models.request.ResetPasswordRequest;
import com.alraro.farw.models.request.UpdateProfile;
import com.alraro.farw.models.response.DiscountsWallet;
import com.alraro.farw.models.response.Profile;
import com.alraro.farw.models.response.ShareDataModel;
import com.alraro.farw.models.response.Transactions;
import com.alraro.farw.repositories.AccountRepo;
import com.alraro.farw.session.UserSession;

import java.util.List;

import okhttp3.MultipartBody;

public class AccountViewModel extends BaseViewModel {
    private AccountRepo accountRepo;
    /**
     * Shared by login and signup, so an observer of either getter also receives the other call's
     * session.
     */
    private MutableLiveData<UserSession> userSessionMutableLiveData;
    private MutableLiveData<Profile> profileMutableLiveData;
    private MutableLiveData<DiscountsWallet> discountsWalletMutableLiveData;
    private MutableLiveData<ShareDataModel> shareDataOnFacebookMutableLiveData;
    private MutableLiveData<String> scanCodeMutableLiveData;
    private MutableLiveData<String> redeemPrizeMutableLiveData;
    MutableLiveData<List<Transactions>> walletTransactionsMutableLiveData;

    public AccountViewModel() {
        // The repository is built with a reference to this view model; the LiveData fields are
        // created next, before any action method can run.
        this.accountRepo = new AccountRepo(this);
        this.userSessionMutableLiveData=new MutableLiveData<UserSession>();
        this.profileMutableLiveData = new MutableLiveData<>();
        this.discountsWalletMutableLiveData = new MutableLiveData<>();
        this.shareDataOnFacebookMutableLiveData = new MutableLiveData<>();
        this.scanCodeMutableLiveData = new MutableLiveData<>();
        this.redeemPrizeMutableLiveData = new MutableLiveData<>();
        this.walletTransactionsMutableLiveData=new MutableLiveData<List<Transactions>>();
    }

    /**
     * Returns the same object as signup(); the session appears here after loginCall.
     */
    public LiveData<UserSession> login () {
        return userSessionMutableLiveData;
    }

    public LiveData<UserSession> signup () {
        return userSessionMutableLiveData;
    }

    public LiveData<Profile> getProfile(){
        return profileMutableLiveData;
    }

    public LiveData<DiscountsWallet> getDiscountWallet(){
        return discountsWalletMutableLiveData;
    }

    /**
     * Filled by scanCode.
     */
    public LiveData<String> scanCodeResult(){
        return scanCodeMutableLiveData;
    }

    /**
     * Filled by shareDataOnFacebook.
     */
    public LiveData<ShareDataModel> observeShareDataOnFacebook() {
        return shareDataOnFacebookMutableLiveData;
    }

    /**
     * Filled by claimPrize.
     */
    public LiveData<String> observeRedeemPrizeMutableLiveData() {
        return redeemPrizeMutableLiveData;
    }

    /**
     * Same name as the paging method below; this overload only exposes the LiveData that one
     * fills.
     */
    public LiveData<List<Transactions>> getWalletTransactions (){
        return walletTransactionsMutableLiveData;
    }

    public void loginCall(Context context, LoginRequest loginRequest){
        accountRepo.login(context,loginRequest,userSessionMutableLiveData);
    }

    public void signUpCall(Context context, RegisterationRequest registerationRequest){
        accountRepo.signUp(context,registerationRequest,userSessionMutableLiveData);
    }

    /**
     * The result goes to the caller's VerifyPhoneView callback, not to a LiveData here.
     */
    public void requestPhoneNumberVerificationCode(Context context, String phoneNumber, AccountRepo.VerifyPhoneView verifyPhoneView){
        this.accountRepo.requestVerificationCode(context,phoneNumber,verifyPhoneView);
    }

    public void updateAvatar(Context context, MultipartBody.Part part, AccountRepo.UpdateAvatarView updateAvatarView){
        this.accountRepo.updateAvatar(context,part,updateAvatarView);
    }

    /**
     * The loading binding is passed on to the repository unchanged; the result string is posted to
     * the LiveData read through scanCodeResult().
     */
    public void scanCode(Context context, InteractorLoadingBinding interactorLoadingBinding,String code){
        accountRepo.scanCode(context,interactorLoadingBinding,code, scanCodeMutableLiveData);
    }

    public void callProfile(Context context){
        accountRepo.getUserProfile(context,profileMutableLiveData);
    }

    public void getMyDiscountsWallet(Context context){
        accountRepo.getMyDiscountsWallet(context,discountsWalletMutableLiveData);
    }

    public void updateProfile(Context context, UpdateProfile updateProfile, AccountRepo.UpdateProfileDataActions updateProfileDataActions){
        accountRepo.callUpdateProfile(context,updateProfile,updateProfileDataActions);
    }

    public void changePhoneNumber(Context context,String phone, AccountRepo.ChangePhoneNumberView changePhoneNumberView){
        accountRepo.changePhoneNumber(context,phone,changePhoneNumberView);
    }

    /**
     * Code and phone keep the same order when passed to confirmNewPhoneNumber.
     */
    public void confirmPhoneNumberChanging(Context context,String code, String phone, AccountRepo.ConfirmNewPhoneView confirmNewPhoneView){
        accountRepo.confirmNewPhoneNumber(context,code,phone,confirmNewPhoneView);
    }

    public void changePassword(Context context, ChangePasswordRequest changePasswordRequest, AccountRepo.PasswordChangeingAction passwordChangeingAction){
        accountRepo.changePassword(context,changePasswordRequest,passwordChangeingAction);
    }

    /**
     * Only the phone number is sent here; the new password goes later through renewPassword with a
     * ResetPasswordRequest.
     */
    public void forgetPassword(Context context, String phoneNumber, AccountRepo.ForgetPasswordActions forgetPasswordActions){
        accountRepo.forgotPassword(context,phoneNumber,forgetPasswordActions);
    }

    public void renewPassword(Context context, ResetPasswordRequest resetPasswordRequest, AccountRepo.RenewPasswordActions renewPasswordActions){
        accountRepo.renewPassword(context,resetPasswordRequest,renewPasswordActions);
    }

    public void shareDataOnFacebook(Context context){
        accountRepo.getShareDataOnFacebook(context,shareDataOnFacebookMutableLiveData);
    }

    /**
     * The extra text is passed after the LiveData, matching the repository's parameter order, and
     * the outcome lands in redeemPrizeMutableLiveData.
     */
    public void claimPrize(Context context, String additionalDataForFacebook){
        accountRepo.claimPrize(context,redeemPrizeMutableLiveData,additionalDataForFacebook);
    }

    /**
     * The amount travels as a String and is not parsed or checked here.
     */
    public void chargeMyWallet(Context context, String amount, String cardId, AccountRepo.ChargeWalletActions chargeWalletActions){
        accountRepo.chargeMyWallet(context,amount,cardId,chargeWalletActions);
    }

    public void verifyPayment(Context context, String orderRef, AccountRepo.VerifyPaymentActions actions){
        accountRepo.verifyPayment(context, orderRef, actions);
    }

    public void getPaymentConfigs(Context context, AccountRepo.PaymentConfigsActions paymentConfigsActions){
        accountRepo.getPaymentConfigs(context,paymentConfigsActions);
    }

    /**
     * skip and take are forwarded unchanged for paging, and the repository writes the page into
     * the LiveData returned by the getter of the same name.
     */
    public void getWalletTransactions (Context context,int skip, int take){
        accountRepo.getWalletTransactions(context,skip,take,walletTransactionsMutableLiveData);
    }

    /**
     * The balance comes back through the callback, not through a LiveData.
     */
    public void getWalletBalance (Context context, AccountRepo.WalletBalanceActions actions) {
        accountRepo.getWalletBalance(context,actions);
    }
}
