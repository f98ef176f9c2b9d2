/*
 * Holds one audio call request as stored in Firebase Realtime Database, with each property mapped
 * to a capitalized key. It is Serializable, so it can be put in a Bundle or Intent.
 */
package com.alraro.farw.calling.models

import com.google.firebase.database.PropertyName
import java.io.Serializable

class AudioCallRequest : Serializable {
    /**
     * Annotating both the getter and the setter makes reads and writes use the same database key;
     * otherwise the key would come from the Kotlin accessor name.
     */
    @get:PropertyName("AudioCallRequestId") @set:PropertyName("AudioCallRequestId") var audioCallRequestId: String? = ""
    @get:PropertyName("MemberId") @set:PropertyName("MemberId") var MemberId: Int? = 0
    @get:PropertyName("MemberName") @set:PropertyName("MemberName") var MemberName: String? = ""
    @get:PropertyName("CreationTime") @set:PropertyName("CreationTime") var CreationTime: String? = ""
    @get:PropertyName("TimeStamp") @set:PropertyName("TimeStamp") var TimeStamp: String? = ""
    @get:PropertyName("RequestStatus") @set:PropertyName("RequestStatus") var requestStatus: Int? = 0
    @get:PropertyName("OrderCode") @set:PropertyName("OrderCode") var orderCode: String? = ""
    @get:PropertyName("TripCode") @set:PropertyName("TripCode") var tripCode: String? = ""
}
