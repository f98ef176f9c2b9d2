/*
 * Shows completed delivery orders in a RecyclerView, one data-bound item layout per order. Taps on
 * each row's details button go to the OrderClickActions callback supplied by the owner. The
 * adapter keeps the caller's list by reference, so the owner changes it in place and then calls
 * notifyDataSetChanged to redraw.
 */
package com.alraro.farw.ui.activities.deliverySection.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alraro.farw.R;
import com.alraro.farw.databinding.ItemLayoutCompletedDeliveryOrderBinding;
import com.alraro.farw.ui.activities.deliverySection.models.DeliveryOrder;

import java.util.List;

public class CompletedDeliveryOrdersAdapter extends RecyclerView.Adapter<CompletedDeliveryOrdersAdapter.OrderViewHolder> {
        Context context;
        /**
         * This is the list instance the caller passed in, and getItemCount and binding read it
         * live.
         */
        List<DeliveryOrder> myOrders;
        OrderClickActions orderClickActions;

        public CompletedDeliveryOrdersAdapter(Context context, List<DeliveryOrder> myOrders, OrderClickActions orderClickActions) {
            this.context = context;
            this.myOrders = myOrders;
            this.orderClickActions = orderClickActions;
        }

        public static class OrderViewHolder extends RecyclerView.ViewHolder {

            public ItemLayoutCompletedDeliveryOrderBinding binding;

            public OrderViewHolder(ItemLayoutCompletedDeliveryOrderBinding itemBinding) {
                super(itemBinding.getRoot());
                binding = itemBinding;
            }

        }

        @Override
        public CompletedDeliveryOrdersAdapter.OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemLayoutCompletedDeliveryOrderBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()),
                            R.layout.item_layout_completed_delivery_order, parent, false);
            return new CompletedDeliveryOrdersAdapter.OrderViewHolder(binding);
        }


        @Override
        public void onBindViewHolder(CompletedDeliveryOrdersAdapter.OrderViewHolder holder, int position) {

            // Each bind sets the order on the item binding and replaces the click listener, so a
            // recycled holder does not keep the previous row's listener. The listener looks up the
            // order by the position received at bind time.
            holder.binding.setOrder(myOrders.get(position));

            holder.binding.btnDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    orderClickActions.onDetailsClick(myOrders.get(position));
                }
            });


        }

        @Override
        public int getItemCount() {
            return myOrders.size();
        }

        /**
         * The hosting screen implements this to open details for the tapped order.
         */
        public interface OrderClickActions {
            void onDetailsClick(DeliveryOrder order);
        }

    }
