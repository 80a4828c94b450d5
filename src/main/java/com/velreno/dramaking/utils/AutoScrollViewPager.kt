/*
 * Scrolling is driven by one runnable that reposts itself on a main-looper Handler.
 * startAutoScroll clears any pending post and schedules the next one; each run then advances a
 * page once. A touch-down pauses scrolling and the matching up or cancel resumes it. Detaching
 * drops the pending post but keeps isAutoScroll, so reattaching restarts scrolling. Nothing
 * scrolls until startAutoScroll is called.
 */
package com.velreno.dramaking.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

// A ViewPager that moves to the next page every interval, back to the first after the last when cycling
class AutoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private var interval: Long = 1500
    private var isCycle = true
    private var stopScrollWhenTouch = true
    private var isAutoScroll = false
    private var isStoppedByTouch = false
    private val scrollHandler = Handler(Looper.getMainLooper())
    private val scrollRunnable = object : Runnable {
        override fun run() {
            scrollOnce()
            // Because it reposts itself, scrolling goes on until removeCallbacks; a changed
            // interval applies from the next post.
            scrollHandler.postDelayed(this, interval)
        }
    }

    fun startAutoScroll() {
        isAutoScroll = true
        // Clearing first keeps repeated calls from stacking runnables and paging faster.
        scrollHandler.removeCallbacks(scrollRunnable)
        scrollHandler.postDelayed(scrollRunnable, interval)
    }

    private fun stopAutoScroll() {
        isAutoScroll = false
        scrollHandler.removeCallbacks(scrollRunnable)
    }

    fun setInterval(interval: Long) {
        this.interval = interval
    }

    fun setCycle(isCycle: Boolean) {
        this.isCycle = isCycle
    }

    fun setStopScrollWhenTouch(stopScrollWhenTouch: Boolean) {
        this.stopScrollWhenTouch = stopScrollWhenTouch
    }

    private fun scrollOnce() {
        val count = adapter?.count ?: return
        // With no adapter, or with 0 or 1 pages, nothing scrolls. With 3 pages it goes 0→1→2, then
        // back to 0 without animation when cycling; otherwise it stays on 2.
        if (count <= 1) return
        val next = currentItem + 1
        if (next < count) {
            currentItem = next
        } else if (isCycle) {
            setCurrentItem(0, false)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (stopScrollWhenTouch) {
            if (ev.actionMasked == MotionEvent.ACTION_DOWN && isAutoScroll) {
                isStoppedByTouch = true
                stopAutoScroll()
            } else if ((ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) && isStoppedByTouch) {
                isStoppedByTouch = false
                startAutoScroll()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isAutoScroll) startAutoScroll()
    }

    override fun onDetachedFromWindow() {
        scrollHandler.removeCallbacks(scrollRunnable)
        super.onDetachedFromWindow()
    }
}
