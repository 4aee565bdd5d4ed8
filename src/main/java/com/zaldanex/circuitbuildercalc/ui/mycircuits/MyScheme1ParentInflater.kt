/*
 * Supplies row inflation with a LayoutInflater built from the parent's context, so the parent's
 * theme applies.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits

import android.view.LayoutInflater
import android.view.ViewGroup

class MyScheme1ParentInflater: (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
