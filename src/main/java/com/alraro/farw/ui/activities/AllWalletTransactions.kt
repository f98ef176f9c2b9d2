/*
 * Lists every wallet transaction using offset paging. Each request asks for take items starting at
 * skip, and the observer appends the page, moves skip forward and clears the loading flag. A
 * scroll listener asks for the next page near the bottom unless a request is pending or the end
 * has been seen. initUi must run before the observer is attached, because the observer uses the
 * adapter that initUi creates.
 */
package com.alraro.farw.ui.activities

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alraro.farw.R
import com.alraro.farw.base.BaseActivity
import com.alraro.farw.databinding.ActivityAllWalletTransactionsBinding
import com.alraro.farw.ui.Adapters.WalletTransActionsAdapter
import com.alraro.farw.viewModels.AccountViewModel

class AllWalletTransactions : BaseActivity() {
    lateinit var binding: ActivityAllWalletTransactionsBinding
    private lateinit var accountViewModel: AccountViewModel
    lateinit var adapter: WalletTransActionsAdapter
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Page size, and a page shorter than this marks the end.
     */
    private val take = 20
    /**
     * Offset of the next page; it moves forward by take only after a full page.
     */
    private var skip = 0
    private var isLoading = false
    private var endReached = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllWalletTransactionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        accountViewModel = ViewModelProvider(this).get(AccountViewModel::class.java)
        initUi()
        observeWalletTransactions()
    }

    private fun observeWalletTransactions() {
        accountViewModel.getWalletTransactions()
            .observe(this) {
                it?.let {
                    adapter.addItems(it)
                    if (it.isNotEmpty()) {
                        // With 45 transactions, pages of 20, 20 and 5 arrive at skip 0, 20 and 40,
                        // and the short third page sets endReached.
                        if (it.size < take) endReached = true else skip += take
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

        loadNextPage()
    }

    private fun initWalletTransactionsList() {
        adapter = WalletTransActionsAdapter(this)
        layoutManager = LinearLayoutManager(this)
        binding.transactionsList.layoutManager = layoutManager
        binding.transactionsList.adapter = adapter
        binding.transactionsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Upward scrolls and a dy of 0 never trigger a load.
                if (dy <= 0) return
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()
                // Loads once the last visible row is within two of the end. With 20 items, 8
                // visible rows and the first at index 10, 18 >= 18 triggers a load.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount - 2) {
                    if (!isLoading && !endReached)
                        loadNextPage()
                }
            }
        })
    }

    private fun loadNextPage() {
        // Set before the request so the scroll listener cannot start a duplicate while this page
        // is pending.
        isLoading = true
        accountViewModel.getWalletTransactions(this, skip, take)
    }

    private fun initUi() {
        binding.toolbar.backBtn.setOnClickListener { onBackPressed() }
        binding.toolbar.textView3.text = getString(R.string.all_transactions)
        initWalletTransactionsList()
    }


}
