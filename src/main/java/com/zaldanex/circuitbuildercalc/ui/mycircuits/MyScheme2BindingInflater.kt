/*
 * Inflates a MySchemeItem2Binding for a parent; passing false leaves attaching the view to the
 * caller, as RecyclerView rows require.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zaldanex.circuitbuildercalc.databinding.MySchemeItem2Binding

object MyScheme2BindingInflater : (LayoutInflater, ViewGroup) -> MySchemeItem2Binding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): MySchemeItem2Binding =
        MySchemeItem2Binding.inflate(layoutInflater, root, false)
}
