/*
 * Binds a MyScheme2UI item into its row: sets the name, shows the scheme image and eight element
 * images, wires the delete and open clicks to the item id, then has Glide load an image for each
 * of the first eight elements, each resolved through the horizontal or vertical helper.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits

import android.util.Log
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.zaldanex.circuitbuildercalc.databinding.MySchemeItem2Binding
import com.zaldanex.circuitbuildercalc.models.ui.mycircuits.MyScheme2UI

/**
 * Works like the scheme-1 binder but drives eight element views, and schemeClick receives type 2.
 */
class MyScheme2Binder(
    private val holder: AdapterDelegateViewBindingViewHolder<MyScheme2UI, MySchemeItem2Binding>,
    private val deleteClick: (Int) -> Unit,
    private val schemeClick: (Int, Int) -> Unit
) : (List<Any>) -> Unit {


    /**
     * The payload argument goes unused, so each call redoes the full bind.
     */
    override fun invoke(it: List<Any>) {
        holder.binding.run {
            mySchemeName.text = holder.item.name

            // Forcing all nine images visible on each bind clears any visibility a recycled view
            // kept from before.
            schemeImage.isVisible = true
            element0Image.isVisible = true
            element1Image.isVisible = true
            element2Image.isVisible = true
            element3Image.isVisible = true
            element4Image.isVisible = true
            element5Image.isVisible = true
            element6Image.isVisible = true
            element7Image.isVisible = true

            // Both listeners read holder.item only when tapped, so they follow the item currently
            // bound to the holder.
            deleteMyScheme.setOnClickListener {
                Log.d("asd", "delete ${holder.item.name}")
                deleteClick(holder.item.id)
            }
            schemeImage.setOnClickListener {
                // second argument is the scheme type
                schemeClick(holder.item.id, 2)
            }

            // elements must contain at least eight entries, otherwise an index access throws;
            // indices 1 and 4 use the vertical helper, all others the horizontal one.
            Glide.with(element0Image.context)
                .load(getResImageHorizontal(holder.binding, holder.item.elements[0]))
                .into(element0Image)
            Glide.with(element1Image.context)
                .load(getResImageVertical(holder.binding, holder.item.elements[1]))
                .into(element1Image)
            Glide.with(element2Image.context)
                .load(getResImageHorizontal(holder.binding, holder.item.elements[2]))
                .into(element2Image)
            Glide.with(element3Image.context)
                .load(getResImageHorizontal(holder.binding, holder.item.elements[3]))
                .into(element3Image)
            Glide.with(element4Image.context)
                .load(getResImageVertical(holder.binding, holder.item.elements[4]))
                .into(element4Image)
            Glide.with(element5Image.context)
                .load(getResImageHorizontal(holder.binding, holder.item.elements[5]))
                .into(element5Image)
            Glide.with(element6Image.context)
                .load(getResImageHorizontal(holder.binding, holder.item.elements[6]))
                .into(element6Image)
            Glide.with(element7Image.context)
                .load(getResImageHorizontal(holder.binding, holder.item.elements[7]))
                .into(element7Image)
        }
    }
}
