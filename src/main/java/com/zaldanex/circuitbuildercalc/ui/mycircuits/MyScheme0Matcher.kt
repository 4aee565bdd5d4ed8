/*
 * Picks the MyScheme0UI row type: true for any such item, whatever the list and position.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits

import com.zaldanex.circuitbuildercalc.models.ui.mycircuits.MyScheme0UI

class MyScheme0Matcher : (Any, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int) = item is MyScheme0UI
}
