/*
 * Gson target for a call request API reply. Absent keys keep their initializers, so success reads
 * false rather than null, and the delivery-order and trip request ids arrive in separate fields.
 */
package com.alraro.farw.calling.models

import com.google.gson.annotations.SerializedName

class CallRequestResponse {

    @SerializedName("success")
    var success: Boolean? = false

    @SerializedName("message")
    var message: String? = null

    @SerializedName("deliveryOrderAudioCallRequestId")
    var deliveryOrderAudioCallRequestId: String? = null

    @SerializedName("tripAudioCallRequestId")
    var tripAudioCallRequestId: String? = null

    @SerializedName("failureReason")
    var failureReason: Int? = null
}
