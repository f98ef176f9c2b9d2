/*
 * Shows the summary of a completed delivery order identified by the "orderId" intent extra, and
 * lets the user rate the delivery or view an earlier rating. onCreate inflates the layout, then
 * initUi wires the back button, and setUpObservers creates the DeliveryViewModel, requests the
 * summary and observes it. Each summary fills the labels and sets up the review button, and a
 * rating result triggers a toast and a fresh summary request.
 */
package com.alraro.farw.ui.activities.deliverySection.activites

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alraro.farw.R
import com.alraro.farw.base.BaseActivity
import com.alraro.farw.common.Utils
import com.alraro.farw.databinding.ActivityCompletedDeliveryOrderDetailsBinding
import com.alraro.farw.ui.Dialogs.ReviewDataDialog
import com.alraro.farw.ui.Dialogs.ReviewDialog
import com.alraro.farw.viewModels.DeliveryViewModel
import java.util.HashMap

class DeliveryCompletedOrderDetailsActivity : BaseActivity() {
    lateinit var binding: ActivityCompletedDeliveryOrderDetailsBinding
    lateinit var deliveryViewModel: DeliveryViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_completed_delivery_order_details
        )
        initUi()
    }

    fun initUi() {
        binding.toolbar.textView4.visibility = View.VISIBLE
        setPageActions()
        setUpObservers()
        // Must stay after setUpObservers, which is where the lateinit deliveryViewModel is first
        // assigned; reading it earlier throws UninitializedPropertyAccessException.
        binding.viewModel = deliveryViewModel
        binding.lifecycleOwner = this
    }

    fun setPageActions() {
        binding.toolbar.backBtn.setOnClickListener {

            onBackPressed()
        }
    }
    private fun showReviewDialog(){
        ReviewDialog(this,object : ReviewDialog.ReviewDialogActions{
            override fun onReviewSubmitted(rate: Float, msg: String?) {
                val hashMap = HashMap<String, Any>()
                hashMap["rate"] = rate
                // The !! on msg and orderId throws a NullPointerException if the dialog gives no
                // message or the activity was started without the extra.
                hashMap["notes"] = msg!!
                var orderId = intent.getStringExtra("orderId")
                hashMap["id"] = orderId!!

                deliveryViewModel.rateDelivery(this@DeliveryCompletedOrderDetailsActivity, hashMap)
            }

            override fun onSkip() {

            }

        }).show()
    }

    fun setUpObservers() {

        deliveryViewModel = ViewModelProvider(this).get(DeliveryViewModel::class.java)

        deliveryViewModel.getSummaryInfo(
            this,
            intent.getStringExtra("orderId")
        )

        deliveryViewModel.observeDeliveryOrderSummary().observe(this, Observer {

            // Runs on every summary emission, including the one requested after a rating, so the
            // labels and the button's listener are rewritten each time; a null summary leaves the
            // page unchanged.
            if (it != null) {
                binding.toolbar.textView3.text = "#" + it.code
                binding.toolbar.textView4.text = it.deliveryOrderStatusLabel
                binding.tvTotalCost.text = "${it.totalCost} ${getString(R.string.currency_egp)}"
                binding.tvDeliveryCost.text =
                    "${it.deliveryFees} ${getString(R.string.currency_egp)}"
                binding.tvCashPaidAmount.text =
                    "${it.cashPaidAmount} ${getString(R.string.currency_egp)}"
                binding.tvPaidAmountFromWallet.text =
                    "${it.paidAmountFromWallet} ${getString(R.string.currency_egp)}"
                binding.tvOrderCost.text =
                    "${it.orderItemsCost} ${getString(R.string.currency_egp)}"
                binding.tvDiscountAmount.text =
                    "${it.discountAmount} ${getString(R.string.currency_egp)}"
                // The review button is only configured for these two status codes, and for any
                // other status it is left untouched.
                if(it.deliveryOrderStatus==500||it.deliveryOrderStatus==1000){
                    if (it.isAskToRate){
                        binding.btnReview.setText(getString(R.string.please_rate_delivery))
                        // The dialog opens on its own whenever a summary arrives asking for a
                        // rating, and again on each button tap.
                        showReviewDialog()
                        binding.btnReview.setOnClickListener {
                            showReviewDialog()
                        }


                    }else{
                        binding.btnReview.setText(getString(R.string.show_your_review))
                        binding.btnReview.setOnClickListener { _ ->
                            ReviewDataDialog(this,it.rate!!,it.notes).show()
                        }

                    }
                }
            }

        })
        deliveryViewModel.observeDeliveryRate().observe(this){
            // After a rating result, shows the returned message and requests the summary again so
            // the observer above can redraw the button.
            Utils.showToast(this,it)
            deliveryViewModel.getSummaryInfo(
                this,
                intent.getStringExtra("orderId")
            )
        }


    }


}
