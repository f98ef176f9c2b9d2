/*
 * Chat message model filled by Gson and read by the chat UI through CustomIMessage getters.
 * Several getters write defaults back into null fields, so reading a message can change its state.
 * Each constructor fills a different subset of fields and leaves the rest null.
 */
package com.alraro.farw.ui.activities.deliverySection.models

import android.text.TextUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.alraro.farw.common.Keys
import com.alraro.farw.common.Utils
import com.alraro.farw.libs.chatkit.commons.models.IUser
import com.alraro.farw.ui.activities.deliverySection.interfaces.CustomIMessage
import java.util.Date

class Message : CustomIMessage {
    @SerializedName("deliveryOrderId")
    @Expose
    var deliveryOrderId: String? = null
    @SerializedName("audioFileLink")
    @Expose
    var audioFileLink: String? = null
    @SerializedName("isSeen")
    @Expose
    var isSeen: Boolean? = null
    /**
     * The JSON key "messageText" maps to content, and "id" below maps to messageId, so the Kotlin
     * names differ from the wire names.
     */
    @SerializedName("messageText")
    @Expose
    var content: String? = null
    @SerializedName("isMyOwn")
    @Expose
    var isMyOwn: Boolean? = null
    @SerializedName("id")
    @Expose
    var messageId: String? = null
    @SerializedName("senderUserId")
    @Expose
    var senderUserId: String? = null
    @SerializedName("creationTime")
    @Expose
    var creationTime: String? = null
    @SerializedName("senderAvatar")
    @Expose
    var senderAvatar: String? = null
    @SerializedName("mediaFilePath")
    @Expose
    var mediaFilePath: String? = null
    @SerializedName("messageType")
    @Expose
    var messageType: Int? = null

    @SerializedName("files")
    @Expose
    var files: List<MediaFile>? = null
    @SerializedName("additionalData")
    @Expose
    var additionalData: Any? = null

    /**
     * The audioFileLink argument is stored in mediaFilePath. The audioFileLink, deliveryOrderId
     * and isSeen fields stay null.
     */
    constructor(
        messageId: String?,
        senderUserId: String?,
        messageType: Int?,
        content: String?,
        creationTime: String?,
        isMyOwn: Boolean?,
        senderAvatar: String?,
        files: List<MediaFile>?,
        additionalData: Any?,
        audioFileLink: String?
    ) {
        this.messageId = messageId
        this.senderUserId = senderUserId
        this.messageType = messageType
        this.content = content
        this.creationTime = creationTime
        this.isMyOwn = isMyOwn
        this.senderAvatar = senderAvatar
        this.files = files
        this.additionalData = additionalData
        mediaFilePath = audioFileLink
    }

    constructor(messageId: String?, senderUserId: String?) {
        this.messageId = messageId
        this.senderUserId = senderUserId
    }

    constructor(content: String?, isMyOwn: Boolean?) {
        this.content = content
        this.isMyOwn = isMyOwn
    }

    constructor(senderUserId: String?, content: String?, isMyOwn: Boolean?, creationTime: String?,audioFileLink: String?) {
        this.senderUserId = senderUserId
        this.content = content
        this.isMyOwn = isMyOwn
        this.creationTime = creationTime
        senderAvatar = senderAvatar
        mediaFilePath = audioFileLink
    }

    /**
     * Throws when messageId is null, as it is after the content-only and five-argument
     * constructors.
     */
    override val id: String
        get() = messageId!!

    override val text: String
        get() {
            // Writes "" back into content, so later direct reads of content also see a non-null
            // value.
            if (content == null) {
                content = ""
            }
            return content!!
        }

    override val user: IUser
        get() {
            // Normalizes a null avatar to "", so avatar!! below cannot throw.
            if (TextUtils.isEmpty(senderAvatar)) {
                senderAvatar = ""
            }
            // isMyOwn must be non-null here. When it is true, senderUserId is permanently
            // overwritten with Keys.IS_MY_OWN, and the original sender id is lost.
            if (isMyOwn!!) {
                senderUserId = Keys.IS_MY_OWN
            }
            // The string template turns a null senderUserId into the text "null". The name is
            // always empty and isOnline is always false.
            return User("$senderUserId", "", senderAvatar!!, false)
        }

    override val createdAt: Date
        get() {
            // A missing timestamp becomes the current time in Date.toString() form. It is stored
            // back and then parsed by Utils.convertFromStringToDate.
            if (creationTime == null) {
                creationTime = Date().toString()
            }
            return Utils.convertFromStringToDate(creationTime)
        }

    override val image: String
        get() {
            // Only normalizes senderAvatar; the returned image is always an empty string.
            if (TextUtils.isEmpty(senderAvatar)) {
                senderAvatar = ""
            }
            return ""
        }
    override val longitude: String
        get() {
            // Coordinates come only from ShareLocation messages that have additionalData, and that
            // data must be a Map, as Gson builds from a JSON object. For example,
            // {"longitude":31.2} gives "31.2", and a missing key gives "null".
            if (messageType != null && messageType == Keys.MessageType.ShareLocation) {
                if (additionalData != null) {
                    return (additionalData as Map<*, *>)["longitude"].toString()
                }
            }
            return ""
        }
    override val latitude: String
        get() {
            if (messageType != null && messageType == Keys.MessageType.ShareLocation) {
                if (additionalData != null) {
                    return (additionalData as Map<*, *>)["latitude"].toString()
                }
            }
            return ""
        }

    /**
     * isOnline has no override marker, so it is an extra field beyond the IUser members.
     */
    class User(override val id: String, override val name: String, override val avatar: String, val isOnline: Boolean) : IUser
}
