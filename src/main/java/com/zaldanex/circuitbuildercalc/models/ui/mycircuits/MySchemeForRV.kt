package com.zaldanex.circuitbuildercalc.models.ui.mycircuits

import com.zaldanex.circuitbuildercalc.models.data.Element

/**
 * A new implementation needs its own branch in toMyScheme, or it maps to an error placeholder.
 */
interface MySchemeForRV {

    val id: Int

    val name: String

    val elements: List<Element>
}
