/*
 * Lists the drivers the user has blocked and lets each one be unblocked. The adapter is built over
 * driverInfoList, and the LiveData observer refills that same list object and then notifies the
 * adapter. Unblocking shows the returned message and asks the view model to fetch the list again;
 * any new list reaches the screen through the same observer.
 */
package com.alraro.farw.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alraro.farw.R;
import com.alraro.farw.base.BaseActivity;
import com.alraro.farw.databinding.ActivityBlockBinding;
import com.alraro.farw.models.response.DriverInfo;
import com.alraro.farw.repositories.DriverInfoRepo;
import com.alraro.farw.ui.Adapters.DriverBlockAdapter;
import com.alraro.farw.viewModels.DriverInfoViewModel;

import java.util.ArrayList;
import java.util.List;

public class BlockActivity extends BaseActivity implements DriverBlockAdapter.ItemClickAction {

    ActivityBlockBinding binding;
    DriverBlockAdapter driverBlockAdapter;
    /**
     * Shared with driverBlockAdapter by reference, so it is cleared and refilled rather than
     * replaced; a new list object would leave the adapter drawing the old one.
     */
    List<DriverInfo> driverInfoList = new ArrayList<>();
    DriverInfoViewModel driverInfoViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_block);
        // setUpUi runs first because the observer calls driverBlockAdapter, which would still be
        // null if a value were delivered before it was created.
        setUpUi();
        setUpObserver();
    }

    private void setUpUi() {
        binding.toolbar.textView3.setText(getString(R.string.blocking));
        binding.toolbar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        driverBlockAdapter = new DriverBlockAdapter(this,driverInfoList,this);
        binding.myBlockListRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.myBlockListRecycler.setAdapter(driverBlockAdapter);
    }

    private void setUpObserver() {
        driverInfoViewModel = new ViewModelProvider(this).get(DriverInfoViewModel.class);
        // The fetch starts before observing; LiveData hands any value it already holds to the
        // observer as soon as it attaches.
        driverInfoViewModel.callBlockDriversList(this);
        driverInfoViewModel.getBlockedDriversList().observe(this, new Observer<List<DriverInfo>>() {
            @Override
            public void onChanged(List<DriverInfo> driverInfos) {
                driverInfoList.clear();
                driverInfoList.addAll(driverInfos);
                driverBlockAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void onUnBlockedClicked(DriverInfo driverInfo) {
        driverInfoViewModel.unBlockDriver(this, driverInfo.getId(), new DriverInfoRepo.UnblockDriverAction() {
            @Override
            public void onUnblockClick(String message) {
                Toast.makeText(BlockActivity.this, message, Toast.LENGTH_SHORT).show();
                driverInfoViewModel.callBlockDriversList(BlockActivity.this);
            }
        });
    }
}
