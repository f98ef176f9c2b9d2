/*
 * Full-screen blocker shown while there is no connection, and back presses are swallowed. It
 * closes when the shared network receiver fires its first callback, or when a retry finds the
 * network up. The receiver is registered in onStart and released in onStop, so it listens only
 * while this screen is visible.
 */
package com.alraro.farw.ui

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.alraro.farw.R
import com.alraro.farw.base.BaseActivity
import com.alraro.farw.common.NetworkUtils
import com.alraro.farw.databinding.ActivityNoInternetAlertBinding

class NoNetworkAlertActivity : BaseActivity() {
    lateinit var binding: ActivityNoInternetAlertBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_no_internet_alert)

    }

    override fun onStart() {
        super.onStart()
        setUpNetworkReceiver()
    }

    private fun setUpNetworkReceiver() {
        // BaseActivity.onStart (or the screen below) already holds the one shared receiver.
        NetworkUtils.unregisterNetworkReceiver(applicationContext)
        NetworkUtils.registerNetworkReceiver(applicationContext, {
            finish()
        }) {

        }


        binding.tryAgainButton.setOnClickListener {
            if (NetworkUtils.getNetworkStatus(applicationContext))
                // With no connection, the retry opens the system network operator settings
                // instead.
                finish()
            else startActivity(Intent(android.provider.Settings.ACTION_NETWORK_OPERATOR_SETTINGS))
        }
    }

    override fun onStop() {
        super.onStop()
        NetworkUtils.unregisterNetworkReceiver(applicationContext)
    }

    override fun onBackPressed() {
       //do nothing
    }
}
