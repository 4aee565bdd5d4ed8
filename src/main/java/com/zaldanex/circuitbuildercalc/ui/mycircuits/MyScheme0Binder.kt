/*
 * Binds one saved-scheme row from a MyScheme0UI item: its name, a delete button, a tappable scheme
 * image and five element images loaded through Glide. Each bind ignores the payloads and redraws
 * everything.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits

import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.zaldanex.circuitbuildercalc.databinding.MySchemeItem0Binding
import com.zaldanex.circuitbuildercalc.models.ui.mycircuits.MyScheme0UI

/**
 * deleteClick gets the item id; schemeClick gets the item id and a second Int, which this row
 * always passes as 0.
 */
class MyScheme0Binder(
    private val holder: AdapterDelegateViewBindingViewHolder<MyScheme0UI, MySchemeItem0Binding>,
    private val deleteClick: (Int) -> Unit,
    private val schemeClick: (Int, Int) -> Unit
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        holder.binding.run {
            // Listeners are set again on every bind and read holder.item only when tapped, so a
            // recycled row reports the item it shows now.
            deleteMyScheme.setOnClickListener {
                Log.d("asd", "delete ${holder.item.name}")
                deleteClick(holder.item.id)
            }
            schemeImage.setOnClickListener {
                schemeClick(holder.item.id, 0)
            }
            mySchemeName.text = holder.item.name
            // All six images are made visible on every bind, whatever state a recycled view had.
            schemeImage.visibility = View.VISIBLE
            element0Image.visibility = View.VISIBLE
            element1Image.visibility = View.VISIBLE
            element2Image.visibility = View.VISIBLE
            element3Image.visibility = View.VISIBLE
            element4Image.visibility = View.VISIBLE
            // item.elements must hold at least five entries (indexes 0 to 4), or a shorter list
            // throws here. Index 2 alone uses the vertical image.
            Glide.with(element0Image.context)
                .load(getResImageHorizontal(holder.binding, holder.item.elements[0]))
                .into(element0Image)
            Glide.with(element1Image.context)
                .load(getResImageHorizontal(holder.binding, holder.item.elements[1]))
                .into(element1Image)
            Glide.with(element2Image.context)
                .load(getResImageVertical(holder.binding, holder.item.elements[2]))
                .into(element2Image)
            Glide.with(element3Image.context)
                .load(getResImageHorizontal(holder.binding, holder.item.elements[3]))
                .into(element3Image)
            Glide.with(element4Image.context)
                .load(getResImageHorizontal(holder.binding, holder.item.elements[4]))
                .into(element4Image)
        }
    }
}
