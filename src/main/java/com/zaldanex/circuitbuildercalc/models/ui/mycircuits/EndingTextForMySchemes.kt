/*
 * A text-only row for the scheme list; its defaults fill the shared id, name and elements with
 * placeholder values.
 */
package com.zaldanex.circuitbuildercalc.models.ui.mycircuits

import com.zaldanex.circuitbuildercalc.models.data.Element

data class EndingTextForMySchemes(
    val text: String,
    override val id: Int = -1,
    override val name: String = "INVALID",
    override val elements: List<Element> = listOf()
): MySchemeForRV
