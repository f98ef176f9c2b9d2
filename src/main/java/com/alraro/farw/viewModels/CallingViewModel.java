/*
 * Sends audio-call requests and status changes through CallingRepo. A global FirebaseKeys value,
 * read at call time, decides whether an id is sent as a delivery-order id or a trip id. Call
 * requests, server time and status changes each post to their own LiveData. All four status
 * changes share one LiveData.
 */
package com.alraro.farw.viewModels;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alraro.farw.base.BaseViewModel;
import com.alraro.farw.calling.Constants;
import com.alraro.farw.calling.models.CallRequestResponse;
import com.alraro.farw.repositories.CallingRepo;

import java.util.HashMap;

public class CallingViewModel extends BaseViewModel {

    /**
     * Created when the field is initialised, with this view model passed in, before any method can
     * use it.
     */
    private CallingRepo callingRepo = new CallingRepo(this);

    private MutableLiveData<CallRequestResponse> callRequestResponseMutableLiveData = new MutableLiveData<>();

    private MutableLiveData<String> changeAudioCallStatusMutableLiveData = new MutableLiveData<>();

    private MutableLiveData<String> getCurrentServerTimeLiveData = new MutableLiveData<>();


    public LiveData<CallRequestResponse> observeCallRequestResponse() {
        return callRequestResponseMutableLiveData;
    }

    public LiveData<String> observeGetCurrentServerTime() {
        return getCurrentServerTimeLiveData;
    }

    public LiveData<String> observeChangeAudioCallStatus() {
        return changeAudioCallStatusMutableLiveData;
    }

    /**
     * The id is sent under a different key depending on the global mode.
     */
    public void requestAudioCall(String orderOrTripId, Context context) {

        HashMap<String, String> map = new HashMap<>();

        // When AUDIO_CALL_REQUESTS equals the orders key, the body is {DeliveryOrderId: id}; for
        // any other value it is {TripId: id}.
        if (Constants.FirebaseKeys.INSTANCE.getAUDIO_CALL_REQUESTS().equals(Constants.FirebaseKeys.INSTANCE.getORDERS_AUDIO_CALL_REQUESTS())) {
            map.put("DeliveryOrderId", orderOrTripId);
        } else {
            map.put("TripId", orderOrTripId);
        }

        callingRepo.requestAudioCall(context, map, callRequestResponseMutableLiveData);

    }

    public void getCurrentServerTime(Context context) {
        callingRepo.getCurrentServerTime(context, getCurrentServerTimeLiveData);
    }

    public void changeAudioCallStatus(String callRequestId, int status, Context context) {

        HashMap<String, String> map = new HashMap<>();

        // Same mode test as requestAudioCall, so a status change uses the same kind of id as the
        // request that opened the call.
        if (Constants.FirebaseKeys.INSTANCE.getAUDIO_CALL_REQUESTS().equals(Constants.FirebaseKeys.INSTANCE.getORDERS_AUDIO_CALL_REQUESTS())) {
            map.put("DeliveryOrderAudioCallRequestId", callRequestId);
        } else {
            map.put("TripAudioCallRequestId", callRequestId);
        }

        // The four AudioCallStatus constants each pick one repository call; any other status value
        // matches no case, so nothing is sent and no LiveData changes.
        switch (status) {
            case Constants.AudioCallStatus.ACCEPTED:
                callingRepo.acceptAudioCall(context, map, changeAudioCallStatusMutableLiveData);
                break;

            case Constants.AudioCallStatus.START:
                callingRepo.startAudioCall(context, map, changeAudioCallStatusMutableLiveData);
                break;

            case Constants.AudioCallStatus.ENDED:
                callingRepo.endAudioCall(context, map, changeAudioCallStatusMutableLiveData);
                break;

            case Constants.AudioCallStatus.DECLINED:
                callingRepo.declineAudioCall(context, map, changeAudioCallStatusMutableLiveData);
                break;
        }

    }

}
