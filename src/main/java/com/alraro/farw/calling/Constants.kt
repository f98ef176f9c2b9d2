/*
 * Shared constants for calling: numeric call statuses, notification type strings, Firebase node
 * names and base settings.
 */
package com.alraro.farw.calling

class Constants {
    object AudioCallStatus {
        const val SENT = 0
        const val RECEIVED = 10
        const val ACCEPTED = 20
        const val DECLINED = 30
        /**
         * CallingService treats a node whose requestStatus equals this value as a finished call
         * and stops.
         */
        const val ENDED = 40
        const val START = 50
        const val TIMEOUT = 100
    }
     object NotificationStatus {
        const val INCOME_CALL_FOR_TRIP = "2000"
        const val INCOME_CALL_FOR_ORDER = "3000"
    }
    object FirebaseKeys{
        val TRIPS_AUDIO_CALL_REQUESTS = "TripsAudioCallRequests"
        val ORDERS_AUDIO_CALL_REQUESTS = "OrdersAudioCallRequests"
        /**
         * Unlike the two keys above, this one can be reassigned; CallingService reads its current
         * value when it builds the room listener path.
         */
        var AUDIO_CALL_REQUESTS = ""
    }
    object Base{
        const val ALRARO = "https://maker.example/"
        const val ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE: Int = 5469
        const val RC_CALL_SOCKET_URL = "https://calls.app.example"
    }
}
