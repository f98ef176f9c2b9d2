/*
 * Shows the monthly discount wallet: a progress bar and text for the remaining amount against the
 * monthly limit, totals for trip and delivery-order discounts with the currency_egp label, and the
 * current month. The observer is attached before getMyDiscountsWallet asks for the data, and each
 * emission rewrites every field.
 */
package com.alraro.farw.ui.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alraro.farw.R
import com.alraro.farw.base.BaseActivity
import com.alraro.farw.databinding.ActivityDiscountBinding
import com.alraro.farw.viewModels.AccountViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DiscountActivity : BaseActivity() {
    lateinit var binding: ActivityDiscountBinding
    lateinit var accountViewModel: AccountViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_discount)
        initUi()
    }

    fun initUi() {
        setPageActions()
        setUpObservers()
    }

    private fun setPageActions() {
        binding.toolbar.backBtn.setOnClickListener { onBackPressed() }
        binding.toolbar.textView3.text = getString(R.string.farw_discount)
    }

    private fun setUpObservers() {

        accountViewModel = ViewModelProvider(this).get(AccountViewModel::class.java)

        accountViewModel.getDiscountWallet().observe(this) {
            // Progress max and value are whole numbers, so toInt drops any fraction. The bar fills
            // as remaining over limit, so 60 of 150 fills 40 percent.
            binding.progress.max = it.monthlyDiscountAmountLimit.toInt()
            binding.progress.progress = it.remainingDiscountsAmount.toInt()
            binding.tvCurrentDiscountUsed.text = it.remainingDiscountsAmount.toString()
            binding.tvDiscountLimit.text =
                getString(R.string.left_of) + " " + it.monthlyDiscountAmountLimit + " " + getString(
                    R.string.currency_egp
                )

            binding.tvTripsDiscounts.text =
                it.totalTripsDiscountsAmount.toString() + " " + getString(R.string.currency_egp)
            binding.tvOrdersDiscounts.text =
                it.totalDeliveryOrdersDiscountsAmount.toString() + " " + getString(R.string.currency_egp)

            // The month label comes from the device clock at each emission, not from the wallet
            // data.
            binding.tvCurrentMonth.text = formatDate(Calendar.getInstance().time)

        }

        accountViewModel.getMyDiscountsWallet(this)
    }

    private fun formatDate(date: Date): String {
        val pattern = "MMMM yyyy"
        // Uses the device default locale, giving the full month name and a four-digit year in the
        // user's language.
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        return simpleDateFormat.format(date)
    }


}
