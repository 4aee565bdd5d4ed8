/*
 * Maps a circuit element to the drawable resource id for one slot of a saved-circuit row, looking
 * the drawable up by its name at run time. Each binding class has a horizontal and a vertical
 * variant, and the row binders pick the variant slot by slot and pass the id to Glide. Capacitors
 * and resistors have separate horizontal and vertical drawables, while ammeters and voltmeters
 * have one drawable for both. The binding only supplies a context, so for the same element every
 * overload of one orientation returns the same id.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits

import com.zaldanex.circuitbuildercalc.databinding.MySchemeItem0Binding
import com.zaldanex.circuitbuildercalc.databinding.MySchemeItem1Binding
import com.zaldanex.circuitbuildercalc.databinding.MySchemeItem2Binding
import com.zaldanex.circuitbuildercalc.databinding.MySchemeItem3Binding
import com.zaldanex.circuitbuildercalc.models.data.Element
import com.zaldanex.circuitbuildercalc.models.data.Element.AMPERMETER
import com.zaldanex.circuitbuildercalc.models.data.Element.CAPACITOR
import com.zaldanex.circuitbuildercalc.models.data.Element.RESISTOR
import com.zaldanex.circuitbuildercalc.models.data.Element.VOLTMETER

/**
 * One overload exists per binding class because the generated bindings share no common type
 * exposing schemeImage; only its context is used, to reach the app resources.
 */
fun getResImageHorizontal(binding: MySchemeItem0Binding, element: Element): Int {
    // getIdentifier returns 0 when no drawable has that name, so renaming a drawable file breaks
    // this lookup at run time rather than at compile time; element kinds not listed here also
    // yield 0.
    return when (element) {
        // The second argument limits the search to drawables and the third names the package
        // searched; the lookup runs again on every call, once per slot per bind.
        CAPACITOR ->
            binding.schemeImage.context.resources.getIdentifier("horizontal_capacitor", "drawable", "com.zaldanex.circuitbuildercalc")
        // Example: RESISTOR resolves "horizontal_resistor", and MyScheme0Binder passes that id to
        // Glide for its slots 0, 1, 3 and 4.
        RESISTOR ->
            binding.schemeImage.context.resources.getIdentifier("horizontal_resistor", "drawable", "com.zaldanex.circuitbuildercalc")
        // Meters use the same drawable for both orientations.
        AMPERMETER -> binding.schemeImage.context.resources.getIdentifier(
            "ampermeter",
            "drawable",
            "com.zaldanex.circuitbuildercalc"
        )
        // Because of the else branch, a new Element constant compiles without a case here and gets
        // 0.
        VOLTMETER -> binding.schemeImage.context.resources.getIdentifier(
            "voltmeter",
            "drawable",
            "com.zaldanex.circuitbuildercalc"
        )
        else -> 0
    }

}
/**
 * Same lookup as the horizontal variant, except that capacitor and resistor map to their vertical
 * drawables.
 */
fun getResImageVertical(binding: MySchemeItem0Binding, element: Element): Int {
    // MyScheme0Binder calls this for one slot only, slot 2 of its five.
    return when (element) {
        // Example: CAPACITOR resolves "vertical_capacitor" instead of "horizontal_capacitor"; the
        // resource type and package stay the same.
        CAPACITOR ->
            binding.schemeImage.context.resources.getIdentifier("vertical_capacitor", "drawable", "com.zaldanex.circuitbuildercalc")
        RESISTOR ->
            binding.schemeImage.context.resources.getIdentifier("vertical_resistor", "drawable", "com.zaldanex.circuitbuildercalc")
        // These meter branches are the same as in the horizontal function, so a meter looks the
        // same in a vertical slot.
        AMPERMETER -> binding.schemeImage.context.resources.getIdentifier(
            "ampermeter",
            "drawable",
            "com.zaldanex.circuitbuildercalc"
        )
        VOLTMETER -> binding.schemeImage.context.resources.getIdentifier(
            "voltmeter",
            "drawable",
            "com.zaldanex.circuitbuildercalc"
        )
        else -> 0
    }

}
/**
 * Same mapping as the MySchemeItem0Binding overload.
 */
fun getResImageHorizontal(binding: MySchemeItem1Binding, element: Element): Int {
    // This differs from the MySchemeItem0Binding overload only in its parameter type, so renaming
    // a drawable means changing the same string in all four functions of that orientation.
    return when (element) {
        CAPACITOR ->
            binding.schemeImage.context.resources.getIdentifier("horizontal_capacitor", "drawable", "com.zaldanex.circuitbuildercalc")
        RESISTOR ->
            binding.schemeImage.context.resources.getIdentifier("horizontal_resistor", "drawable", "com.zaldanex.circuitbuildercalc")
        AMPERMETER -> binding.schemeImage.context.resources.getIdentifier(
            "ampermeter",
            "drawable",
            "com.zaldanex.circuitbuildercalc"
        )
        VOLTMETER -> binding.schemeImage.context.resources.getIdentifier(
            "voltmeter",
            "drawable",
            "com.zaldanex.circuitbuildercalc"
        )
        else -> 0
    }

}
/**
 * Same mapping as the MySchemeItem0Binding overload.
 */
fun getResImageVertical(binding: MySchemeItem1Binding, element: Element): Int {
    // Returns the same ids as the MySchemeItem0Binding vertical overload, because only the
    // schemeImage context is read.
    return when (element) {
        CAPACITOR ->
            binding.schemeImage.context.resources.getIdentifier("vertical_capacitor", "drawable", "com.zaldanex.circuitbuildercalc")
        RESISTOR ->
            binding.schemeImage.context.resources.getIdentifier("vertical_resistor", "drawable", "com.zaldanex.circuitbuildercalc")
        AMPERMETER -> binding.schemeImage.context.resources.getIdentifier(
            "ampermeter",
            "drawable",
            "com.zaldanex.circuitbuildercalc"
        )
        VOLTMETER -> binding.schemeImage.context.resources.getIdentifier(
            "voltmeter",
            "drawable",
            "com.zaldanex.circuitbuildercalc"
        )
        else -> 0
    }

}
/**
 * Same mapping as the MySchemeItem0Binding overload.
 */
fun getResImageHorizontal(binding: MySchemeItem2Binding, element: Element): Int {
    // Its name strings must stay matched with the other horizontal overloads, or rows of different
    // types show different images for one element.
    return when (element) {
        CAPACITOR ->
            binding.schemeImage.context.resources.getIdentifier("horizontal_capacitor", "drawable", "com.zaldanex.circuitbuildercalc")
        RESISTOR ->
            binding.schemeImage.context.resources.getIdentifier("horizontal_resistor", "drawable", "com.zaldanex.circuitbuildercalc")
        AMPERMETER -> binding.schemeImage.context.resources.getIdentifier(
            "ampermeter",
            "drawable",
            "com.zaldanex.circuitbuildercalc"
        )
        VOLTMETER -> binding.schemeImage.context.resources.getIdentifier(
            "voltmeter",
            "drawable",
            "com.zaldanex.circuitbuildercalc"
        )
        else -> 0
    }

}
/**
 * Same mapping as the MySchemeItem0Binding overload.
 */
fun getResImageVertical(binding: MySchemeItem2Binding, element: Element): Int {
    // Its name strings must stay matched with the other vertical overloads.
    return when (element) {
        CAPACITOR ->
            binding.schemeImage.context.resources.getIdentifier("vertical_capacitor", "drawable", "com.zaldanex.circuitbuildercalc")
        RESISTOR ->
            binding.schemeImage.context.resources.getIdentifier("vertical_resistor", "drawable", "com.zaldanex.circuitbuildercalc")
        AMPERMETER -> binding.schemeImage.context.resources.getIdentifier(
            "ampermeter",
            "drawable",
            "com.zaldanex.circuitbuildercalc"
        )
        VOLTMETER -> binding.schemeImage.context.resources.getIdentifier(
            "voltmeter",
            "drawable",
            "com.zaldanex.circuitbuildercalc"
        )
        else -> 0
    }

}
/**
 * Same mapping as the MySchemeItem0Binding overload.
 */
fun getResImageHorizontal(binding: MySchemeItem3Binding, element: Element): Int {
    // MyScheme3Binder passes its own binding here for slots 0, 3, 4, 7, 8 and 11.
    return when (element) {
        CAPACITOR ->
            binding.schemeImage.context.resources.getIdentifier("horizontal_capacitor", "drawable", "com.zaldanex.circuitbuildercalc")
        RESISTOR ->
            binding.schemeImage.context.resources.getIdentifier("horizontal_resistor", "drawable", "com.zaldanex.circuitbuildercalc")
        AMPERMETER -> binding.schemeImage.context.resources.getIdentifier(
            "ampermeter",
            "drawable",
            "com.zaldanex.circuitbuildercalc"
        )
        VOLTMETER -> binding.schemeImage.context.resources.getIdentifier(
            "voltmeter",
            "drawable",
            "com.zaldanex.circuitbuildercalc"
        )
        else -> 0
    }

}
/**
 * Same mapping as the MySchemeItem0Binding overload.
 */
fun getResImageVertical(binding: MySchemeItem3Binding, element: Element): Int {
    // MyScheme3Binder calls this for slots 1, 2, 5, 6, 9 and 10, so half of its twelve slots use
    // vertical drawables.
    return when (element) {
        CAPACITOR ->
            binding.schemeImage.context.resources.getIdentifier("vertical_capacitor", "drawable", "com.zaldanex.circuitbuildercalc")
        RESISTOR ->
            binding.schemeImage.context.resources.getIdentifier("vertical_resistor", "drawable", "com.zaldanex.circuitbuildercalc")
        AMPERMETER -> binding.schemeImage.context.resources.getIdentifier(
            "ampermeter",
            "drawable",
            "com.zaldanex.circuitbuildercalc"
        )
        // VOLTMETER maps to "voltmeter" in both orientations, so a twelve-slot row shows the same
        // drawable for it in any slot.
        VOLTMETER -> binding.schemeImage.context.resources.getIdentifier(
            "voltmeter",
            "drawable",
            "com.zaldanex.circuitbuildercalc"
        )
        else -> 0
    }

}
