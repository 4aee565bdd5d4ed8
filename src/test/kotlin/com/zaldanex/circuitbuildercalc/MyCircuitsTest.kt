/*
 * Exercises the user's own circuits: building one slot by slot in a frame, checking it, naming and
 * saving it, then opening, computing, deleting and listing the saved circuits. The helpers chain
 * the screens in the order the app needs. start switches to the My circuits tab. buildInFrame0
 * goes from the empty-list button through the frame chooser to the builder. save confirms the
 * builder, fills the name dialog and waits for the list to grow. The list ends with an add row, so
 * its item count is one above the number of circuits, and names() drops that row.
 */
package com.zaldanex.circuitbuildercalc

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.zaldanex.circuitbuildercalc.models.data.MyScheme
import com.zaldanex.circuitbuildercalc.repository.local.AppDatabase
import com.zaldanex.circuitbuildercalc.ui.mycircuits.MyCircuitsFragment
import com.zaldanex.circuitbuildercalc.ui.mycircuits.choose.ChooseFrameFragment
import com.zaldanex.circuitbuildercalc.ui.mycircuits.create.scheme0.CreateScheme0Fragment
import com.zaldanex.circuitbuildercalc.ui.mycircuits.create.scheme2.CreateScheme2Fragment
import com.zaldanex.circuitbuildercalc.ui.mycircuits.dialog.ChooseNameFragment
import com.zaldanex.circuitbuildercalc.ui.mycircuits.generate.scheme1.GenerateScheme1Fragment
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class MyCircuitsTest {
    /**
     * Every test calls start() first, which assigns this before tearDown closes it.
     */
    private lateinit var app: AppRunner

    @After
    fun tearDown() = app.close()

    private fun start(purchased: Boolean = false) {
        if (purchased) AppRunner.purchase()
        app = AppRunner()
        // Selecting the tab and idling leaves MyCircuitsFragment current, the screen every helper
        // below starts from.
        app.view<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.myCircuitsFragment
        app.idle()
    }

    /**
     * Each click is followed by idle(), so navigation and view changes caused by it have run
     * before the next step reads app.current.
     */
    private fun click(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        app.idle()
    }

    /**
     * A getter, so each access calls app.view again instead of holding a view taken from an
     * earlier screen.
     */
    private val list get() = app.view<RecyclerView>(R.id.my_schemes)

    /** From the list's empty state: frame 0, elements placed by (slot marker, element button). */
    private fun buildInFrame0(vararg placed: Pair<Int, Int>): View {
        // add_scheme is the list screen's button, choose accepts the frame tab selected by
        // default, and the builder's root is kept because every placement happens on that one
        // screen.
        click(app.current.requireView(), R.id.add_scheme)
        click(app.current.requireView(), R.id.choose)
        val create = app.current.requireView()
        // Each pair selects a slot marker and then the element that fills it, so two elements take
        // four clicks.
        placed.forEach { (marker, button) -> click(create, marker); click(create, button) }
        return create
    }

    /** Names and saves the circuit on screen, then waits for the list to hold count circuits. */
    private fun save(name: String, count: Int) {
        click(app.current.requireView(), R.id.checkmark)
        // The name dialog is a ChooseNameFragment whose own Dialog holds the text field and the ok
        // and close buttons.
        val dialog = (app.current as ChooseNameFragment).requireDialog()
        dialog.findViewById<TextInputLayout>(R.id.textField).editText!!.setText(name)
        dialog.findViewById<View>(R.id.ok).performClick()
        // The save completes after the ok click returns, so the test polls for both the list
        // screen and count + 1 items. For example, count 1 means one circuit plus the add row, 2
        // items.
        app.waitFor("the saved circuit") { app.current is MyCircuitsFragment && list.adapter?.itemCount == count + 1 }
    }

    private fun names() = app.rows(list).dropLast(1)

    @Test
    fun emptyListThenSavedCircuitsWithTheEndingRow() {
        start()
        // Before anything is saved, the text view tv is shown and the list is GONE.
        assertEquals(View.VISIBLE, app.view<View>(R.id.tv).visibility)
        assertEquals(View.GONE, list.visibility)

        buildInFrame0(R.id.radio_element0 to R.id.resistor_button, R.id.radio_element1 to R.id.resistor_button)
        save("Divider", 1)
        app.waitFor("the list") { list.visibility == View.VISIBLE }
        // After one save, the list shows the circuit, with the add row as its last entry.
        assertEquals(listOf("Divider", "Tap here to add a new circuit | Add"), app.rows(list))
    }

    @Test
    fun choosingAFrameOpensItsBuilder() {
        start()
        click(app.current.requireView(), R.id.add_scheme)
        val choose = app.current as ChooseFrameFragment
        val tabs = choose.requireView().findViewById<TabLayout>(R.id.tabs)
        // The chooser offers four frames; selecting tab index 2 and choosing opens that frame's
        // builder.
        assertEquals(4, tabs.tabCount)
        tabs.getTabAt(2)!!.select()
        click(choose.requireView(), R.id.choose)
        assertTrue(app.current is CreateScheme2Fragment)
    }

    @Test
    fun buildingPlacesAndClearsElementsAndChecksTheCircuit() {
        start()
        val create = buildInFrame0(R.id.radio_element0 to R.id.capacitor_button, R.id.radio_element3 to R.id.voltmeter_button)
        assertTrue(app.current is CreateScheme0Fragment)
        // A filled slot shows its element image and hides its marker; clicking the image empties
        // the slot and brings the marker back.
        assertEquals(View.VISIBLE, create.findViewById<View>(R.id.element_3_image).visibility)
        assertEquals(View.INVISIBLE, create.findViewById<View>(R.id.radio_element3).visibility)

        click(create, R.id.element_3_image)
        assertEquals(View.GONE, create.findViewById<View>(R.id.element_3_image).visibility)
        assertEquals(View.VISIBLE, create.findViewById<View>(R.id.radio_element3).visibility)

        click(create, R.id.check)
        val generate = app.current as GenerateScheme1Fragment
        // One entry per slot of frame 0: the capacitor in slot 0 comes through as 1, and the
        // cleared slot 3 as 0.
        assertArrayEquals(intArrayOf(1, 0, 0, 0, 0), generate.requireArguments().getIntArray("ELEMENTS"))
        // A circuit without a saved name is titled New scheme.
        assertEquals("New scheme", generate.requireView().findViewById<TextView>(R.id.scheme_title).text.toString())

        // Back on the builder, its new view shows empty slots, and the circuit it sends is empty too.
        click(generate.requireView(), R.id.back_arrow)
        click(app.current.requireView(), R.id.check)
        assertArrayEquals(IntArray(5), (app.current as GenerateScheme1Fragment).requireArguments().getIntArray("ELEMENTS"))
    }

    @Test
    fun aBlankNameKeepsTheBundlesAndCloseSavesNothing() {
        start()
        buildInFrame0(R.id.radio_element0 to R.id.resistor_button)
        click(app.current.requireView(), R.id.checkmark)
        val dialog = (app.current as ChooseNameFragment).requireDialog()
        // Closing the dialog returns to the builder and saves nothing.
        dialog.findViewById<View>(R.id.close).performClick()
        app.idle()
        assertTrue(app.current is CreateScheme0Fragment)

        // A name of two spaces is stored as the default New scheme, which is the one circuit
        // counted here.
        save("  ", 1)
        assertEquals(listOf("New scheme"), names())
    }

    @Test
    fun savedCircuitsOpenAndCompute() {
        start()
        buildInFrame0(R.id.radio_element0 to R.id.resistor_button, R.id.radio_element1 to R.id.resistor_button)
        save("Resistors", 1)
        // A second circuit: two capacitors in slots 1 and 3.
        app.mainScreen.navController.navigate(R.id.action_myCircuitsFragment_to_chooseFrameFragment)
        app.idle()
        click(app.current.requireView(), R.id.choose)
        val create = app.current.requireView()
        listOf(R.id.radio_element1, R.id.radio_element3).forEach { click(create, it); click(create, R.id.capacitor_button) }
        // A count of 2 waits for three items: two circuits plus the add row.
        save("Capacitors", 2)

        // Row 0 is Resistors, the first circuit saved.
        app.row(list, 0).findViewById<View>(R.id.scheme_image).performClick()
        app.idle()
        var labels = app.labels(app.current.requireView())
        // Label names carry a number one above the frame tab (tab 0 gives 1, tab 3 gives 4) and
        // the slot. With resistors in slots 0 and 1, slot 2's label is GONE.
        assertEquals(View.VISIBLE, labels.getValue("element_1_1_label").visibility)
        assertEquals(View.GONE, labels.getValue("element_1_2_label").visibility)
        app.type(labels.getValue("electromotive_force_label"), "12")
        app.type(labels.getValue("element_1_0_label"), "2")
        app.type(labels.getValue("element_1_1_label"), "4")
        // Series resistors: 2 + 4 = 6 ohms in total, and 12 / 6 = 2 amperes.
        assertEquals("6.0", labels.getValue("total_resistor_charge").value.text.toString())
        assertEquals("2.0", labels.getValue("amperage").value.text.toString())

        app.current.requireView().findViewById<View>(R.id.back_arrow).performClick()
        // Three items again, the two circuits and the add row, before row 1 is opened.
        app.waitFor("the list") { app.current is MyCircuitsFragment && list.adapter?.itemCount == 3 }
        app.row(list, 1).findViewById<View>(R.id.scheme_image).performClick()
        app.idle()
        labels = app.labels(app.current.requireView())
        app.type(labels.getValue("element_1_1_label"), "2")
        app.type(labels.getValue("element_1_3_label"), "3")
        // Series capacitors in slots 1 and 3: 2 * 3 / (2 + 3) = 1.2.
        assertEquals("1.2", labels.getValue("total_capacitor_charge").value.text.toString())
    }

    @Test
    fun theTwelveSlotFrameAddsResistorValuesAsNumbers() {
        start()
        click(app.current.requireView(), R.id.add_scheme)
        val choose = app.current.requireView()
        choose.findViewById<TabLayout>(R.id.tabs).getTabAt(3)!!.select()
        click(choose, R.id.choose)
        val create = app.current.requireView()
        // Tab 3 opens the twelve-slot frame, and resistors go into slots 0 and 5.
        listOf(R.id.radio_element0, R.id.radio_element5).forEach { click(create, it); click(create, R.id.resistor_button) }
        click(create, R.id.check)

        val labels = app.labels(app.current.requireView())
        app.type(labels.getValue("electromotive_force_label"), "12")
        app.type(labels.getValue("element_4_0_label"), "2")
        app.type(labels.getValue("element_4_5_label"), "4")
        assertTrue(labels.getValue("total_resistor_charge").isShown)
        // The totals are added as numbers, 2 + 4 = 6.0, not joined as text, and 12 / 6 gives 2.0.
        assertEquals("6.0", labels.getValue("total_resistor_charge").value.text.toString())
        assertEquals("2.0", labels.getValue("amperage").value.text.toString())
    }

    @Test
    fun deletingOneLeavesTheOther() {
        start()
        buildInFrame0(R.id.radio_element0 to R.id.resistor_button)
        save("First", 1)
        app.mainScreen.navController.navigate(R.id.action_myCircuitsFragment_to_chooseFrameFragment)
        app.idle()
        click(app.current.requireView(), R.id.choose)
        click(app.current.requireView(), R.id.radio_element2)
        // The second circuit holds only a voltmeter, in slot 2.
        click(app.current.requireView(), R.id.voltmeter_button)
        save("Second", 2)

        app.row(list, 0).findViewById<View>(R.id.delete_my_scheme).performClick()
        // Deleting row 0, the circuit First, leaves Second and the add row: two items.
        app.waitFor("one circuit") { list.adapter?.itemCount == 2 }
        assertEquals(listOf("Second"), names())
    }

    @Test
    fun theEndingRowFollowsThePurchaseStatus() {
        start()
        buildInFrame0(R.id.radio_element0 to R.id.resistor_button)
        save("Only", 1)
        // With one circuit, row 1 is the add row. Without a purchase, its button keeps the list on
        // screen and records create_my_scheme.
        app.row(list, 1).findViewById<View>(R.id.add_my_scheme_button).performClick()
        app.idle()
        assertTrue(app.current is MyCircuitsFragment)
        assertEquals("create_my_scheme", AppRunner.events.last())

        AppRunner.purchase()
        // After the purchase, a pause and resume of the activity lets the same button open the
        // frame chooser.
        app.controller.pause().resume()
        app.idle()
        app.row(list, 1).findViewById<View>(R.id.add_my_scheme_button).performClick()
        app.idle()
        assertTrue(app.current is ChooseFrameFragment)
    }

    @Test
    fun aCircuitWithNoElementsReadsBack() {
        start()
        val dao = AppDatabase.getAppDatabaseInstance(app.activity).mySchemesDao()
        var read: List<MyScheme>? = null
        // The DAO calls run on a worker thread that is joined before the assertion reads the
        // result.
        thread {
            dao.saveMyScheme(MyScheme(0, 0, "Empty", emptyList()))
            read = dao.getAllMySchemes()
        }.join()
        // Saved with id 0, the row reads back with id 1, and the empty element list comes back
        // empty.
        assertEquals(listOf(MyScheme(1, 0, "Empty", emptyList())), read)
    }
}
