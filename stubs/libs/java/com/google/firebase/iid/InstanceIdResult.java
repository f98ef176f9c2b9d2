// Stand-in for com.google.firebase.iid.InstanceIdResult (firebase-iid): the id and push token
// that the FirebaseInstanceId stand-in issues on the device.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
