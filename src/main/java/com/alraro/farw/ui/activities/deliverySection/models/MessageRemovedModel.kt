/*
 * Carries a conversation_id, a message_id and a success flag parsed by Gson. Each stays null when
 * its key is absent from the JSON.
 */
package com.alraro.farw.ui.activities.deliverySection.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MessageRemovedModel {
    @SerializedName("conversation_id")
    @Expose
     var conversation_id: String? = null

    @SerializedName("message_id")
    @Expose
     var message_id: String? = null

    @SerializedName("success")
    @Expose
     var success: Boolean? = null
}
