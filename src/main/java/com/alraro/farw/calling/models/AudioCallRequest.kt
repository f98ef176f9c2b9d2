package com.alraro.farw.calling.models

import java.io.Serializable

/**
 * Serializable; every field is nullable and starts at an empty or zero default.
 */
class AudioCallRequest : Serializable {
    var AudioCallRequestId: String? = ""
    var MemberId: Int? = 0
    var MemberName: String? = ""
    var CreationTime: String? = ""
    var TimeStamp: String? = ""
    var RequestStatus: Int? = 0
    var OrderCode: String? = ""
    var TripCode: String? = ""
}
