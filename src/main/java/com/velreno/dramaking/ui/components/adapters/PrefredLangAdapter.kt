/*
 * Shows languages in a list and lets the user toggle each one. Each row is data-bound to its
 * language model. Tapping the radio flips that model's selected flag directly in the shared list
 * and redraws the row. The selection state lives in languageList itself.
 */
package com.velreno.dramaking.ui.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.RowPrefredLanguageBinding
import com.velreno.dramaking.model.responseModel.GetAllLanguageResponse

class PrefredLangAdapter(var context: Context, var languageList: List<GetAllLanguageResponse.Language>) :
    RecyclerView.Adapter<PrefredLangAdapter.PrefredLangViewHolder>() {

    /**
     * This field is reassigned on every onCreateViewHolder call. The inner holder reads it in its
     * constructor, so it must be set before each holder is built.
     */
    private lateinit var binding: RowPrefredLanguageBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrefredLangViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_prefred_language,
            parent,
            false
        )
        return PrefredLangViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PrefredLangViewHolder, position: Int) {
        holder.bind()
    }

    override fun getItemCount(): Int {
        return languageList.size
    }

    inner class PrefredLangViewHolder(internal var thisBinding: RowPrefredLanguageBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind() {

            // Looks up the item by the holder's current adapter position rather than a passed-in
            // index.
            val item = languageList[adapterPosition]
            thisBinding.model = item

            thisBinding.radioPublic.setOnClickListener {
                // A null flag counts as unselected: null and false become true, and true becomes
                // false.
                if (item.selected == null) {
                    item.selected = true
                } else {
                    item.selected = !item.selected!!
                }

                // Rebinding the row makes the radio reflect the model's new selected value.
                notifyItemChanged(adapterPosition)
            }
        }
    }
}
