/*
 * Binds a list of MediaFile items into a RecyclerView, one ItemChatImageBinding per row, and
 * reports taps by position through the onItemClicked callback supplied by the caller.
 */
package com.alraro.farw.ui.activities.deliverySection.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alraro.farw.databinding.ItemChatImageBinding
import com.alraro.farw.ui.activities.deliverySection.models.MediaFile

class ChatImagesAdapter(
    val context: Context?,
    private val imagesList: List<MediaFile>,
    private val onItemClicked: (position: Int) -> Unit
) :
    RecyclerView.Adapter<ChatImagesAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemChatImageBinding =
            ItemChatImageBinding.inflate(LayoutInflater.from(parent.context))
        return ViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position makes every row its own view type, so a holder is never reused
        // for a different position.
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.image = imagesList[position]
        // The lambda captures position at bind time; if items are inserted or removed without
        // rebinding, the reported index can be stale.
        holder.itemView.setOnClickListener {
            onItemClicked(position)
        }
    }

    override fun getItemCount(): Int {
        return imagesList.size
    }

    class ViewHolder(val binding: ItemChatImageBinding) : RecyclerView.ViewHolder(binding.root)


}
