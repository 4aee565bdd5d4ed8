package com.zaldanex.circuitbuildercalc.models.ui.templates

/**
 * Базовый интерфейс для элементов,
 * которые могут отображаться в списке шаблонов
 * */
interface DisplayableItem
