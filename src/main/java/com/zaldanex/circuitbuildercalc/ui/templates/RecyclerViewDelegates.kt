/*
 * Builds the two delegates that draw the templates list: a scheme card and a plain text row, each
 * chosen by the item's runtime type. Scheme cards report clicks through the passed lambdas, and
 * isPurchased, fixed when the delegate is created, decides which favorite toggles stay usable.
 */
package com.zaldanex.circuitbuildercalc.ui.templates

import android.view.View
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zaldanex.circuitbuildercalc.databinding.TemplateItemBinding
import com.zaldanex.circuitbuildercalc.databinding.TextItemBinding
import com.zaldanex.circuitbuildercalc.models.ui.templates.DisplayableItem
import com.zaldanex.circuitbuildercalc.models.ui.templates.EndingTextForTemplates
import com.zaldanex.circuitbuildercalc.models.ui.templates.SchemeUI

fun schemeAdapterDelegate(
    schemeClick: (id:Int) -> Unit,
    favoriteClick: (id:Int, isChecked: Boolean) -> Unit,
    isPurchased: Boolean
    ): AdapterDelegate<List<DisplayableItem>> {
    // The second lambda matches only SchemeUI items, so other DisplayableItem types fall through
    // to other delegates.
    return adapterDelegateViewBinding<SchemeUI, DisplayableItem, TemplateItemBinding>(
        {layoutInflater, root -> TemplateItemBinding.inflate(layoutInflater,root,false)},
        {item, _, _ -> item is SchemeUI}
    ){
        bind{
            binding.schemeName.text = item.name
            // Looks up the drawable whose name is stored in item.image; getIdentifier returns 0
            // when no such drawable exists.
            val resourceId:Int = binding.scheme.context.resources.getIdentifier(item.image, "drawable", "com.zaldanex.circuitbuildercalc")
            Glide.with(binding.scheme.context)
                .load(resourceId)
                .into(binding.scheme)
            binding.favorite.isChecked = item.fav
            // INVISIBLE rather than GONE keeps the badge's space, so the card layout is the same
            // whether or not the item is free.
            if (item.isFree) binding.free.visibility = View.VISIBLE else binding.free.visibility = View.INVISIBLE
            binding.scheme.setOnClickListener {
                schemeClick(item.id)
            }
            binding.favorite.setOnClickListener {
                // The item's fav is flipped in place first, so the callback receives the new
                // state.
                item.fav = !(item.fav)
                favoriteClick(item.id,item.fav)
            }
            // The item named exactly "Circuit 1" always keeps its favorite toggle enabled; every
            // other item depends on isPurchased.
            if (item.name == "Circuit 1") binding.favorite.isEnabled = true else
                binding.favorite.isEnabled = isPurchased

            // Replaces the listener set above, so on a disabled toggle a click opens the scheme
            // instead of flipping fav.
            if (!(binding.favorite.isEnabled)) binding.favorite.setOnClickListener {
                schemeClick(item.id)
            }
        }
    }
}
fun textAdapterDelegate(): AdapterDelegate<List<DisplayableItem>> {
    return adapterDelegateViewBinding<EndingTextForTemplates, DisplayableItem, TextItemBinding>(
        {layoutInflater, root -> TextItemBinding.inflate(layoutInflater,root,false)},
        {item, _, _  -> item is EndingTextForTemplates}

    ){
        bind {
            binding.textView.text = item.text
        }
    }
}
