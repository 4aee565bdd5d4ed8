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
fun setupObserver(view: SchemeLabel, watcher: SchemeLabelTextWatcher, value: String?) {
    if (view.condition != Condition.SELECTED) {
        view.removeListener(watcher)
        view.value.setText(value ?: "")
        view.condition = Condition.COUNTED
        view.setupListener(watcher)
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

/** The same helpers in the other call form that the screens use. */
@JvmName("setupListenerForm")
fun setupListener(view: SchemeLabel, listener: SchemeLabelTextWatcher) = view.setupListener(listener)

@JvmName("removeListenerForm")
fun removeListener(view: SchemeLabel, listener: SchemeLabelTextWatcher) = view.removeListener(listener)

@JvmName("setupObserverForm")
fun SchemeLabel.setupObserver(watcher: SchemeLabelTextWatcher, value: String?) = setupObserver(this, watcher, value)

@JvmName("clearFieldsForm")
fun List<SchemeLabel>.clearFields() = clearFields(this)
