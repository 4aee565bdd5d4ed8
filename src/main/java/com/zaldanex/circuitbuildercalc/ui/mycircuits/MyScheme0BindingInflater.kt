/*
 * Creates the view binding for a MyScheme0UI row from the given inflater and parent.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zaldanex.circuitbuildercalc.databinding.MySchemeItem0Binding

class MyScheme0BindingInflater : (LayoutInflater, ViewGroup) -> MySchemeItem0Binding {
    /**
     * Passing false leaves attaching the view to the RecyclerView; the parent only supplies layout
     * params.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup) =
        MySchemeItem0Binding.inflate(inflater, parent, false)
}
