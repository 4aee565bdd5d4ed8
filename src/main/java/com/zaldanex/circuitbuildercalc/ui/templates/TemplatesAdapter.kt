/*
 * Supplies the templates list adapter, which diffs new lists off the main thread with DiffCallback
 * and passes each item to the scheme or text delegate.
 */
package com.zaldanex.circuitbuildercalc.ui.templates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zaldanex.circuitbuildercalc.models.ui.templates.DisplayableItem

/**
 * The click lambdas and isPurchased are handed only to the scheme delegate.
 */
class TemplatesAdapter(
    schemeClick: (id:Int) -> Unit,
    favoriteClick: (id:Int, isChecked: Boolean) -> Unit,
    isPurchased:Boolean
): AsyncListDifferDelegationAdapter<DisplayableItem>(
    DiffCallback(),
    AdapterDelegatesManager(
        schemeAdapterDelegate(schemeClick, favoriteClick, isPurchased),
        textAdapterDelegate(),
    )
)
