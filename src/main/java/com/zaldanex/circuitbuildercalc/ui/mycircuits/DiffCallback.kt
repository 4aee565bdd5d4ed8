package com.zaldanex.circuitbuildercalc.ui.mycircuits

import androidx.recyclerview.widget.DiffUtil
import com.zaldanex.circuitbuildercalc.models.ui.mycircuits.MySchemeForRV

/**
 * Rows match by id within one row type, so the ending row (id -1) never matches a circuit.
 */
class DiffCallback : DiffUtil.ItemCallback<MySchemeForRV>() {
    override fun areItemsTheSame(oldItem: MySchemeForRV, newItem: MySchemeForRV): Boolean =
        oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: MySchemeForRV, newItem: MySchemeForRV): Boolean =
        oldItem == newItem
}
