package com.alraro.farw.calling.models

import com.google.gson.annotations.SerializedName

/**
 * One ICE (STUN/TURN) server for the audio calls, from session/verify. Kept in the session as
 * Gson JSON.
 */
class IceServers {

    @SerializedName("urls")
    var urls: String? = null

    @SerializedName("username")
    var username: String? = null

    @SerializedName("credential")
    var credential: String? = null
}
