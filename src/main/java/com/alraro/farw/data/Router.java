package com.alraro.farw.data;

import com.alraro.farw.calling.models.CallRequestResponse;
import com.alraro.farw.models.Result;
import com.alraro.farw.models.response.ChargeWalletResponse;
import com.alraro.farw.models.response.DeliveryOrderSummaryModel;
import com.alraro.farw.models.response.DiscountsWallet;
import com.alraro.farw.models.response.DriverInfo;
import com.alraro.farw.models.response.LastPlace;
import com.alraro.farw.models.response.MyCurrentSubscription;
import com.alraro.farw.models.response.MyTrip;
import com.alraro.farw.models.response.MyWallet;
import com.alraro.farw.models.response.NotificationModel;
import com.alraro.farw.models.response.PaymentConfigsResponse;
import com.alraro.farw.models.response.Profile;
import com.alraro.farw.models.response.RegisteredDeviceVerifyDto;
import com.alraro.farw.models.response.SettingsModel;
import com.alraro.farw.models.response.ShareDataModel;
import com.alraro.farw.models.response.Slider;
import com.alraro.farw.models.response.Transactions;
import com.alraro.farw.models.response.TripDetails;
import com.alraro.farw.models.response.VerifyPaymentResponse;
import com.alraro.farw.session.UserSession;
import com.alraro.farw.ui.activities.deliverySection.models.DeliveryOrder;
import com.alraro.farw.ui.activities.deliverySection.models.DeliveryOrderDetails;
import com.alraro.farw.ui.activities.deliverySection.models.Message;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Every endpoint is a POST whose path is resolved against the base URL ending in "api/", so paths
 * must not start with "/" or they would resolve from the host root. Replies are wrapped in Result,
 * and Object bodies are serialised by Gson, so a map or any model can be passed.
 */
public interface Router {

    /**
     * Return the current server time
     *
     * @return server time 'success':response
     */
    @POST("services/app/Setting/GetSystemTime")
    Call<Result<String>> getCurrentServerTime();

    /**
     * Check if device with token is registered in server
     *
     * @return if registered   'success':response
     */
    @POST("services/app/session/verify")
    Call<Result<RegisteredDeviceVerifyDto>> verifySession();

    /**
     * Reset device token
     *
     * @return if token is reset   'success':response
     */
    @POST("services/app/RegisteredDevice/reset")
    Call<Result<Boolean>> registerDevice();

    /**
     * Login user and return user data
     *
     * @param params login data
     * @return user model object  'success':response
     */
    @POST("account/Authenticate")
    Call<Result<UserSession>> login(@Body Object params);

    /**
     * Create official account and return respond
     *
     * @param params account data
     * @return user model object  'success':response
     */
    @POST("account/Signup")
    Call<Result<UserSession>> register(@Body Object params);

    /**
     *  change password
     *
     * @param params password data
     * @return user model object        'success':response
     */
    @POST("account/ChangePassword")
    Call<Result<UserSession>>  changePassword(@Body Object params);

    /**
     *  request phone number verification
     *
     * @param params request data
     * @return success message        'success':response
     */
    @POST("services/app/MemberRequest/Create")
    Call<Result<String>> RequestPhoneVerification(@Body Object params);

    /**
     * verify phone number verification code
     *
     * @param params verification data
     * @return success message        'success':response
     */

    @POST("services/app/user/ConfirmPhoneNumber")
    Call<Result<String>>  confirmPhoneNumber(@Body Object params);

    /**
     * change phone number
     *
     * @param params new phone number data
     * @return success message        'success':response
     */

    @POST("services/app/user/ChangePhoneNumber")
    Call<Result<String>>  changePhoneNumber(@Body Object params);

    /**
     * send message to forgot password API and get result.
     *
     * @param params user data
     * @return message  'success':response
     */
    @POST("account/ForgetPassword")
    Call<Result<String>> forgotpassword(@Body Object params);

    /**
     * send verification code and email to reset password API and get result.
     *
     * @param params reset data
     * @return user model object  'success':response
     */
    @POST("account/ResetPassword")
    Call<Result<UserSession>> renewPassword(@Body Object params);


    /**
     * request trip
     */
    @POST("services/app/Trip/request")
    Call<Result<Object>>  requestTrip(@Body Object params);

    /**
     * Stops the driver search for the member's pending trip request and takes no body.
     */
    @POST("services/app/Trip/CancelSearchForDriver")
    Call<Result<String>> cancelDriversSearching();


    /**
     * get driver info and location.
     *
     * @return driver info
     */
    @POST("services/app/Driver/GetDriverInfo")
    Call<Result<DriverInfo>> getDriverInfo(@Body Object params);


    /**
     * get  current active trip details if exists.
     *
     * @return trip info
     */
    @POST("services/app/Trip/getTrip")
    Call<Result<TripDetails>> getTripDetails(@Body Object params);

    /**
     * Rate driver for trip.
     *
     * @return message
     */
    @POST("services/app/Trip/Rate")
    Call<Result<String>>  rateDriver(@Body Object params);
    /**
     * cancel trip for client.
     *
     * @return message  'success':response
     */
    @POST("services/app/trip/Cancel")
    Call<Result<String>>cancelTripAfterDriverAccept(@Body Object params);

    /**
     * cancel trip before driver set.
     *
     * @return message  'success':response
     */
    @POST("services/app/trip/CanceledBeforDriverAcceptTrip")
    Call<Result<String>> cancelTripBeforeDriverAccept(@Body Object params);


    /**
     * Lists the drivers the member has blocked.
     */
    @POST("services/app/member/GetBlockedDrivers")
    Call<Result<List<DriverInfo>> >getBlockList();

    /**
     * create blocked  driver.
     *
     * @return message  'success':response
     */
    @POST("services/app/member/BlockDriver")
    Call<Result<String>>blockTripDetailsDriver(@Body Object params);
/**
     * unblock driver.
     *
     * @return message  'success':response
     */
    @POST("services/app/member/UnblockDriver")
    Call<Result<String>> unBlockDriver(@Body Object params);

    /**
     * claim my prize.
     *
     * @return message  'success':response
     */

    @POST("services/app/member/ClaimPrize")
    Call<Result<String>> claimPrize(@Body Object params);

    /**
     * block Live driver for trip.
     *
     * @return message  'success':response
     */
    @POST("services/app/trip/BlockDriver")
    Call<Result<String>> blockLiveDriver(@Body Object params);

    /**
     * Report for no drivers.
     *
     * @return message  'success':response
     */

    @POST("services/app/Trip/ReportForNoDrivers")
    Call<Result<String>> reportForNoDrivers();

    /**
     * Get estimated cost.
     *
     * @return message  'success':response
     */
    @POST("services/app/Trip/GetEstimatedCost")
    Call<Result<String>> getEstimatedCost(@Body Object params);


    /**
     * Get latest notification.
     *
     * @return notifications  'success':response
     */

    @POST("services/app/SystemNotification/GetCurrentUserNotifications")
    Call<Result<List<NotificationModel>>> getNotifications();

    /**
     * Delete notification.
     *
     * @return message  'success':response
     */
    @POST("services/app/SystemNotification/DeleteUserNotification")
    Call<Result<String>> deleteNotification(@Body Object params);

    /**
     * Mark notification as read.
     *
     * @return message  'success':response
     */
    @POST("services/app/SystemNotification/SetNotificationAsRead")
    Call<Result<String>> markAsRead(@Body Object params);

    /**
     * Mark all notifications as read.
     *
     * @return message  'success':response
     */
    @POST("services/app/SystemNotification/SetAllNotificationsAsRead")
    Call<Result<String>> markAllAsRead();

    /**
     * Deletes every notification of the current user and takes no body.
     */
    @POST("services/app/SystemNotification/DeleteAllMyNotifications")
    Call<Result<String>> deleteAllNotifications();

    /**
     * Returns the profile of the signed-in member, identified by the Authorization header.
     */
    @POST("services/app/member/GetMyProfile")
    Call<Result<Profile>> getMyProfile();

    /**
     * Returns the full wallet model. getWalletBalance returns only the balance as a Double.
     */
    @POST("services/app/member/getMyWallet")
    Call<Result<MyWallet>> getMyWallet();

    /**
     * Returns the member's active package subscription.
     */
    @POST("services/app/MemberPackageSubscription/GetMyActiveSubscription")
    Call<Result<MyCurrentSubscription>> getMySubscription();

    /**
     * Returns the member's discounts wallet, which is separate from the money wallet.
     */
    @POST("services/app/member/GetMyDiscountsWallet")
    Call<Result<DiscountsWallet>> getMyDiscountsWallet();

    @POST("services/app/member/GetWalletBalance")
    Call<Result<Double>> getWalletBalance();

    /**
     * params carry the query for the transaction list.
     */
    @POST("services/app/member/GetWalletTransactions")
    Call<Result<List<Transactions>>> getWalletTransactions(@Body Object params);

    /**
     * Updates the profile fields. The avatar is sent separately through updateImage.
     */
    @POST("services/app/member/UpdateProfile")
    Call<Result<String>> updateProfile(@Body Object params);

    @Multipart
    @POST("services/app/member/UpdateAvatar")
    Call<Result<String>> updateImage(@Part MultipartBody.Part image);


    /**
     * The request part carries the message data, and each element of attachments is sent as its
     * own part.
     */
    @Multipart
    @POST("services/app/DeliveryOrderChatMessage/SendImagesMessage")
    Call<Result<List<Message>>>sendImagesMessage(
            @Part MultipartBody.Part request,
            @Part List<MultipartBody.Part> attachments);

    /**
     * Sends a contact message to the server.
     */
    @POST("services/app/contactMessage/create")
    Call<Result<String>> sendMessage(@Body Object params);

    /**
     * Loads the common app settings and takes no body.
     */
    @POST("services/app/Setting/GetCommonSettingsForApp")
    Call<Result<SettingsModel>> getSettings();

    /**
     * params select which system text is returned, such as the about or terms text.
     */
    @POST("services/app/Setting/GetSystemDefinition")
    Call<Result<String>> getAboutAndTerms(@Body Object params);

    /**
     * Returns the ads shown in the home slider.
     */
    @POST("services/app/AppAd/GetHomeSlider")
    Call<Result<List<Slider>>> getHomeSlider();

    /**
     * Applies a coupon to a delivery order, and RemoveCoupon below takes it off again.
     */
    @POST("services/app/DeliveryOrder/ApplyCoupon")
    Call<Result<String>> applyCoupon(@Body Object params);

    @POST("services/app/DeliveryOrder/RemoveCoupon")
    Call<Result<String>> removeCoupon(@Body Object params);

    /**
     * params carry the query for the member's trip list.
     */
    @POST("services/app/Trip/GetMyTrips")
    Call<Result<List<MyTrip>>> getMyTrips(@Body Object params);

    /**
     * Completed and running delivery orders are loaded by two separate calls.
     */
    @POST("services/app/DeliveryOrder/GetCompletedOrders")
    Call<Result<List<DeliveryOrder>>> getMemberCompletedOrders();

    @POST("services/app/DeliveryOrder/GetMemberRunngingOrders")
    Call<Result<List<DeliveryOrder>>> getMemberRunningOrders();

    /**
     * Places a previous delivery order again.
     */
    @POST("services/app/DeliveryOrder/ReOrder")
    Call<Result<String>> reOrderDeliveryTripRequest(@Body Object params);

    /**
     * Cancels a delivery order that has not started yet.
     */
    @POST("services/app/DeliveryOrder/Cancel")
    Call<Result<String>> cancelDeliveryTripRequestBeforeStart(@Body Object params);

    /**
     * params identify the order whose chat messages are returned.
     */
    @POST("services/app/DeliveryOrderChatMessage/GetMessages")
    Call<Result<List<Message>>> getChatMessages(@Body Object params);

    /**
     * Same part rules as sendImagesMessage, but with one audio attachment and one Message
     * returned.
     */
    @Multipart
    @POST("services/app/DeliveryOrderChatMessage/SendAudioMessage")
    Call<Result<Message>> sendVoiceRecord(@Part MultipartBody.Part request,
                                          @Part MultipartBody.Part attachements);
    /**
     * Rates a finished delivery order.
     */
    @POST("services/app/DeliveryOrder/Rate")
    Call<Result<String>>  rateDelivery(@Body Object params);

    /**
     * Audio calls for delivery orders go through Request, then Accept or Decline, then Start and
     * End. Request returns the call data the later steps refer to.
     */
    @POST("services/app/DeliveryOrderAudioCall/Request")
    Call<Result<CallRequestResponse>> deliveryOrderRequestAudioCall(@Body Object params);

    @POST("services/app/DeliveryOrderAudioCall/Accept")
    Call<Result<String>> deliveryOrderAcceptAudioCall(@Body Object params);

    @POST("services/app/DeliveryOrderAudioCall/Decline")
    Call<Result<String>> deliveryOrderDeclineAudioCall(@Body Object params);

    @POST("services/app/DeliveryOrderAudioCall/Start")
    Call<Result<String>> deliveryOrderStartAudioCall(@Body Object params);

    @POST("services/app/DeliveryOrderAudioCall/End")
    Call<Result<String>>  deliveryOrderEndAudioCall(@Body Object params);

    /**
     * Audio calls for trips follow the same Request, Accept or Decline, Start and End flow as
     * delivery orders.
     */
    @POST("services/app/TripAudioCall/Request")
    Call<Result<CallRequestResponse>> tripRequestAudioCall(@Body Object params);

    @POST("services/app/TripAudioCall/Accept")
    Call<Result<String>> tripAcceptAudioCall(@Body Object params);

    @POST("services/app/TripAudioCall/Decline")
    Call<Result<String>> tripDeclineAudioCall(@Body Object params);

    @POST("services/app/TripAudioCall/Start")
    Call<Result<String>> tripStartAudioCall(@Body Object params);

    @POST("services/app/TripAudioCall/End")
    Call<Result<String>>  tripEndAudioCall(@Body Object params);

    // to share data on facebook
    @POST("services/app/member/GetGiftBoxItem")
    Call<Result<ShareDataModel>> getShareDataOnFacebook();

    /**
     * Creates a delivery order and returns a string result.
     */
    @POST("services/app/DeliveryOrder/Request")
    Call<Result<String>>  requestDeliveryTrip(@Body Object params);

    /**
     * params identify the delivery order to load.
     */
    @POST("services/app/DeliveryOrder/GetOrderDetails")
    Call<Result<DeliveryOrderDetails>> getDeliveryOrderDetails(@Body Object params);

    /**
     * Returns the summary info for a delivery order.
     */
    @POST("services/app/DeliveryOrder/GetSummaryInfo")
    Call<Result<DeliveryOrderSummaryModel>> getSummaryInfo(@Body Object params);

    /**
     * Returns recent trip start points. getLastEndLocations returns recent destinations.
     */
    @POST("services/app/trip/getLastTripStartLocations")
    Call<Result<List<LastPlace>>> getLastStartLocations();

    @POST("services/app/trip/getLastTripsDestinations")
    Call<Result<List<LastPlace>>> getLastEndLocations();

    /**
     * Sends a target coupon code for the member.
     */
    @POST("services/app/member/UseTaregtCoupon")
    Call<Result<String>> sendTargetCode(@Body Object params);

    /**
     * Loads the online payment settings, which come before a wallet charge.
     */
    @POST("services/app/OnlinePaymentRequest/GetPaymentConfigs")
    Call<Result<PaymentConfigsResponse>> getPaymentConfigs();

    /**
     * Starts a wallet charge, and GetStatus below checks the result of that payment.
     */
    @POST("services/app/OnlinePaymentRequest/RequestWalletCharge")
    Call<Result<ChargeWalletResponse>> chargeWallet(@Body Object params);

    @POST("services/app/OnlinePaymentRequest/GetStatus")
    Call<Result<VerifyPaymentResponse>> verifyPayment(@Body Object params);

    /**
     * Uses a balance charge card code.
     */
    @POST("services/app/BalanceChargeCard/use")
    Call<Result<String>> scanCode(@Body Object params);



}
