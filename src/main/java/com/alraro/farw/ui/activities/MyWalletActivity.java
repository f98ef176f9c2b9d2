/*
 * Shows the user's wallet items. setupUi attaches WalletItemsAdapter to the shared walletItemList.
 * setupObserver then observes WalletViewModel, rebuilds that list on each MyWallet emission, and
 * calls callMyWallet to load the data.
 */
package com.alraro.farw.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alraro.farw.R;
import com.alraro.farw.base.BaseActivity;
import com.alraro.farw.databinding.ActivityMyWalletBinding;
import com.alraro.farw.models.response.MyWallet;
import com.alraro.farw.models.response.WalletItem;
import com.alraro.farw.ui.Adapters.WalletItemsAdapter;
import com.alraro.farw.viewModels.WalletViewModel;

import java.util.ArrayList;
import java.util.List;

public class MyWalletActivity extends BaseActivity {
    ActivityMyWalletBinding binding;
    /**
     * Shared by reference with the adapter, so it is refilled in place and never reassigned.
     */
    List<WalletItem> walletItemList = new ArrayList<>();
    WalletItemsAdapter walletItemsAdapter;
    WalletViewModel walletViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_wallet);
        // setupUi runs first because the observer callback uses walletItemsAdapter.
        setupUi();
        setupObserver();
    }

    private void setupObserver() {
        walletViewModel = new ViewModelProvider(this).get(WalletViewModel.class);
        walletViewModel.observeMyWallet().observe(this, new Observer<MyWallet>() {
            @Override
            public void onChanged(MyWallet myWallet) {
                // The list is cleared before the check, so a wallet whose items are null or empty
                // leaves no stale rows. For example, an emission with zero items hides the list,
                // and the adapter is still notified of the now-empty list.
                walletItemList.clear();
                if (myWallet.getWalletItems() != null && !myWallet.getWalletItems().isEmpty()) {
                    binding.walletItemsList.setVisibility(View.VISIBLE);
                    walletItemList.addAll(myWallet.getWalletItems());
                } else binding.walletItemsList.setVisibility(View.GONE);
                walletItemsAdapter.notifyDataSetChanged();

            }
        });
        binding.setViewModel(walletViewModel);
        binding.setLifecycleOwner(this);
        walletViewModel.callMyWallet(this);
    }

    private void setupUi() {
        walletItemsAdapter = new WalletItemsAdapter(this, walletItemList);
        binding.walletItemsList.setLayoutManager(new LinearLayoutManager(this));
        binding.walletItemsList.setAdapter(walletItemsAdapter);
        // Tells RecyclerView that adapter changes never change its own size, so it can skip
        // re-measuring itself.
        binding.walletItemsList.setHasFixedSize(true);
        binding.toolbar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.toolbar.textView3.setText(getString(R.string.my_wallet));
    }
}
