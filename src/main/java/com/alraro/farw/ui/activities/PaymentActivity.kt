/*
 * Shows the online payment page for a charge. The charge response arrives as JSON in the intent
 * under Keys.PAYMENT_REQUEST, and onStart() parses it once. Its payment link is loaded into a
 * WebView whose client receives the response's callback URL.
 */
package com.alraro.farw.ui.activities

import android.os.Bundle
import android.webkit.WebSettings
import com.google.gson.Gson
import com.alraro.farw.base.BaseActivity
import com.alraro.farw.common.ClientWebView
import com.alraro.farw.common.Keys
import com.alraro.farw.databinding.ActivityPaymentBinding
import com.alraro.farw.models.response.ChargeWalletResponse

class PaymentActivity : BaseActivity() {
    lateinit var binding: ActivityPaymentBinding
    private var chargeWalletResponse: ChargeWalletResponse? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.backBtn.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * The payment link is parsed and loaded on the first start only, so a user who leaves the
     * screen (to approve the payment in another app) comes back to the page where they were.
     */
    override fun onStart() {
        super.onStart()
        if (chargeWalletResponse != null) return
        val responseStr = intent.getStringExtra(Keys.PAYMENT_REQUEST)
        chargeWalletResponse = Gson().fromJson(responseStr, ChargeWalletResponse::class.java)
        // Both values must be present in the parsed response: the callback URL goes to the web
        // client and the link is the page that gets loaded.
        setUpPaymentWebView(
            chargeWalletResponse?.callbackUrl!!,
            chargeWalletResponse?.onlinePaymentLink!!
        )
    }

    private fun setUpPaymentWebView(expectedUrl: String, link: String) {
        // Enables JavaScript for the payment page, fits the page to the screen width and turns on
        // zoom controls.
        binding.webForm.settings.javaScriptEnabled = true
        binding.webForm.settings.loadWithOverviewMode = true
        binding.webForm.settings.useWideViewPort = true
        binding.webForm.settings.builtInZoomControls = true
        binding.webForm.settings.pluginState = WebSettings.PluginState.ON
        // The client is installed before loadUrl, so that it is in place when the first page is
        // loaded.
        binding.webForm.webViewClient = ClientWebView(this, 1, expectedUrl)
        binding.webForm.loadUrl(link)
    }
}
