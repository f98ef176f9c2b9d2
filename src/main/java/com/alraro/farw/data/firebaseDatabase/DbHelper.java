/*
 * Reads and writes the Firebase Realtime Database and hands results to callers through
 * MutableLiveData. Every method gets the root reference from getDatabaseRef, which makes it on
 * first use and keeps it in a field. Reads go to fixed paths (Drivers, Trips, MembersRequests,
 * OrderRequests), and results come back through postValue, so callbacks on any thread reach
 * observers on the main thread. getLiveDrivers reads once. Each other read attaches a listener
 * that stays registered and posts again on every change, so calling a method twice stacks two
 * listeners on one LiveData. Chat messages are written and read at the same Trips/<id>/chat path.
 */
package com.alraro.farw.data.firebaseDatabase;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.alraro.farw.models.DriverLocation;
import com.alraro.farw.models.response.ChatModel;
import com.alraro.farw.models.response.DeliveryOrderRequestModel;
import com.alraro.farw.models.response.MemberRequest;
import com.alraro.farw.models.response.TripModel;

import java.util.ArrayList;
import java.util.List;

public class DbHelper {

    List<DriverLocation> nearestDrivers = new ArrayList<>();
    DriverLocation driver;
    /**
     * Root database reference, filled in lazily by getDatabaseRef and shared by all queries.
     */
    DatabaseReference reference;

    /**
     * Fetches the FirebaseDatabase instance only on the first call. Later calls return the cached
     * reference.
     */
    public DatabaseReference getDatabaseRef() {
        if (reference == null) reference = FirebaseDatabase.getInstance().getReference();
        return reference;
    }


    /**
     * One-shot read of drivers whose vehicleType equals vType, leaving out any that are on a trip.
     * Later changes are not delivered. equalTo with an int matches numeric values only, so a
     * vehicleType stored as a string is not returned. A cancelled read posts null.
     */
    public void getLiveDrivers(MutableLiveData<List<DriverLocation>> drivers, int vType) {

        getDatabaseRef().child("Drivers")
                .orderByChild("vehicleType")
                .equalTo(vType)
                .addListenerForSingleValueEvent(new ValueEventListener() {

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        List<DriverLocation> nearestDrivers = new ArrayList<>();
                        for (DataSnapshot shot : dataSnapshot.getChildren()) {
                            DriverLocation location = shot.getValue(DriverLocation.class);
                            if (!location.isOnTrip()) nearestDrivers.add(location);
                        }
                        drivers.postValue(nearestDrivers);


                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        drivers.postValue(null);
                    }
                });
    }


    /**
     * Follows the driver whose id child equals driverId and posts that driver again on every
     * change. If several children match, the loop keeps the last one. If none match, null is
     * posted.
     */
    public void getMyHiredDriver(MutableLiveData<DriverLocation> driverLocationMutableLiveData, int driverId) {


        getDatabaseRef().child("Drivers")
                .orderByChild("id")
                .equalTo(driverId)
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        DriverLocation driver = null;
                        for (DataSnapshot dataSnapshot : snapshot.getChildren()) {
                            driver = dataSnapshot.getValue(DriverLocation.class);
                        }
                        driverLocationMutableLiveData.postValue(driver);
                    }


                    // A cancelled listener posts nothing, so the LiveData keeps its last driver.
                    @Override
                    public void onCancelled(DatabaseError error) {

                    }
                });
    }


    /**
     * Follows the trips whose memberId equals memberId and posts each one in turn. postValue keeps
     * only the newest pending value until the main thread runs, so with several matches observers
     * usually see only the last trip.
     */
    public void getTrips(MutableLiveData<TripModel> tripModelMutableLiveData, int memberId) {

        getDatabaseRef().child("Trips").orderByChild("memberId").equalTo(memberId)
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                        for (DataSnapshot shot : dataSnapshot.getChildren()) {
                            TripModel model = shot.getValue(TripModel.class);
                            tripModelMutableLiveData.postValue(model);
                        }

                        // An empty result posts null, so observers clear a trip that has been
                        // removed. Without this line they would keep the stale one.
                        if (dataSnapshot.getChildrenCount() == 0) tripModelMutableLiveData.postValue(null);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });


    }


    /**
     * Follows the single node MembersRequests/<memberId>. A missing node or a cancelled listener
     * posts null.
     */
    public void observeMemberRequest(MutableLiveData<MemberRequest> memberRequestMutableLiveData, int memberId) {


        // The int id is turned into a child key by string concatenation, so memberId 42 reads
        // MembersRequests/42.
        getDatabaseRef().child("MembersRequests").child("" + memberId).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    MemberRequest model = snapshot.getValue(MemberRequest.class);
                    memberRequestMutableLiveData.postValue(model);
                } else {
                    memberRequestMutableLiveData.postValue(null);

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                memberRequestMutableLiveData.postValue(null);
            }
        });


    }


    /**
     * Same pattern as observeMemberRequest, but for OrderRequests/<orderId>. It posts the mapped
     * model, or null when the node is missing or the listener is cancelled.
     */
    public void observeMemberDeliveryOrderRequest(MutableLiveData<DeliveryOrderRequestModel> memberDeliveryOrderRequestMutableLiveData, int orderId) {


        getDatabaseRef().child("OrderRequests").child("" + orderId).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    DeliveryOrderRequestModel model = snapshot.getValue(DeliveryOrderRequestModel.class);
                    memberDeliveryOrderRequestMutableLiveData.postValue(model);
                } else {
                    memberDeliveryOrderRequestMutableLiveData.postValue(null);

                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                memberDeliveryOrderRequestMutableLiveData.postValue(null);
            }
        });


    }


    /**
     * push() adds a new child with a unique, time-ordered key, so tripId 7 writes to
     * Trips/7/chat/<newKey>. The write is not awaited, and no result reaches the caller.
     */
    public void sendMessage(long tripId, ChatModel chatModel) {

        getDatabaseRef().child("Trips/" + tripId + "/chat").push().setValue(chatModel);
    }

    /**
     * Reads the chat that sendMessage writes, when id equals the trip id as text. The whole list
     * is rebuilt and posted on every change. With no ordering query, children come back in key
     * order, which for push keys is the order they were sent.
     */
    public void getUserMessages(String id, MutableLiveData<List<ChatModel>> messages) {
        getDatabaseRef().child("Trips" + "/" + id + "/chat").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                List<ChatModel> allMessages = new ArrayList<>();
                for (DataSnapshot childShot : dataSnapshot.getChildren()) {
                    allMessages.add(childShot.getValue(ChatModel.class));
                }
                // Logs only the message count, at error level, under the tag "chat: ".
                Log.e("chat: ", "" + allMessages.size());

                messages.postValue(allMessages);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }

        });
    }


}
