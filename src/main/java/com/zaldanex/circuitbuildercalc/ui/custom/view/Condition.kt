package com.zaldanex.circuitbuildercalc.ui.custom.view

/**
 * ENUM класс, содержащий список возможных состояний для полей ввода значений в представлении
 * SchemeLabel.
 *
 * */
enum class Condition(val color: Long) {

    /**
     * ARGB values with alpha 0xff, too large for an Int literal, so they are stored as Long and
     * narrowed with toInt().
     */
    IDLE(0xffffeb89),
    READY(0xffe1e1e1),
    COUNTED(0xffb9ff89),
    SELECTED(0xffffd500);
}
