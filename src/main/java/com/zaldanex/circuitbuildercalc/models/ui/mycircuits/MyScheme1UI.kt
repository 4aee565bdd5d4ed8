/*
 * A scheme row holding id, name and elements; toMyScheme converts it through toMyScheme1.
 */
package com.zaldanex.circuitbuildercalc.models.ui.mycircuits

import com.zaldanex.circuitbuildercalc.models.data.Element

data class MyScheme1UI(

    override val id: Int,
    override val name: String,
    override val elements: List<Element>

): MySchemeForRV
