/*
 * Feeds a RecyclerView of a user's videos inside PlayUserVideoActivity. onBindViewHolder hands
 * each Info to the holder's bind. bind fills the row binding and shortens the description. It then
 * sets visibility from ownership and follow state and attaches listener objects for touch, like,
 * follow, share, comment, profile and expand/collapse. Clicks leave through
 * OnRecyclerViewItemClick, which must be set before the first bind. Hashtag taps come back into
 * the holder as a TextClickListener. The context is read as PlayUserVideoActivity for the
 * animations and the first-item notice.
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
import com.velreno.dramaking.databinding.LayoutPlayUserVideoRowBinding
import com.velreno.dramaking.interfaces.TextClickListener
import com.velreno.dramaking.model.responseModel.MyVideosListResponseModel
import com.velreno.dramaking.ui.components.activities.home.HashTagVideosActivity
import com.velreno.dramaking.ui.components.activities.playuservideo.PlayUserVideoActivity
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.MyBounceInterpolator
import com.velreno.dramaking.utils.Utility

class PlayUserVideoAdapter(
    context: Context,
    val dataList: MutableList<MyVideosListResponseModel.Info>
) : RecyclerView.Adapter<PlayUserVideoAdapter.PlayUserVideoViewHolder>() {
    /**
     * Callback supplied by the activity; onItemClick carries an integer type code (bind sends 9
     * for the first-visible notice) and the row binding, so the receiver can drive that row's
     * views directly.
     */
    interface OnRecyclerViewItemClick {
        fun onItemClick(
            model: MyVideosListResponseModel.Info?,
            position: Int,
            type: Int,
            binding: LayoutPlayUserVideoRowBinding?
        )

        fun onHashTagClick(hashTag: String?)
    }

    internal var onRecyclerViewItemClick: OnRecyclerViewItemClick? = null

    private var binding: LayoutPlayUserVideoRowBinding? = null
    internal var repositry: Repositry = Repositry(context)
    private lateinit var simpleCache: SimpleCache
    private lateinit var cacheDataSourceFactory: CacheDataSourceFactory
    /**
     * View type codes from getItemViewType: 0 for a video row, 1 for the trailing loading row
     * while isLoadingAdded is set.
     */
    private var ITEM = 0
    private var isLoadingAdded = false
    private val LOADING = 1
    private val POST_TYPE = 2
    var context: Context=context
    internal var appPreferences: AppPreferences = AppPreferences.getPrefs(context)


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlayUserVideoViewHolder {
        // The same row layout is inflated whatever viewType is; attachToParent is false because
        // RecyclerView adds the view itself.
        val binding = LayoutPlayUserVideoRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PlayUserVideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlayUserVideoViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Only the last position can be LOADING. With 5 items and isLoadingAdded true, position 4
     * gives 1 and positions 0–3 give 0. With a single item, position 0 takes the first branch and
     * stays ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            ITEM
        } else if (position == (dataList.size - 1)) {
            if (isLoadingAdded) LOADING else ITEM
        } else {
            ITEM
        }
    }

    private var itemToPlay: Int = 0

    /**
     * Indexes dataList directly, so an out-of-range position throws instead of returning null,
     * despite the nullable return type.
     */
    fun getItem(position: Int): MyVideosListResponseModel.Info? {
        return dataList[position]
    }

    fun getData(): MutableList<MyVideosListResponseModel.Info>? {
        return dataList
    }

    fun setOnRecyclerViewItemClick(onnRecyclerViewItemClick: OnRecyclerViewItemClick?) {
        onRecyclerViewItemClick = onnRecyclerViewItemClick
    }

    /**
     * Inner so it can read the adapter's dataList, context and preferences; it also serves as the
     * TextClickListener handed to the hashtag helpers.
     */
    inner class PlayUserVideoViewHolder(internal var thisBinding: LayoutPlayUserVideoRowBinding) :
        RecyclerView.ViewHolder(thisBinding.root), TextClickListener {
        internal val adapter get() = this@PlayUserVideoAdapter

        fun bind(item: MyVideosListResponseModel.Info?) {

            thisBinding.model = dataList[adapterPosition]

            // Clears the old bitmap first so a recycled row does not show the previous video's
            // thumbnail while the new one loads; thumbnails must be non-null.
            thisBinding.imgThumb.setImageBitmap(null)
            Utility.loadThumbImage(context, item?.thumbnails!!, thisBinding.imgThumb)

            // Newlines become spaces before measuring. A 71-character description shows tvMore,
            // and 70 or fewer hides it. description must be non-null.
            var desc = dataList[adapterPosition].description!!
            desc = desc.replace("\n", " ")
            if (desc.length > 70) {
                thisBinding.tvMore.visibility = View.VISIBLE
            } else {
                thisBinding.tvMore.visibility = View.GONE
            }
            // Each bind resets the row to the collapsed text, so a row expanded earlier does not
            // stay expanded after recycling.
            thisBinding.linearBiggtext.visibility = View.GONE
            thisBinding.linearSmalltext.visibility = View.VISIBLE
            setDesc(desc, dataList, thisBinding.textViewVideoDescription)

            setDesc(desc, dataList, thisBinding.textViewVideoDescription2)


            // Both casts require the adapter's context to be a PlayUserVideoActivity. The bounce
            // animation goes to the like listener and the double-tap one to the touch listener.
            val animationStory = AnimationUtils.loadAnimation(
                context as PlayUserVideoActivity, R.anim.bounce
            )
            val interpolator =
                MyBounceInterpolator(0.2, 20.0)
            animationStory.interpolator = interpolator

            val animationStoryD = AnimationUtils.loadAnimation(
                context as PlayUserVideoActivity, R.anim.double_tap_like
            )
            val interpolatorD =
                MyBounceInterpolator(0.2, 20.0)
            animationStoryD.interpolator = interpolatorD

            thisBinding.textViewMusicTitle.isSelected = true
            thisBinding.textViewMusicTitle.isSelected = true
            thisBinding.model = item

            // Notify once for the item the activity was opened on
            if (position == (context as PlayUserVideoActivity).position) {
                // isFirstVisibleItem is cleared right after the call, so later binds of that
                // position skip the notice; onRecyclerViewItemClick must already be set or this
                // throws.
                if ((context as PlayUserVideoActivity).isFirstVisibleItem) {
                    onRecyclerViewItemClick!!.onItemClick(
                        dataList[position],
                        position,
                        9,
                        thisBinding
                    )
                    (context as PlayUserVideoActivity).isFirstVisibleItem = false
                }
            }


            // A video is the user's own when the ids match case-insensitively. Then the crown is
            // hidden and the upload date shows only when createdAt has non-blank text. Others'
            // videos show the crown and hide the date.
            if (item.postedById.equals(
                    appPreferences.getStringValue(
                        AppPreferences.USER_ID
                    ), true
                )
            ) {
                thisBinding.imageViewCrown.visibility = View.GONE
                if (item.createdAt != null && item.createdAt?.trim()!!.isNotEmpty()) {
                    thisBinding.tvUploadDate.visibility = View.VISIBLE
                } else {
                    thisBinding.tvUploadDate.visibility = View.GONE
                }
            } else {
                thisBinding.imageViewCrown.visibility = View.VISIBLE
                thisBinding.tvUploadDate.visibility = View.GONE
            }

            // The follow button is hidden on own videos and on users already followed; followuser
            // must be non-null for others' videos.
            if (item.postedById.equals(
                    appPreferences.getStringValue(
                        AppPreferences.USER_ID
                    ), true
                )
            ) {
                thisBinding.imageViewFollowOption.visibility = View.GONE
            } else {
                if (item.followuser!!)
                    thisBinding.imageViewFollowOption.visibility = View.GONE
                else
                    thisBinding.imageViewFollowOption.visibility = View.VISIBLE
            }

            // Each listener is a separate object holding this holder and the values it needs,
            // replaced on every bind so it captures this bind's item and animations.
            thisBinding.playerViewStory.setOnTouchListener(
                PlayUserVideoAdapterPlayUserVideoViewHolderBindClosure(this, animationStoryD, item)
            )

            thisBinding.imageViewOptionShare.setOnClickListener(
                PlayUserVideoAdapterPlayUserVideoViewHolderBindClosure2(this)
            )

            thisBinding.containerProfile.setOnClickListener(
                PlayUserVideoAdapterPlayUserVideoViewHolderBindClosure3(this)
            )

            thisBinding.imageViewOptionComment.setOnClickListener(
                PlayUserVideoAdapterPlayUserVideoViewHolderBindClosure4(this)
            )

            thisBinding.textViewAccountHandle.setOnClickListener(
                PlayUserVideoAdapterPlayUserVideoViewHolderBindClosure5(this)
            )

            thisBinding.imageViewCrown.setOnClickListener(
                PlayUserVideoAdapterPlayUserVideoViewHolderBindClosure6(this)
            )

            thisBinding.disklayout.setOnClickListener(
                PlayUserVideoAdapterPlayUserVideoViewHolderBindClosure7(this)
            )

            thisBinding.imageViewOptionLike.setOnClickListener(
                PlayUserVideoAdapterPlayUserVideoViewHolderBindClosure8(this, item, animationStory)
            )

            thisBinding.imageViewFollowOption.setOnClickListener(
                PlayUserVideoAdapterPlayUserVideoViewHolderBindClosure9(this, item)
            )

            thisBinding.tvMore.setOnClickListener(
                PlayUserVideoAdapterPlayUserVideoViewHolderBindClosure10(this)
            )

            thisBinding.tvLess.setOnClickListener(
                PlayUserVideoAdapterPlayUserVideoViewHolderBindClosure11(this)
            )
        }

        private fun setDesc(
            desc: String,
            dataList: MutableList<MyVideosListResponseModel.Info>,
            textViewVideoDescription: AppCompatTextView
        ) {
            // Both tags and mentions non-empty use enableHashTagClick2, and tags alone use
            // enableHashTagClick. Without tags, plain text is set and mentions are left unstyled.
            // Passing this routes tapped words back to getClickedString.
            if (dataList[adapterPosition].tags != null && dataList[adapterPosition].tags?.size!! > 0) {
                if (dataList[adapterPosition].mentions != null && dataList[adapterPosition].mentions?.size!! > 0) {
                    Utility.enableHashTagClick2(
                        textViewVideoDescription,
                        desc,
                        dataList[adapterPosition].tags!!,
                        dataList[adapterPosition].mentions,
                        "#ffffff",
                        1.1f,
                        true,
                        false,
                        this
                    )
                } else {
                    Utility.enableHashTagClick(
                        textViewVideoDescription,
                        desc,
                        dataList[adapterPosition].tags!!,
                        "#ffffff",
                        1.1f,
                        true,
                        false,
                        this
                    )
                }

            } else {
                textViewVideoDescription.text = desc
            }

        }

        override fun getClickedString(clickedString: String) {
            // More than one character is required, so a lone "#" is ignored; "#dance" opens
            // HashTagVideosActivity with that string under the "key" extra.
            if (clickedString.length > 1 && clickedString.contains("#")) {
                val intent = Intent(context, HashTagVideosActivity::class.java)
                intent.putExtra("key", clickedString)
                context.startActivity(intent)
            } else if (clickedString.length > 1 && clickedString.contains("@")) {
            }
        }
    }
}
