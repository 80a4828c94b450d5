/*
 * Binds a list of Video records to feed rows, filling each row's thumbnail, description and
 * data-bound model, and attaching a separate listener object to each tappable view. Row events
 * reach the owning screen through OnRecyclerViewItemClick as numeric type codes: 9 when the row at
 * itemToPlay is bound, and 4 when Config.comment holds "Comment". The callback must be set through
 * setOnRecyclerViewItemClick before rows bind, because bind dereferences it with !!. The holder
 * also acts as the TextClickListener for tags in the description, so tag taps return to
 * getClickedString.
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
import com.velreno.dramaking.R
import com.velreno.dramaking.data.remote.Repositry
import com.velreno.dramaking.databinding.LayoutVideoListRowBinding
import com.velreno.dramaking.interfaces.TextClickListener
import com.velreno.dramaking.model.responseModel.ForYouVideosListResponseModel.Video
import com.velreno.dramaking.ui.components.activities.home.HashTagVideosActivity
import com.velreno.dramaking.ui.components.activities.home.HomeActivity
import com.velreno.dramaking.utils.AppPreferences
import com.velreno.dramaking.utils.Config
import com.velreno.dramaking.utils.MyBounceInterpolator
import com.velreno.dramaking.utils.Utility

/**
 * The context must be a HomeActivity, since bind casts it to one to load animations.
 */
class ForYouVideoAdapter(var context: Context,
                         val fragment: Fragment,
                         val dataList: MutableList<Video>,
                         var appPreferences: AppPreferences) :
    RecyclerView.Adapter<ForYouVideoAdapter.ForYouVideoViewHolder>() {

    /**
     * This is nullable, but bind calls it with !!, so it throws if still null when a row needs to
     * report an event.
     */
    internal var onRecyclerViewItemClick: OnRecyclerViewItemClick? = null
    internal var repositry:Repositry = Repositry(context)

    interface OnRecyclerViewItemClick {
        fun onItemClick(model: Video?, position: Int, type: Int, binding : LayoutVideoListRowBinding?)
        fun onHashTagClick(hashTag : String?)
    }
    /**
     * Returns the backing list itself, so callers that change it must notify the adapter for the
     * rows to update.
     */
    fun getData(): MutableList<Video> = dataList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForYouVideoViewHolder {
        val binding = LayoutVideoListRowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ForYouVideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ForYouVideoViewHolder, position: Int) {
        holder.bind(position)


    }

    override fun getItemCount(): Int {
        return dataList.size
    }



    /**
     * The position whose bind reports type 9. It starts at 0, so the first row reports it as it
     * binds.
     */
    private var itemToPlay = 0

    /**
     * Implements TextClickListener so the description helpers can report tapped tags back to this
     * row.
     */
    inner class ForYouVideoViewHolder(internal var thisbinding: LayoutVideoListRowBinding) :
        RecyclerView.ViewHolder(thisbinding.root), TextClickListener {
        internal val adapter get() = this@ForYouVideoAdapter

        // outer adapter, used by the listeners written outside this class
        internal val ownerAdapter: ForYouVideoAdapter
            get() = this@ForYouVideoAdapter

        fun bind(position: Int) {

            // Row data is read through adapterPosition, while the callbacks and listeners below
            // use the position argument.
            val item = dataList[adapterPosition]

            // Clearing the bitmap first stops a recycled row from showing the previous video's
            // thumbnail while the new one loads.
            thisbinding.imgThumb.setImageBitmap(null)
            Utility.loadThumbImage(
                context, dataList[adapterPosition].thumbnails!!, thisbinding.imgThumb)



            val desc = dataList[adapterPosition].description
            // The description must be non-null, and its line breaks become spaces. For example,
            // two 40-character lines give an 81-character string, which is over 70 and shows the
            // "more" link.
            val desc2 = desc!!.replace("\n", " ")

            if (desc2.length > 70) {
                thisbinding.tvMore.visibility = View.VISIBLE
            } else {
                thisbinding.tvMore.visibility = View.GONE
            }


            // Every bind resets the row to the collapsed view, so a recycled row never starts out
            // expanded.
            thisbinding.linearBiggtext.visibility = View.GONE
            thisbinding.linearSmalltext.visibility = View.VISIBLE

            // Both text views get the same formatted text, so expanding and collapsing only switch
            // which view is shown.
            setDesc(desc2, dataList, thisbinding.textViewVideoDescription)
            setDesc(desc2, dataList, thisbinding.textViewVideoDescription2)



            // Throws ClassCastException if the adapter was built with any context other than a
            // HomeActivity.
            val myAnim = AnimationUtils.loadAnimation(context as HomeActivity, R.anim.bounce)

            myAnim.interpolator = MyBounceInterpolator(0.2, 20.0)

            val myAnim1 = AnimationUtils.loadAnimation(context as HomeActivity, R.anim.double_tap_like)

            myAnim1.interpolator = MyBounceInterpolator(0.2, 20.0)

            thisbinding.textViewMusicTitle.isSelected = true

            thisbinding.model = item

            // Type 9 is sent only for the row at itemToPlay, and it also hands over this row's
            // binding.
            if (position == itemToPlay) {
                onRecyclerViewItemClick!!.onItemClick(dataList[position], position, 9,thisbinding)
            }
            thisbinding.model = dataList[position]

            // The touch listener gets this holder, the position, the double-tap animation and the
            // item, and it later reaches back through them to update this row.
            thisbinding.playerViewStory.setOnTouchListener(ForYouVideoAdapterForYouVideoViewHolderBindClosure(this,position,myAnim1,item))

            thisbinding.imageViewOptionShare.setOnClickListener(ForYouVideoAdapterForYouVideoViewHolderBindClosure2(this,position))

            thisbinding.containerProfile.setOnClickListener(ForYouVideoAdapterForYouVideoViewHolderBindClosure3(this,position))

            thisbinding.imageViewOptionComment.setOnClickListener(ForYouVideoAdapterForYouVideoViewHolderBindClosure4(this,position))

            thisbinding.textViewAccountHandle.setOnClickListener(ForYouVideoAdapterForYouVideoViewHolderBindClosure5(this,position))

            thisbinding.imageViewCrown.setOnClickListener(ForYouVideoAdapterForYouVideoViewHolderBindClosure6(this,position))

            thisbinding.disklayout.setOnClickListener(ForYouVideoAdapterForYouVideoViewHolderBindClosure7(this,position))

            // The like listener receives the item and the bounce animation rather than a position.
            thisbinding.imageViewOptionLike.setOnClickListener(ForYouVideoAdapterForYouVideoViewHolderBindClosure8(this,item,myAnim))

            thisbinding.imageViewFollowOption.setOnClickListener(ForYouVideoAdapterForYouVideoViewHolderBindClosure9(this,item))

            thisbinding.tvMore.setOnClickListener(ForYouVideoAdapterForYouVideoViewHolderBindClosure10(this))

            thisbinding.tvLess.setOnClickListener(ForYouVideoAdapterForYouVideoViewHolderBindClosure11(this))

            // Config.comment works as a one-time flag. When it equals "Comment" (matched
            // case-sensitively), type 4 is sent for the row being bound. The flag is then cleared,
            // so only that one row reports it.
            if (Config.comment != null) {
                if (Config.comment!!.equals("Comment", ignoreCase = false)) {
                    onRecyclerViewItemClick!!.onItemClick(dataList[position], position, 4,thisbinding)
                    Config.comment = null
                }
            }

        }

        /**
         * Rows with tags get clickable formatting: enableHashTagClick2 when mentions also exist,
         * otherwise enableHashTagClick. Rows without tags get plain text. Either way, this holder
         * is passed as the click listener.
         */
        private fun setDesc(
            desc: String,
            dataList: MutableList<Video>,
            textViewVideoDescription: AppCompatTextView
        ) {
            if (dataList[adapterPosition].tags != null && dataList[adapterPosition].tags!!.isNotEmpty()) {
                if (dataList[adapterPosition].mentions != null && dataList[adapterPosition].mentions!!.isNotEmpty()) {
                    Utility.enableHashTagClick2(
                        textViewVideoDescription, desc, dataList[adapterPosition].tags!!, dataList[adapterPosition].mentions, "#ffffff", 1.1f, true, false, this
                    )
                } else {
                    Utility.enableHashTagClick(
                        textViewVideoDescription, desc, dataList[adapterPosition].tags!!, "#ffffff", 1.1f, true, false, this
                    )
                }
            } else {
                textViewVideoDescription.text = desc
            }
        }


        /**
         * A tapped string longer than one character that contains '#' opens HashTagVideosActivity,
         * with the string under "key", but only while online. For example, "#drama" opens the
         * screen, while "#" alone is ignored. Strings containing '@' do nothing.
         */
        override fun getClickedString(clickedString: String) {
            if (clickedString.isNotEmpty() && clickedString.length>1 && clickedString.contains("#")){
                if(Utility.isOnline(context)){
                    var intent = Intent(context, HashTagVideosActivity::class.java)
                    intent.putExtra("key",clickedString)
                    context.startActivity(intent)
                }
            } else if (!clickedString.isNullOrEmpty() && clickedString.length>1 && clickedString.contains("@")) {
                // mentions have no action
            }
        }

    }



    /**
     * Replaces any earlier callback. Passing null makes later callback calls in bind throw.
     */
    fun setOnRecyclerViewItemClick(onnRecyclerViewItemClick: OnRecyclerViewItemClick?) {
        onRecyclerViewItemClick = onnRecyclerViewItemClick
    }


}
