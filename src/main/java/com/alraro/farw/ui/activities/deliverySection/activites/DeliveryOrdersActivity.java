/*
 * Lists a delivery member's running and completed orders in two swipe-to-refresh lists switched by
 * a tab bar. Each load clears the chosen list, asks DeliveryViewModel for fresh data, and an
 * observer appends the result and refreshes the matching adapter. onCreate must build the adapters
 * before the observers and create the view model before any load, because the observers touch the
 * adapters and every load calls the view model. Cancelling a running order asks for confirmation,
 * and a successful cancel shows a toast and reloads the running list.
 */
package com.alraro.farw.ui.activities.deliverySection.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.alraro.farw.R;
import com.alraro.farw.base.BaseActivity;
import com.alraro.farw.common.CustomDialog;
import com.alraro.farw.databinding.ActivityDeliveryOrdersBinding;
import com.alraro.farw.ui.activities.deliverySection.adapters.CompletedDeliveryOrdersAdapter;
import com.alraro.farw.ui.activities.deliverySection.adapters.RunningDeliveryOrdersAdapter;
import com.alraro.farw.ui.activities.deliverySection.models.DeliveryOrder;
import com.alraro.farw.viewModels.DeliveryViewModel;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

public class DeliveryOrdersActivity extends BaseActivity {
    private ActivityDeliveryOrdersBinding binding;

    /**
     * These lists are shared by reference with the two adapters. They are cleared and refilled in
     * place and never reassigned, so each adapter sees the current rows after
     * notifyDataSetChanged.
     */
    ArrayList<DeliveryOrder> runningDeliveryOrderList = new ArrayList<>();
    ArrayList<DeliveryOrder> completedDeliveryOrderList = new ArrayList<>();

    RunningDeliveryOrdersAdapter runningDeliveryOrdersAdapter;
    CompletedDeliveryOrdersAdapter completedDeliveryOrdersAdapter;
    CustomDialog customDialog;

    private DeliveryViewModel deliveryViewModel;

    /**
     * Holds the tab loaded last, 0 for running and 1 for completed, so onStart can reload that
     * same list.
     */
    int lastOrdersTypeSelected = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_orders);
        init();
    }

    /**
     * The adapters are built before the observers register because the observer callbacks call
     * notifyDataSetChanged on them.
     */
    private void init(){
        customDialog = new CustomDialog(this);
        setUpToolBar();
        setPageActions();
        setRunningOrdersAdapter();
        setCompletedOrdersAdapter();
        setUpObservers();

        // The view model is bound only here because the field stays null until setUpObservers has
        // created it.
        binding.setViewModel(deliveryViewModel);
        binding.setLifecycleOwner(this);
    }


    private void setUpToolBar(){
        binding.toolbar.textView3.setText(getString(R.string.orders));
        binding.toolbar.backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    private void setPageActions(){
        // Position 0 loads running orders and any other position loads completed orders.
        // Reselecting the current tab reloads it too, so tapping it works as a refresh.
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0){
                    setRunningOrders();

                }else {
                    setCompletedOrders();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0){
                    setRunningOrders();

                }else {
                    setCompletedOrders();
                }
            }
        });

        // Pull-to-refresh on either list runs the same clear-and-request path, and the matching
        // observer stops the spinner.
        binding.swipeRunning.setOnRefreshListener(this::setRunningOrders);
        binding.swipeComplete.setOnRefreshListener(this::setCompletedOrders);

    }



    private void setUpObservers(){
        // The view model is scoped to this activity, so the same instance survives configuration
        // changes.
        deliveryViewModel = new ViewModelProvider(this).get(DeliveryViewModel.class);

        deliveryViewModel.observeRunningDeliveryOrdersResult().observe(
                this,
                orders->{
                    // The spinner stops on every result. A non-empty result is appended to the
                    // list that setRunningOrders cleared just before the request. A null or empty
                    // result shows the empty view and leaves the list empty.
                    binding.swipeRunning.setRefreshing(false);
                    if (orders!=null && !orders.isEmpty()){
                        binding.runningEmpty.setVisibility(View.GONE);
                        runningDeliveryOrderList.addAll(orders);
                    }else {
                        binding.runningEmpty.setVisibility(View.VISIBLE);
                    }
                    runningDeliveryOrdersAdapter.notifyDataSetChanged();
                }
        );

        deliveryViewModel.observeCompleteDeliveryOrdersResult().observe(
                this,
                orders->{
                    binding.swipeComplete.setRefreshing(false);
                    if (orders!=null && !orders.isEmpty()){
                        binding.completeEmpty.setVisibility(View.GONE);
                        completedDeliveryOrderList.addAll(orders);
                    }else {
                        binding.completeEmpty.setVisibility(View.VISIBLE);
                    }
                    completedDeliveryOrdersAdapter.notifyDataSetChanged();
                }
        );

        // A cancel result shows its message and reloads the running list, which fetches the
        // cancelled order's new state.
        deliveryViewModel.observeDeliveryOrderCancel().observe(
                this,
                message->{
                    Toasty.success(this,message, Toast.LENGTH_LONG, true).show();
                    setRunningOrders();
                }
        );
    }


    @Override
    protected void onStart() {
        super.onStart();

        // This runs after onCreate and again whenever the activity returns to the front, for
        // example back from a details screen. The tab shown last is then refetched, so returning
        // from a completed order's details reloads the completed list.
        if (lastOrdersTypeSelected == 0){
            setRunningOrders();
        }else{
            setCompletedOrders();
        }
    }


    private void setRunningOrdersAdapter(){
        runningDeliveryOrdersAdapter = new RunningDeliveryOrdersAdapter(
                this,
                runningDeliveryOrderList,
                new RunningDeliveryOrdersAdapter.OrderClickActions() {
                    @Override
                    public void onDetailsClick(DeliveryOrder order) {
                        // The id is sent as a String extra built by concatenation. The
                        // completed-order screen receives getId() as returned, so each details
                        // activity must read the extra with its own matching type.
                        startActivity( new Intent(DeliveryOrdersActivity.this,DeliveryOrderDetailsActivity.class)
                                .putExtra("orderId",""+order.getId()));

                    }

                    @Override
                    public void onCancelClick(DeliveryOrder order) {

                        // Only the positive button sends the cancel request. Its outcome arrives
                        // through the cancel observer registered in setUpObservers.
                        customDialog.showDialog(
                                getString(R.string.app_name),
                                getString(R.string.areyousure),
                                getString(R.string.yes),
                                getString(R.string.no),
                                new CustomDialog.DialogActions() {
                                    @Override
                                    public void onPositiveBtnClicked() {
                                        deliveryViewModel.cancelDeliveryOrderRequest(DeliveryOrdersActivity.this,order.getId());
                                    }

                                    @Override
                                    public void onNegativeClicked() {

                                    }
                                }
                        );
                    }
                }
        );

        binding.runningRecyclerView.setAdapter(runningDeliveryOrdersAdapter);
        binding.runningRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setCompletedOrdersAdapter(){
        completedDeliveryOrdersAdapter = new CompletedDeliveryOrdersAdapter(this,completedDeliveryOrderList,
                new CompletedDeliveryOrdersAdapter.OrderClickActions() {
                    @Override
                    public void onDetailsClick(DeliveryOrder order) {
                        startActivity( new Intent(DeliveryOrdersActivity.this,DeliveryCompletedOrderDetailsActivity.class)
                                .putExtra("orderId",order.getId()));
                    }
                });

        binding.completeRecyclerView.setAdapter(completedDeliveryOrdersAdapter);
        binding.completeRecyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    /**
     * The tab is recorded, the completed container is shown, and the list is emptied and notified
     * at once so stale rows vanish before the request. The completed-orders observer then fills
     * the list.
     */
    private void setCompletedOrders(){
        lastOrdersTypeSelected = 1;

        binding.swipeRunning.setVisibility(View.GONE);
        binding.swipeComplete.setVisibility(View.VISIBLE);

        completedDeliveryOrderList.clear();
        completedDeliveryOrdersAdapter.notifyDataSetChanged();
        deliveryViewModel.callMemberCompletedOrders(this);
    }



    /**
     * This mirrors setCompletedOrders for the running tab. It is also the reload path after a
     * successful cancel.
     */
    private void setRunningOrders(){
        lastOrdersTypeSelected = 0;
        binding.swipeComplete.setVisibility(View.GONE);
        binding.swipeRunning.setVisibility(View.VISIBLE);

        runningDeliveryOrderList.clear();
        runningDeliveryOrdersAdapter.notifyDataSetChanged();

        deliveryViewModel.callMemberRunningOrders(this);
    }
}
