/*
 * Tracks connectivity through one broadcast receiver held in this object, turning each
 * connectivity broadcast into a call to one of two callbacks, and also offers a one-shot
 * synchronous status check. The receiver and the context it was registered on are kept as a pair,
 * so registerNetworkReceiver must come before unregisterNetworkReceiver, and unregistering clears
 * both fields together.
 */
package com.alraro.farw.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build

object NetworkUtils {

    private var networkReceiver: BroadcastReceiver? = null

    // Context the receiver was registered on, so it is unregistered from the same one
    private var registeredContext: Context? = null

    fun registerNetworkReceiver(
        context: Context,
        onNetworkAvailable: () -> Unit,
        onNetworkUnavailable: () -> Unit
    ) {
        // While a receiver is held, a further call does nothing, so callbacks passed then are
        // never invoked until unregister clears the field.
        if (networkReceiver == null) {
            networkReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    val connectivityManager =
                        context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = connectivityManager.activeNetworkInfo
                    // A null active network and a network that is present but not connected both
                    // count as unavailable.
                    val isConnected = activeNetwork?.isConnected == true
                    if (isConnected) onNetworkAvailable() else onNetworkUnavailable()
                }
            }

            val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)

            // Register on the given context from API 26, otherwise on the application context
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.registerReceiver(networkReceiver, intentFilter)
                registeredContext = context
            } else {
                context.applicationContext.registerReceiver(networkReceiver, intentFilter)
                registeredContext = context.applicationContext
            }
        }
    }

    fun unregisterNetworkReceiver(context: Context) {
        // Without a prior registration the receiver is null and this call is a no-op; the
        // application context is used only if no registering context was stored.
        if (networkReceiver != null) {
            (registeredContext ?: context.applicationContext).unregisterReceiver(networkReceiver)
            networkReceiver = null
            registeredContext = null
        }
    }

    /**
     * Applies the same connected test as the receiver, but once, at call time.
     */
    fun getNetworkStatus(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        return activeNetwork?.isConnected == true
    }
}
