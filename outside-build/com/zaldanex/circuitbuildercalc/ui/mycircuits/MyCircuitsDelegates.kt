/*
 * Builds the AdapterDelegates row renderers for a RecyclerView list of MySchemeForRV items. There
 * are four scheme layouts, numbered 0 to 3, plus a closing text row. Each scheme delegate inflates
 * its own generated binding, fills image slots and formatted element rows from the item, and wires
 * two callbacks. A row tap calls schemeClick with the item id and that delegate's fixed layout
 * number. The delete button calls deleteClick with the id only. The adapter chooses a delegate by
 * the runtime type of each list item, so every UI model class maps to exactly one layout here.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.MySchemeItem0Binding
import com.zaldanex.circuitbuildercalc.databinding.MySchemeItem1Binding
import com.zaldanex.circuitbuildercalc.databinding.MySchemeItem2Binding
import com.zaldanex.circuitbuildercalc.databinding.MySchemeItem3Binding
import com.zaldanex.circuitbuildercalc.databinding.MySchemeTextItemBinding
import com.zaldanex.circuitbuildercalc.models.data.Element
import com.zaldanex.circuitbuildercalc.models.data.Element.AMPERMETER
import com.zaldanex.circuitbuildercalc.models.data.Element.CAPACITOR
import com.zaldanex.circuitbuildercalc.models.data.Element.RESISTOR
import com.zaldanex.circuitbuildercalc.models.data.Element.VOLTMETER
import com.zaldanex.circuitbuildercalc.models.ui.mycircuits.EndingTextForMySchemes
import com.zaldanex.circuitbuildercalc.models.ui.mycircuits.MyScheme0UI
import com.zaldanex.circuitbuildercalc.models.ui.mycircuits.MyScheme1UI
import com.zaldanex.circuitbuildercalc.models.ui.mycircuits.MyScheme2UI
import com.zaldanex.circuitbuildercalc.models.ui.mycircuits.MyScheme3UI
import com.zaldanex.circuitbuildercalc.models.ui.mycircuits.MySchemeForRV

/**
 * Handles MyScheme0UI items, which have one required element and up to two optional ones, all
 * drawn with one horizontal image slot.
 */
fun mySchemeType0AdapterDelegate(
    schemeClick: (mySchemeId: Int?, directory: Int) -> Unit,
    deleteClick: (mySchemeId: Int?) -> Unit
) = adapterDelegateViewBinding<MyScheme0UI, MySchemeForRV, MySchemeItem0Binding>(
    viewBinding = { layoutInflater, parent -> MySchemeItem0Binding.inflate(layoutInflater, parent, false) }
) {
    // Runs on every bind, including when a recycled view gets a new item, so every visibility and
    // listener is set again here to clear the previous item's state.
    bind {
        getResImageHorizontal(binding, item.element1).let {
            binding.schemeImage.loadImage(it)
        }

        binding.mySchemeName.text = item.schemeName
        // The main_scheme_row format receives two strings, element1.value and nom1, in that order;
        // any change to the resource's placeholders must keep that order.
        binding.element1.text = String.format(
            getString(R.string.main_scheme_row),
            item.element1.value.toString(),
            item.nom1.toString())

        // An optional row counts as present only when both its element and its nom are non-null;
        // the plus sign and the row text are shown or hidden together.
        if (item.element2 == null || item.nom2 == null) {
            binding.plus2.set(View.GONE)
            binding.element2.set(View.GONE)
        } else {
            binding.plus2.set(View.VISIBLE)
            binding.element2.set(View.VISIBLE)
        }

        if (item.element3 == null || item.nom3 == null) {
            binding.plus3.set(View.GONE)
            binding.element3.set(View.GONE)
        } else {
            binding.plus3.set(View.VISIBLE)
            binding.element3.set(View.VISIBLE)
        }

        // Runs after the visibility pass; when the pair is incomplete the text is not rewritten,
        // but the view is already GONE, so stale recycled text stays hidden.
        if (item.element2 != null && item.nom2 != null) {
            binding.element2.text =
                String.format(
                    getString(R.string.main_scheme_row),
                    item.element2.value.toString(),
                    item.nom2.toString()
                )
        }
        if (item.element3 != null && item.nom3 != null) {
            binding.element3.text =
                String.format(
                    getString(R.string.main_scheme_row),
                    item.element3.value.toString(),
                    item.nom3.toString()
                )
        }
        // The second argument is this layout's number, 0, so the receiver can tell which of the
        // four layouts was tapped; item.id may be null and is passed on unchanged.
        binding.root.setOnClickListener {
            schemeClick.invoke(item.id, 0)
        }
        binding.deleteBtn.setOnClickListener {
            deleteClick.invoke(item.id)
        }

        // Data-binding classes expose this; it applies pending binding updates at once so the row
        // is complete before layout, instead of on the next frame.
        binding.executePendingBindings()
    }
}

/**
 * Handles MyScheme1UI items: element1 is drawn horizontally and element2 vertically, and element3
 * is an optional row.
 */
fun mySchemeType1AdapterDelegate(
    schemeClick: (mySchemeId: Int?, directory: Int) -> Unit,
    deleteClick: (mySchemeId: Int?) -> Unit
) = adapterDelegateViewBinding<MyScheme1UI, MySchemeForRV, MySchemeItem1Binding>(
    viewBinding = { layoutInflater, parent -> MySchemeItem1Binding.inflate(layoutInflater, parent, false) }
) {
    bind {
        getResImageHorizontal(binding, item.element1).let {
            binding.schemeImage.loadImage(it)
        }
        // item.element2 may be null here, as the checks below show, and it is passed to
        // getResImageVertical as is.
        getResImageVertical(binding, item.element2).let {
            binding.schemeImage2.loadImage(it)
        }

        binding.mySchemeName.text = item.schemeName
        binding.element1.text = String.format(
            getString(R.string.main_scheme_row),
            item.element1.value.toString(),
            item.nom1.toString())

        // In this layout plus2 belongs to element3, not element2, so both hide together when
        // element3 or nom3 is missing.
        if (item.element3 == null || item.nom3 == null) {
            binding.plus2.set(View.GONE)
            binding.element3.set(View.GONE)
        } else {
            binding.plus2.set(View.VISIBLE)
            binding.element3.set(View.VISIBLE)
        }

        // element2 has no plus sign of its own to toggle; only its text row is shown or hidden.
        if (item.element2 == null || item.nom2 == null) {
            binding.element2.set(View.GONE)
        } else {
            binding.element2.set(View.VISIBLE)
        }

        if (item.element2 != null && item.nom2 != null) {
            binding.element2.text =
                String.format(
                    getString(R.string.main_scheme_row),
                    item.element2.value.toString(),
                    item.nom2.toString()
                )
        }

        if (item.element3 != null && item.nom3 != null) {
            binding.element3.text =
                String.format(
                    getString(R.string.main_scheme_row),
                    item.element3.value.toString(),
                    item.nom3.toString()
                )
        }
        binding.root.setOnClickListener {
            // Layout number 1 identifies this two-image layout to the click receiver.
            schemeClick.invoke(item.id, 1)
        }
        binding.deleteBtn.setOnClickListener {
            deleteClick.invoke(item.id)
        }

        binding.executePendingBindings()
    }
}

/**
 * Handles MyScheme2UI items, in which all three elements are read with no null checks, so all
 * three rows are always filled and none is ever hidden.
 */
fun mySchemeType2AdapterDelegate(
    schemeClick: (mySchemeId: Int?, directory: Int) -> Unit,
    deleteClick: (mySchemeId: Int?) -> Unit
) = adapterDelegateViewBinding<MyScheme2UI, MySchemeForRV, MySchemeItem2Binding>(
    viewBinding = { layoutInflater, parent -> MySchemeItem2Binding.inflate(layoutInflater, parent, false) }
) {
    bind {
        getResImageHorizontal(binding, item.element1).let {
            binding.schemeImage.loadImage(it)
        }
        getResImageVertical(binding, item.element2).let {
            binding.schemeImage2.loadImage(it)
        }
        // The third slot returns to the horizontal image, giving a horizontal, vertical,
        // horizontal sequence across the three slots.
        getResImageHorizontal(binding, item.element3).let {
            binding.schemeImage3.loadImage(it)
        }
        binding.mySchemeName.text = item.schemeName
        binding.element1.text = String.format(
            getString(R.string.main_scheme_row),
            item.element1.value.toString(),
            item.nom1.toString())

        binding.element2.text =
            String.format(
                getString(R.string.main_scheme_row),
                item.element2.value.toString(),
                item.nom2.toString()
            )
        binding.element3.text =
            String.format(
                getString(R.string.main_scheme_row),
                item.element3.value.toString(),
                item.nom3.toString()
            )
        binding.root.setOnClickListener {
            schemeClick.invoke(item.id, 2)
        }
        binding.deleteBtn.setOnClickListener {
            deleteClick.invoke(item.id)
        }

        binding.executePendingBindings()
    }
}

/**
 * Handles MyScheme3UI items with four required elements: the first two use horizontal images and
 * the last two use vertical ones.
 */
fun mySchemeType3AdapterDelegate(
    schemeClick: (mySchemeId: Int?, directory: Int) -> Unit,
    deleteClick: (mySchemeId: Int?) -> Unit
) = adapterDelegateViewBinding<MyScheme3UI, MySchemeForRV, MySchemeItem3Binding>(
    viewBinding = { layoutInflater, parent -> MySchemeItem3Binding.inflate(layoutInflater, parent, false) }
) {
    bind {

        getResImageHorizontal(binding, item.element1).let {
            binding.schemeImage.loadImage(it)
        }
        getResImageHorizontal(binding, item.element2).let {
            binding.schemeImage2.loadImage(it)
        }
        getResImageVertical(binding, item.element3).let {
            binding.schemeImage3.loadImage(it)
        }
        // If these image helpers change, all four slots must keep this horizontal, horizontal,
        // vertical, vertical pattern, because the layout has four matching views.
        getResImageVertical(binding, item.element4).let {
            binding.schemeImage4.loadImage(it)
        }

        binding.mySchemeName.text = item.schemeName
        binding.element1.text = String.format(
            getString(R.string.main_scheme_row),
            item.element1.value.toString(),
            item.nom1.toString()
        )

        binding.element2.text =
            String.format(
                getString(R.string.main_scheme_row),
                item.element2.value.toString(),
                item.nom2.toString()
            )
        binding.element3.text =
            String.format(
                getString(R.string.main_scheme_row),
                item.element3.value.toString(),
                item.nom3.toString()
            )
        binding.element4.text =
            String.format(
                getString(R.string.main_scheme_row),
                item.element4.value.toString(),
                item.nom4.toString()
            )
        binding.root.setOnClickListener {
            // Layout number 3 tells the receiver this came from the four-element layout.
            schemeClick.invoke(item.id, 3)
        }
        binding.deleteBtn.setOnClickListener {
            deleteClick.invoke(item.id)
        }

        binding.executePendingBindings()
    }
}

/**
 * Renders the EndingTextForMySchemes row. purchaseStatus is captured when the delegate is created,
 * so a later change reaches the row only if the delegate is built again.
 */
fun mySchemeTextAdapterDelegate(
    addMyScheme: () -> Unit,
    purchaseStatus: Boolean
) = adapterDelegateViewBinding<EndingTextForMySchemes, MySchemeForRV, MySchemeTextItemBinding>(
    viewBinding = { layoutInflater, parent -> MySchemeTextItemBinding.inflate(layoutInflater, parent, false) }
) {
    bind {
        // When purchaseStatus is false the whole add group is GONE, even though its click handler
        // below is still attached.
        if (purchaseStatus) {
            binding.addShemeGroup.set(View.VISIBLE)
        } else binding.addShemeGroup.set(View.GONE)
        // addMyScheme takes no arguments; this row carries no item data into the callback.
        binding.addSheme.click {
            addMyScheme()
        }
    }
}
