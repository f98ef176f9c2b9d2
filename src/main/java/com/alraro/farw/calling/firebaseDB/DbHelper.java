/*
 * A single app-wide helper for audio call requests in the Firebase Realtime Database. Every
 * operation works on the node under the audio call requests key named by the channel. One-shot
 * reads report to callbacks, a lasting listener posts into LiveData, and a write updates the
 * request status. All of them share one database reference that is created lazily.
 */
package com.alraro.farw.calling.firebaseDB;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.alraro.farw.calling.Constants;
import com.alraro.farw.calling.models.AudioCallRequest;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DbHelper {

    private final String ONLINE_USERS = "onlineUsers";
    /**
     * The child key under a request's node that holds its integer status.
     */
    private final String STATUS = "RequestStatus";
    private final MutableLiveData<Boolean> status = new MutableLiveData<>();
    /**
     * Filled by startObservingAudioCallRequest with postValue, so it can be updated from the
     * database callback thread; observers read it through observeAudioCallRequest.
     */
    MutableLiveData<AudioCallRequest> audioCallRequestLiveData = new MutableLiveData<>();
    DatabaseReference reference;

    @Inject
    public DbHelper() {
    }


    public LiveData<Boolean> observeStatus() {
        return status;
    }

    public LiveData<AudioCallRequest> observeAudioCallRequest() {
        return audioCallRequestLiveData;
    }

    /**
     * Created on first use and reused afterwards, so every path in this class starts from the same
     * root reference.
     */
    public DatabaseReference getDatabaseRef() {
        if (reference == null)
            reference = FirebaseDatabase.getInstance().getReference();
        return reference;
    }

    /**
     * Reads the node once. The callback runs only when the node exists; a missing node or a
     * cancelled read produces no call.
     */
    public void getCallRequestDetails(String channelName, CallRequestCallback callRequestCallback) {
        getDatabaseRef().child(Constants.FirebaseKeys.INSTANCE.getAUDIO_CALL_REQUESTS())
                .child(channelName)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if (snapshot.exists()) {
                            AudioCallRequest audioCallRequest = snapshot.getValue(AudioCallRequest.class);
                            callRequestCallback.onGetAudioCallRequests(audioCallRequest);
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });

    }

    /**
     * Each call attaches another listener that stays attached, and each of them posts into the
     * same LiveData. If the node is deleted, nothing is posted, so observers keep the last value.
     */
    public void startObservingAudioCallRequest(String channelName) {
        getDatabaseRef().child(Constants.FirebaseKeys.INSTANCE.getAUDIO_CALL_REQUESTS()).child(channelName)
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {

                        if (snapshot.exists()) {
                            AudioCallRequest audioCallRequest = snapshot.getValue(AudioCallRequest.class);
                            audioCallRequestLiveData.postValue(audioCallRequest);
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }

    /**
     * Any listener on this channel's node, including the one from startObservingAudioCallRequest,
     * fires again once the new status is stored.
     */
    public void changeCallRequestStatus(String channelName, int requestStatus) {
        getDatabaseRef().child(Constants.FirebaseKeys.INSTANCE.getAUDIO_CALL_REQUESTS()).child(channelName).child(STATUS).setValue(requestStatus);
    }

    public void checkIfCallRequestExists(String channelName, CallRequestAvailabilityCallBack callRequestAvailabilityCallBack) {
        getDatabaseRef().child(Constants.FirebaseKeys.INSTANCE.getAUDIO_CALL_REQUESTS()).child(channelName)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        // Passes true when no node exists at the path and false when one does,
                        // which the callback receives as isExpired.
                        callRequestAvailabilityCallBack.callRequestExist(!snapshot.exists());
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {

                    }
                });
    }

    public interface CallRequestCallback {
        void onGetAudioCallRequests(AudioCallRequest audioCallRequests);
    }

    public interface CallRequestAvailabilityCallBack {
        void callRequestExist(boolean isExpired);
    }


}
