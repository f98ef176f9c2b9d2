package com.alraro.farw.ui.activities.deliverySection.chatting.chattingSocketHelper.chattingSocketModels

import com.alraro.farw.ui.activities.deliverySection.models.Message
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Payload of the messageRemoved event: the object under "result". ChattingSocketHelper turns the
 * org.json JSONObject into Gson JSON, which wraps its keys in "nameValuePairs", so the message
 * is read from there.
 */
class SocketMessageRemovedResponse {
    @SerializedName("nameValuePairs")
    @Expose
    var removedMessage: Message? = null
}
