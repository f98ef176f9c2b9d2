package com.alraro.farw.calling

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives "com.restartcall" from CallingService and starts the service again for the room in
 * the "roomId" extra. A service still running keeps its call. The broadcast has no role, so the
 * service comes back as the receiving side, which differs only in the outgoing tone before the call
 * is answered.
 */
class RestartCallBroadcast : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val roomId = intent.getStringExtra("roomId") ?: return
        CallingService.runCallingService(context, roomId, false)
    }
}
