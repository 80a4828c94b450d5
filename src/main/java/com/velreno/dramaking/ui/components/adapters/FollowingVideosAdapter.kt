/*
 * Binds a list of Video items to full-screen rows of LayoutVideoListRowBinding in a RecyclerView.
 * onCreateViewHolder inflates a row, and onBindViewHolder hands the position to the holder's bind.
 * bind fills the thumbnail, description and animations, then attaches one separate listener object
 * per touchable view, each given this holder and the position. Binding the row at itemToPlay calls
 * onItemClick, so setOnRecyclerViewItemClick must run before that row is first bound. Tapped
 * hashtags in the description come back through getClickedString, which opens
 * HashTagVideosActivity.
 */
package com.velreno.dramaking.ui.components.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.velreno.dramaking.R
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.databinding.LayoutVideoListRowBinding
import com.velreno.dramaking.interfaces.TextClickListener
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel.Video
import com.velreno.dramaking.ui.components.activities.home.HashTagVideosActivity
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.utils.MyBounceInterpolator
import com.velreno.dramaking.utils.Utility

/**
 * The context must be a HomeActivity, because bind casts it to one when loading animations.
 */
class FollowingVideosAdapter(
    context: Context,
    val fragment: Fragment,
    val dataList: ArrayList<Video>
) : RecyclerView.Adapter<FollowingVideosAdapter.FollowingVideosViewHolder>() {

    var context = context

    /**
     * onItemClick gets the item, its position, a numeric type code and the row binding; the only
     * call here passes type 9 from bind.
     */
    interface OnRecyclerViewItemClick {
        fun onItemClick(
            model: Video?, position: Int,
            type: Int,
            binding: LayoutVideoListRowBinding?
        )

        fun onHashTagClick(hashTag: String?)
    }

    /**
     * Returns the adapter's own backing list as a read-only List, not a copy.
     */
    fun getData(): List<Video> {
        return dataList
    }

    /**
     * bind dereferences this with !! when it binds the itemToPlay row, so leaving it null throws
     * at that point.
     */
    internal var onRecyclerViewItemClick: OnRecyclerViewItemClick? = null
    internal var repositry = Repositry(this.context)
    /**
     * Index of the row whose bind triggers onItemClick; nothing here changes it from 0, so only
     * position 0 triggers the call.
     */
    private var itemToPlay = 0

    fun setOnRecyclerViewItemClick(onnRecyclerViewItemClick: OnRecyclerViewItemClick?) {
        onRecyclerViewItemClick = onnRecyclerViewItemClick
    }

    private val POST_TYPE = 2

    private lateinit var cacheDataSourceFactory: CacheDataSourceFactory
    private lateinit var simpleCache: SimpleCache


    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowingVideosViewHolder {

        val binding = LayoutVideoListRowBinding.inflate(
            LayoutInflater.from(
                parent.context
            ),
            parent,
            false
        )
        return FollowingVideosViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: FollowingVideosViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    /**
     * Inner class, so it reads the adapter's dataList, context and itemToPlay directly. As a
     * TextClickListener it receives taps on tagged words through getClickedString.
     */
    inner class FollowingVideosViewHolder(
        internal var thisBinding: LayoutVideoListRowBinding
    ) : RecyclerView.ViewHolder(
        thisBinding.root
    ), TextClickListener {
        /**
         * Lets the listener objects built with this holder reach the enclosing adapter.
         */
        internal val adapter get() = this@FollowingVideosAdapter

        fun bind(position: Int) {

            val video = dataList[adapterPosition]
            // Clears the bitmap first so a recycled row does not show the previous video's
            // thumbnail while the new one loads.
            thisBinding.imgThumb.setImageBitmap(null)
            Utility.loadThumbImage(context, video.thumbnails!!, thisBinding.imgThumb)
            // Newlines become spaces so the description reads as one line; a null description
            // throws here.
            val desc = dataList[adapterPosition].description!!.replace("\n", " ")

            // Counted after newline replacement: a 71-character description shows tvMore, while
            // one of exactly 70 hides it.
            if (desc.length > 70) {
                thisBinding.tvMore.visibility = View.VISIBLE
            } else {
                thisBinding.tvMore.visibility = View.GONE
            }


            // Each bind starts the row collapsed, and both the small and big text views get the
            // same description.
            thisBinding.linearBiggtext.visibility = View.GONE
            thisBinding.linearSmalltext.visibility = View.VISIBLE
            setDesc(desc, dataList, thisBinding.textViewVideoDescription)
            setDesc(desc, dataList, thisBinding.textViewVideoDescription2)

            // These casts throw ClassCastException if the adapter was built with any context other
            // than HomeActivity.
            val myAnim = AnimationUtils.loadAnimation(
                context as HomeActivity,
                R.anim.bounce
            )
            val healAnimRot = AnimationUtils.loadAnimation(
                context as HomeActivity,
                R.anim.cycle_rotation
            )

            val interpolator = MyBounceInterpolator(0.2, 20.0)

            myAnim.interpolator = interpolator

            // The like button and the double-tap heart each get their own interpolator instance.
            var likeInterPolator = MyBounceInterpolator(0.2, 20.0)
            var likeHeart = AnimationUtils.loadAnimation(
                context as HomeActivity,
                R.anim.double_tap_like
            )
            likeHeart.interpolator = likeInterPolator


            thisBinding.textViewMusicTitle.isSelected = true
            // The disk rotation restarts every time the row is bound.
            thisBinding.disklayout.startAnimation(healAnimRot)

            thisBinding.model = video


            // For example, on first layout binding position 0 reports item 0 with type 9 and this
            // row's binding.
            if (position == itemToPlay) {
                onRecyclerViewItemClick!!.onItemClick(dataList[position], position, 9, thisBinding)
            }

            thisBinding.model = dataList[position]


            // Each listener captures the position as of this bind, so it stays valid only until
            // the row is bound again.
            thisBinding.playerViewStory.setOnTouchListener(
                FollowingVideosAdapterFollowingVideosViewHolderBindClosure(this, position, likeHeart, video)
            )

            thisBinding.imageViewOptionShare.setOnClickListener(
                FollowingVideosAdapterFollowingVideosViewHolderBindClosure2(this, position)
            )

            thisBinding.containerProfile.setOnClickListener(
                FollowingVideosAdapterFollowingVideosViewHolderBindClosure3(this, position)
            )

            thisBinding.textViewAccountHandle.setOnClickListener(
                FollowingVideosAdapterFollowingVideosViewHolderBindClosure4(this, position)
            )

            thisBinding.imageViewOptionComment.setOnClickListener(
                FollowingVideosAdapterFollowingVideosViewHolderBindClosure5(this, position)
            )

            thisBinding.imageViewCrown.setOnClickListener(
                FollowingVideosAdapterFollowingVideosViewHolderBindClosure6(this, position)
            )


            thisBinding.disklayout.setOnClickListener(
                FollowingVideosAdapterFollowingVideosViewHolderBindClosure7(this, position)
            )

            // The like button gets the bounce animation built above, and the follow button gets
            // only the video.
            thisBinding.imageViewOptionLike.setOnClickListener(
                FollowingVideosAdapterFollowingVideosViewHolderBindClosure8(this, video, myAnim)
            )

            thisBinding.imageViewFollowOption.setOnClickListener(
                FollowingVideosAdapterFollowingVideosViewHolderBindClosure9(this, video)
            )

            thisBinding.tvMore.setOnClickListener(
                FollowingVideosAdapterFollowingVideosViewHolderBindClosure10(this)
            )

            thisBinding.tvLess.setOnClickListener(
                FollowingVideosAdapterFollowingVideosViewHolderBindClosure11(this)
            )


        }

        /**
         * Picks among three cases: tags and mentions use enableHashTagClick2, tags alone use
         * enableHashTagClick, and anything else sets plain text. An empty tag list counts as no
         * tags. Both styled calls pass this holder so taps reach getClickedString.
         */
        private fun setDesc(
            desc: String,
            dataList: List<Video>,
            textViewVideoDescription: AppCompatTextView
        ) {
            if (dataList[adapterPosition].tags != null && dataList[adapterPosition].tags!!.size > 0) {
                if (dataList[adapterPosition].mentions != null && dataList[adapterPosition].mentions!!.size > 0) {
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
                textViewVideoDescription.text =
                    desc
            }
        }

        /**
         * Strings of one character or fewer, such as a lone "#", are ignored. A string containing
         * "#", for example "#drama", opens HashTagVideosActivity with the whole string under
         * "key", but only for a signed-in user who is online. Otherwise nothing happens.
         */
        override fun getClickedString(clickedString: String) {
            if (clickedString.length > 1) {
                if (clickedString.contains("#")) {
                    if (Utility.checkUserSignedIn(this@FollowingVideosAdapter.context)) {
                        if (Utility.isOnline(this@FollowingVideosAdapter.context)){
                            val intent = Intent(this@FollowingVideosAdapter.context,HashTagVideosActivity::class.java)
                            intent.putExtra("key",clickedString)
                            this@FollowingVideosAdapter.context.startActivity(intent)
                        }
                    }
                } else if (clickedString.contains("@")) {
                    // mentions are not handled
                }
            }
        }


    }
}
