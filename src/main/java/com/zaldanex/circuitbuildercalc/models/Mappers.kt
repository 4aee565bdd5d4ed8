/*
 * Converts between stored entities and UI models. Scheme and SchemeUI map field for field in both
 * directions. A MyScheme maps to one of four UI classes, and each of those maps back with a fixed
 * type code from 0 to 3.
 */
package com.zaldanex.circuitbuildercalc.models

import com.zaldanex.circuitbuildercalc.models.data.MyScheme
import com.zaldanex.circuitbuildercalc.models.data.Scheme
import com.zaldanex.circuitbuildercalc.models.ui.mycircuits.MyScheme0UI
import com.zaldanex.circuitbuildercalc.models.ui.mycircuits.MyScheme1UI
import com.zaldanex.circuitbuildercalc.models.ui.mycircuits.MyScheme2UI
import com.zaldanex.circuitbuildercalc.models.ui.mycircuits.MyScheme3UI
import com.zaldanex.circuitbuildercalc.models.ui.templates.SchemeUI

fun Scheme.toSchemeUI(): SchemeUI {
    return SchemeUI(this.id, this.name, this.image, this.fav, this.isFree)
}

fun SchemeUI.toScheme(): Scheme {
    return Scheme(this.id, this.name, this.image, this.fav, this.isFree)
}

/**
 * These ignore the entity's type, so the caller must pick the matching one: a type 2 entity sent
 * through toMyScheme0UI and back is saved as type 0.
 */
fun MyScheme.toMyScheme0UI(): MyScheme0UI = MyScheme0UI(id, name, elements)
fun MyScheme.toMyScheme1UI(): MyScheme1UI = MyScheme1UI(id, name, elements)
fun MyScheme.toMyScheme2UI(): MyScheme2UI = MyScheme2UI(id, name, elements)
fun MyScheme.toMyScheme3UI(): MyScheme3UI = MyScheme3UI(id, name, elements)
/**
 * The id is kept, so an existing row keeps its key, while id 0 lets Room generate one on insert.
 */
fun MyScheme0UI.toMyScheme0(): MyScheme = MyScheme(id, 0, name, elements)
fun MyScheme1UI.toMyScheme1(): MyScheme = MyScheme(id, 1, name, elements)
fun MyScheme2UI.toMyScheme2(): MyScheme = MyScheme(id, 2, name, elements)
fun MyScheme3UI.toMyScheme3(): MyScheme = MyScheme(id, 3, name, elements)
