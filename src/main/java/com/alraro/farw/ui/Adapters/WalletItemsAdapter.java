/*
 * Shows wallet items in a list, with all row content supplied by the layout's data binding from
 * the WalletItem at each position. The adapter keeps the caller's list itself rather than a copy.
 * After changing that list, the caller must notify the adapter for the rows to update.
 */
package com.alraro.farw.ui.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alraro.farw.R;
import com.alraro.farw.databinding.ItemMywalletItemBinding;
import com.alraro.farw.models.response.WalletItem;

import java.util.List;

public class WalletItemsAdapter extends RecyclerView.Adapter<WalletItemsAdapter.WalletItemVh> {

    Context context;
    List<WalletItem> walletItems;

    public WalletItemsAdapter(Context context, List<WalletItem> walletItems) {
        this.context = context;
        this.walletItems = walletItems;
    }

    @NonNull
    @Override
    public WalletItemVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemMywalletItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_mywallet_item, parent, false);
        return new WalletItemVh(binding);
    }

    @Override

    public void onBindViewHolder(@NonNull WalletItemVh holder, int position) {
        // Only the binding variable is set here, and the adapter attaches no click listeners to
        // the row.
        holder.binding.setWalletItem(walletItems.get(position));
    }

    @Override
    public int getItemCount() {
        return walletItems.size();
    }

    public static class WalletItemVh extends RecyclerView.ViewHolder {
        public ItemMywalletItemBinding binding;

        public WalletItemVh(@NonNull ItemMywalletItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
