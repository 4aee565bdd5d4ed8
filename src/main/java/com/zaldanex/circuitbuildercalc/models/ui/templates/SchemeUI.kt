package com.zaldanex.circuitbuildercalc.models.ui.templates

/**
 * Данный класс используется как сущность для отображения в ui,
 * признак избранного (fav) изменяемый
 * */
data class SchemeUI(val id: Int, val name: String, val image: String, var fav: Boolean = false, val isFree: Boolean = false) : DisplayableItem
