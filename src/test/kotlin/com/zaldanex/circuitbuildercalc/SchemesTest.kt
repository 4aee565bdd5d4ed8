/*
 * Opens each of the 21 template circuits and checks its calculator. Values are typed into named
 * labels, and the fields the circuit derives from them are read back as text. open() starts the
 * runner on first use, making the purchase first for any circuit above 1. Later calls leave the
 * current circuit with its back arrow instead, so one test can solve several sets of inputs, each
 * on a newly opened screen. solve(), texts() and clearThenType all work on the labels map taken
 * from the screen opened last.
 */
package com.zaldanex.circuitbuildercalc

import android.view.View
import android.widget.TextView
import com.zaldanex.circuitbuildercalc.ui.custom.view.Condition
import com.zaldanex.circuitbuildercalc.ui.custom.view.SchemeLabel
import com.zaldanex.circuitbuildercalc.ui.schemes.scheme1.Scheme1Fragment
import com.zaldanex.circuitbuildercalc.ui.schemes.tutorial.TutorialFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Each template circuit's calculator, opened from the list: known values typed into its fields
 * give the unknown ones by the circuit's formula.
 */
@RunWith(RobolectricTestRunner::class)
class SchemesTest {
    private var app: AppRunner? = null
    /**
     * Replaced on every open() with the labels of the screen just shown. Any step that changes
     * screens without open() must reload it, as scheme 8 does after the tutorial.
     */
    private lateinit var labels: Map<String, SchemeLabel>

    @After
    fun tearDown() {
        app?.close()
    }

    /** Opens circuit n from the list; when the app already runs, leaves the open circuit first. */
    private fun open(n: Int): View {
        // apply runs only when a runner exists and returns that runner; otherwise the run block
        // creates one, so runner is never null.
        val runner = app?.apply {
            current.requireView().findViewById<View>(R.id.back_arrow).performClick()
            idle()
        } ?: run {
            // The purchase is made before the runner starts, and only for circuits above 1.
            if (n > 1) AppRunner.purchase()
            AppRunner().also { app = it }
        }
        val root = runner.openScheme(n).requireView()
        labels = runner.labels(root)
        return root
    }

    /** Opens circuit n, types the values in order, and returns every field's text. */
    private fun solve(n: Int, vararg inputs: Pair<String, String>): Map<String, String> {
        open(n)
        // Values are typed one at a time in the order given, so a name may appear twice and is
        // typed again at that point.
        inputs.forEach { (name, value) -> app!!.type(labels.getValue(name), value) }
        return texts()
    }

    /**
     * Maps each label name to the text of its value field.
     */
    private fun texts() = labels.mapValues { it.value.value.text.toString() }

    /** Presses clear and types one new value: no other field is filled from the cleared values. */
    private fun clearThenType(name: String, value: String) {
        app!!.current.requireView().findViewById<View>(R.id.clear_fields).performClick()
        app!!.type(labels.getValue(name), value)
        // Only the field just typed may hold text: for example, after clearing circuit 3 and
        // typing 24 as the source, no resistor or current is filled in.
        assertEquals(mapOf(name to value), texts().filterValues { it.isNotEmpty() })
    }

    @Test
    fun scheme1SeriesLoopAndTheScreensCommonControls() {
        val root = open(1)
        app!!.waitFor("the title") { root.findViewById<TextView>(R.id.scheme_title).text == "Circuit 1" }
        listOf("electromotive_force" to "12", "resistor_1" to "2", "resistor_2" to "4")
            .forEach { (name, value) -> app!!.type(labels.getValue(name), value) }
        // 12 / (2 + 4) = 2.0, and the computed field is marked COUNTED.
        assertEquals("2.0", texts()["current_source"])
        assertEquals(Condition.COUNTED, labels.getValue("current_source").condition)

        app!!.type(labels.getValue("resistor_1"), "")
        // Emptying an input leaves the computed current as it was.
        assertEquals(mapOf("current_source" to "2.0", "electromotive_force" to "12", "resistor_1" to "", "resistor_2" to "4"), texts())

        root.findViewById<View>(R.id.clear_fields).performClick()
        assertTrue(texts().values.all { it.isEmpty() })
        // clear_fields empties every field and sets each label back to IDLE.
        assertTrue(labels.values.all { it.condition == Condition.IDLE })

        root.findViewById<View>(R.id.tutorial).performClick()
        app!!.idle()
        val tutorial = app!!.current as TutorialFragment
        tutorial.requireView().findViewById<View>(R.id.back_arrow).performClick()
        app!!.idle()
        assertTrue(app!!.current is Scheme1Fragment)

        root.findViewById<View>(R.id.back_arrow).performClick()
        app!!.idle()
        // Leaving the circuit brings the bottom navigation back into view.
        assertEquals(View.VISIBLE, app!!.view<View>(R.id.bottom_navigation).visibility)
    }

    @Test
    fun scheme2ParallelResistors() {
        val out = solve(2, "electromotive_force" to "12", "resistor_1" to "3", "resistor_2" to "6")
        // 3 and 6 ohms in parallel give 2 ohms, and 12 / 2 = 6.0.
        assertEquals("6.0", out["current_source"])
    }

    @Test
    fun scheme3SolvesTheThirdResistor() {
        val out = solve(3, "electromotive_force" to "12", "resistor_1" to "2", "resistor_2" to "3", "current_source" to "3")
        // 12 / 3 puts the total at 4 ohms. Resistor 1 adds 2, and 3 in parallel with 6 gives the
        // other 2, so resistor_3 is 6.0.
        assertEquals("6.0", out["resistor_3"])

        // An emptied field is solved again at the next edit.
        app!!.type(labels.getValue("resistor_1"), "")
        app!!.type(labels.getValue("current_source"), "3")
        // The emptied resistor_1 is found again: 4 ohms in total, minus the 2 ohms of 3 in
        // parallel with 6, leaves 2.0.
        assertEquals("2.0", texts()["resistor_1"])
        clearThenType("electromotive_force", "24")
    }

    @Test
    fun scheme3SolvesTheSecondResistor() {
        val out = solve(3, "electromotive_force" to "12", "resistor_1" to "2", "resistor_3" to "6", "current_source" to "3")
        // The same total of 4 ohms, less resistor_1's 2, leaves 2 ohms for the parallel pair, and
        // 1/2 - 1/6 = 1/3 gives 3.0.
        assertEquals("3.0", out["resistor_2"])
    }

    @Test
    fun scheme4VoltageAcrossBothResistors() {
        val out = solve(4, "ideal_current_source" to "2", "resistor_1" to "3", "resistor_2" to "5")
        // 2 A through 3 and 5 ohms gives 6 and 10 volts on the resistors and 16 across both.
        assertEquals(listOf("16.0", "6.0", "10.0"), (1..3).map { out["voltmeter_$it"] })

        // With every field set, a new current or resistor re-derives the voltages.
        app!!.type(labels.getValue("ideal_current_source"), "1")
        // 1 A halves every voltage: 8, 3 and 5.
        assertEquals(listOf("8.0", "3.0", "5.0"), (1..3).map { texts()["voltmeter_$it"] })
        app!!.type(labels.getValue("resistor_1"), "5")
        // Resistor 1 at 5 ohms with 1 A gives 5 volts on each resistor and 10 across both.
        assertEquals(listOf("10.0", "5.0", "5.0"), (1..3).map { texts()["voltmeter_$it"] })

        val fromV2 = solve(4, "voltmeter_2" to "6", "resistor_1" to "3", "resistor_2" to "5")
        // 6 volts over 3 ohms gives 2 A, then 2 * (3 + 5) = 16 across both and 2 * 5 = 10 on
        // resistor 2.
        assertEquals(listOf("2.0", "16.0", "10.0"), listOf("ideal_current_source", "voltmeter_1", "voltmeter_3").map { fromV2[it] })
        clearThenType("ideal_current_source", "1")
    }

    @Test
    fun scheme5CurrentAndVoltmeterFromTheSource() {
        // A field still holding only "-" is not yet a number and is passed over.
        val out = solve(5, "resistor_1" to "-", "electromotive_force" to "12", "resistor_1" to "1", "resistor_2" to "2",
            "resistor_3" to "3", "electromotive_force" to "12")
        // 12 / (1 + 2 + 3) = 2.0 A, and the voltmeter shows 2 * 2 = 4.0, the drop over resistor_2.
        assertEquals("2.0", out["ideal_current_source"])
        assertEquals("4.0", out["voltmeter"])

        app!!.type(labels.getValue("ideal_current_source"), "1")
        // With 1 A, the source becomes 1 * 6 = 6.0 and the voltmeter 1 * 2 = 2.0.
        assertEquals("6.0", texts()["electromotive_force"])
        assertEquals("2.0", texts()["voltmeter"])
    }

    @Test
    fun scheme5SecondResistorFromSourceAndCurrent() {
        val out = solve(5, "electromotive_force" to "12", "ideal_current_source" to "2", "resistor_1" to "1",
            "resistor_2" to "0", "resistor_3" to "3", "electromotive_force" to "12")
        // 12 / 2 gives 6 ohms in total, less 1 and 3, so the 0 typed earlier in resistor_2 is
        // replaced by 2.0.
        assertEquals("2.0", out["resistor_2"])
    }

    @Test
    fun scheme6LampOnTheSource() {
        val out = solve(6, "electromotive_force" to "12", "lamp" to "4")
        // 12 / 4 = 3.0 A. The voltmeter shows the source's typed text 12, not a computed 12.0.
        assertEquals("3.0", out["ideal_current_source"])
        assertEquals("12", out["voltmeter_1"])
        clearThenType("lamp", "2")
    }

    @Test
    fun scheme7ResistorFromItsBranchCurrent() {
        val out = solve(7, "voltmeter_1" to "6", "ideal_current_source" to "3", "resistor_2" to "6")
        // 6 V over resistor_2's 6 ohms gives 1 A in branch 2, leaving 3 - 1 = 2 A in branch 1, so
        // resistor_1 is 6 / 2 = 3.0.
        assertEquals(listOf("3.0", "2.0", "1.0"), listOf("resistor_1", "ampermeter_1", "ampermeter_2").map { out[it] })

        val fromSource = solve(7, "ideal_current_source" to "3", "resistor_1" to "3", "resistor_2" to "6")
        // 3 and 6 ohms in parallel make 2 ohms, so 3 A gives 6 V, split 2 A and 1 A.
        assertEquals(listOf("6.0", "2.0", "1.0"), listOf("voltmeter_1", "ampermeter_1", "ampermeter_2").map { fromSource[it] })
        val fromFirst = solve(7, "voltmeter_1" to "6", "resistor_2" to "6", "ampermeter_1" to "2")
        // 2 A in the first branch gives resistor_1 = 6 / 2 = 3. Branch 2 carries 6 / 6 = 1 A, and
        // the source 3 A in total.
        assertEquals(listOf("3.0", "3.0", "1.0"), listOf("resistor_1", "ideal_current_source", "ampermeter_2").map { fromFirst[it] })
        val fromSecond = solve(7, "voltmeter_1" to "6", "resistor_1" to "3", "ampermeter_2" to "1")
        // 1 A in the second branch gives resistor_2 = 6 / 1 = 6. Branch 1 carries 6 / 3 = 2 A, and
        // the source 3 A in total.
        assertEquals(listOf("6.0", "3.0", "2.0"), listOf("resistor_2", "ideal_current_source", "ampermeter_1").map { fromSecond[it] })
        clearThenType("ideal_current_source", "3")
    }

    @Test
    fun scheme8MixedNetwork() {
        val out = solve(8, "electromotive_force" to "12", "resistor_1" to "2", "resistor_2" to "3", "resistor_3" to "2", "resistor_4" to "4")
        // 12 volts driving 6 A puts the four resistors at 2 ohms in total.
        assertEquals("6.0", out["ideal_current_source"])

        val r1 = solve(8, "electromotive_force" to "4", "ideal_current_source" to "2", "resistor_2" to "4", "resistor_3" to "3", "resistor_4" to "3")
        // 4 / 2 again gives 2 ohms in total, and resistor_1 = 6.0 is the value that gives that
        // total with the other three.
        assertEquals("6.0", r1["resistor_1"])

        // The values stay through a visit to the tutorial.
        listOf(R.id.tutorial, R.id.back_arrow).forEach {
            app!!.current.requireView().findViewById<View>(it).performClick()
            app!!.idle()
        }
        // Read again from the screen now current, so the texts come from the views shown after the
        // round trip.
        labels = app!!.labels(app!!.current.requireView())
        assertEquals(r1, texts())
    }

    @Test
    fun scheme9CurrentInTheThirdResistor() {
        val out = solve(9, "electromotive_force" to "12", "resistor_1" to "2", "resistor_2" to "3", "resistor_3" to "6")
        // 1.0 A in resistor_3 means 6 volts across its 6 ohms.
        assertEquals("1.0", out["ampermeter_1"])
    }

    @Test
    fun scheme10MixedNetwork() {
        val out = solve(10, "electromotive_force" to "4", "resistor_1" to "2", "resistor_2" to "4", "resistor_3" to "2", "resistor_4" to "4")
        // 4 / 3.0 puts the four resistors at 4/3 ohm in total.
        assertEquals("3.0", out["ideal_current_source"])
        clearThenType("electromotive_force", "8")
    }

    @Test
    fun scheme11BranchCurrentsFromTheSource() {
        val out = solve(11, "electromotive_force" to "12", "resistor_1" to "1", "resistor_2" to "1", "resistor_3" to "4",
            "resistor_4" to "1", "resistor_5" to "2", "resistor_6" to "1")
        // 12 / 3 = 4 ohms in total. The first and sixth currents carry the whole 3 A, and the
        // middle four carry half of it, 1.5 each.
        assertEquals(listOf("3.0", "1.5", "1.5", "1.5", "1.5", "3.0"), (1..6).map { out["current_source_$it"] })
    }

    @Test
    fun scheme11SourceOrResistorFromTheFirstCurrent() {
        val resistors = arrayOf("resistor_1" to "1", "resistor_2" to "1", "resistor_3" to "4", "resistor_4" to "1", "resistor_5" to "2")
        val source = solve(11, *resistors, "resistor_6" to "1", "current_source_1" to "3")
        // With the first current at 3 A over 4 ohms in total, the source is 12.0. With the source
        // given instead, resistor_6 is solved back to 1.0.
        assertEquals("12.0", source["electromotive_force"])
        val r6 = solve(11, *resistors, "current_source_1" to "3", "electromotive_force" to "12")
        assertEquals("1.0", r6["resistor_6"])
    }

    @Test
    fun scheme11SourceFromTheThirdCurrent() {
        val out = solve(11, "resistor_1" to "1", "resistor_2" to "1", "resistor_3" to "4", "resistor_4" to "1",
            "resistor_5" to "2", "resistor_6" to "1", "current_source_3" to "1.5")
        // 1.5 A, half of the 3 A total, leads to the same 12 volts.
        assertEquals("12.0", out["electromotive_force"])
    }

    @Test
    fun scheme12ThreeParallelResistors() {
        val out = solve(12, "resistor_1" to "2", "resistor_2" to "3", "resistor_3" to "6", "electromotive_force" to "6")
        // 2, 3 and 6 ohms in parallel make 1 ohm, so 6 volts give 6.0 A.
        assertEquals("6.0", out["ideal_current_source"])
    }

    @Test
    fun scheme13MixedNetwork() {
        val out = solve(13, "electromotive_force" to "5", "resistor_1" to "2", "resistor_2" to "2", "resistor_3" to "2", "resistor_4" to "1")
        // 5 volts at 5 A puts the four resistors at 1 ohm in total.
        assertEquals("5.0", out["ideal_current_source"])

        // Each resistor from the other three, with the source and current typed last.
        val all = mapOf("resistor_1" to "2", "resistor_2" to "2", "resistor_3" to "2", "resistor_4" to "1")
        for (unknown in all.keys) {
            val given = (all - unknown).toList() + listOf("electromotive_force" to "5", "ideal_current_source" to "5")
            // Each loop leaves one resistor out, and the failure message names that resistor. The
            // float comparison allows 1e-4, and every solve opens the circuit again, starting from
            // empty fields.
            assertEquals(unknown, all[unknown]!!.toFloat(), solve(13, *given.toTypedArray()).getValue(unknown).toFloat(), 1e-4f)
        }
    }

    @Test
    fun scheme14Bridge() {
        val out = solve(14, "electromotive_force" to "10", "resistor_1" to "1", "resistor_2" to "2", "resistor_3" to "3",
            "resistor_4" to "4", "resistor_5" to "5")
        // 10 / 2.125 puts the bridge at 2.125 ohms in total. The quotient 4.70588... is not a
        // short decimal, so it is compared within 1e-4.
        assertEquals(10 / 2.125f, out.getValue("ideal_current_source").toFloat(), 1e-4f)

        // The resistors found by a quadratic: R1, R2 and R5, each from the other values.
        val all = mapOf("resistor_1" to "1", "resistor_2" to "3", "resistor_3" to "2", "resistor_4" to "2", "resistor_5" to "1")
        for (unknown in listOf("resistor_1", "resistor_2", "resistor_5")) {
            // A second set at 1.3 volts and 1 A, 1.3 ohms in total. R1, R2 and R5 are each left
            // out in turn and must come back within 1e-3.
            val given = listOf("electromotive_force" to "1.3", "ideal_current_source" to "1") + (all - unknown).toList()
            assertEquals(unknown, all[unknown]!!.toFloat(), solve(14, *given.toTypedArray()).getValue(unknown).toFloat(), 1e-3f)
        }
    }

    @Test
    fun scheme15SourceAndClearingEveryField() {
        val root = open(15)
        app!!.type(labels.getValue("ideal_current_source"), "2")
        app!!.type(labels.getValue("resistor_1"), "5")
        assertEquals("8.0", texts()["electromotive_force"])

        root.findViewById<View>(R.id.clear_fields).performClick()
        // Clearing empties the derived source as well as the typed fields.
        assertTrue(texts().values.all { it.isEmpty() })
    }

    @Test
    fun scheme16SeriesCapacitors() {
        val out = solve(16, "capacitor_2" to "3", "capacitor_3" to "3", "capacitor_4" to "3")
        // Three 3 capacitors in series give 3 / 3 = 1.0.
        assertEquals("1.0", out["capacitor_1"])
    }

    @Test
    fun scheme17SeriesWithAParallelPair() {
        val out = solve(17, "capacitor_2" to "1", "capacitor_3" to "2", "capacitor_4" to "3")
        // The pair 1 and 2 in parallel makes 3, which in series with 3 gives 3 * 3 / 6 = 1.5.
        assertEquals("1.5", out["capacitor_1"])

        app!!.type(labels.getValue("capacitor_2"), "4")
        // With 4 in place of 1, the pair makes 6, and 6 * 3 / 9 = 2.0.
        assertEquals("2.0", texts()["capacitor_1"])
        clearThenType("capacitor_1", "1")
    }

    @Test
    fun scheme18ParallelCapacitors() {
        val out = solve(18, "capacitor_2" to "1", "capacitor_3" to "2", "capacitor_4" to "3")
        assertEquals("6.0", out["capacitor_1"])
    }

    @Test
    fun scheme19FourthCapacitorFromTheTotal() {
        val out = solve(19, "capacitor_1" to "1.5", "capacitor_2" to "2", "capacitor_3" to "2", "capacitor_5" to "2")
        // The same set solved from both sides: a total of 1.5 with 2, 2 and 2 gives 3.0 for
        // capacitor_4, and the next test gets 2.0 back for capacitor_5.
        assertEquals("3.0", out["capacitor_4"])
    }

    @Test
    fun scheme19FifthCapacitorFromTheTotal() {
        val out = solve(19, "capacitor_1" to "1.5", "capacitor_2" to "2", "capacitor_3" to "2", "capacitor_4" to "3")
        assertEquals("2.0", out["capacitor_5"])
    }

    @Test
    fun scheme20SeriesPairBesideACapacitor() {
        val out = solve(20, "capacitor_2" to "2", "capacitor_3" to "1", "capacitor_4" to "1", "capacitor_5" to "1")
        assertEquals("2.0", out["capacitor_1"])
    }

    @Test
    fun scheme21ThreeBranches() {
        val out = solve(21, "capacitor_2" to "2", "capacitor_5" to "2", "capacitor_4" to "4", "capacitor_6" to "4", "capacitor_3" to "3")
        // The inputs are typed out of order. Two 2s in series give 1, two 4s in series give 2, and
        // 3 stands alone, so 1 + 2 + 3 = 6.0.
        assertEquals("6.0", out["capacitor_1"])
    }
}
