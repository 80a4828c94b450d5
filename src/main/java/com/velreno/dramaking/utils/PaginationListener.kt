/*
 * Scroll listener that calls loadMoreItems once the last item is in view, as long as the subclass
 * reports that it is neither loading nor on the last page; scroll-state changes go to
 * onscrollStateChanged.
 */
package com.velreno.dramaking.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginationListener(private val layoutManager: LinearLayoutManager?) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager!!.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (!isLoading() && !isLastPage()) {
            // For example, 10 visible items from position 40 of 50 gives 50 >= 50, so it loads;
            // position -1 means nothing is visible and is skipped. Unless isLoading turns true,
            // every scroll event at the end loads again.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                loadMoreItems()
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        onscrollStateChanged(recyclerView, newState)
    }

    abstract fun loadMoreItems()

    abstract fun getTotalPageCount(): Int

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean

    abstract fun onscrollStateChanged(recyclerView: RecyclerView, newState: Int)
}
