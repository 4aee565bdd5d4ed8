package com.zaldanex.circuitbuildercalc.ui.schemes.utils

import com.zaldanex.circuitbuildercalc.ui.custom.view.Condition
import com.zaldanex.circuitbuildercalc.ui.custom.view.SchemeLabel

fun SchemeLabel.setupListener(listener: SchemeLabelTextWatcher) {
    this.value.addTextChangedListener(listener)
}

fun SchemeLabel.removeListener(listener: SchemeLabelTextWatcher) {
    this.value.removeTextChangedListener(listener)
}

/**
 * Labels the user has selected keep their text. Others get the computed value with the watcher
 * detached, so this write does not call update. A value made unknown again shows as empty text.
 */
fun SchemeLabel.setupObserver(watcher: SchemeLabelTextWatcher, value: String?) {
    if (condition != Condition.SELECTED) {
        removeListener(watcher)
        this.value.setText(value ?: "")
        condition = Condition.COUNTED
        setupListener(watcher)
    }
}

/**
 * Text is cleared first, so any attached watcher fires while labels still hold their old
 * condition; all labels become IDLE only afterwards.
 */
fun clearFields(views: List<SchemeLabel>) {
    views.forEach { it.value.setText("") }
    views.forEach { it.condition = Condition.IDLE }
}
