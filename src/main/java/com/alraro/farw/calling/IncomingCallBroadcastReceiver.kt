/*
 * Turns notification actions for an incoming call into a launch of the incoming-call screen.
 * onReceive copies the broadcast's action and its roomId, avatar and name extras into fields.
 * handleIncomingCall then puts them in a bundle and adds Answer true, Answer false or Open true
 * according to the action. It starts the activity registered for Keys.INCOME_CALL_ACTIVITY_ACTION
 * and cancels the call notification.
 */
package com.alraro.farw.calling

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alraro.farw.common.Keys
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IncomingCallBroadcastReceiver : Hilt_IncomingCallBroadcastReceiver() {

    private var action: String = ""

    private var extras: Bundle? = null
    var context: Context? = null
    var roomId: String = ""
    var avatar: String = ""
    var name: String = ""

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt's generated base class performs injection in its onReceive, so it is called first.
        super.onReceive(context, intent)
        extras = intent.extras
        action = intent.action!!
        this.context = context
        if (extras != null) {
            // getString returns null for a missing key, and toString turns that into the text null
            // rather than an empty string.
            roomId = extras!!.getString("roomId").toString()
            avatar = extras!!.getString("avatar").toString()
            name = extras!!.getString("name").toString()
        }
        handleIncomingCall(context, action, roomId)

    }

    private fun handleIncomingCall(context: Context, action: String?, roomId: String?) {
        val bundle = Bundle()
        bundle.putString("roomId", roomId)
        bundle.putString("avatar", avatar)
        bundle.putString("name", name)
        // An action matching none of the three keys starts nothing and leaves the notification
        // shown.
        if (Keys.ACTION_ANSWER == action) {
            val incomeCallIntent = Intent(Keys.INCOME_CALL_ACTIVITY_ACTION)
            bundle.putBoolean("Answer", true)
            incomeCallIntent.putExtras(bundle)
            // Starting an activity from a receiver's context requires a new task.
            incomeCallIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(incomeCallIntent)
            dismissIncomeCallingNotification(context)
        }
        if (Keys.ACTION_DECLINE == action) {
            val incomeCallIntent = Intent(Keys.INCOME_CALL_ACTIVITY_ACTION)
            bundle.putBoolean("Answer", false)
            incomeCallIntent.putExtras(bundle)
            incomeCallIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(incomeCallIntent)
            dismissIncomeCallingNotification(context)
        }

        if (Keys.ACTION_OPEN_INCOME_CALLING_SCREEN == action) {
            val incomeCallIntent = Intent(Keys.INCOME_CALL_ACTIVITY_ACTION)
            bundle.putBoolean("Open", true)
            incomeCallIntent.putExtras(bundle)
            incomeCallIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(incomeCallIntent)
            dismissIncomeCallingNotification(context)
        }


    }

    /**
     * Removes this app's notification with id 100 once an action has been handled.
     */
    private fun dismissIncomeCallingNotification(context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE)
        (notificationManager as NotificationManager).cancel(100)
    }


}
