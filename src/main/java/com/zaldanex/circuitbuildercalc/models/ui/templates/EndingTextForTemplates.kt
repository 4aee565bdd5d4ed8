package com.zaldanex.circuitbuildercalc.models.ui.templates

/**
 * The text row that closes the templates list.
 */
data class EndingTextForTemplates(val text: String) : DisplayableItem
