/*
 * Shows the user's current subscription. onCreate binds the layout and sets up the toolbar.
 * setupObserver then creates the MySubscriptionViewModel, observes its subscription LiveData, and
 * starts the load with callMySubscription. A null value shows the empty-state layout. Otherwise
 * the container shows the package name, the expiry date, and used versus allowed counts for trips
 * and orders, both as text and as progress bars.
 */
package com.alraro.farw.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alraro.farw.R;
import com.alraro.farw.base.BaseActivity;
import com.alraro.farw.common.Utils;
import com.alraro.farw.databinding.ActivityMySubscriptionBinding;
import com.alraro.farw.viewModels.MySubscriptionViewModel;

public class MySubscriptionActivity extends BaseActivity {
    ActivityMySubscriptionBinding binding;
    MySubscriptionViewModel mySubscriptionViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_subscription);
        // setupUi only touches the toolbar, so it can run before the ViewModel exists.
        setupUi();
        setupObserver();
    }

    private void setupObserver() {
        mySubscriptionViewModel = new ViewModelProvider(this).get(MySubscriptionViewModel.class);
        // Each emission swaps the two layouts, so exactly one of them is visible afterwards.
        mySubscriptionViewModel.observeMyCurrentSubscriptionLiveData().observe(this, myCurrentSubscription -> {
            if (myCurrentSubscription == null) {
                binding.containerLinearLayout.setVisibility(View.GONE);
                binding.noActiveSubscriptionLinearLayout.setVisibility(View.VISIBLE);
            } else {
                binding.noActiveSubscriptionLinearLayout.setVisibility(View.GONE);
                binding.containerLinearLayout.setVisibility(View.VISIBLE);
                // The expiry text is replaced only when the formatted date is non-empty; otherwise
                // the text from the layout stays.
                if (!TextUtils.isEmpty(Utils.getExpirationDate(myCurrentSubscription.getExpirationDate())))
                    binding.validDateTextview.setText(Utils.getExpirationDate(myCurrentSubscription.getExpirationDate()));
                binding.packageNameTextview.setText(myCurrentSubscription.getPackageName());
                // The counts are ints, since they also feed setMax and setProgress. Appending ""
                // selects setText(CharSequence) instead of setText(int), which would treat the
                // number as a string resource id.
                binding.ordersProgressTextview.setText(myCurrentSubscription.getUsedOrdersCount() + "");
                binding.tripsProgressTextview.setText(myCurrentSubscription.getUsedTripsCount() + "");
                binding.ordersCountTextview.setText(myCurrentSubscription.getOrdersCountAllowed() + "");
                binding.tripsCountTextview.setText(myCurrentSubscription.getTripsCountAllowed() + "");

                // The maximum is set first, so the progress is not clamped to the default 100.
                binding.tripsProgressBar.setMax(myCurrentSubscription.getTripsCountAllowed());
                binding.tripsProgressBar.setProgress(myCurrentSubscription.getUsedTripsCount());

                // The same max-then-progress order applies here. For example, 20 allowed and 5
                // used fills a quarter of the bar.
                binding.ordersProgressBar.setMax(myCurrentSubscription.getOrdersCountAllowed());
                binding.ordersProgressBar.setProgress(myCurrentSubscription.getUsedOrdersCount());
            }

        });

        binding.setViewModel(mySubscriptionViewModel);
        binding.setLifecycleOwner(this);
        // The load is started after the observer and the binding are in place.
        mySubscriptionViewModel.callMySubscription(MySubscriptionActivity.this);
    }

    private void setupUi() {
        binding.toolbar.textView3.setText(getString(R.string.my_subscription));
        binding.toolbar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
