package com.alraro.farw.common

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls loadMore when the last items of the adapter come into view while scrolling towards them
 * (upwards when reverse, as in a chat whose newest message is at the bottom). It asks once per list
 * size: a page that adds nothing does not trigger another request until the list grows.
 */
abstract class EndlessScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val reverse: Boolean
) : RecyclerView.OnScrollListener() {

    private var requestedAtCount = -1

    abstract fun loadMore()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // dy is 0 on layout passes, so a first page that does not fill the screen asks for more.
        val towardsEnd = if (reverse) dy <= 0 else dy >= 0
        val itemCount = layoutManager.itemCount
        if (!towardsEnd || itemCount == 0 || itemCount == requestedAtCount) return
        if (layoutManager.findLastVisibleItemPosition() >= itemCount - VISIBLE_THRESHOLD) {
            requestedAtCount = itemCount
            loadMore()
        }
    }

    companion object {
        private const val VISIBLE_THRESHOLD = 2
    }
}
