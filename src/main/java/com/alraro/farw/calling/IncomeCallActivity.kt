/*
 * Shows an incoming audio call over the lock screen, rings, and lets the user accept or decline
 * it. onCreate binds the layout and prepares the ringtone player and lock-screen behaviour. Each
 * onStart then reads the room id from the intent and starts watching that room's call request in
 * the Firebase Realtime Database. It then either acts on an Answer extra or starts ringing.
 * Accepting needs RECORD_AUDIO, so it may wait on a permission request before marking the call
 * accepted and opening CallActivity. Declining, accepting or the request ending stops the player
 * and finishes, and onDestroy removes the database listener and releases the players.
 */
package com.alraro.farw.calling

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.alraro.farw.R
import com.alraro.farw.base.BaseActivity
import com.alraro.farw.calling.models.AudioCallRequest
import com.alraro.farw.databinding.ActivityIncomeCallBinding
import com.alraro.farw.fcm.FarwFirebaseMessagingService
import com.alraro.farw.viewModels.CallingViewModel

class IncomeCallActivity : BaseActivity() {
    lateinit var binding: ActivityIncomeCallBinding
    lateinit var player: MediaPlayer

    lateinit var callingViewModel: CallingViewModel
    private var callIsRunning = false
    private var autoAnswer = false
    /**
     * Stays empty until the intent supplies a non-empty roomId; answer and reject write the status
     * for whatever value it holds at that moment.
     */
    private var roomId: String = ""
    lateinit var reference: DatabaseReference
    /**
     * Kept so the same listener can be detached from reference on a later start and in onDestroy.
     */
    private var audioCallRequestListener: ValueEventListener? = null

    /**
     * Request code matched in onRequestPermissionsResult to resume answering after the microphone
     * prompt.
     */
    private val REQUEST_AUDIO_PERMISSION_CALLING = 102

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_income_call)
        callingViewModel = ViewModelProvider(this).get(CallingViewModel::class.java)
        binding.toolbar.backBtn.visibility = View.GONE
        binding.toolbar.textView4.visibility = View.VISIBLE
        // Runs before onStart, so player already exists when autoAnswerOrDecline may start it.
        setupScreenTurningOnAndAlarm()


    }

    private fun autoAnswerOrDecline() {
        // An Answer extra acts at once without ringing: true accepts and false declines. An Open
        // extra only shows the screen, and with neither extra the ringtone starts.
        if (intent.hasExtra("Answer")) {
            autoAnswer = intent.getBooleanExtra("Answer", false)
            if (autoAnswer) {
                answer(binding.accept)
            } else {
                rejectCall(binding.reject)
            }
        } else if (!intent.hasExtra("Open")) {
            player.start()
        }


    }

    private fun getDataFromIntent() {

        // A missing or empty extra leaves the previous roomId, initially empty, in place.
        if (intent.getStringExtra("roomId")?.isNotEmpty() == true) {
            roomId = intent.getStringExtra("roomId")!!
        }

        Log.e("roomId", roomId)


        startObservingAudioCallRequest(roomId)


    }

    private fun setupScreenTurningOnAndAlarm() {
        try {
            // Uses the system default ringtone URI, falling back to RingtoneManager's default
            // ringtone when that is null; the player is only started later, in
            // autoAnswerOrDecline.
            player =
                MediaPlayer.create(
                    this,
                    Settings.System.DEFAULT_RINGTONE_URI
                        ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                )

            // Android 8.1 added the activity-level setShowWhenLocked and setTurnScreenOn; earlier
            // versions need the equivalent window flags, including dismissing the keyguard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                // serve to turn the screen on

                setShowWhenLocked(true)
                setTurnScreenOn(true)

            } else {
                // serve to show the activity above lock screen
                window.addFlags(
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                            or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                            or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                            or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                            or WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                )


            }

            // serve to keep screen on
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        } catch (e: Exception) {
            // Any failure here is only logged, so the activity carries on without the rest of the
            // lock-screen setup.
            e.printStackTrace()
        }

    }


    private fun startObservingAudioCallRequest(roomId: String) {
        // A restart replaces the listener of the previous start rather than adding one more.
        if (audioCallRequestListener != null) reference.removeEventListener(audioCallRequestListener!!)
        // Watches the request node for this room under the configured call-request root, for
        // example AUDIO_CALL_REQUESTS then roomId.
        reference = FirebaseDatabase.getInstance().reference.child(Constants.FirebaseKeys.AUDIO_CALL_REQUESTS).child(roomId)
        audioCallRequestListener =
            reference
                .addValueEventListener(object : ValueEventListener {


                    override fun onDataChange(snapshot: DataSnapshot) {
                        if (snapshot.exists()) {
                            val tmpAudioCallRequest =
                                snapshot.getValue(AudioCallRequest::class.java)
                            // Shows the order code when the watched root is the orders one,
                            // otherwise the trip code; a null parsed value leaves the title empty.
                            binding.toolbar.textView4.text =
                                if (Constants.FirebaseKeys.AUDIO_CALL_REQUESTS == Constants.FirebaseKeys.ORDERS_AUDIO_CALL_REQUESTS) tmpAudioCallRequest?.orderCode else tmpAudioCallRequest?.tripCode

                            Log.e("status", Gson().toJson(tmpAudioCallRequest))


                            // Only ENDED and TIMEOUT close the screen from here; every other
                            // status is ignored, and an absent node does nothing.
                            when (tmpAudioCallRequest!!.requestStatus) {
                                Constants.AudioCallStatus.ENDED, Constants.AudioCallStatus.TIMEOUT -> {

                                    callIsRunning = false


                                    player.stop()
                                    finish()

                                }
                            }
                        }

                    }

                    // Database errors are ignored, so the screen stays until the user acts.
                    override fun onCancelled(error: DatabaseError) {
                    }
                })
    }

    /**
     * This runs on every start, not only on creation, so the intent is re-read and the listener
     * registered again each time, in place of the previous one.
     */
    override fun onStart() {
        getDataFromIntent()
        binding.nameTextview.text =
            if (Constants.FirebaseKeys.AUDIO_CALL_REQUESTS == Constants.FirebaseKeys.ORDERS_AUDIO_CALL_REQUESTS) getString(
                R.string.farw_delivery
            ) else getString(R.string.farw_driver)
        // Must follow getDataFromIntent, because answer and reject write the status for roomId.
        autoAnswerOrDecline()
        super.onStart()
    }


    fun rejectCall(view: View) {
        Log.e("Rejected room Id is : ", roomId)

        // Writes DECLINED to the room's call request before stopping the ringtone and closing.
        callingViewModel.changeAudioCallStatus(
            roomId,
            Constants.AudioCallStatus.DECLINED, this
        )
        callIsRunning = false
        player.stop()
        finish()

    }

    fun answer(view: View) {
        // Without RECORD_AUDIO the call is not answered yet; onRequestPermissionsResult answers
        // once the user grants it.
        if (isAudioPermission()) {
            answerCall()
        } else requestAudioPermission(REQUEST_AUDIO_PERMISSION_CALLING)

    }

    private fun isAudioPermission(): Boolean = ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.RECORD_AUDIO
    ) == PackageManager.PERMISSION_GRANTED

    private fun requestAudioPermission(permissionType: Int) {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            permissionType
        )
    }

    private fun answerCall() {
        Log.e("Accepted room Id is : ", roomId)

        callingViewModel.changeAudioCallStatus(
            roomId,
            Constants.AudioCallStatus.ACCEPTED, this
        )
        // CallActivity gets the room and isSender false, marking this device as the receiving
        // side.
        val intent = Intent(this, CallActivity::class.java)
        intent.putExtra("roomId", "" + this.roomId)
        intent.putExtra("isSender", false)
        startActivity(intent)
        callIsRunning = true
        player.stop()
        finish()
    }

    override fun onDestroy() {
        if (audioCallRequestListener != null) reference.removeEventListener(audioCallRequestListener!!)
        player.release()
        // Also stops and resets the player held statically by FarwFirebaseMessagingService, when
        // one exists, so its ringing ends with this screen.
        if (FarwFirebaseMessagingService.player != null) {
            FarwFirebaseMessagingService.player!!.stop()
            FarwFirebaseMessagingService.player!!.reset()
        }
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            REQUEST_AUDIO_PERMISSION_CALLING -> {
                // A denial, or an empty result from a cancelled prompt, leaves the screen open
                // with no status change.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    answerCall()
                }
            }
        }
    }


}
