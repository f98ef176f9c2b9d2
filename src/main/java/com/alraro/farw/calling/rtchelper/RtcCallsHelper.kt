/*
 * Runs one WebRTC audio call at a time, with a Socket.IO connection for signalling. start drops
 * any previous socket and peer connection, builds a new peer connection with the session's ICE
 * servers, and connects. Socket events then drive the offer and answer, and CallStartedEvent or
 * CloseCallScreen is posted to RxBus on the main thread. closeSocket leaves the room and tears
 * both down. The factory and the audio track are created once and shared by every call.
 */
package com.alraro.farw.calling.rtchelper

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.alraro.farw.calling.rx.RxBus
import com.alraro.farw.data.ServiceBuilder
import com.alraro.farw.models.eventbus.EventsModel
import com.alraro.farw.session.SessionHelper
import com.github.nkzawa.emitter.Emitter
import com.github.nkzawa.socketio.client.Ack
import com.github.nkzawa.socketio.client.IO
import com.github.nkzawa.socketio.client.Socket
import org.json.JSONObject
import org.webrtc.AudioTrack
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Signalling and media of one call room. The call socket is the namespace "calls" at the API's
 * origin. The side already in the room when the other joins sends the offer, the other answers.
 */
@Singleton
class RtcCallsHelper @Inject constructor() {

    private var socket: Socket? = null
    private var factory: PeerConnectionFactory? = null
    private var audioTrack: AudioTrack? = null
    private var peerConnection: PeerConnection? = null
    /**
     * Kept so that closeSocket can name the room in leaveCall.
     */
    private var roomId = ""
    // The call screen and the service handle the events on the main thread.
    private val mainHandler = Handler(Looper.getMainLooper())

    fun start(roomId: String, context: Context) {
        // A restarted service joins again; the old socket goes without leaving the room.
        socket?.off()
        socket?.disconnect()
        peerConnection?.close()
        this.roomId = roomId
        // The peer connection exists before the socket connects, so the signal and peerJoined
        // handlers always find one.
        createPeerConnection(context)

        val options = IO.Options()
        // forceNew gives each start its own connection instead of reusing a cached one for the
        // same address.
        options.forceNew = true
        options.reconnection = true
        // The session token is sent as the query parameter token.
        options.query = "token=" + SessionHelper.userToken(context)
        socket = IO.socket(ServiceBuilder.BASIC_URL + "calls", options)
        // Joins on every connect, so a reconnected socket is back in the room. The ack carries the
        // number of peers now in the room.
        socket?.on(Socket.EVENT_CONNECT, Emitter.Listener {
            socket?.emit("joinCall", roomId, Ack { args ->
                if ((args[0] as Number).toInt() >= 2)
                    publish(EventsModel.CallStartedEvent())
            })
        })
        socket?.on("peerJoined", Emitter.Listener {
            publish(EventsModel.CallStartedEvent())
            // sdpObserver sets the offer locally and sends it once it is created.
            peerConnection?.createOffer(sdpObserver, MediaConstraints())
        })
        socket?.on("signal", Emitter.Listener { args ->
            val signal = args[0] as JSONObject
            val sdp = SessionDescription(
                SessionDescription.Type.fromCanonicalForm(signal.getString("type")),
                signal.getString("sdp")
            )
            // The remote description is set before an answer is created; an incoming answer is
            // only set.
            peerConnection?.setRemoteDescription(sdpObserver, sdp)
            if (sdp.type == SessionDescription.Type.OFFER)
                peerConnection?.createAnswer(sdpObserver, MediaConstraints())
        })
        socket?.on("peerLeft", Emitter.Listener {
            publish(EventsModel.CloseCallScreen(true))
        })
        socket?.connect()
    }

    fun closeSocket() {
        // leaveCall is emitted before the disconnect so that it still goes out; off then removes
        // every handler so the old socket raises no more events.
        socket?.emit("leaveCall", roomId)
        socket?.disconnect()
        socket?.off()
        socket = null
        peerConnection?.close()
        peerConnection = null
    }

    private fun createPeerConnection(context: Context) {
        // Initialization and the factory happen once per process; later calls reuse the factory
        // and the single audio track.
        if (factory == null) {
            PeerConnectionFactory.initialize(
                PeerConnectionFactory.InitializationOptions.builder(context.applicationContext)
                    .createInitializationOptions()
            )
            factory = PeerConnectionFactory.builder().createPeerConnectionFactory()
            audioTrack = factory!!.createAudioTrack("audio0", factory!!.createAudioSource(MediaConstraints()))
        }
        // A missing username or credential is passed as an empty string.
        val iceServers = SessionHelper.getIceServers(context).map {
            PeerConnection.IceServer.builder(it.urls)
                .setUsername(it.username ?: "")
                .setPassword(it.credential ?: "")
                .createIceServer()
        }
        peerConnection = factory!!.createPeerConnection(iceServers, object : PeerConnection.Observer {
            override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {
                Log.e("Call connection", newState.name)
            }
        })
        peerConnection?.addTrack(audioTrack, listOf("stream0"))
    }

    /** Sends each description made here to the other side. */
    private val sdpObserver = object : SdpObserver {
        override fun onCreateSuccess(sdp: SessionDescription) {
            // The local description is set and then sent as {type, sdp}, the shape the signal
            // handler reads on the other side.
            peerConnection?.setLocalDescription(this, sdp)
            socket?.emit("signal", JSONObject().put("type", sdp.type.canonicalForm()).put("sdp", sdp.description))
        }

        override fun onSetSuccess() {
        }

        override fun onCreateFailure(error: String?) {
            Log.e("Call sdp", error + "")
        }

        override fun onSetFailure(error: String?) {
            Log.e("Call sdp", error + "")
        }
    }

    private fun publish(event: Any) {
        mainHandler.post { RxBus.publish(event) }
    }
}
