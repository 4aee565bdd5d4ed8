package com.zaldanex.circuitbuildercalc.ui.templates

import androidx.recyclerview.widget.DiffUtil
import com.zaldanex.circuitbuildercalc.models.ui.templates.DisplayableItem
import com.zaldanex.circuitbuildercalc.models.ui.templates.SchemeUI

/**
 * A scheme row is the same row while its id stays; the ending row is always the same row.
 */
class DiffCallback : DiffUtil.ItemCallback<DisplayableItem>() {
    override fun areItemsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean =
        if (oldItem is SchemeUI && newItem is SchemeUI) oldItem.id == newItem.id
        else oldItem.javaClass == newItem.javaClass

    override fun areContentsTheSame(oldItem: DisplayableItem, newItem: DisplayableItem): Boolean =
        oldItem == newItem
}
