/*
 * Shows song categories as rows. When a row is tapped, it asks the hosting MusicActivity to fetch
 * that category's music, passing the category's id and name as strings. The adapter reads the
 * caller's data list by position, so that list must only change together with a notify call on
 * this adapter.
 */
package com.velreno.dramaking.ui.components.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.velreno.dramaking.R
import com.velreno.dramaking.databinding.RowPickCategoryBinding
import com.velreno.dramaking.model.responseModel.SongCategoryResponseModel
import com.velreno.dramaking.ui.components.activities.cmra.MusicActivity

class SongCategoryAdapter(
        var context: AppCompatActivity,
        var data: MutableList<SongCategoryResponseModel.Category>
) : RecyclerView.Adapter<SongCategoryAdapter.SongCategoryViewHolder>() {
    inner class SongCategoryViewHolder(internal var binding: RowPickCategoryBinding) :
            RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongCategoryViewHolder {
        val binding: RowPickCategoryBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_pick_category,
                parent,
                false
        )
        return SongCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SongCategoryViewHolder, position: Int) {
        val item = data[position]
        holder.binding.model = item
        // The cast requires context to be a MusicActivity. Id and name go through string
        // templates, so a null value is sent as the text "null".
        holder.binding.rootItem.setOnClickListener {
            (context as MusicActivity).callApigetCatMusic("${item.id}", "${item.name}")
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
