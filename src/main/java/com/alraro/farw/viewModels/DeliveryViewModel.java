/*
 * Backs the delivery-order screens. Trip requests, ratings, cancellation, coupons, details,
 * summaries and order lists go through DeliveryRepo. Each of these posts to a LiveData that an
 * observe method exposes. New delivery-order requests for a member come from DbHelper instead.
 * applyCoupon and removeCoupon both post to the single refresh LiveData.
 */
package com.alraro.farw.viewModels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alraro.farw.base.BaseViewModel;
import com.alraro.farw.data.firebaseDatabase.DbHelper;
import com.alraro.farw.models.request.RequestNewDeliveryTrip;
import com.alraro.farw.models.response.DeliveryOrderRequestModel;
import com.alraro.farw.models.response.DeliveryOrderSummaryModel;
import com.alraro.farw.repositories.DeliveryRepo;
import com.alraro.farw.ui.activities.deliverySection.models.DeliveryOrder;
import com.alraro.farw.ui.activities.deliverySection.models.DeliveryOrderDetails;

import java.util.HashMap;
import java.util.List;

public class DeliveryViewModel extends BaseViewModel {

    DbHelper dbHelper;
    private DeliveryRepo deliveryRepo;
    /**
     * Four String results declared together; refresh is shared by applyCoupon and removeCoupon.
     */
    MutableLiveData<String> deliveryTripRequest,rateDelivery,deliveryOrderCancel,refresh;
    MutableLiveData<DeliveryOrderDetails> deliveryOrderDetailsRequest;
    MutableLiveData<DeliveryOrderSummaryModel> deliveryOrderSummaryModelMutableLiveData;
    /**
     * Running and completed orders are kept in separate LiveData, so loading one list does not
     * touch the other.
     */
    MutableLiveData<List<DeliveryOrder>> runningOrdersMutableLiveData,completeOrdersMutableLiveData;

    /**
     * Filled by the DbHelper observer, not by a repository call.
     */
    MutableLiveData<DeliveryOrderRequestModel> deliveryOrderRequest;

    public DeliveryViewModel () {
        this.deliveryRepo = new DeliveryRepo(this);
        this.dbHelper = new DbHelper();
        this.deliveryTripRequest = new MutableLiveData<>();
        this.deliveryOrderCancel = new MutableLiveData<>();
        this.refresh = new MutableLiveData<>();
        this.rateDelivery = new MutableLiveData<>();
        this.deliveryOrderDetailsRequest = new MutableLiveData<>();
        this.deliveryOrderSummaryModelMutableLiveData = new MutableLiveData<>();
        this.runningOrdersMutableLiveData=new MutableLiveData<>();
        this.completeOrdersMutableLiveData=new MutableLiveData<>();
        this.deliveryOrderRequest = new MutableLiveData<>();
    }

    public LiveData<List<DeliveryOrder>> observeCompleteDeliveryOrdersResult () {
        return completeOrdersMutableLiveData;
    }
    public LiveData<List<DeliveryOrder>> observeRunningDeliveryOrdersResult () {
        return runningOrdersMutableLiveData;
    }
    public LiveData<DeliveryOrderDetails> observeDeliveryOrderDetails () {
        return deliveryOrderDetailsRequest;
    }

    public LiveData<DeliveryOrderSummaryModel> observeDeliveryOrderSummary () {
        return deliveryOrderSummaryModelMutableLiveData;
    }

    public LiveData<String> observeDeliveryTripRequest () {
        return deliveryTripRequest;
    }

    public LiveData<String> observeDeliveryRate () {
        return rateDelivery;
    }

    public LiveData<String> observeDeliveryOrderCancel () {
        return deliveryOrderCancel;
    }

    public LiveData<String> observeDeliveryOrderRefresh () {
        return refresh;
    }

    public LiveData<DeliveryOrderRequestModel> observeDeliveryOrderRequest() {
        return deliveryOrderRequest;
    }

    public void callDeliveryTripRequest(Context context, RequestNewDeliveryTrip requestNewDeliveryTrip) {
        deliveryRepo.requestDeliveryTrip(context, requestNewDeliveryTrip, deliveryTripRequest);
    }

    /**
     * The values map is forwarded as given, so its keys must be the ones the repository expects.
     */
    public void rateDelivery(Context context, HashMap<String, Object> values) {
        deliveryRepo.rateDelivery(context, values, rateDelivery);
    }

    public void cancelDeliveryOrderRequest(Context context,String id) {
        deliveryRepo.cancelDeliveryOrderRequest(context, id, deliveryOrderCancel);
    }

    /**
     * The outcome goes to refresh, the same LiveData removeCoupon uses.
     */
    public void applyCoupon(Context context,String deliveryId,String couponCode) {
        deliveryRepo.applyCoupon(context, deliveryId, couponCode, refresh);
    }

    public void removeCoupon(Context context,String deliveryId) {
        deliveryRepo.removeCoupon(context, deliveryId, refresh);
    }

    public void callDeliveryOrderDetails(Context context,String id) {
        deliveryRepo.getDeliveryOrderDetails(context, id, deliveryOrderDetailsRequest);
    }

    /**
     * Fills the LiveData read through observeDeliveryOrderSummary().
     */
    public void getSummaryInfo(Context context,String deliveryId) {
        deliveryRepo.getSummaryInfo(context, deliveryId, deliveryOrderSummaryModelMutableLiveData);
    }

    public void callMemberRunningOrders(Context context) {
        deliveryRepo.getMemberRunningOrders(context,runningOrdersMutableLiveData);
    }

    public void callMemberCompletedOrders(Context context) {
        deliveryRepo.getMemberCompletedOrders(context,completeOrdersMutableLiveData);
    }

    /**
     * Unlike the repository calls, this needs no Context; updates for the member id go straight
     * into deliveryOrderRequest.
     */
    public void startObserveMemberDeliveryOrderRequest(int memberId) {
        dbHelper.observeMemberDeliveryOrderRequest(deliveryOrderRequest,memberId);
    }
}
