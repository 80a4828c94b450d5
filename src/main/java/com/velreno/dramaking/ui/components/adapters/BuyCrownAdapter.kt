/*
 * Shows crown plans as a single-choice list and reports the chosen plan's price to
 * BuyCrownActivity. Each row's select icon calls setSelect, which moves the isSelect flag between
 * model items and redraws only the affected rows. setSelect then writes the amount followed by "
 * INR" into the activity's viewModel.strAmount. lastSelctedposition is the adapter's only record
 * of the current choice.
 */
package com.velreno.dramaking.ui.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.LayoutBuyCrownRowBinding
import com.velreno.dramaking.model.responseModel.CrownPlansResponseModel
import com.velreno.dramaking.ui.components.activities.crown.BuyCrownActivity

class BuyCrownAdapter(
    private val context: Context,
    val dataList: List<CrownPlansResponseModel.Crown>?,
) : RecyclerView.Adapter<BuyCrownAdapter.BuyCrownViewHolder>() {
    /**
     * -1 means nothing has been chosen yet; setSelect treats any value outside the list the same
     * way.
     */
    var lastSelctedposition = -1

    private lateinit var binding: LayoutBuyCrownRowBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BuyCrownViewHolder {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.layout_buy_crown_row,
                parent,
                false
            )
        return BuyCrownViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BuyCrownViewHolder, position: Int) {
        holder.bindView(position)


    }

    override fun getItemCount(): Int {
        // dataList must be non-null here, or the count throws.
        return dataList!!.size
    }

    /**
     * context must be a BuyCrownActivity, because the cast that publishes the amount throws
     * otherwise.
     */
    fun setSelect(position: Int) {
        if (lastSelctedposition >= 0 && (lastSelctedposition < dataList!!.size)) {
            // Tapping the already selected row changes no flags but still republishes its amount.
            // Example: with row 2 selected, tapping row 0 clears and redraws row 2, then marks and
            // redraws row 0.
            if (lastSelctedposition != position) {
                dataList[lastSelctedposition].isSelect = false
                notifyItemChanged(lastSelctedposition)
                dataList[position].isSelect = true
                lastSelctedposition = position
                notifyItemChanged(lastSelctedposition)
            }
        } else {
            dataList!![position].isSelect = true
            lastSelctedposition = position
            notifyItemChanged(lastSelctedposition)
        }
        (context as BuyCrownActivity).viewModel.strAmount?.value = dataList!![position].amount.toString() + " INR"
    }

    inner class BuyCrownViewHolder(internal var binding: LayoutBuyCrownRowBinding) :
        ViewHolder(binding.root) {
        fun bindView(position: Int) {
            val model = dataList!![position]
            binding.model = model
            binding.imgSelect.setOnClickListener {
                // position is captured when the row is bound, so the tap selects the index this
                // holder was last bound to.
                setSelect(position)

            }

        }


    }
}
