/*
 * Runs the screen for one voice call, picked by the roomId extra, and drives it from the status
 * updates of that call request. onCreate binds the layout, reads the extras, sets up the proximity
 * wake lock and call audio, then asks the view model for the server time. Observers are attached
 * only once that time arrives, so the call timer measures against the server clock rather than the
 * device clock. Each status moves the screen along: calling, ringing tone, timer and calling
 * service, then finishing on decline, end or timeout. Ending from the button or an RxBus close
 * event reports ENDED, and onDestroy undoes listeners, tone, sensor, wake lock and audio mode.
 */
package com.alraro.farw.calling

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.os.SystemClock
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.alraro.farw.R
import com.alraro.farw.base.BaseActivity
import com.alraro.farw.calling.rx.RxBus
import com.alraro.farw.common.Utils
import com.alraro.farw.databinding.ActivityCallBinding
import com.alraro.farw.models.eventbus.EventsModel
import com.alraro.farw.session.SessionHelper
import com.alraro.farw.viewModels.CallingViewModel
import java.util.Date

/**
 * Registers itself as the proximity SensorEventListener so near and far readings can hold or drop
 * the screen-off wake lock.
 */
@Suppress("IMPLICIT_CAST_TO_ANY")
class CallActivity : BaseActivity(), SensorEventListener {
    lateinit var binding: ActivityCallBinding
    lateinit var audioManager: AudioManager
    var outgoingCallTonePlayer: MediaPlayer? = null
    private var callIsRunning = false

    /**
     * Comes from the isSender extra, defaulting to false; only the calling side plays and stops
     * the outgoing ringing tone.
     */
    private var isSender = false
    private var wakeLock: PowerManager.WakeLock? = null
    /**
     * While this lock is held, the screen turns off whenever the proximity sensor reports
     * something near.
     */
    private val wakeLockLevel = PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK
    private var powerManager: PowerManager? = null
    private var mProximity: Sensor? = null
    private var mSensorManager: SensorManager? = null
    var duration = 0L
    /**
     * Starts as device time and is replaced by the server time before any observer runs;
     * startCallTimer subtracts the request's creation time from it.
     */
    var currentDate: Date = Date()
    private var roomId: String = ""

    companion object {
        /**
         * Kept in the companion, so each new CallActivity overwrites the one shared reference in
         * onCreate.
         */
        lateinit var callingViewModel: CallingViewModel
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_call)
        callingViewModel = ViewModelProvider(this).get(CallingViewModel::class.java)
        binding.lifecycleOwner = this
        getDataFromIntent()
        initUi()
        setUpAudioManager()
        getCurrentServerTime()
    }

    private fun getCurrentServerTime() {
        callingViewModel.getCurrentServerTime(this)
        callingViewModel.observeGetCurrentServerTime().observe(this, Observer {
            // setupObservers is only reached from here, so nothing reacts to call status until a
            // server time has been parsed into currentDate.
            currentDate = Utils.getDateFormat(it)

            setupObservers()
        })
    }

    private fun initUi() {
        binding.toolbar.backBtn.visibility = View.INVISIBLE
        binding.toolbar.textView4.visibility = View.VISIBLE
        // With no ICE servers the call can't proceed: the user sees a toast and the activity
        // finishes.
        if (SessionHelper.getIceServers(this).isEmpty()) {
            Utils.showToast(this, getString(R.string.cannotcallnow))
            try {
                throw RuntimeException("ICE Servers is Empty")
            } catch (e: Exception) {

            } finally {
                finish()
            }
            // The early return leaves the sensor manager, sensor and wake lock unset; onDestroy's
            // try block and its null-safe wake lock check run with them unset.
            return
        }

        mSensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        mProximity = mSensorManager!!.getDefaultSensor(Sensor.TYPE_PROXIMITY)
        powerManager = getSystemService(POWER_SERVICE) as PowerManager
        wakeLock = powerManager?.newWakeLock(wakeLockLevel, localClassName)
        mSensorManager!!.registerListener(this, mProximity, SensorManager.SENSOR_DELAY_NORMAL)
    }

    private fun setUpAudioManager() {
        audioManager = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // MODE_IN_CALL switches audio into call routing, and startBluetoothSco sends it to a
        // Bluetooth headset when one is connected; onDestroy reverses both.
        audioManager.mode = AudioManager.MODE_IN_CALL
        audioManager.startBluetoothSco()
        // The toggles start from the current system mute and speaker state, so the first tap flips
        // the real setting instead of a stale one.
        binding.micToggle.isChecked = audioManager.isMicrophoneMute
        binding.speakerToggle.isChecked = audioManager.isSpeakerphoneOn
        binding.speakerToggle.setOnCheckedChangeListener { buttonView, isChecked ->
            audioManager.isSpeakerphoneOn = isChecked
        }
        binding.micToggle.setOnCheckedChangeListener { buttonView, isChecked ->
            audioManager.isMicrophoneMute = isChecked
        }
    }

    private fun getDataFromIntent() {
        // A missing extra yields null, and toString turns that into the text "null" rather than an
        // empty room id.
        roomId = intent.getStringExtra("roomId").toString()
        isSender = intent.getBooleanExtra("isSender", false)
    }

    private fun setupObservers() {

        // A CloseCallScreen event with closed set ends the call exactly as the end button does,
        // including reporting ENDED.
        RxBus.listen(EventsModel.CloseCallScreen::class.java) {
            if (it.closed) {
                endCall(binding.endCall)
            }
        }


        dbHelper.getCallRequestDetails(roomId) {
            // Both sides of this comparison are constants, so the choice is fixed: when they
            // match, the order code and delivery label show, otherwise the trip code and driver
            // label.
            binding.toolbar.textView4.text = if (Constants.FirebaseKeys.AUDIO_CALL_REQUESTS == Constants.FirebaseKeys.ORDERS_AUDIO_CALL_REQUESTS) it.orderCode
            else it.tripCode
            binding.nameTextview.text = if (Constants.FirebaseKeys.AUDIO_CALL_REQUESTS == Constants.FirebaseKeys.ORDERS_AUDIO_CALL_REQUESTS) {
                getString(R.string.farw_delivery)
            } else {
                getString(R.string.farw_driver)
            }
            // Marks the session as in an active call once the request details load; endCall and
            // the ENDED status clear it again.
            SessionHelper.setIsInActiveCall(this, true)
        }


        dbHelper.observeAudioCallRequest()
            .observe(this,
                Observer {
                    Log.e("DAAAA", Gson().toJson(it))
                    binding.toolbar.textView4.text = if (Constants.FirebaseKeys.AUDIO_CALL_REQUESTS == Constants.FirebaseKeys.ORDERS_AUDIO_CALL_REQUESTS) it.orderCode
                    else it.tripCode
                    binding.nameTextview.text = if (Constants.FirebaseKeys.AUDIO_CALL_REQUESTS == Constants.FirebaseKeys.ORDERS_AUDIO_CALL_REQUESTS) {
                        getString(R.string.farw_delivery)
                    } else {
                        getString(R.string.farw_driver)
                    }
                    // Statuses not listed here, such as START, leave the screen unchanged.
                    when (it.requestStatus) {
                        Constants.AudioCallStatus.SENT -> {
                            binding.callInfo.text = getString(R.string.calling)

                        }
                        //when made call and hasn't answered
                        Constants.AudioCallStatus.RECEIVED -> {
                            binding.callInfo.text = getString(R.string.ringing)
                            // Only the caller hears the ringing tone; the receiving side just
                            // shows the ringing text.
                            if (isSender)
                                runOutgoingCallTone()
                        }
                        //receiver answered call
                        Constants.AudioCallStatus.ACCEPTED -> {
                            binding.countDownView.visibility = View.VISIBLE
                            binding.callInfo.text = getString(R.string.callstarted)
                            if (isSender)
                                stopOutgoingCallTone()

                            // The calling service is started only on Android O and later; on older
                            // versions the call continues without it.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                CallingService.runCallingService(this, it.audioCallRequestId!!, isSender)

                            }

                            vibratePhone()
                            binding.micToggle.visibility = View.VISIBLE
                            binding.speakerToggle.visibility = View.VISIBLE

                            callIsRunning = true
                            // The timer is anchored to the request's creation time, so both sides
                            // show the same elapsed time.
                            val date = Utils.parseDate(it.CreationTime)
                            startCallTimer(date)
                        }
                        // call canceled
                        Constants.AudioCallStatus.DECLINED -> {
                            binding.callInfo.text = getString(R.string.callcanceled)
                            stopOutgoingCallTone()
                            callIsRunning = false
                            // Finishing is limited to updates for this room; an update carrying a
                            // null or different request id keeps the screen open.
                            if (it.audioCallRequestId.equals(roomId, ignoreCase = false))
                                finish()
                        }
                        // call ended
                        Constants.AudioCallStatus.ENDED -> {
                            binding.callInfo.text = getString(R.string.call_ended)
                            binding.timer.stop()
                            SessionHelper.setIsInActiveCall(this, false)
                            CallingService.stopCallingService(this)

                            vibratePhone()
                            callIsRunning = false
                            if (audioManager != null) {
                                audioManager.isSpeakerphoneOn = false
                            }
                            if (it.audioCallRequestId.equals(roomId, ignoreCase = false))
                                finish()
                        }

                        // no answer
                        Constants.AudioCallStatus.TIMEOUT -> {
                            binding.callInfo.text = getString(R.string.noanswer)
                            callIsRunning = false
                            if (it.audioCallRequestId.equals(roomId, ignoreCase = false))
                                finish()
                        }

                    }
                })

        // Starts the dbHelper watch on this room, which feeds the observer attached above.
        dbHelper.startObservingAudioCallRequest(roomId)

        RxBus.listen(EventsModel.CallStartedEvent::class.java) {
            // runOnUiThread moves the server report onto the main thread whatever thread RxBus
            // delivers the event on.
            runOnUiThread {
                informServerSideThatCallStarting()
            }
        }
    }


    private fun informServerSideThatCallStarting() {
        // Tells the server through the view model that this room's call has reached START.
        callingViewModel.changeAudioCallStatus(
            roomId,
            Constants.AudioCallStatus.START,
            this
        )
    }

    private fun stopOutgoingCallTone() {
        // Stopping does not free the player; runOutgoingCallTone or onDestroy releases it.
        if (outgoingCallTonePlayer != null) {
            outgoingCallTonePlayer?.stop()
        }
    }

    private fun runOutgoingCallTone() {
        // A repeated ringing status replaces the tone instead of adding a second looping one.
        outgoingCallTonePlayer?.release()
        outgoingCallTonePlayer = MediaPlayer.create(this, R.raw.outgoingcall)
        outgoingCallTonePlayer?.setVolume(6f, 6f)
        outgoingCallTonePlayer?.isLooping = true
        outgoingCallTonePlayer?.start()

    }

    // Turn the screen off while something is close to the proximity sensor
    override fun onSensorChanged(event: SensorEvent?) {
        // values[0] is the distance in centimetres; a reading of 0 acquires the lock, and 10 or
        // more releases it.
        val proximity_cm: Float = event?.values?.get(0)!!
        if (proximity_cm < 10) {
            // The isHeld checks keep repeated readings on the same side from acquiring or
            // releasing the reference-counted lock more than once.
            if (!wakeLock?.isHeld!!) {
                wakeLock?.acquire()
            }
        } else {
            if (wakeLock?.isHeld!!) {
                wakeLock?.release()
            }
        }
    }


    private fun startCallTimer(creationTime: Date) {
        // For example, a server time 90,000 ms after creation sets the base 90 seconds in the
        // past, so the chronometer shows 1:30 at once and counts on from there.
        val different = currentDate.time - creationTime.time
        binding.timer.base = SystemClock.elapsedRealtime() - different
        binding.timer.start()

    }

    /**
     * Clears the active-call flag, stops the service, reports ENDED, stops sensor updates and
     * finishes; the view argument lets the CloseCallScreen listener pass the end button.
     */
    fun endCall(view: View) {
        SessionHelper.setIsInActiveCall(this, false)
        CallingService.stopCallingService(this)
        callingViewModel.changeAudioCallStatus(roomId, Constants.AudioCallStatus.ENDED, this)

        callIsRunning = false
        mSensorManager!!.flush(this)
        mSensorManager!!.unregisterListener(this)
        finish()

    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    /**
     * Gives a 200 ms vibration, using VibrationEffect on Android O and later and the older
     * duration call below that.
     */
    private fun vibratePhone() {
        val v = getSystemService(VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            v.vibrate(200)
        }
    }

    override fun onDestroy() {
        // Drops both RxBus subscriptions made in setupObservers so events after destruction do not
        // reach this activity.
        RxBus.unSubscribe(EventsModel.CloseCallScreen::class.java)
        RxBus.unSubscribe(EventsModel.CallStartedEvent::class.java)

        // Removes this activity's observers from the view model's status and request LiveData.
        callingViewModel.observeChangeAudioCallStatus().removeObservers(this)
        callingViewModel.observeCallRequestResponse().removeObservers(this)
        binding.timer.stop()
        if (isSender)
            stopOutgoingCallTone()
        // Frees the tone player on both sides; for the receiver this is the only place it is
        // touched.
        outgoingCallTonePlayer?.release()
        try {
            mSensorManager!!.flush(this)
            mSensorManager!!.unregisterListener(this)
        } catch (e: Exception) {
        }
        if (wakeLock?.isHeld == true) wakeLock?.release()
        // The audio set up for the call goes back to normal with the screen.
        audioManager.mode = AudioManager.MODE_NORMAL
        audioManager.stopBluetoothSco()

        super.onDestroy()

    }

    private fun getCallRequestDetails() {
    }
}
