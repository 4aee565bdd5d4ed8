/*
 * Gives the scheme list's row types a shared id, name and elements, and maps a row back to a
 * MyScheme by choosing a converter from its concrete type.
 */
package com.zaldanex.circuitbuildercalc.models.ui.mycircuits

import android.util.Log
import com.zaldanex.circuitbuildercalc.models.data.Element
import com.zaldanex.circuitbuildercalc.models.data.MyScheme
import com.zaldanex.circuitbuildercalc.models.toMyScheme0
import com.zaldanex.circuitbuildercalc.models.toMyScheme1
import com.zaldanex.circuitbuildercalc.models.toMyScheme2
import com.zaldanex.circuitbuildercalc.models.toMyScheme3

interface MySchemeForRV {

    val id: Int

    val name: String

    val elements: List<Element>
}

fun MySchemeForRV.toMyScheme(): MyScheme {

    return when(this) {

        is MyScheme0UI -> this.toMyScheme0()

        is MyScheme1UI -> this.toMyScheme1()

        is MyScheme2UI -> this.toMyScheme2()

        is MyScheme3UI -> this.toMyScheme3()

        else -> {

            // Any other implementer, such as EndingTextForMySchemes, has no converter, so this
            // logs an error and returns a MyScheme of -1, -1, "ERROR" and no elements.
            Log.e("ERROR", "Attempt to map text item to MyScheme")

            MyScheme(-1, -1, "ERROR", listOf())
        }
    }
}
