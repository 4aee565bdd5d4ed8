/*
 * Creates the view binding for the closing text row. Passing false leaves attaching the view to
 * the RecyclerView.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zaldanex.circuitbuildercalc.databinding.MySchemeTextItemBinding

class MySchemeTextBindingInflater : (LayoutInflater, ViewGroup) -> MySchemeTextItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup) =
        MySchemeTextItemBinding.inflate(inflater, parent, false)
}
