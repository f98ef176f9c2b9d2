/*
 * Reports whether a service class is running by comparing its fully qualified name with each entry
 * ActivityManager lists; CallingService uses it to guard its start and stop.
 */
package com.alraro.farw.calling

import android.app.ActivityManager
import android.content.Context

class CallingUtils {
    companion object {
        fun isMyServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
            val manager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Integer.MAX_VALUE puts no cap on how many running services are listed.
            for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.name == service.service.className) {
                    return true
                }
            }
            return false
        }
    }
}
