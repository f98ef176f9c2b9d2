/*
 * Shows the wallet balance and a paged list of wallet transactions, and lets the user charge the
 * wallet either online or by scanning a QR code. onCreate inflates the binding, obtains
 * AccountViewModel, builds the UI and registers the scan-result observer. Each onResume refreshes
 * the balance, clears the list and requests the first page. Pages arrive through the
 * walletTransactions LiveData, which moves the skip offset and the end flag that viewAll checks.
 * Scanner results come back in onActivityResult as text split on "&", are confirmed in a
 * CustomDialog, and are sent through scanCode; the reply message is shown by the scan-result
 * observer.
 */
package com.alraro.farw.ui.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.alraro.farw.R
import com.alraro.farw.base.BaseActivity
import com.alraro.farw.common.CustomDialog
import com.alraro.farw.databinding.ActivityMyWalletTransactionsBinding
import com.alraro.farw.databinding.BottomSheetWalletBinding
import com.alraro.farw.ui.Adapters.WalletTransActionsAdapter
import com.alraro.farw.viewModels.AccountViewModel

class MyWalletTransactionsActivity : BaseActivity() {
    /**
     * Created in initUi during onCreate, so it exists before onResume first uses it.
     */
    lateinit var adapter: WalletTransActionsAdapter
    private var isLoading = false
    /**
     * Set once a page comes back short or empty; viewAll then stops requesting pages.
     */
    private var endReached = false
    /**
     * Offset of the next page to request; it grows by take after each full page, so it is 40 after
     * two full pages.
     */
    private var skip: Int = 0
    private val take: Int = 20
    private lateinit var layoutManager: LinearLayoutManager
    var customDialog: CustomDialog? = null
    /**
     * First "&"-separated part of the last scanned text; it is reset to "-" once the user answers
     * the dialog.
     */
    var scannedCode: String? = ""
    /**
     * Second scanned part followed by the currency label, used in the confirmation message.
     */
    var codeValue: String = ""
    lateinit var binding: ActivityMyWalletTransactionsBinding
    private lateinit var accountViewModel: AccountViewModel
    override fun onResume() {
        super.onResume()
        observeWalletTransactions()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the transactions observer so that a later activity instance can register its
        // own, because observeWalletTransactions only registers one when none is present.
        accountViewModel.walletTransactions.removeObservers(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyWalletTransactionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The ViewModel is scoped to this activity, so it persists across configuration changes.
        accountViewModel = ViewModelProvider(this)[AccountViewModel::class.java]

        initUi()
        // Registered once here, unlike the transactions observer, which is set up on resume.
        setUpChargeCodeScanObserver()

    }

    private fun observeWalletTransactions() {
        // The balance is fetched again on every resume and shown as a string through data binding.
        accountViewModel.getWalletBalance(this) {
            binding.balance = it.toString()
        }
        // One observer for the activity's life (removed in onDestroy); each resume reloads the list
        // from its first page.
        if (!accountViewModel.walletTransactions.hasObservers()) accountViewModel.walletTransactions.observe(this) {
            // Null emissions are ignored.
            it?.let { list ->
                adapter.addItems(list)
                if (list.isNotEmpty()) {
                    // With take = 20, a page of 12 items marks the end, while a page of 20
                    // advances skip to 20 so that the next request starts after it.
                    if (list.size < take) {
                        endReached = true
                    } else {
                        skip += take
                    }
                    isLoading = false
                    binding.emptyFlag.visibility = View.GONE
                } else {
                    // An empty page after full ones is the end; the banner shows only over an
                    // empty list.
                    endReached = true
                    isLoading = false
                    if (adapter.itemCount == 0) binding.emptyFlag.visibility = View.VISIBLE
                }
            }
        }
        // Clears the old list and paging state before the first page is reloaded, so that resuming
        // does not append the same items again.
        adapter.clearAll(); skip = 0; endReached = false

        loadNextPage()
    }

    private fun initWalletTransactionsList() {
        // The adapter is given this activity as its context.
        adapter = WalletTransActionsAdapter(this)
        layoutManager = LinearLayoutManager(this)
        binding.transactionsList.layoutManager = layoutManager
        binding.transactionsList.adapter = adapter
    }

    private fun loadNextPage() {
        // Set before the request and cleared when a page arrives.
        isLoading = true
        accountViewModel.getWalletTransactions(this, skip, take)
    }

    private fun initUi() {
        customDialog = CustomDialog(this)

        binding.toolbar.backBtn.setOnClickListener {
            onBackPressed()
        }
        binding.toolbar.textView3.text = getString(R.string.my_wallet)
        initWalletTransactionsList()
    }

    private fun showChargeWalletOptionsDialog() {
        val dialog = BottomSheetDialog(this)
        // get the views
        val binding = BottomSheetWalletBinding.inflate(layoutInflater)
        // Once the sheet is shown, its container is made transparent so that the inflated layout's
        // own background shows through.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheetInternal =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheetInternal?.setBackgroundResource(android.R.color.transparent)
        }
        // Each option launches its target screen and then dismisses the sheet.
        binding.scanQr.setOnClickListener {
            openScannerScreen()
            dialog.dismiss()
        }
        binding.charge.setOnClickListener {
            openChargeScreen()
            dialog.dismiss()
        }

        dialog.setContentView(binding.root)
        dialog.show()
    }

    private fun openChargeScreen() {
        startActivity(Intent(this, OnlineChargeActivity::class.java))

    }

    private fun openScannerScreen() {
        // The scanner opens only when the permission is already held. A first tap only triggers
        // the permission request.
        if (isCameraPermissionGranted()) {
            // Request code 12121 is the one matched in onActivityResult.
            startActivityForResult(Intent(this, ScannerActivity::class.java), 12121)
        }

    }

    fun isCameraPermissionGranted(): Boolean {
        // The camera permission is checked from SDK 23, where runtime permissions start. When it
        // is requested, false is returned so the scanner does not open on this tap.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.CAMERA),
                1700
            )
            false
        } else {
            true
        }
    }

    /**
     * Public, with a View parameter, which matches the signature used for layout onClick handlers;
     * the view is not used.
     */
    fun chargeWallet(view: View) {
        showChargeWalletOptionsDialog()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that carry no data are ignored.
        if (data != null) {
            val code = data.getStringExtra("code")
            // The text is split on "&" with surrounding spaces trimmed, and trailing empty pieces
            // are dropped. For example, "ABC & 50" gives ["ABC", "50"], "ABC&" gives ["ABC"], and
            // "&" gives an empty list.
            val listCodes = code?.split("\\s*&\\s*".toRegex())?.dropLastWhile { it.isEmpty() }
            when (requestCode) {
                12121 -> if (code != null && code.isNotEmpty()) {
                    if (listCodes != null) {
                        // Catches an input such as "&", which leaves no parts after trailing
                        // empties are dropped.
                        if (listCodes.size <= 0)
                            return
                        scannedCode = listCodes[0]
                        // A second part is read as the amount; a single part is treated as an
                        // invalid card number.
                        if (listCodes.size > 1) {
                            codeValue = listCodes[1] + " " + getString(R.string.currency_egp)
                            customDialog?.showDialog(
                                getString(R.string.app_name),
                                "${getString(R.string.chargewithh)} $codeValue ${getString(R.string.questionmark)}",
                                getString(R.string.yes),
                                getString(R.string.no), object : CustomDialog.DialogActions {
                                    override fun onPositiveBtnClicked() {
                                        // Sends the scanned code and hands over the progress view;
                                        // the reply arrives through the scanCodeResult observer,
                                        // which stops the loading indicator.
                                        accountViewModel.scanCode(
                                            this@MyWalletTransactionsActivity,
                                            binding.progress,
                                            scannedCode
                                        )
                                        // Whether the user confirms or declines, both fields are
                                        // reset to "-".
                                        scannedCode = "-"
                                        codeValue = "-" + getString(R.string.currency_egp)
                                    }

                                    override fun onNegativeClicked() {
                                        scannedCode = "-"
                                        codeValue = "-" + getString(R.string.currency_egp)

                                    }

                                })
                        } else {
                            // An empty negative label is passed here, so only the done button's
                            // action is meaningful.
                            customDialog?.showDialog(
                                getString(R.string.app_name),
                                getString(R.string.invalidcardnum),
                                getString(R.string.done),
                                "", object : CustomDialog.DialogActions {
                                    override fun onPositiveBtnClicked() {
                                        scannedCode = "-"
                                        codeValue = "-" + getString(R.string.currency_egp)
                                    }

                                    override fun onNegativeClicked() {
                                    }
                                })
                        }


                    }
                }
            }
        }
    }

    private fun setUpChargeCodeScanObserver() {
        // Each message emitted is shown in a new dialog with a single done button, and both dialog
        // actions do nothing.
        accountViewModel.scanCodeResult().observe(this) {
            binding.progress.setLoading(false)
            CustomDialog(this).showDialog(
                getString(R.string.app_name),
                it,
                getString(R.string.done),
                "", object : CustomDialog.DialogActions {
                    override fun onPositiveBtnClicked() {

                    }

                    override fun onNegativeClicked() {

                    }


                })
        }
    }

    fun viewAll(view: View) {
        // Requests another page unless the last page was short or empty.
        if (!endReached) loadNextPage()
    }
}
