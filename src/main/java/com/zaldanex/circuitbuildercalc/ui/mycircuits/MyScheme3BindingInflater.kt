/*
 * Inflates a MySchemeItem3Binding for a parent; passing false leaves attaching the view to the
 * caller, as RecyclerView rows require.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zaldanex.circuitbuildercalc.databinding.MySchemeItem3Binding

object MyScheme3BindingInflater : (LayoutInflater, ViewGroup) -> MySchemeItem3Binding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): MySchemeItem3Binding =
        MySchemeItem3Binding.inflate(layoutInflater, root, false)
}
