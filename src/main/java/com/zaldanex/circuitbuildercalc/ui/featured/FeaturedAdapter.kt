/*
 * Shows SchemeUI items as template_item rows with a name, an image chosen by drawable name and a
 * favorite toggle. ListAdapter diffs each submitted list with DiffCallback. Each bind fills the
 * row and attaches the two constructor callbacks: one for a tap on the image, which gets the
 * scheme id, and one for a tap on the toggle, which gets the id and the new favorite value.
 */
package com.zaldanex.circuitbuildercalc.ui.featured

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.TemplateItemBinding
import com.zaldanex.circuitbuildercalc.models.ui.templates.SchemeUI

class FeaturedAdapter(
    private val schemeClick: ((Int) -> Unit),
    private val favoriteClick: ((Int, Boolean) -> Unit)
) : ListAdapter<SchemeUI, FeaturedAdapter.ItemViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.template_item, parent, false)

        return ItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The listeners are set again on every bind, so a recycled holder does not keep the clicks
        // of the item it showed before.
        holder.bind(getItem(position))
        holder.setListener(getItem(position), schemeClick)
        holder.setFavoriteToggleListener(getItem(position), favoriteClick)
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = TemplateItemBinding.bind(itemView)

        fun bind(item: SchemeUI) {
            with(itemView) {
                binding.schemeName.text = item.name

                // item.image is used as a drawable resource name in the app package; getIdentifier
                // returns 0 when no resource has that name.
                val id = resources.getIdentifier(item.image, "drawable", "com.zaldanex.circuitbuildercalc")
                Glide
                    .with(binding.scheme.context)
                    .load(id)
                    .into(binding.scheme)

                binding.favorite.isChecked = item.fav
            }
        }

        fun setListener(item: SchemeUI, click: (id: Int) -> Unit) {
            binding.scheme.setOnClickListener { click(item.id) }
        }

        fun setFavoriteToggleListener(item: SchemeUI, click: (id: Int, newValue: Boolean) -> Unit) {
            binding.favorite.setOnClickListener {
                // This flips the field on the item object itself, so the list that holds the item
                // already has the new value when the callback runs.
                item.fav = !item.fav
                click(item.id, item.fav)
            }
        }
    }
}
