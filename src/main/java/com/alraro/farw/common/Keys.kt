package com.alraro.farw.common

import com.alraro.farw.calling.Constants
import com.alraro.farw.data.ServiceBuilder

/**
 * Intent actions, extras and chat constants shared by the app. Java reads the const vals
 * statically.
 */
object Keys {
    const val ACTION_ANSWER = "com.alraro.farw.ACTION_ANSWER"
    const val ACTION_DECLINE = "com.alraro.farw.ACTION_DECLINE"
    const val ACTION_OPEN_INCOME_CALLING_SCREEN = "com.alraro.farw.ACTION_OPEN_INCOME_CALLING_SCREEN"

    // The manifest gives IncomeCallActivity an intent-filter for this action.
    const val INCOME_CALL_ACTIVITY_ACTION = "com.alraro.farw.INCOME_CALL"

    const val PAYMENT_REQUEST = "payment_request"
    const val ALRARO = Constants.Base.ALRARO

    // Stands in for the sender id of the user's own chat messages; numeric so that
    // ChattingSocketHelper can still send it as an Int.
    const val IS_MY_OWN = "-1"

    /** Values of Message.messageType. */
    object MessageType {
        const val Normal = 0
        const val Image = 1
        const val Audio = 2
        const val ShareLocation = 3
    }

    object Chat_Socket {
        /**
         * The chat socket is served at the same origin as the API, so this follows the base URL
         * the Firebase setting base_url gave.
         */
        val SOCKET_URL: String
            get() = ServiceBuilder.BASIC_URL

        const val RECEIVE_MESSAGE = "receiveMessage"
        const val MESSAGE_REMOVED = "messageRemoved"
        const val JOIN_CHAT = "joinChat"
        const val SEND_MESSAGE = "sendMessage"
        const val SEEN_MESSAGE = "seenMessage"
        const val NOTIFY_MESSAGE = "notifyMessage"
        const val DELETE_MESSAGE = "deleteMessage"
        const val LEAVE_CHAT = "leaveChat"
    }
}
