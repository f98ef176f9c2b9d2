/*
 * Keeps one socket.io chat connection for the logged-in user and turns its events into app-level
 * messages. The constructor builds the socket only when a login exists. The user token goes in the
 * query, and a transport hook writes auth and device headers on every request. No connection opens
 * until connectToSocket is called. Incoming messages are posted on the EventBus, removed messages
 * go to messageDeletionLiveData, and the emit methods send chat actions and pass acknowledgement
 * results to callbacks. The error and disconnect handlers call connectToSocket again, which
 * registers the listeners again after off() has cleared them.
 */
package com.alraro.farw.ui.activities.deliverySection.chatting.chattingSocketHelper

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.github.nkzawa.emitter.Emitter
import com.github.nkzawa.engineio.client.Transport
import com.github.nkzawa.socketio.client.Ack
import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.Manager
import com.github.nkzawa.socketio.client.Socket
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.alraro.farw.common.Connectivity.getNetworkConnectionType
import com.alraro.farw.common.Keys.Chat_Socket
import com.alraro.farw.common.Keys.Chat_Socket.SOCKET_URL
import com.alraro.farw.session.SessionHelper.getDeviceId
import com.alraro.farw.session.SessionHelper.getPushNotificationToken
import com.alraro.farw.session.SessionHelper.getUserLanguageCode
import com.alraro.farw.session.SessionHelper.isLogin
import com.alraro.farw.session.SessionHelper.userToken
import com.alraro.farw.ui.activities.deliverySection.chatting.chattingSocketHelper.chattingSocketModels.SocketMessageRemovedResponse
import com.alraro.farw.ui.activities.deliverySection.chatting.chattingSocketHelper.chattingSocketModels.SocketReciveMessageResponse
import com.alraro.farw.ui.activities.deliverySection.chatting.chattingSocketHelper.chattingSocketModels.SocketSendMessageResponse
import com.alraro.farw.ui.activities.deliverySection.models.Message
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.URISyntaxException
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

/**
 * Without a login at construction time the socket stays null, so every public method does nothing.
 * The socket is built only in init, so a login made later needs a new instance.
 */
class ChattingSocketHelper @Inject constructor(@ApplicationContext context: Context) {

    private var socket: Socket? = null
    /**
     * Cached so that after off() removes the listeners, the same instances are registered again
     * rather than new ones being built.
     */
    private var _incomeMessageSocketListener: Emitter.Listener? = null
    private var _deleteMessageSocketListener: Emitter.Listener? = null
    private lateinit var context: Context
    /**
     * The product is 864,000,000. It is read only by initSocketOptions during init, so it must
     * stay declared above the init block, and a value set after construction does not reach the
     * socket already built.
     */
    var socketConnectionTimeout: Long = 86400000 * 10

    /**
     * Written with postValue from the socket callback, which queues the value for the main thread,
     * so rapid deletions may coalesce and observers see only the latest one.
     */
    private val _deleteMessage: MutableLiveData<Message> = MutableLiveData<Message>()
    val messageDeletionLiveData: LiveData<Message> get() = _deleteMessage


    private val _incomeMessage: MutableLiveData<Message> = MutableLiveData<Message>()
    val incomeLiveData: LiveData<Message> get() = _incomeMessage

    init {
        // Assigned before the check because isLogin, initSocketOptions and the header listener all
        // read this field.
        this.context = context
        if (isLogin(context) && socket == null) {
            // IO.socket only builds the client; the connection opens in connectToSocket.
            socket = IO.socket(SOCKET_URL, initSocketOptions())
            initSocketEvents()
        }
    }

    private fun initSocketOptions(): IO.Options {
        val userToken = userToken(context)
        val options = IO.Options()
        options.timeout = socketConnectionTimeout
        // The manager also reconnects on its own, alongside the handlers below that call
        // connectToSocket.
        options.reconnection = true
        // The token enters the query string once, at build time, while the headers are read again
        // for each request.
        options.query = "token=$userToken"
        return options
    }

    /**
     * Runs at construction, or from connectToSocket when no disconnect handler exists, which
     * happens after off() has emptied the socket. Because of this, the unguarded connect, error
     * and disconnect registrations are never added twice.
     */
    private fun initSocketEvents() {
        try {

            // EVENT_TRANSPORT fires for each new transport, such as polling and then the websocket
            // upgrade, so the headers are attached to every transport. Values are read at request
            // time, so they follow the current login. off() leaves this manager listener in place,
            // so a later setup does not add it twice.
            if (socket?.io()?.hasListeners(Manager.EVENT_TRANSPORT) == false)
                socket?.io()?.on(Manager.EVENT_TRANSPORT, initSocketHeaders())
            socket?.on(Socket.EVENT_CONNECT, Emitter.Listener { args ->
                Log.e("Chatting Socket Connected", Gson().toJson(args))
            })
            // The args are serialized to JSON and recorded as a non-fatal Throwable. The
            // disconnect handler is still registered, so connectToSocket skips registering the
            // listeners again and only calls connect, or returns if the socket is still connected.
            socket?.on(Socket.EVENT_ERROR, Emitter.Listener { args ->
                FirebaseCrashlytics.getInstance().recordException(Throwable(Gson().toJson(args)))
                Log.e("Chatting Socket Error", Gson().toJson(args))
                connectToSocket()
            })

            // off() with no arguments removes every listener on this socket, including the
            // connect, error and disconnect handlers registered here and the message handlers.
            // connectToSocket registers them all again before it reconnects.
            socket?.on(Socket.EVENT_DISCONNECT, Emitter.Listener { args ->
                clearSocketObservables()
                // Trace: a dropped connection fires this handler and off() empties the socket.
                // connected() is then false and no disconnect handler remains, so connectToSocket
                // runs initSocketEvents and then connect().
                FirebaseCrashlytics.getInstance().recordException(Throwable(Gson().toJson(args)))
                Log.e("Chatting Socket Disconnected", Gson().toJson(args))
                connectToSocket()
            })
            setUpSocketObservableFunctions()
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
    }

    /**
     * The returned listener runs once per new transport and hooks its request-header event. The
     * values are gathered inside the inner listener, so each request carries the current session
     * state.
     */
    private fun initSocketHeaders(): Emitter.Listener {
        return Emitter.Listener { args ->
            val transport = args[0] as Transport
            transport.on(Transport.EVENT_REQUEST_HEADERS, Emitter.Listener { args ->
                val header = args[0] as MutableMap<String, List<String>>
                var authValue = ""
                // Outside a login, both auth headers carry no bearer token.
                if (isLogin(context)) {
                    authValue = "bearer " + userToken(context)
                }
                val lang: String = getUserLanguageCode(context)
                val token: String = getPushNotificationToken(context)
                val osVersion = Build.VERSION.RELEASE
                val os = "0" // Android OS code
                val connectionType = getNetworkConnectionType(context)
                val appVersion: String = "2.1.1"
                val deviceType = Build.BRAND + " " + Build.MODEL
                val deviceId: String = getDeviceId(context)
                val contentType = "application/json"
                // The same bearer value goes to both auth headers, and the push token below is
                // sent under two names.
                header["Authorization"] = listOf(authValue)
                header["x-access-token"] = listOf(authValue)
                header["LanguageCode"] = listOf(lang)
                header["RegistrationToken"] = listOf(token)
                header["FirebaseToken"] = listOf(token)
                header["OSVersion"] = listOf(osVersion.toString())
                header["OSType"] = listOf(os)
                header["ConnectionType"] = listOf(connectionType)
                header["AppVersion"] = listOf(appVersion)
                header["DeviceType"] = listOf(deviceType)
                header["DeviceId"] = listOf(deviceId)
                header["Accept"] = listOf(contentType)
                // Only the header names are logged, the values carry tokens
                Log.e("Chatting Socket Headers", Gson().toJson(header.keys))

            }).on(Transport.EVENT_RESPONSE_HEADERS, Emitter.Listener { args ->

            })
        }
    }


    private fun initIncomeMessageSocketListener(): Emitter.Listener {
        // The elvis returns the cached listener when there is one; otherwise also stores the new
        // listener before it is returned.
        return _incomeMessageSocketListener ?: Emitter.Listener { args ->
            val gson = Gson()
            // Unlike the deletion handler, this maps the whole payload to the response type, not
            // just its result field.
            val payload = args[0] as JSONObject
            Log.e("Income Message", Gson().toJson(payload))
            val receiveMessageResponse = gson.fromJson(
                gson.toJson(payload),
                SocketReciveMessageResponse::class.java
            )

            // Two positions are filled locally, with an empty list and a null, where the deletion
            // handler passes additionalData.
            val receivedMessage = Message(
                receiveMessageResponse.receivedMessage?.messageId,
                receiveMessageResponse.receivedMessage?.senderUserId,
                receiveMessageResponse.receivedMessage?.messageType,
                receiveMessageResponse.receivedMessage?.content,
                receiveMessageResponse.receivedMessage?.creationTime,
                receiveMessageResponse.receivedMessage?.isMyOwn,
                receiveMessageResponse.receivedMessage?.senderAvatar,
                ArrayList(),
                null,
                receiveMessageResponse.receivedMessage?.audioFileLink
            )
            // Delivered through the default EventBus, so only subscribers registered there receive
            // it.
            EventBus.getDefault().post(receivedMessage)
        }.also { _incomeMessageSocketListener = it }
    }

    private fun initMessageDeletionSocketListener(): Emitter.Listener {
        return _deleteMessageSocketListener ?: Emitter.Listener { args ->
            val gson = Gson()
            val payload = args[0] as JSONObject
            // JSONObject's get throws when result is missing, so such a payload ends the handler
            // before anything is posted.
            val result: Any = payload["result"]
            Log.e("Deleted Message", Gson().toJson(payload))
            val socketMessageRemovedResponse =
                gson.fromJson(gson.toJson(result), SocketMessageRemovedResponse::class.java)
            val removedMessage = Message(
                socketMessageRemovedResponse.removedMessage?.messageId,
                socketMessageRemovedResponse.removedMessage?.senderUserId,
                socketMessageRemovedResponse.removedMessage?.messageType,
                socketMessageRemovedResponse.removedMessage?.content,
                socketMessageRemovedResponse.removedMessage?.creationTime,
                socketMessageRemovedResponse.removedMessage?.isMyOwn,
                socketMessageRemovedResponse.removedMessage?.senderAvatar,
                ArrayList(),
                socketMessageRemovedResponse.removedMessage?.additionalData,
                socketMessageRemovedResponse.removedMessage?.audioFileLink
            )
            _deleteMessage.postValue(removedMessage)
        }.also { _deleteMessageSocketListener = it }
    }

    /**
     * The hasListeners checks keep each chat handler single even if this runs while the handlers
     * are still attached.
     */
    private fun setUpSocketObservableFunctions() {
        if ((socket?.hasListeners(Chat_Socket.RECEIVE_MESSAGE)!!) == false ) {
            socket?.on(Chat_Socket.RECEIVE_MESSAGE, initIncomeMessageSocketListener())
        }
        if ((socket?.hasListeners(Chat_Socket.MESSAGE_REMOVED)!!) == false) {
            socket?.on(Chat_Socket.MESSAGE_REMOVED, initMessageDeletionSocketListener())
        }
    }

    private fun clearSocketObservables() {
        // connectToSocket relies on this removing the disconnect handler, which is how it knows to
        // register the listeners again.
        socket?.off()
    }

    private fun isSocketConnected(): Boolean? {
        return socket?.connected()
    }

    fun connectToSocket() {
        // This makes repeated calls harmless while a connection is up, and does nothing when no
        // socket was built.
        if (isSocketConnected() != false) return
        // A disconnect clears every listener, so they are registered again before connecting.
        if (socket?.hasListeners(Socket.EVENT_DISCONNECT) == false) initSocketEvents()
        socket?.connect()
    }

    fun disconnectFromSocket() {
        // Clearing first means the disconnect event raised by disconnect() finds no handler, so it
        // does not lead to connectToSocket reconnecting.
        clearSocketObservables()
        // disconnect is called only while connected. The listeners are cleared either way, and
        // connectToSocket registers them again.
        if (socket?.connected() == true) socket?.disconnect()
    }

    fun emitJoinChat(orderId: String, onJoinedChatting: () -> Unit) {
        // Sends the order id as a bare string. The callback runs inside the ack, so it fires only
        // if the server acknowledges, and before the response is logged.
        socket?.emit(Chat_Socket.JOIN_CHAT, orderId, Ack { args ->
            onJoinedChatting.invoke()
            Log.e("emit JoinChat response", Gson().toJson(args[0]))
        })
    }

    fun emitSendMessage(
        orderId: String,
        message: String,
        onMessageSent: (Message) -> Unit
    ) {
        val jsonObject = JSONObject()
        jsonObject.put("deliveryOrderId", orderId)
        jsonObject.put("messageText", message)
        // The ack's result field is mapped to the sent-message type. The Message built here takes
        // the id field where the other handlers use messageId.
        socket?.emit(Chat_Socket.SEND_MESSAGE, jsonObject, Ack { args ->
            val gson = Gson()
            val data = args[0] as JSONObject
            Log.e("emit send response", Gson().toJson(args[0]))
            val socketSendMessageResponse =
                gson.fromJson(gson.toJson(data["result"]), SocketSendMessageResponse::class.java)
            onMessageSent(
                Message(
                    socketSendMessageResponse.sentMessage?.id,
                    socketSendMessageResponse.sentMessage?.senderUserId,
                    socketSendMessageResponse.sentMessage?.messageType,
                    socketSendMessageResponse.sentMessage?.content,
                    socketSendMessageResponse.sentMessage?.creationTime,
                    socketSendMessageResponse.sentMessage?.isMyOwn,
                    socketSendMessageResponse.sentMessage?.senderAvatar,
                    ArrayList(),
                    null,
                    socketSendMessageResponse.sentMessage?.audioFileLink
                )
            )
        })
    }

    fun emitSeenMessage(messagesIds: ArrayList<String>) {
        val jsonObject = JSONObject()
        // JSONArray wraps the id list, so an empty list sends an empty array.
        jsonObject.put("messagesIds", JSONArray(messagesIds))
        socket?.emit(Chat_Socket.SEEN_MESSAGE, jsonObject, Ack { args ->
            Log.e("Emit seen messages response", Gson().toJson(args[0]))
        })
    }

    fun emitNotifyReceiverMediaMessage(message: Message) {
        val jsonObject = JSONObject()
        // org.json's put removes the key when the value is null, so null fields of message are
        // left out of the payload rather than sent as null.
        jsonObject.put("id", message.id)
        jsonObject.put("deliveryOrderId", message.deliveryOrderId)
        jsonObject.put("messageId", message.messageId)
        jsonObject.put("messageType", message.messageType)
        jsonObject.put("mediaFilePath", message.mediaFilePath)
        jsonObject.put("isMyOwn", message.isMyOwn)
        jsonObject.put("additionalData", message.additionalData)
        jsonObject.put("content", message.content)
        jsonObject.put("creationTime", message.creationTime)
        jsonObject.put("senderAvatar", message.senderAvatar)
        // senderUserId must be non-null and numeric: !! throws on null, and toInt throws
        // NumberFormatException otherwise.
        jsonObject.put("senderUserId", message.senderUserId!!.toInt())
        jsonObject.put("isSeen",false)
        socket?.emit(Chat_Socket.NOTIFY_MESSAGE, jsonObject, Ack { args ->
            Log.e("ACK Emit", Gson().toJson(args))
        })
    }

    fun emitDeleteMessage(
        messageId: String,
        deliveryOrderId: String,
        onMessageDeleted: () -> Unit
    ) {
        val jsonObject = JSONObject()
        jsonObject.put("deliveryOrderId", deliveryOrderId)
        // This event uses the key message_id, unlike the camel-case keys in the other payloads.
        jsonObject.put("message_id", messageId)
        // onMessageDeleted receives no data; the ack's first argument is only logged.
        socket?.emit(Chat_Socket.DELETE_MESSAGE, jsonObject, Ack { args ->
            onMessageDeleted.invoke()
            Log.e("emit Delete Message response", Gson().toJson(args[0]))
        })
    }

    fun emitLeaveChat() {
        // Sends an empty object, so no order id is given, and the ack is only logged.
        socket?.emit(Chat_Socket.LEAVE_CHAT, JSONObject(), Ack { args ->
            Log.e("Leave Chat success", "success")
        })
    }


}
