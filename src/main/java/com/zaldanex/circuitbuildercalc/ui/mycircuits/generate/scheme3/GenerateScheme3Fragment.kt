/*
 * Shows a saved circuit scheme with up to eight element slots, and links each slot's value field
 * to a GenerateScheme3ViewModel, along with fields for electromotive force, summed resistors,
 * summed capacitors and amperage. The scheme comes in through fragment arguments as an integer
 * array of element codes. Those codes are turned into Element values, drawn slot by slot, and
 * handed to the view model together with a build-type number derived from which element kinds
 * appear. Each field has its own SchemeLabelTextWatcher, which routes edits through a small update
 * method to the view model. Each view model LiveData is observed back into the same field with
 * that same watcher. onViewCreated wires listeners and observers first and hands the scheme to the
 * view model last.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits.generate.scheme3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.zaldanex.circuitbuildercalc.databinding.FragmentGenerateScheme3Binding
import com.zaldanex.circuitbuildercalc.models.data.Element
import com.zaldanex.circuitbuildercalc.models.data.MyScheme
import com.zaldanex.circuitbuildercalc.models.data.toLabelType
import com.zaldanex.circuitbuildercalc.ui.custom.view.Condition
import com.zaldanex.circuitbuildercalc.ui.main_screen.MainScreenFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.SchemeLabelTextWatcher
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupObserver
import com.zaldanex.circuitbuildercalc.utils.loadImage

class GenerateScheme3Fragment : Fragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroy, where it is set back to
     * null.
     */
    private var _binding: FragmentGenerateScheme3Binding? = null
    /**
     * Built from the fragment arguments in onViewCreated and read right after by
     * showSchemeElements and countBuildType.
     */
    lateinit var myScheme: MyScheme
    var buildType = 0
    /**
     * Running label number shared by all eight draw methods. Each non-empty slot takes the current
     * value and then bumps it, so visible labels are numbered consecutively in slot order.
     */
    var currentIndex = 1

    /**
     * Non-null view of _binding. Reading it while _binding is null throws a NullPointerException,
     * so it is usable only while the view binding is alive.
     */
    private val binding get() = _binding!!

    /**
     * One watcher per field. The same instance is given both to setupListener and to setupObserver
     * for its label, so each field pairs with exactly one watcher.
     */
    private val element0Watcher =
        SchemeLabelTextWatcher { value -> updateElement0(value) }
    private val element1Watcher =
        SchemeLabelTextWatcher { value -> updateElement1(value) }
    private val element2Watcher =
        SchemeLabelTextWatcher { value -> updateElement2(value) }
    private val element3Watcher =
        SchemeLabelTextWatcher { value -> updateElement3(value) }
    private val element4Watcher =
        SchemeLabelTextWatcher { value -> updateElement4(value) }
    private val element5Watcher =
        SchemeLabelTextWatcher { value -> updateElement5(value) }
    private val element6Watcher =
        SchemeLabelTextWatcher { value -> updateElement6(value) }
    private val element7Watcher =
        SchemeLabelTextWatcher { value -> updateElement7(value) }
    private val electromotiveForceWatcher =
        SchemeLabelTextWatcher { value -> updateElectromotiveForce(value) }
    private val sumResistorsWatcher =
        SchemeLabelTextWatcher { value -> updateSumResistors(value) }
    private val sumCapacitorsWatcher =
        SchemeLabelTextWatcher { value -> updateSumCapacitors(value) }
    private val amperageWatcher =
        SchemeLabelTextWatcher { value -> updateAmperage(value) }

    private lateinit var viewModel: GenerateScheme3ViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGenerateScheme3Binding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is created directly here rather than through a provider, so a new
        // instance is made each time the view is created.
        viewModel = GenerateScheme3ViewModel()

        ((parentFragment as NavHostFragment).parentFragment as MainScreenFragment)
            .hideHeader()

        // Slot n of the scheme maps to label element3n, so element30Label belongs to slot 0 and
        // element37Label to slot 7.
        binding.element30Label.setupListener(element0Watcher)
        binding.element31Label.setupListener(element1Watcher)
        binding.element32Label.setupListener(element2Watcher)
        binding.element33Label.setupListener(element3Watcher)
        binding.element34Label.setupListener(element4Watcher)
        binding.element35Label.setupListener(element5Watcher)
        binding.element36Label.setupListener(element6Watcher)
        binding.element37Label.setupListener(element7Watcher)
        binding.electromotiveForceLabel.setupListener(electromotiveForceWatcher)
        binding.totalResistorCharge.setupListener(sumResistorsWatcher)
        binding.totalCapacitorCharge.setupListener(sumCapacitorsWatcher)
        binding.amperage.setupListener(amperageWatcher)

        // Each observer uses viewLifecycleOwner, so updates stop when the view is destroyed. Each
        // observer pushes the view model value into its label through the watcher that label was
        // set up with.
        viewModel.element0.observe(
            viewLifecycleOwner
        ) {
            binding.element30Label.setupObserver(element0Watcher, it)
        }
        viewModel.element1.observe(
            viewLifecycleOwner
        ) {
            binding.element31Label.setupObserver(element1Watcher, it)
        }
        viewModel.element2.observe(
            viewLifecycleOwner
        ) {
            binding.element32Label.setupObserver(element2Watcher, it)
        }
        viewModel.element3.observe(
            viewLifecycleOwner
        ) {
            binding.element33Label.setupObserver(element3Watcher, it)
        }
        viewModel.element4.observe(
            viewLifecycleOwner
        ) {
            binding.element34Label.setupObserver(element4Watcher, it)
        }
        viewModel.element5.observe(
            viewLifecycleOwner
        ) {
            binding.element35Label.setupObserver(element5Watcher, it)
        }
        viewModel.element6.observe(
            viewLifecycleOwner
        ) {
            binding.element36Label.setupObserver(element6Watcher, it)
        }
        viewModel.element7.observe(
            viewLifecycleOwner
        ) {
            binding.element37Label.setupObserver(element7Watcher, it)
        }

        viewModel.electromotiveForce.observe(
            viewLifecycleOwner
        ) {
            binding.electromotiveForceLabel.setupObserver(electromotiveForceWatcher, it)
        }
        viewModel.sumResistors.observe(
            viewLifecycleOwner
        ) {
            binding.totalResistorCharge.setupObserver(sumResistorsWatcher, it)
        }
        viewModel.sumCapacitors.observe(
            viewLifecycleOwner
        ) {
            binding.totalCapacitorCharge.setupObserver(sumCapacitorsWatcher, it)
        }
        viewModel.amperage.observe(
            viewLifecycleOwner
        ) {
            binding.amperage.setupObserver(amperageWatcher, it)
        }

        binding.backArrow.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.clearFields.setOnClickListener {
            // Only the eight element labels are emptied and returned to Condition.IDLE. The
            // electromotive force, total resistor, total capacitor and amperage fields keep their
            // contents.
            binding.element30Label.value.setText("")
            binding.element30Label.condition = Condition.IDLE
            binding.element31Label.value.setText("")
            binding.element31Label.condition = Condition.IDLE
            binding.element32Label.value.setText("")
            binding.element32Label.condition = Condition.IDLE
            binding.element33Label.value.setText("")
            binding.element33Label.condition = Condition.IDLE
            binding.element34Label.value.setText("")
            binding.element34Label.condition = Condition.IDLE
            binding.element35Label.value.setText("")
            binding.element35Label.condition = Condition.IDLE
            binding.element36Label.value.setText("")
            binding.element36Label.condition = Condition.IDLE
            binding.element37Label.value.setText("")
            binding.element37Label.condition = Condition.IDLE
        }

        // Reads the three argument keys. A missing name becomes an empty string in MyScheme while
        // the title is set to the raw, possibly null, value.
        arguments?.let {
            val elements = it.getIntArray("ELEMENTS")
            val type = it.getInt("MY_SCHEME_TYPE")
            val name = it.getString("MY_SCHEME_NAME")
            myScheme = MyScheme(type = type, name = name ?: "", elements = getElementsFromArray(elements))
            binding.schemeTitle.text = name
        }

        // Requires at least eight entries in myScheme.elements, since showSchemeElements reads
        // indices 0 through 7 directly. A shorter list throws IndexOutOfBoundsException.
        showSchemeElements(myScheme)
        // The build type is computed from the same scheme and set on the view model before the
        // scheme itself.
        viewModel.setBuildType(countBuildType(myScheme))
        viewModel.setScheme(myScheme)
    }

    /**
     * Maps which element kinds are present to a number: resistor and capacitor give 4, resistor
     * only gives 1, capacitor only gives 2, and neither gives 3. For example, codes [2, 1, 0, 0,
     * 0, 0, 0, 0] hold a RESISTOR and a CAPACITOR, so the result is 4. Ammeters and voltmeters
     * have no effect on the result.
     */
    private fun countBuildType(myScheme: MyScheme): Int {
        val resistor = myScheme.elements.firstOrNull {
            it == Element.RESISTOR
        }
        return if (resistor != null) {
            val capacitor = myScheme.elements.firstOrNull {
                it == Element.CAPACITOR
            }
            if (capacitor != null)
                4
            else
                1
        }
        else {
            val capacitor = myScheme.elements.firstOrNull {
                it == Element.CAPACITOR
            }
            if (capacitor != null)
                2
            else
                3
        }
    }

    /**
     * Draws each of the eight slots in fixed order. Empty slots are skipped and their views stay
     * as the layout left them.
     */
    private fun showSchemeElements(myScheme: MyScheme) {
        // A new view numbers its labels from 1 again.
        currentIndex = 1
        // The call order sets the label numbers. With codes [0, 2, 0, 1, 0, 0, 0, 0], slot 0 is
        // skipped, slot 1 gets index 1 and slot 3 gets index 2.
        draw0Element(myScheme.elements[0])
        draw1Element(myScheme.elements[1])
        draw2Element(myScheme.elements[2])
        draw3Element(myScheme.elements[3])
        draw4Element(myScheme.elements[4])
        draw5Element(myScheme.elements[5])
        draw6Element(myScheme.elements[6])
        draw7Element(myScheme.elements[7])
    }

    /**
     * For a non-empty element, shows the slot image and its label, assigns the next running index,
     * and sets the label type from the element. EMPTY leaves both views untouched and does not
     * consume an index.
     */
    private fun draw0Element(element: Element) {
        if(element != Element.EMPTY) {
            binding.element0Image.visibility = View.VISIBLE
            loadImage(binding.element0Image.context, getResImageHorizontal(element), binding.element0Image)

            binding.element30Label.visibility = View.VISIBLE
            binding.element30Label.index = currentIndex
            // The index is read before the increment, so the first drawn label shows 1 and
            // currentIndex ends one past the last label number.
            currentIndex += 1
            binding.element30Label.type = element.toLabelType()
        }
    }

    private fun draw1Element(element: Element) {
        if(element != Element.EMPTY) {
            binding.element1Image.visibility = View.VISIBLE
            // Slots 1 and 4 use the vertical drawings. All other slots use the horizontal ones.
            loadImage(binding.element1Image.context, getResImageVertical(element), binding.element1Image)

            binding.element31Label.visibility = View.VISIBLE
            binding.element31Label.index = currentIndex
            currentIndex += 1
            binding.element31Label.type = element.toLabelType()
        }
    }

    private fun draw2Element(element: Element) {
        if(element != Element.EMPTY) {
            binding.element2Image.visibility = View.VISIBLE
            loadImage(binding.element2Image.context, getResImageHorizontal(element), binding.element2Image)

            binding.element32Label.visibility = View.VISIBLE
            binding.element32Label.index = currentIndex
            currentIndex += 1
            binding.element32Label.type = element.toLabelType()
        }
    }

    private fun draw3Element(element: Element) {
        if(element != Element.EMPTY) {
            binding.element3Image.visibility = View.VISIBLE
            loadImage(binding.element3Image.context, getResImageHorizontal(element), binding.element3Image)

            binding.element33Label.visibility = View.VISIBLE
            binding.element33Label.index = currentIndex
            currentIndex += 1
            binding.element33Label.type = element.toLabelType()
        }
    }

    private fun draw4Element(element: Element) {
        if(element != Element.EMPTY) {
            binding.element4Image.visibility = View.VISIBLE
            loadImage(binding.element4Image.context, getResImageVertical(element), binding.element4Image)

            binding.element34Label.visibility = View.VISIBLE
            binding.element34Label.index = currentIndex
            currentIndex += 1
            binding.element34Label.type = element.toLabelType()
        }
    }

    private fun draw5Element(element: Element) {
        if(element != Element.EMPTY) {
            binding.element5Image.visibility = View.VISIBLE
            loadImage(binding.element5Image.context, getResImageHorizontal(element), binding.element5Image)

            binding.element35Label.visibility = View.VISIBLE
            binding.element35Label.index = currentIndex
            currentIndex += 1
            binding.element35Label.type = element.toLabelType()
        }
    }

    private fun draw6Element(element: Element) {
        if(element != Element.EMPTY) {
            binding.element6Image.visibility = View.VISIBLE
            loadImage(binding.element6Image.context, getResImageHorizontal(element), binding.element6Image)

            binding.element36Label.visibility = View.VISIBLE
            binding.element36Label.index = currentIndex
            currentIndex += 1
            binding.element36Label.type = element.toLabelType()
        }
    }

    private fun draw7Element(element: Element) {
        if(element != Element.EMPTY) {
            binding.element7Image.visibility = View.VISIBLE
            loadImage(binding.element7Image.context, getResImageHorizontal(element), binding.element7Image)

            binding.element37Label.visibility = View.VISIBLE
            binding.element37Label.index = currentIndex
            currentIndex += 1
            binding.element37Label.type = element.toLabelType()
        }
    }

    /**
     * Resolves the drawable by name at runtime through Resources.getIdentifier, which returns 0
     * when no such drawable exists. EMPTY and any other unmatched element also give 0. Ammeter and
     * voltmeter share one drawing for both orientations.
     */
    private fun getResImageHorizontal( element: Element): Int {
        return when (element) {
            Element.CAPACITOR -> binding.schemeImage.context.resources.getIdentifier("horizontal_capacitor", "drawable", "com.zaldanex.circuitbuildercalc")
            Element.RESISTOR -> binding.schemeImage.context.resources.getIdentifier("horizontal_resistor", "drawable", "com.zaldanex.circuitbuildercalc")
            Element.AMPERMETER -> binding.schemeImage.context.resources.getIdentifier("ampermeter", "drawable", "com.zaldanex.circuitbuildercalc")
            Element.VOLTMETER -> binding.schemeImage.context.resources.getIdentifier("voltmeter", "drawable", "com.zaldanex.circuitbuildercalc")
            else -> 0
        }
    }

    private fun getResImageVertical( element: Element): Int {
        return when (element) {
            Element.CAPACITOR -> binding.schemeImage.context.resources.getIdentifier("vertical_capacitor", "drawable", "com.zaldanex.circuitbuildercalc")
            Element.RESISTOR -> binding.schemeImage.context.resources.getIdentifier("vertical_resistor", "drawable", "com.zaldanex.circuitbuildercalc")
            Element.AMPERMETER -> binding.schemeImage.context.resources.getIdentifier("ampermeter", "drawable", "com.zaldanex.circuitbuildercalc")
            Element.VOLTMETER -> binding.schemeImage.context.resources.getIdentifier("voltmeter", "drawable", "com.zaldanex.circuitbuildercalc")
            else -> 0
        }
    }

    /**
     * A null or empty array gives an empty list. Otherwise every code is converted in order, so
     * the list has the same length as the array.
     */
    private fun getElementsFromArray(elements: IntArray?): List<Element> {
        if(elements == null)
            return listOf()

        if(elements.isEmpty())
            return listOf()

        val tempList = ArrayList<Element>()
        elements.forEach {
            tempList.add(it.toElement())
        }
        return tempList
    }

    /**
     * Codes 0 to 4 map to EMPTY, CAPACITOR, RESISTOR, AMPERMETER and VOLTMETER. Any other code,
     * such as 7 or -1, falls back to EMPTY and is therefore not drawn or counted.
     */
    private fun Int.toElement(): Element {
        return when(this) {
            0 -> Element.EMPTY
            1 -> Element.CAPACITOR
            2 -> Element.RESISTOR
            3 -> Element.AMPERMETER
            4 -> Element.VOLTMETER
            else -> Element.EMPTY
        }
    }

    /**
     * Skips empty strings, so clearing a field sends nothing to the view model and the last value
     * stored there remains.
     */
    private fun updateElement0(value: String) {
        if(value.isNotEmpty())
            viewModel.updateElement0(value)
    }

    private fun updateElement1(value: String) {
        if(value.isNotEmpty())
            viewModel.updateElement1(value)
    }

    private fun updateElement2(value: String) {
        if(value.isNotEmpty())
            viewModel.updateElement2(value)
    }

    private fun updateElement3(value: String) {
        if(value.isNotEmpty())
            viewModel.updateElement3(value)
    }

    private fun updateElement4(value: String) {
        if(value.isNotEmpty())
            viewModel.updateElement4(value)
    }

    private fun updateElement5(value: String) {
        if(value.isNotEmpty())
            viewModel.updateElement5(value)
    }

    private fun updateElement6(value: String) {
        if(value.isNotEmpty())
            viewModel.updateElement6(value)
    }

    private fun updateElement7(value: String) {
        if(value.isNotEmpty())
            viewModel.updateElement7(value)
    }

    /**
     * Same empty-string guard as the element updates, applied to the electromotive force field.
     */
    private fun updateElectromotiveForce(value: String) {
        if(value.isNotEmpty())
            viewModel.updateElectromotiveForce(value)
    }

    private fun updateSumResistors(value: String) {
    }

    private fun updateSumCapacitors(value: String) {
    }

    /**
     * Forwards only non-empty amperage text to the view model.
     */
    private fun updateAmperage(value: String) {
        if(value.isNotEmpty())
            viewModel.updateAmperage(value)
    }

    /**
     * Dropping the binding here makes any later access through binding throw.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
