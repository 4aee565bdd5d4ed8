/*
 * Tells DiffUtil how to compare template SchemeUI rows: the same row when ids match, unchanged
 * when the two items are equal.
 */
package com.zaldanex.circuitbuildercalc.ui.featured

import androidx.recyclerview.widget.DiffUtil
import com.zaldanex.circuitbuildercalc.models.ui.templates.SchemeUI

class DiffCallback : DiffUtil.ItemCallback<SchemeUI>() {
    override fun areItemsTheSame(oldItem: SchemeUI, newItem: SchemeUI): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SchemeUI, newItem: SchemeUI): Boolean =
        oldItem == newItem
}
