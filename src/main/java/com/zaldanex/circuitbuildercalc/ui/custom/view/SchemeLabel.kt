/*
 * Builds a card-style input field for one circuit element. It inflates scheme_label, reads the
 * element type and index from XML attributes, and shows the element letter and unit picked by the
 * type's ordinal. Its Condition sets the inner container's colour, and focus and keyboard-action
 * listeners move it between SELECTED, IDLE and READY while the user edits. Clicking the card
 * focuses the EditText and asks for the keyboard; DONE hides it.
 */
package com.zaldanex.circuitbuildercalc.ui.custom.view

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.zaldanex.circuitbuildercalc.R

/**
 *
 * Класс, реализующий представление для отображения поля ввода значения радиоэлемента:
 * название, индекс, единицы измерения и само значение.
 *
 * */
class SchemeLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    // Дочерние представления
    private lateinit var _elementName: TextView

    private lateinit var _elementIndex: TextView

    private lateinit var _elementUnits: TextView

    private lateinit var _container: CardView

    private lateinit var _elementValue: EditText
    /**
     * Holds an ElementType ordinal, not the enum itself; 0 is AMPERMETER's position.
     */
    private var _elementType = 0

    // Состояние данного конкретного поля ввода
    private var _condition = Condition.IDLE
    /**
     * Setting this from outside repaints at once; the listeners below write _condition directly
     * and call updateColor themselves.
     */
    var condition: Condition
        get() = _condition
        set(value) {
            _condition = value
            updateColor()
        }

    // Значение данного конкретного поля ввода
    val value: EditText
        get() = _elementValue

    init {

        isClickable = true
        // Must run before the findViewById calls, since the children exist only after the layout
        // is inflated into this card.
        inflate(context, R.layout.scheme_label, this)

        _elementName = findViewById(R.id.element_name)
        _elementIndex = findViewById(R.id.element_index)
        _elementUnits = findViewById(R.id.element_unit)
        _container = findViewById(R.id.custom_container)
        _elementValue = findViewById(R.id.value)

        val styledAttributes: TypedArray =
            context.obtainStyledAttributes(
                attrs,
                R.styleable.SchemeLabel
            )

        // When element_type is missing this yields 0, so the label shows A with (A).
        _elementType =
            styledAttributes.getInt(R.styleable.SchemeLabel_element_type, 0)

        // When element_index is absent the text is left empty, and the index property stays 0 in
        // either case.
        _elementIndex.text = styledAttributes.getString(R.styleable.SchemeLabel_element_index) // Индекс элемента

        // Инициализация атрибута, передающего название элемента и его единицу измерения
        chooseUnits()


        updateColor()

        styledAttributes.recycle()

        // Gaining focus always clears the field, so an earlier value is lost on return. On losing
        // focus the card passes through IDLE and ends READY only if text remains: typing 12 and
        // leaving gives READY, while leaving it empty gives IDLE.
        _elementValue.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->

            if (hasFocus) {
                _condition = Condition.SELECTED
                (v as EditText).setText("")
                updateColor()
            } else {
                _condition = Condition.IDLE
                updateColor()
                if (_elementValue.text.isNotEmpty()) {
                    _condition = Condition.READY
                    updateColor()
                }
            }
        }

        // Only IME_ACTION_DONE is consumed. It sets IDLE whatever the text, so a filled field
        // keeps the idle colour unless focus later leaves. Returning false lets other actions keep
        // their default handling.
        _elementValue.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    _condition = Condition.IDLE
                    updateColor()
                    hideKeyboard(context, this)
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Местная функция, определяющая единицы измерения для типа элемента
     *
     * */
    private fun chooseUnits() {

        // Compares the stored int with ElementType ordinals. A value outside 0..11 matches no
        // branch and keeps the previous texts. For example, ordinal 5, CAPACITOR_STRANGE, gives C
        // with (mF).
        when (_elementType) {

            ElementType.AMPERMETER.ordinal -> {
                _elementName.text = ElementType.AMPERMETER.value
                _elementUnits.text = Units.AMPERE.value
            }
            ElementType.VOLTMETER.ordinal -> {
                _elementName.text = ElementType.VOLTMETER.value
                _elementUnits.text = Units.VOLT.value
            }
            ElementType.LAMP.ordinal -> {
                _elementName.text = ElementType.LAMP.value
                _elementUnits.text = Units.OHM.value
            }
            ElementType.ELECTROMOTIVE_FORCE.ordinal -> {
                _elementName.text = ElementType.ELECTROMOTIVE_FORCE.value
                _elementUnits.text = Units.VOLT.value
            }
            ElementType.IDEAL_CURRENT_SOURCE.ordinal -> {
                _elementName.text = ElementType.IDEAL_CURRENT_SOURCE.value
                _elementUnits.text = Units.AMPERE.value
            }
            ElementType.CAPACITOR_STRANGE.ordinal -> {
                _elementName.text = ElementType.CAPACITOR_STRANGE.value
                _elementUnits.text = Units.MICROFARAD.value
            }
            ElementType.CAPACITORS_TOTAL_CHARGE.ordinal -> {
                _elementName.text = ElementType.CAPACITORS_TOTAL_CHARGE.value
                _elementUnits.text = Units.MICROFARAD.value
            }
            ElementType.IDEAL_CURRENT_STRANGE.ordinal -> {
                _elementName.text = ElementType.IDEAL_CURRENT_STRANGE.value
                _elementUnits.text = Units.AMPERE.value
            }
            ElementType.RESISTOR_STRANGE.ordinal -> {
                _elementName.text = ElementType.RESISTOR_STRANGE.value
                _elementUnits.text = Units.OHM.value
            }
            ElementType.CAPACITOR.ordinal -> {
                _elementName.text = ElementType.CAPACITOR.value
                _elementUnits.text = Units.MICROFARAD.value
            }
            ElementType.RESISTOR.ordinal -> {
                _elementName.text = ElementType.RESISTOR.value
                _elementUnits.text = Units.OHM.value
            }
            ElementType.SWITCH.ordinal -> {
                _elementName.text = ElementType.SWITCH.value
                _elementUnits.text = Units.OHM.value
            }
        }
    }

    /**
     * Фукция обновления цвета представления в зависимости от состояния
     *
     * */
    private fun updateColor() {
        // Colours are ARGB values held as Long, and toInt keeps the low 32 bits that
        // setCardBackgroundColor expects. The inner container is painted, not this outer card.
        when (_condition) {
            Condition.IDLE -> {
                _container.setCardBackgroundColor(Condition.IDLE.color.toInt())
            }
            Condition.READY -> {
                _container.setCardBackgroundColor(Condition.READY.color.toInt())
            }
            Condition.COUNTED -> {
                _container.setCardBackgroundColor(Condition.COUNTED.color.toInt())
            }
            Condition.SELECTED -> {
                _container.setCardBackgroundColor(Condition.SELECTED.color.toInt())
            }
        }
    }

    override fun performClick(): Boolean {

        // Returns true only when a click listener was set and called. In that case the field is
        // not focused and no keyboard is requested.
        if (super.performClick()) return true

        // Focus comes first, so the focus listener clears the field and marks it SELECTED before
        // showSoftInput targets it.
        _elementValue.requestFocus()

        showSoftKeyboard(_elementValue)

        return true
    }

    private fun showSoftKeyboard(view: EditText) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager = context
            .getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Методы установки некоторых свойств
     *
     * */

    var index: Int = 0
        set(value) {
            field = value
            // The element_index attribute sets this text without updating the field.
            _elementIndex.text = value.toString()
        }

    var type: Int
        get() = _elementType
        set(value) {
            _elementType = value
            // Reruns chooseUnits so the name and unit follow the new type; an unknown ordinal
            // keeps the old texts.
            chooseUnits()
        }
}
