/*
 * Shows running delivery orders in a RecyclerView, one data-bound item layout per order. Taps on a
 * row's details and cancel buttons go to the caller's OrderClickActions callback. The adapter
 * reads the caller's list by reference, so the caller mutates it and then calls
 * notifyDataSetChanged.
 */
package com.alraro.farw.ui.activities.deliverySection.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alraro.farw.R;
import com.alraro.farw.databinding.ItemLayoutRunningDeliveryOrderBinding;
import com.alraro.farw.ui.activities.deliverySection.models.DeliveryOrder;

import java.util.List;

public class RunningDeliveryOrdersAdapter extends RecyclerView.Adapter<RunningDeliveryOrdersAdapter.OrderViewHolder> {
        Context context;
        List<DeliveryOrder> myOrders;
        OrderClickActions orderClickActions;

        public RunningDeliveryOrdersAdapter(Context context, List<DeliveryOrder> myOrders, OrderClickActions orderClickActions) {
            this.context = context;
            this.myOrders = myOrders;
            this.orderClickActions = orderClickActions;
        }

        public static class OrderViewHolder extends RecyclerView.ViewHolder {

            public ItemLayoutRunningDeliveryOrderBinding binding;

            public OrderViewHolder(ItemLayoutRunningDeliveryOrderBinding itemBinding) {
                super(itemBinding.getRoot());
                binding = itemBinding;
            }

        }

        @Override
        public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemLayoutRunningDeliveryOrderBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.item_layout_running_delivery_order, parent, false);
            return new OrderViewHolder(binding);
        }


        @Override
        public void onBindViewHolder(OrderViewHolder holder, int position) {

            // The item layout's bindings render the order fields, and this method only handles
            // button visibility and listeners.
            holder.binding.setOrder(myOrders.get(position));

            // An order whose status equals 400 gets no cancel button, and any other status shows
            // it. Both branches set visibility because a recycled holder would otherwise keep the
            // previous row's state.
            if (myOrders.get(position).getDeliveryOrderStatus() == 400){
                holder.binding.btnCancel.setVisibility(View.GONE);
            }else {
                holder.binding.btnCancel.setVisibility(View.VISIBLE);

            }

            holder.binding.btnDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    orderClickActions.onDetailsClick(myOrders.get(position));
                }
            });


            // The cancel tap is forwarded with no confirmation, so the caller decides whether to
            // ask first. DeliveryOrdersActivity shows a dialog before sending the request.
            holder.binding.btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    orderClickActions.onCancelClick(myOrders.get(position));
                }
            });

        }

        @Override
        public int getItemCount() {
            return myOrders.size();
        }

        /**
         * The host implements both callbacks. Each receives the order at the position the row was
         * bound with.
         */
        public interface OrderClickActions {
            void onDetailsClick(DeliveryOrder order);
            void onCancelClick(DeliveryOrder order);
        }

    }
