/*
 * Keeps its own list of wallet transactions, which starts empty and changes only through addItems
 * and clearAll. Both of those methods also send the matching change notification. Each row gets
 * its Transactions model through data binding, plus an age text computed from the transaction
 * time.
 */
package com.alraro.farw.ui.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alraro.farw.R;
import com.alraro.farw.common.Utils;
import com.alraro.farw.databinding.ItemLayoutWalletTransactionBinding;
import com.alraro.farw.models.response.Transactions;

import java.util.ArrayList;
import java.util.List;

public class WalletTransActionsAdapter extends RecyclerView.Adapter<WalletTransActionsAdapter.TransactionsVh> {

    Context context;
    List<Transactions> transactions;

    public WalletTransActionsAdapter(Context context) {
        this.context = context;
        transactions = new ArrayList<>();
    }

    @NonNull
    @Override
    public TransactionsVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemLayoutWalletTransactionBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_layout_wallet_transaction, parent, false);
        return new TransactionsVh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionsVh holder, int position) {
        holder.binding.setTransaction(transactions.get(position));

        // The age text is set by hand after the binding, derived by Utils from the transaction
        // time.
        holder.binding.from.setText(Utils.getDurationFromData(transactions.get(position).getTime(), context));
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }


    public void addItems(List<Transactions> newItems) {
        // The old size is read before addAll because it is where the new rows start. With 10 rows
        // and 5 new items, the adapter reports 5 rows inserted at index 10, so only the new rows
        // are laid out and animated.
        int insertFrom = transactions.size();
        transactions.addAll(newItems);
        notifyItemRangeInserted(insertFrom, newItems.size());
    }

    public void clearAll() {
        transactions.clear();
        // Clearing reports a full data-set change, so every visible row is dropped.
        notifyDataSetChanged();
    }

    public static class TransactionsVh extends RecyclerView.ViewHolder {
        public ItemLayoutWalletTransactionBinding binding;

        public TransactionsVh(@NonNull ItemLayoutWalletTransactionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
