/*
 * Lets the user top up a wallet online. Payment configs are fetched on creation; the user picks an
 * amount and, optionally, a saved card; then pay() asks the view model to create a charge. If the
 * charge returns a payment link, the response goes as JSON to PaymentActivity, which is started
 * for a result. The order reference is kept in a field until that screen returns RESULT_OK.
 * verifyPayment() then sends the reference and opens PaymentResultActivity with the verification
 * JSON.
 */
package com.alraro.farw.ui.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.alraro.farw.R
import com.alraro.farw.base.BaseActivity
import com.alraro.farw.common.Keys
import com.alraro.farw.common.setupAmountBehavior
import com.alraro.farw.databinding.ActivityOnlineChargeBinding
import com.alraro.farw.models.response.ChargeWalletResponse
import com.alraro.farw.models.response.PaymentConfigsResponse
import com.alraro.farw.models.response.PreviousCards
import com.alraro.farw.models.response.VerifyPaymentResponse
import com.alraro.farw.repositories.AccountRepo
import com.alraro.farw.ui.Adapters.PrevCardsAdapter
import com.alraro.farw.viewModels.AccountViewModel
import es.dmoral.toasty.Toasty
import java.math.BigDecimal

class OnlineChargeActivity : BaseActivity() {
    lateinit var binding: ActivityOnlineChargeBinding
    private lateinit var accountViewModel: AccountViewModel
    /**
     * Null until the configs callback runs, and pay() returns early while it is null.
     */
    var paymentConfigs: PaymentConfigsResponse? = null
    /**
     * Set by the card list's selection callback; while null, pay() sends an empty card id.
     */
    var selectedPreviousCard: PreviousCards? = null
    /**
     * onActivityResult acts only on results that carry this request code, which is the one used to
     * launch PaymentActivity.
     */
    val chargeWalletRequestCode = 10259
    /**
     * Holds the reference of the charge in progress: set when the payment link is opened, read by
     * verifyPayment(), and cleared after a successful verification.
     */
    var orderReference = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnlineChargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Scoped to this activity, so the same view model instance is returned across
        // configuration changes.
        accountViewModel = ViewModelProvider(this)[AccountViewModel::class.java]
        initUi()
        loadPaymentConfigs()
    }

    private fun loadPaymentConfigs() {
        accountViewModel.getPaymentConfigs(this, object :
            AccountRepo.PaymentConfigsActions {
            override fun onPaymentConfigsReceived(paymentConfigsResponse: PaymentConfigsResponse?) {
                // The card list is built from the callback parameter before the field is assigned,
                // so it does not depend on the field.
                initPreviousCardsList(paymentConfigsResponse)
                paymentConfigs = paymentConfigsResponse
                binding.config = paymentConfigs
                // Configures the amount field with the maximum, the minimum, the tax percentage
                // and the flat tax per transaction, each rebuilt as a BigDecimal from its string
                // form, together with the taxed-amount label and the pay button.
                binding.amountInput.setupAmountBehavior(
                    BigDecimal(paymentConfigs?.maxAmountToCharge.toString()),
                    BigDecimal(paymentConfigs?.minAmountToCharge.toString()),
                    BigDecimal(paymentConfigs?.taxPercentagePerTransaction.toString()),
                    BigDecimal(paymentConfigs?.taxAmountPerTransaction.toString()),
                    binding.taxedAmountTv,
                    binding.payBtn,
                    2
                )
            }

            override fun onPaymentConfigsError(msg: String?) {
                Toasty.error(this@OnlineChargeActivity, msg!!, Toast.LENGTH_SHORT).show()

            }

            override fun onNoConnectionOrError(msg: String?) {
                Toasty.error(this@OnlineChargeActivity, msg!!, Toast.LENGTH_SHORT).show()

            }
        })
    }

    private fun initPreviousCardsList(paymentConfigs: PaymentConfigsResponse?) {
        val mAdapter = PrevCardsAdapter(this, paymentConfigs?.previousCards)
        // The check flag decides the selection: a checked card is stored, and an unchecked one
        // clears the field back to null.
        mAdapter.setOnCardSelectedListener { item, _, check ->
            selectedPreviousCard = if (check) {
                item
            } else {
                null
            }
        }
        binding.cardsList.adapter = mAdapter
    }

    private fun initUi() {
        binding.toolbar.backBtn.setOnClickListener { onBackPressed() }
        binding.toolbar.textView3.text = getString(R.string.charge_money)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("TAG", "chargeWalletRequestCode: $orderReference")
        // A cancelled or failed payment skips verification and leaves orderReference as it was.
        if (requestCode == chargeWalletRequestCode && resultCode == RESULT_OK) {
            verifyPayment()
        }
    }

    private fun verifyPayment() {
        accountViewModel.verifyPayment(this, orderReference, object :
            AccountRepo.VerifyPaymentActions {
            override fun onPaymentVerified(verifyPaymentResponse: VerifyPaymentResponse) {
                // The result screen gets the whole verification response as JSON under "status",
                // and this screen finishes, so it is not left behind the result screen.
                val intent = Intent(this@OnlineChargeActivity, PaymentResultActivity::class.java)
                intent.putExtra("status", Gson().toJson(verifyPaymentResponse))
                startActivity(intent)
                finish()
                orderReference = ""
            }

            override fun onPaymentVerifyError(msg: String) {
                Toasty.error(this@OnlineChargeActivity, msg, Toast.LENGTH_SHORT).show()
            }

            override fun onNoConnectionOrError(msg: String) {
                Toasty.error(this@OnlineChargeActivity, msg, Toast.LENGTH_SHORT).show()
            }
        })
    }

    fun pay(view: View) {
        // The raw text, not the parsed number, is what chargeMyWallet receives.
        val amount = binding.amountInput.text.toString()
        // An empty amount counts as 0, below the minimum.
        val amnt = amount.toFloatOrNull() ?: 0f
        // Nothing is paid until the configs have arrived. Rejects amounts below the configured
        // minimum before any request; with a minimum of 10, an input of 5 only shows the toast.
        val configs = paymentConfigs ?: return
        if (amnt < configs.minAmountToCharge) {
            Toasty.error(
                this,
                getString(R.string.minimum_amount_is, paymentConfigs?.minAmountToCharge),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        val cardId = selectedPreviousCard?.id ?: ""
        accountViewModel.chargeMyWallet(
            this,
            amount,
            cardId,
            object : AccountRepo.ChargeWalletActions {
                override fun onWalletCharged(chargeWalletResponse: ChargeWalletResponse) {
                    val link = chargeWalletResponse.onlinePaymentLink
                    // A blank link means there is no page to open, so only the response's message
                    // is shown and no order reference is stored.
                    if (link.isBlank()) {
                        Toasty.error(this@OnlineChargeActivity, chargeWalletResponse.message, Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        // Stored before launching, because onActivityResult relies on it when the
                        // payment screen returns.
                        orderReference = chargeWalletResponse.orderReference
                        val intent = Intent(this@OnlineChargeActivity, PaymentActivity::class.java)
                        intent.putExtra(Keys.PAYMENT_REQUEST, Gson().toJson(chargeWalletResponse))
                        startActivityForResult(intent, chargeWalletRequestCode)
                    }
                }

                override fun onWalletChargeError(msg: String) {
                    Toasty.error(this@OnlineChargeActivity, msg, Toast.LENGTH_SHORT).show()
                }

                override fun onNoConnectionOrError(msg: String) {
                    Toasty.error(this@OnlineChargeActivity, msg, Toast.LENGTH_SHORT).show()
                }
            })

    }
}
