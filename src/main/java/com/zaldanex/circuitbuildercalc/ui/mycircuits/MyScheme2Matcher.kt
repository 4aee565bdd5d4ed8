/*
 * Type check for the scheme-2 row, true only when the item is a MyScheme2UI; list and position are
 * ignored.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits

import com.zaldanex.circuitbuildercalc.models.ui.mycircuits.MyScheme2UI

object MyScheme2Matcher : (Any, List<@JvmSuppressWildcards Any>, Int) -> Boolean {

    override fun invoke(item: Any, items: List<@JvmSuppressWildcards Any>, position: Int): Boolean =
        item is MyScheme2UI

}
