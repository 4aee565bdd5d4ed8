/*
 * Creates the view binding for a MyScheme1UI row from the given inflater and parent.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zaldanex.circuitbuildercalc.databinding.MySchemeItem1Binding

class MyScheme1BindingInflater : (LayoutInflater, ViewGroup) -> MySchemeItem1Binding {
    /**
     * Passing false leaves attaching the view to the RecyclerView; the parent only supplies layout
     * params.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup) =
        MySchemeItem1Binding.inflate(inflater, parent, false)
}
