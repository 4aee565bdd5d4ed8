/*
 * Picks the MyScheme1UI row type: true for any such item, whatever the list and position.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits

import com.zaldanex.circuitbuildercalc.models.ui.mycircuits.MyScheme1UI

class MyScheme1Matcher : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int) = item is MyScheme1UI
}
