/*
 * Keeps an audio call alive for one room as a foreground service, with an ongoing notification
 * that reopens CallActivity. onStartCommand reads roomId and isSender, posts the notification,
 * subscribes to the room's Firebase request node, starts rtcCallsHelper and watches the network.
 * An ENDED status on that node clears the session's active-call flag and then stops the service.
 * When the service is destroyed or its task removed, SessionHelper.isInActiveCall picks the path:
 * if still in a call, a "com.restartcall" broadcast to RestartCallBroadcast carries roomId;
 * otherwise the socket is closed and the call is marked ENDED through CallActivity's view model.
 */
package com.alraro.farw.calling

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.alraro.farw.R
import com.alraro.farw.calling.Constants.AudioCallStatus
import com.alraro.farw.calling.Constants.FirebaseKeys.AUDIO_CALL_REQUESTS
import com.alraro.farw.calling.models.AudioCallRequest
import com.alraro.farw.calling.rtchelper.RtcCallsHelper
import com.alraro.farw.common.NetworkUtils
import com.alraro.farw.session.SessionHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CallingService : Hilt_CallingService() {

    @Inject
    lateinit var rtcCallsHelper: RtcCallsHelper
    /**
     * Set on every start command and read later by the notification, the restart broadcasts and
     * endCallFromServerSide.
     */
    private var roomId = ""
    private var isSender :Boolean = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // String concatenation turns a missing extra into the text "null" rather than a null
        // value, so roomId is never null.
        roomId = intent!!.getStringExtra("roomId")+""
        isSender = intent.getBooleanExtra("isSender",false)
        super.onStartCommand(intent, flags, startId)
        // Must run early because runCallingService launches this with startForegroundService,
        // which requires startForeground to be called soon after.
        setRunningNotification()
        // This also assigns reference and audioCallRequestListener, which onDestroy needs in order
        // to detach the listener.
        startObservingAudioCallRequest(roomId)
        startCall(roomId)

        startObservingNetwork()
        // Lets the system recreate the service after killing it, handing this intent back so the
        // call resumes for its room.
        return START_REDELIVER_INTENT
    }

    private fun startObservingNetwork() {

        // Losing the network asks RestartCallBroadcast to restart the call for the current roomId;
        // regaining it does nothing here.
        NetworkUtils.registerNetworkReceiver(
            this,
            onNetworkUnavailable = {
                val broadcastIntent = Intent();
                broadcastIntent.action = "com.restartcall";
                broadcastIntent.putExtra("roomId", roomId);
                broadcastIntent.setClass(this@CallingService, RestartCallBroadcast::class.java);
                this.sendBroadcast(broadcastIntent)
            },
            onNetworkAvailable = {
            })
    }

    private fun startCall(roomId: String) {
        rtcCallsHelper.start(roomId, this)
    }

    override fun onDestroy() {
        // The ENDED listener clears this flag before it stops the service, so a call ended
        // remotely takes the else branch and closes the socket.
        if (SessionHelper.isInActiveCall(this)){
            val broadcastIntent = Intent();
            broadcastIntent.action = "com.restartcall";
            broadcastIntent.putExtra("roomId", roomId);
            broadcastIntent.setClass(this, RestartCallBroadcast::class.java);
            this.sendBroadcast(broadcastIntent)
        }else {
            rtcCallsHelper.closeSocket()
            endCallFromServerSide()
        }
        if (audioCallRequestListener != null){
            // Detaches the listener so the room's node no longer calls back into a destroyed
            // service.
            reference.removeEventListener(audioCallRequestListener)
        }
        NetworkUtils.unregisterNetworkReceiver(this)
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // Runs when the app's task is swiped away and makes the same restart-or-end choice as
        // onDestroy; in the end branch it also unregisters the network receiver.
        if (SessionHelper.isInActiveCall(this)){
            val broadcastIntent = Intent();
            broadcastIntent.action = "com.restartcall";
            broadcastIntent.putExtra("roomId", roomId);
            broadcastIntent.setClass(this, RestartCallBroadcast::class.java);
            this.sendBroadcast(broadcastIntent)
        }else {
            endCallFromServerSide()
            rtcCallsHelper.closeSocket()
            NetworkUtils.unregisterNetworkReceiver(this)
        }
        super.onTaskRemoved(rootIntent)
    }

    private fun setRunningNotification() {
        val notificationChannelId = "example.permanence"
        val channel =
            NotificationChannel(
                notificationChannelId,
                "Background Service",
                NotificationManager.IMPORTANCE_NONE
            )
        channel.lightColor = Color.BLUE
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)
        // Tapping the notification reopens the call screen with the same room and role.
        val resultIntent = Intent(this, CallActivity::class.java)
        resultIntent.putExtra("roomId", roomId)
        resultIntent.putExtra("isSender",isSender)

        val resultPendingIntent: PendingIntent
        // FLAG_IMMUTABLE keeps the receiving side from altering the extras of resultIntent.
        resultPendingIntent = PendingIntent.getActivity(this,
            1251, resultIntent, PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(this, notificationChannelId)
            .setOngoing(true)
            .setContentTitle(getString(R.string.incallnow))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSmallIcon(android.R.drawable.ic_menu_call)
            .setCategory(Notification.CATEGORY_SERVICE)
            .setContentIntent(resultPendingIntent)
            .build()
        startForeground(2, notification)
    }

    companion object {
        /**
         * Does nothing if the service is already running, so a second request cannot replace the
         * room of the call in progress.
         */
        fun runCallingService(context: Context, roomId: String, isSender: Boolean) {
            if (!CallingUtils.isMyServiceRunning(context, CallingService::class.java)) {
                with(context) {
                    startForegroundService(
                        Intent(
                            context,
                            CallingService::class.java
                        ).putExtra("roomId", "" +roomId).putExtra("isSender",isSender)
                    )
                }
            }
        }

        fun stopCallingService(context: Context) {
            // The running check means a stop with no service alive makes no stopService call.
            if (CallingUtils.isMyServiceRunning(context, CallingService::class.java))
                context.stopService(
                    Intent(
                        context,
                        CallingService::class.java
                    )
                )
        }
    }
    lateinit var audioCallRequestListener: ValueEventListener
    lateinit var reference: DatabaseReference
    private fun startObservingAudioCallRequest(roomId: String) {
        // The path uses whatever value the mutable AUDIO_CALL_REQUESTS key holds at this moment,
        // followed by the room id.
        reference = FirebaseDatabase.getInstance().reference.child(AUDIO_CALL_REQUESTS).child(roomId)
        audioCallRequestListener = reference
            .addValueEventListener(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    // Only an existing node is read; any status other than ENDED (40) leaves the
                    // call running, and a null requestStatus is skipped by let.
                    if (snapshot.exists()) {
                        val request = snapshot.getValue(AudioCallRequest::class.java)
                        Log.e("Request", Gson().toJson(request) )
                        request!!.requestStatus?.let {
                            if (it == AudioCallStatus.ENDED){
                                SessionHelper.setIsInActiveCall(this@CallingService,false)
                                stopCallingService(this@CallingService)
                            }
                        }
                    }
                }

                override fun onCancelled(error: DatabaseError) {

                }

            })
    }

    private fun endCallFromServerSide() {
        // Writes ENDED for this room through the view model held statically on CallActivity, which
        // also fires this service's own ENDED listener.
        CallActivity.callingViewModel.changeAudioCallStatus(roomId, AudioCallStatus.ENDED, this)
    }
}
