/*
 * Binds a MyScheme1UI item into its row by setting the name, showing the scheme image and six
 * element images, hooking the delete and open clicks to the item id, and having Glide load an
 * image for each of the first six elements.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits

import android.util.Log
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.zaldanex.circuitbuildercalc.databinding.MySchemeItem1Binding
import com.zaldanex.circuitbuildercalc.models.ui.mycircuits.MyScheme1UI

/**
 * As a (List<Any>) -> Unit, an instance can act as an adapter delegate's bind block; schemeClick
 * here is only ever called with type 1.
 */
class MyScheme1Binder(
    private val holder: AdapterDelegateViewBindingViewHolder<MyScheme1UI, MySchemeItem1Binding>,
    private val deleteClick: (Int) -> Unit,
    private val schemeClick: (Int, Int) -> Unit
) : (List<Any>) -> Unit {


    /**
     * The payload list is ignored, so every call rebinds the whole row.
     */
    override fun invoke(it: List<Any>) {
        holder.binding.run {
            mySchemeName.text = holder.item.name

            // Setting these true on every bind overwrites any hidden state a recycled row carried
            // over.
            schemeImage.isVisible = true
            element0Image.isVisible = true
            element1Image.isVisible = true
            element2Image.isVisible = true
            element3Image.isVisible = true
            element4Image.isVisible = true
            element5Image.isVisible = true

            // The listener reads holder.item at click time, so it acts on whatever item is bound
            // then.
            deleteMyScheme.setOnClickListener {
                Log.d("asd", "delete ${holder.item.name}")
                deleteClick(holder.item.id)
            }
            schemeImage.setOnClickListener {
                // second argument is the scheme type
                schemeClick(holder.item.id, 1)
            }

            // elements needs at least six entries or indexing throws; positions 1 and 4 go through
            // the vertical helper, the rest through the horizontal one.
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
        }
    }
}
