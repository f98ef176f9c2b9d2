/*
 * Lists previous cards and lets the user pick at most one. selectedPosition holds the chosen
 * index, or NO_POSITION for none, and each bind ticks the row's checkbox from it. Only
 * toggleSelection and clearSelection change it. Each change rebinds the affected rows through
 * notifyItemChanged and tells an optional OnCardSelectedListener the card, its position and
 * whether it is now selected.
 */
package com.alraro.farw.ui.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alraro.farw.R;
import com.alraro.farw.databinding.ItemLayoutCardBinding;
import com.alraro.farw.models.response.PreviousCards;

import java.util.List;

public class PrevCardsAdapter extends RecyclerView.Adapter<PrevCardsAdapter.CardsVh> {

    private final Context context;
    private final List<PreviousCards> cards;
    /**
     * An index into cards, or NO_POSITION when no card is selected.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    private OnCardSelectedListener selectionListener;

    public interface OnCardSelectedListener {
        void onCardSelected(PreviousCards card, int position, boolean selected);
    }

    public PrevCardsAdapter(Context context, List<PreviousCards> cards) {
        this.context = context;
        this.cards = cards;
        setHasStableIds(false);
    }

    public void setOnCardSelectedListener(OnCardSelectedListener listener) {
        this.selectionListener = listener;
    }

    @NonNull
    @Override
    public CardsVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemLayoutCardBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_layout_card, parent, false);
        return new CardsVh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CardsVh holder, int position) {
        PreviousCards card = cards.get(position);
        holder.binding.setCard(card);
        // The checkbox is set on every bind, checked or not, so a recycled holder never shows the
        // previous row's tick.
        boolean isSelected = (position == selectedPosition);
        holder.binding.checkbox.setChecked(isSelected);
        // Both listeners read the holder's current adapter position when clicked instead of
        // capturing position, so taps stay correct after rows move without a rebind.
        holder.binding.getRoot().setOnClickListener(v -> toggleSelection(holder.getAdapterPosition()));
        holder.binding.checkbox.setOnClickListener(v -> toggleSelection(holder.getAdapterPosition()));
        // Applies the card binding now rather than on the next frame, so a recycled row does not
        // briefly show the previous card.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return cards != null ? cards.size() : 0;
    }

    private void toggleSelection(int clickedPosition) {
        // A holder being removed, or not yet laid out, reports NO_POSITION, and such taps are
        // ignored.
        if (clickedPosition == RecyclerView.NO_POSITION) return;
        int previous = selectedPosition;
        // Worked case: with card 2 selected, tapping card 5 sets selectedPosition to 5, rebinds
        // rows 5 and 2, and reports (card 5, 5, true). Tapping card 5 again resets it to
        // NO_POSITION, rebinds row 5, and reports (card 5, 5, false).
        if (clickedPosition == selectedPosition) {
            selectedPosition = RecyclerView.NO_POSITION;
            notifyItemChanged(previous);
            if (selectionListener != null) {
                selectionListener.onCardSelected(cards.get(previous), previous, false);
            }
        } else {
            selectedPosition = clickedPosition;
            notifyItemChanged(selectedPosition);
            // On the first selection there is no previous row to clear.
            if (previous != RecyclerView.NO_POSITION) {
                notifyItemChanged(previous);
            }
            if (selectionListener != null) {
                selectionListener.onCardSelected(cards.get(selectedPosition), selectedPosition, true);
            }
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public PreviousCards getSelectedItem() {
        return selectedPosition != RecyclerView.NO_POSITION ? cards.get(selectedPosition) : null;
    }

    public void clearSelection() {
        // Does nothing when no card is selected, so the listener hears only of real changes.
        if (selectedPosition != RecyclerView.NO_POSITION) {
            int previous = selectedPosition;
            selectedPosition = RecyclerView.NO_POSITION;
            notifyItemChanged(previous);
            if (selectionListener != null) {
                selectionListener.onCardSelected(cards.get(previous), previous, false);
            }
        }
    }

    public static class CardsVh extends RecyclerView.ViewHolder {
        public final ItemLayoutCardBinding binding;

        public CardsVh(@NonNull ItemLayoutCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
