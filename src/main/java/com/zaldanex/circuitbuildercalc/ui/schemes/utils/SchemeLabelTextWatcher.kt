/*
 * Adapts TextWatcher to a single callback that receives the whole current text on every change,
 * while the before and after hooks do nothing.
 */
package com.zaldanex.circuitbuildercalc.ui.schemes.utils

import android.text.Editable
import android.text.TextWatcher

class SchemeLabelTextWatcher(
    private val update: (value: String) -> Unit
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        update(s.toString())
    }

    override fun afterTextChanged(s: Editable) { }
}
