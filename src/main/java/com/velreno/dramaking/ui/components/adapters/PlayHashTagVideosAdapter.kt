/*
 * Binds each video in a fixed list to one inflated row, filling the data-binding model, thumbnail,
 * description text and owner-dependent buttons, then hands each touch and click target its own
 * listener object. onBindViewHolder passes getItem(position) to the view holder's bind, which
 * reads the same list both by the given position and by adapterPosition. The context must be a
 * PlayHashTagVideosActivity, because bind casts it to read position and isFirstVisibleItem.
 * setOnRecyclerViewItemClick must be called before any row that reports through onItemClick is
 * bound, since bind dereferences that listener with !!.
 */
package com.velreno.dramaking.ui.components.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.velreno.dramaking.R
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.databinding.LayoutPlayHashtagVideoRowBinding
import com.velreno.dramaking.interfaces.TextClickListener
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel
import com.velreno.dramaking.ui.components.activities.home.HashTagVideosActivity
import com.velreno.dramaking.ui.components.activities.playuservideo.PlayHashTagVideosActivity
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Config
import com.velreno.dramaking.utils.MyBounceInterpolator
import com.velreno.dramaking.utils.Utility

/**
 * The list is held by reference, and the data getter returns the same object, so changes made by
 * the caller show up on the next bind.
 */
class PlayHashTagVideosAdapter(var context: Context, val dataList: List<ForYouVideosListResponseModel.Video>) : RecyclerView.Adapter<PlayHashTagVideosAdapter.PlayHashTagVideoViewHolder>() {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder ignores viewType, so both
     * codes inflate the same row layout.
     */
    private var ITEM:Int = 0
    private val LOADING:Int = 1
    private var isLoadingAdded = false
    internal var repositry: Repositry
    internal var appPreferences: AppPreferences
    private var itemToPlay: Int = 0
    private var simpleCache: SimpleCache? = null
    private var cacheDataSourceFactory: CacheDataSourceFactory? = null
    val data: List<ForYouVideosListResponseModel.Video>
        get() = dataList

    /**
     * Both helpers are built once per adapter from the constructor context; bind reads USER_ID
     * from appPreferences to tell the viewer's own videos apart.
     */
    init {
        repositry = Repositry(context)
        appPreferences = AppPreferences.getPrefs(context)
    }

    internal var onRecyclerViewItemClick: OnRecyclerViewItemClick? = null

    fun setOnRecyclerViewItemClick(onnRecyclerViewItemClick: OnRecyclerViewItemClick?) {
        onRecyclerViewItemClick = onnRecyclerViewItemClick
    }

    interface OnRecyclerViewItemClick {
        fun onHashTagClick(hashTag: String?)
        fun onItemClick(model: ForYouVideosListResponseModel.Video?, position: Int, type: Int, binding: LayoutPlayHashtagVideoRowBinding?)
    }


    /**
     * Implements TextClickListener so that setDesc can pass the holder into Utility, and hashtag
     * taps come back to getClickedString.
     */
    inner class PlayHashTagVideoViewHolder(internal var thisBinding: LayoutPlayHashtagVideoRowBinding) : RecyclerView.ViewHolder(thisBinding.root), TextClickListener {
        internal val adapter get() = this@PlayHashTagVideosAdapter

        // Enclosing adapter, reached by the touch handling classes
        internal val outer: PlayHashTagVideosAdapter
            get() = this@PlayHashTagVideosAdapter


        /**
         * item is the same entry as dataList[position]; item!! and thumbnails!! throw if either is
         * null.
         */
        fun bind(position: Int, item: ForYouVideosListResponseModel.Video?) {
            thisBinding.model = dataList[position]
            thisBinding.imgThumb.setImageBitmap(null)
            Utility.loadThumbImage(context, item!!.thumbnails!!, thisBinding.imgThumb)


            // Newlines become spaces so the text fits the single-line layout and the length test
            // counts them as one character, e.g. "ab\ncd" becomes "ab cd".
            val description = dataList[adapterPosition].description!!
            var desc = description.replace("\n", " ")


            // A 71-character description shows the more label, while one of exactly 70 characters
            // hides it.
            if (desc.length > 70) {
                thisBinding.tvMore.visibility = View.VISIBLE
            } else {
                thisBinding.tvMore.visibility = View.GONE
            }
            // Reset on every bind, so a recycled holder always starts in the small-text layout,
            // whatever state its previous row was in.
            thisBinding.linearBiggtext.visibility = View.GONE
            thisBinding.linearSmalltext.visibility = View.VISIBLE


            // Both description views get the same text; setDesc decides whether clickable spans
            // are added.
            setDesc(desc, dataList, thisBinding.textViewVideoDescription)
            setDesc(desc, dataList, thisBinding.textViewVideoDescription2)


            // Each bind builds new animations: myAnim goes to the like-button listener and
            // likeAnim to the player touch listener.
            val myAnim = AnimationUtils.loadAnimation(context as PlayHashTagVideosActivity, R.anim.bounce)
            val interpolator = MyBounceInterpolator(0.2, 20.0)
            myAnim.setInterpolator(interpolator)


            val likeAnim = AnimationUtils.loadAnimation(context as PlayHashTagVideosActivity, R.anim.double_tap_like)
            val interpolator1 = MyBounceInterpolator(0.2, 20.0)
            likeAnim.setInterpolator(interpolator1)


            thisBinding.textViewMusicTitle.isSelected = true
            thisBinding.textViewMusicTitle.isSelected = true


             thisBinding.model = item
           // The first bound row at the activity's position reports type 9 one time only; clearing
           // isFirstVisibleItem keeps later rebinds of that row from repeating it.
           if (position == (context as PlayHashTagVideosActivity).position && (context as PlayHashTagVideosActivity).isFirstVisibleItem) {
                onRecyclerViewItemClick!!.onItemClick(dataList[position], position, 9, thisBinding);
                (context as PlayHashTagVideosActivity).isFirstVisibleItem = false;
            }



            // Case-insensitive match against the stored user id hides the crown on the viewer's
            // own videos.
            if (appPreferences.getStringValue(AppPreferences.USER_ID).equals(dataList[position].postedById, ignoreCase = true)) {
                thisBinding.imageViewCrown.visibility = View.GONE
            } else {
                thisBinding.imageViewCrown.visibility = View.VISIBLE
            }

            thisBinding.playerViewStory.setOnTouchListener(PlayHashTagVideosAdapterPlayHashTagVideoViewHolderBindClosure(this, position, likeAnim, item))
            // The follow button is shown only for another user's video that is not yet followed;
            // followuser!! throws for such a video if the value is null.
            if (item.postedById.equals(appPreferences.getStringValue(AppPreferences.USER_ID), ignoreCase = true)) {
                thisBinding.imageViewFollowOption.visibility = View.GONE
            } else {
                if (item.followuser!!) {
                    thisBinding.imageViewFollowOption.visibility = View.GONE
                } else {
                    thisBinding.imageViewFollowOption.visibility = View.VISIBLE
                }
            }

            // Each listener object carries this holder plus either the bind position or the item,
            // not a live adapter position.
            thisBinding.imageViewOptionShare.setOnClickListener(PlayHashTagVideosAdapterPlayHashTagVideoViewHolderBindClosure2(this, position))
            thisBinding.containerProfile.setOnClickListener(PlayHashTagVideosAdapterPlayHashTagVideoViewHolderBindClosure3(this, position))
            thisBinding.imageViewOptionComment.setOnClickListener(PlayHashTagVideosAdapterPlayHashTagVideoViewHolderBindClosure4(this, position))
            thisBinding.textViewAccountHandle.setOnClickListener(PlayHashTagVideosAdapterPlayHashTagVideoViewHolderBindClosure5(this, position))
            thisBinding.imageViewCrown.setOnClickListener(PlayHashTagVideosAdapterPlayHashTagVideoViewHolderBindClosure6(this, position))
            thisBinding.disklayout.setOnClickListener(PlayHashTagVideosAdapterPlayHashTagVideoViewHolderBindClosure7(this, position))
            thisBinding.imageViewOptionLike.setOnClickListener(PlayHashTagVideosAdapterPlayHashTagVideoViewHolderBindClosure8(this, item, myAnim))
            thisBinding.imageViewFollowOption.setOnClickListener(PlayHashTagVideosAdapterPlayHashTagVideoViewHolderBindClosure9(this, item))
            thisBinding.tvMore.setOnClickListener(PlayHashTagVideosAdapterPlayHashTagVideoViewHolderBindClosure10(this))
            thisBinding.tvLess.setOnClickListener(PlayHashTagVideosAdapterPlayHashTagVideoViewHolderBindClosure11(this))
            // Config.comment is a shared static flag: when it equals "Comment" exactly, with
            // matching case, the next row to bind reports type 4 and clears the flag, so only one
            // row consumes it.
            if (Config.comment != null && Config.comment.equals("Comment", ignoreCase = false)) {
                onRecyclerViewItemClick!!.onItemClick(dataList[position], position, 4, thisBinding);
                Config.comment = null
            }
        }


        /**
         * Strings of length 1 or less are ignored, so a lone "#" does nothing; any longer string
         * containing "#" opens HashTagVideosActivity with that string under "key".
         */
        override fun getClickedString(clickedString: String) {
            if (clickedString.length > 1) {
                if (clickedString.contains("#")) {
                    val i = Intent(context, HashTagVideosActivity::class.java)
                    i.putExtra("key", clickedString)
                    context.startActivity(i)
                } else if (clickedString.contains("@")) {
                }
            }
        }


        /**
         * With tags and mentions present it uses enableHashTagClick2, with tags only it uses
         * enableHashTagClick, and with no tags it sets plain text even when mentions exist.
         */
        private fun setDesc(desc: String, dataList: List<ForYouVideosListResponseModel.Video>, textViewVideoDescription: AppCompatTextView) {
            if (dataList[adapterPosition].tags != null && dataList[adapterPosition].tags!!.size > 0) {
                if (dataList[adapterPosition].mentions != null && dataList[adapterPosition].mentions!!.size > 0) {
                    Utility.enableHashTagClick2(textViewVideoDescription, desc, dataList[adapterPosition].tags!!, dataList[adapterPosition].mentions, "#ffffff", 1.1f, true, false, this)
                } else {
                    Utility.enableHashTagClick(textViewVideoDescription, desc, dataList[adapterPosition].tags!!, "#ffffff", 1.1f, true, false, this)
                }
            } else {
                textViewVideoDescription.text = desc
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayHashTagVideoViewHolder {

        val thisBinding: LayoutPlayHashtagVideoRowBinding = LayoutPlayHashtagVideoRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlayHashTagVideoViewHolder(thisBinding)
    }

    override fun getItemCount(): Int {
        return if (dataList != null) dataList!!.size else 0
    }

    /**
     * Position 0 is always ITEM; the last position, e.g. 4 in a five-item list, is LOADING only
     * when isLoadingAdded is true.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            ITEM
        } else {
            if (position == dataList!!.size - 1 && isLoadingAdded) LOADING else ITEM
        }
    }


    override fun onBindViewHolder(holder: PlayHashTagVideoViewHolder, position: Int) {


        holder.bind(position, getItem(position))

    }

    /**
     * Delegates straight to the list, so an out-of-range position throws instead of returning
     * null.
     */
    fun getItem(position: Int): ForYouVideosListResponseModel.Video? {
        return dataList?.get(position)
    }


}
