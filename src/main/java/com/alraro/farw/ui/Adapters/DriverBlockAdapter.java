/*
 * Lists blocked drivers, one row per DriverInfo, each with an unblock button that asks for
 * confirmation before acting. Tapping the button opens a yes/no dialog titled with the unblock
 * text and the driver's name. Only the yes answer passes the driver to the ItemClickAction
 * supplied by the caller; no just closes the dialog. The adapter never removes the row itself, so
 * the caller must update the list and notify the adapter.
 */
package com.alraro.farw.ui.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alraro.farw.R;
import com.alraro.farw.common.CustomDialog;
import com.alraro.farw.databinding.ItemBlockBinding;
import com.alraro.farw.models.response.DriverInfo;

import java.util.List;

public class DriverBlockAdapter extends RecyclerView.Adapter<DriverBlockAdapter.DriverVh> {

    Context context;
    List<DriverInfo> driverInfoList;
    ItemClickAction itemClickAction;
    CustomDialog customDialog;


    public DriverBlockAdapter(Context context, List<DriverInfo> driverInfoList, ItemClickAction itemClickAction) {
        this.context = context;
        this.driverInfoList = driverInfoList;
        this.itemClickAction = itemClickAction;
        // The context is cast to Activity here, so constructing the adapter with any other kind of
        // Context throws a ClassCastException. One dialog instance is shared by all rows.
        customDialog = new CustomDialog((Activity) context);
    }

    @NonNull
    @Override
    public DriverVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemBlockBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_block, parent, false);
        return new DriverVh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull DriverVh holder, int position) {
        // Row contents come from the layout's data binding on the driver; only the button listener
        // is set by hand.
        holder.binding.setDriver(driverInfoList.get(position));
        holder.binding.unlockBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customDialog.showDialog
                        (
                                context.getString(R.string.unblock) + " " + driverInfoList.get(position).getName(),
                                context.getString(R.string.areyousure),
                                context.getString(R.string.yes),
                                context.getString(R.string.no),
                                new CustomDialog.DialogActions() {
                                    @Override
                                    public void onPositiveBtnClicked() {
                                        // Runs only after the user confirms. The driver is looked
                                        // up again at that moment, using the position this row was
                                        // bound with.
                                        itemClickAction.onUnBlockedClicked(driverInfoList.get(position));
                                    }

                                    @Override
                                    public void onNegativeClicked() {

                                    }
                                });
            }
        });

    }

    @Override
    public int getItemCount() {
        return driverInfoList.size();
    }

    public static class DriverVh extends RecyclerView.ViewHolder {
        public ItemBlockBinding binding;

        public DriverVh(@NonNull ItemBlockBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Callback the host implements to act on a confirmed unblock.
     */
    public interface ItemClickAction {
        void onUnBlockedClicked(DriverInfo driverInfo);
    }


}
