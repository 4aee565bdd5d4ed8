/*
 * Shows a fixed twelve-slot circuit layout, builds a MyScheme from the fragment arguments, and
 * wires each slot's label field in both directions to a GenerateScheme4ViewModel. In
 * onViewCreated, label text flows through a SchemeLabelTextWatcher into a private update method,
 * which passes only non-empty strings to the view model, while each LiveData observer hands the
 * value and that same watcher back to the label. The arguments' integer codes are turned into
 * Element values, drawn slot by slot, and numbered through the shared currentIndex counter. The
 * build type derived from the element mix is handed to the view model before the scheme itself.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits.generate.scheme4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.zaldanex.circuitbuildercalc.databinding.FragmentGenerateScheme4Binding
import com.zaldanex.circuitbuildercalc.models.data.Element
import com.zaldanex.circuitbuildercalc.models.data.MyScheme
import com.zaldanex.circuitbuildercalc.models.data.toLabelType
import com.zaldanex.circuitbuildercalc.ui.custom.view.Condition
import com.zaldanex.circuitbuildercalc.ui.main_screen.MainScreenFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.SchemeLabelTextWatcher
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupObserver
import com.zaldanex.circuitbuildercalc.utils.loadImage

class GenerateScheme4Fragment : Fragment() {

    private var _binding: FragmentGenerateScheme4Binding? = null
    /**
     * Non-null view of the binding; it throws if read before onCreateView assigns it or after
     * onDestroy clears it.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: GenerateScheme4ViewModel

    /**
     * Each watcher wraps one bound update method, and the same instance is given both to
     * setupListener and to setupObserver for its label, so input and observed values on one field
     * share a single watcher.
     */
    private val element0Watcher = SchemeLabelTextWatcher(this::updateElement0)
    private val element1Watcher = SchemeLabelTextWatcher(this::updateElement1)
    private val element2Watcher = SchemeLabelTextWatcher(this::updateElement2)
    private val element3Watcher = SchemeLabelTextWatcher(this::updateElement3)
    private val element4Watcher = SchemeLabelTextWatcher(this::updateElement4)
    private val element5Watcher = SchemeLabelTextWatcher(this::updateElement5)
    private val element6Watcher = SchemeLabelTextWatcher(this::updateElement6)
    private val element7Watcher = SchemeLabelTextWatcher(this::updateElement7)
    private val element8Watcher = SchemeLabelTextWatcher(this::updateElement8)
    private val element9Watcher = SchemeLabelTextWatcher(this::updateElement9)
    private val element10Watcher = SchemeLabelTextWatcher(this::updateElement10)
    private val element11Watcher = SchemeLabelTextWatcher(this::updateElement11)
    /**
     * The electromotive force, resistor total, capacitor total and amperage fields get the same
     * watcher pairing as the twelve element labels.
     */
    private val electromotiveForceWatcher = SchemeLabelTextWatcher(this::updateElectromotiveForce)
    private val sumResistorsWatcher = SchemeLabelTextWatcher(this::updateSumResistors)
    private val sumCapacitorsWatcher = SchemeLabelTextWatcher(this::updateSumCapacitors)
    private val amperageWatcher = SchemeLabelTextWatcher(this::updateAmperage)
    /**
     * Running label number handed out to non-empty slots in slot order; showSchemeElements resets
     * it before drawing.
     */
    var currentIndex = 1
    /**
     * Set only inside the arguments block of onViewCreated and read right after it, so it has to
     * be assigned there before showSchemeElements runs.
     */
    lateinit var myScheme: MyScheme
    var buildType = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding holds the view hierarchy; the root is returned so the fragment displays the
        // inflated layout.
        _binding = FragmentGenerateScheme4Binding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Constructed directly, not through a ViewModelProvider, so each call to onViewCreated
        // gets a new view model instance.
        viewModel = GenerateScheme4ViewModel()

        ((parentFragment as NavHostFragment).parentFragment as MainScreenFragment).hideHeader()

        // Listeners are attached before observers are registered, so each watcher is already on
        // its field when setupObserver first hands it a value.
        binding.element40Label.setupListener(element0Watcher)
        binding.element41Label.setupListener(element1Watcher)
        binding.element42Label.setupListener(element2Watcher)
        binding.element43Label.setupListener(element3Watcher)
        binding.element44Label.setupListener(element4Watcher)
        binding.element45Label.setupListener(element5Watcher)
        binding.element46Label.setupListener(element6Watcher)
        binding.element47Label.setupListener(element7Watcher)
        binding.element48Label.setupListener(element8Watcher)
        binding.element49Label.setupListener(element9Watcher)
        binding.element410Label.setupListener(element10Watcher)
        binding.element411Label.setupListener(element11Watcher)
        binding.electromotiveForceLabel.setupListener(electromotiveForceWatcher)
        binding.totalResistorCharge.setupListener(sumResistorsWatcher)
        binding.totalCapacitorCharge.setupListener(sumCapacitorsWatcher)
        binding.amperage.setupListener(amperageWatcher)

        // Observers use viewLifecycleOwner, so updates stop reaching a binding once its view is
        // destroyed.
        viewModel.element0.observe(viewLifecycleOwner) {
            binding.element40Label.setupObserver(element0Watcher, it)
        }
        viewModel.element1.observe(viewLifecycleOwner) {
            binding.element41Label.setupObserver(element1Watcher, it)
        }
        viewModel.element2.observe(viewLifecycleOwner) {
            binding.element42Label.setupObserver(element2Watcher, it)
        }
        viewModel.element3.observe(viewLifecycleOwner) {
            binding.element43Label.setupObserver(element3Watcher, it)
        }
        viewModel.element4.observe(viewLifecycleOwner) {
            binding.element44Label.setupObserver(element4Watcher, it)
        }
        viewModel.element5.observe(viewLifecycleOwner) {
            binding.element45Label.setupObserver(element5Watcher, it)
        }
        viewModel.element6.observe(viewLifecycleOwner) {
            binding.element46Label.setupObserver(element6Watcher, it)
        }
        viewModel.element7.observe(viewLifecycleOwner) {
            binding.element47Label.setupObserver(element7Watcher, it)
        }
        viewModel.element8.observe(viewLifecycleOwner) {
            binding.element48Label.setupObserver(element8Watcher, it)
        }
        viewModel.element9.observe(viewLifecycleOwner) {
            binding.element49Label.setupObserver(element9Watcher, it)
        }
        viewModel.element10.observe(viewLifecycleOwner) {
            binding.element410Label.setupObserver(element10Watcher, it)
        }
        viewModel.element11.observe(viewLifecycleOwner) {
            binding.element411Label.setupObserver(element11Watcher, it)
        }
        viewModel.electromotiveForce.observe(viewLifecycleOwner) {
            binding.electromotiveForceLabel.setupObserver(electromotiveForceWatcher, it)
        }
        viewModel.sumResistors.observe(viewLifecycleOwner) {
            binding.totalResistorCharge.setupObserver(sumResistorsWatcher, it)
        }
        viewModel.sumCapacitors.observe(viewLifecycleOwner) {
            binding.totalCapacitorCharge.setupObserver(sumCapacitorsWatcher, it)
        }
        viewModel.amperage.observe(viewLifecycleOwner) {
            binding.amperage.setupObserver(amperageWatcher, it)
        }

        // Pops this screen off the navigation back stack and returns to the previous destination.
        binding.backArrow.setOnClickListener {
            findNavController().popBackStack()
        }

        // Empties the text and sets Condition.IDLE on the twelve element labels only; the
        // electromotive force, total and amperage fields keep their contents, and the update
        // methods do not forward empty strings to the view model.
        binding.clearFields.setOnClickListener {
            binding.element40Label.value.setText("")
            binding.element40Label.condition = Condition.IDLE

            binding.element41Label.value.setText("")
            binding.element41Label.condition = Condition.IDLE

            binding.element42Label.value.setText("")
            binding.element42Label.condition = Condition.IDLE

            binding.element43Label.value.setText("")
            binding.element43Label.condition = Condition.IDLE

            binding.element44Label.value.setText("")
            binding.element44Label.condition = Condition.IDLE

            binding.element45Label.value.setText("")
            binding.element45Label.condition = Condition.IDLE

            binding.element46Label.value.setText("")
            binding.element46Label.condition = Condition.IDLE

            binding.element47Label.value.setText("")
            binding.element47Label.condition = Condition.IDLE

            binding.element48Label.value.setText("")
            binding.element48Label.condition = Condition.IDLE

            binding.element49Label.value.setText("")
            binding.element49Label.condition = Condition.IDLE

            binding.element410Label.value.setText("")
            binding.element410Label.condition = Condition.IDLE

            binding.element411Label.value.setText("")
            binding.element411Label.condition = Condition.IDLE
        }

        // Reads the element codes, scheme type and name from the arguments; Bundle.getInt gives 0
        // when MY_SCHEME_TYPE is absent, and a null name becomes an empty scheme name while the
        // title view is given the null text.
        arguments?.let {
            val elementsList = it.getIntArray("ELEMENTS")
            val schemeType = it.getInt("MY_SCHEME_TYPE")
            val schemeTitle = it.getString("MY_SCHEME_NAME")
            myScheme = MyScheme(
                type = schemeType,
                name = schemeTitle ?: "",
                elements = getElementsFromArray(elementsList)
            )
            binding.schemeTitle.text = schemeTitle
        }
        // Drawing comes first, then the view model gets the build type and finally the scheme, in
        // that order.
        showSchemeElements(myScheme)
        viewModel.setBuildType(countBuildType(myScheme))
        viewModel.setScheme(myScheme)
    }

    /**
     * Maps the presence of resistors and capacitors to a code: neither gives 3, capacitors only
     * give 2, resistors only give 1, both give 4. For example, elements RESISTOR, EMPTY, CAPACITOR
     * contain both, so the result is 4. Ammeters and voltmeters do not affect the result.
     */
    private fun countBuildType(myScheme: MyScheme): Int {
        val hasResistor = myScheme.elements.any { it == Element.RESISTOR }
        val hasCapacitor = myScheme.elements.any { it == Element.CAPACITOR }
        return if (!hasResistor) {
            if (!hasCapacitor) {
                3
            } else {
                2
            }
        } else {
            if (!hasCapacitor) {
                1
            } else {
                4
            }
        }

    }

    /**
     * Reads positions 0 to 11 directly, so the scheme needs at least twelve elements or indexing
     * throws. Slots are drawn in ascending order, which fixes the label numbering to that order.
     */
    private fun showSchemeElements(myScheme: MyScheme) {
        // A new view numbers its labels from 1 again.
        currentIndex = 1
        draw0Element(myScheme.elements[0])
        draw1Element(myScheme.elements[1])
        draw2Element(myScheme.elements[2])
        draw3Element(myScheme.elements[3])
        draw4Element(myScheme.elements[4])
        draw5Element(myScheme.elements[5])
        draw6Element(myScheme.elements[6])
        draw7Element(myScheme.elements[7])
        draw8Element(myScheme.elements[8])
        draw9Element(myScheme.elements[9])
        draw10Element(myScheme.elements[10])
        draw11Element(myScheme.elements[11])
    }

    /**
     * For a non-empty element, shows the slot image and its label, gives the label the next number
     * and sets its type from the element. Example: with slots 0 and 1 EMPTY and RESISTOR, slot 0
     * is skipped and label 41 gets 1, then currentIndex becomes 2. EMPTY slots are left exactly as
     * the layout inflated them.
     */
    private fun draw0Element(element: Element) {
        if (element != Element.EMPTY) {
            binding.element0Image.visibility = View.VISIBLE
            loadImage(binding.element0Image.context, getResImageHorizontal(element), binding.element0Image)
            binding.element40Label.visibility = View.VISIBLE
            binding.element40Label.index = currentIndex
            currentIndex++
            binding.element40Label.type = element.toLabelType()
        }
    }

    /**
     * Same steps as slot 0, but the image comes from the vertical set.
     */
    private fun draw1Element(element: Element) {
        if (element != Element.EMPTY) {
            binding.element1Image.visibility = View.VISIBLE
            loadImage(binding.element1Image.context, getResImageVertical(element), binding.element1Image)
            binding.element41Label.visibility = View.VISIBLE
            binding.element41Label.index = currentIndex
            currentIndex++
            binding.element41Label.type = element.toLabelType()
        }
    }

    /**
     * Slot 2 is drawn with a vertical image, like slot 1.
     */
    private fun draw2Element(element: Element) {
        if (element != Element.EMPTY) {
            binding.element2Image.visibility = View.VISIBLE
            loadImage(binding.element2Image.context, getResImageVertical(element), binding.element2Image)
            binding.element42Label.visibility = View.VISIBLE
            binding.element42Label.index = currentIndex
            currentIndex++
            binding.element42Label.type = element.toLabelType()
        }
    }

    /**
     * Slots 3 and 4 use horizontal images, like slot 0.
     */
    private fun draw3Element(element: Element) {
        if (element != Element.EMPTY) {
            binding.element3Image.visibility = View.VISIBLE
            loadImage(binding.element3Image.context, getResImageHorizontal(element), binding.element3Image)
            binding.element43Label.visibility = View.VISIBLE
            binding.element43Label.index = currentIndex
            currentIndex++
            binding.element43Label.type = element.toLabelType()
        }
    }

    private fun draw4Element(element: Element) {
        if (element != Element.EMPTY) {
            binding.element4Image.visibility = View.VISIBLE
            loadImage(binding.element4Image.context, getResImageHorizontal(element), binding.element4Image)
            binding.element44Label.visibility = View.VISIBLE
            binding.element44Label.index = currentIndex
            currentIndex++
            binding.element44Label.type = element.toLabelType()
        }
    }

    /**
     * Slots 5 and 6 use vertical images.
     */
    private fun draw5Element(element: Element) {
        if (element != Element.EMPTY) {
            binding.element5Image.visibility = View.VISIBLE
            loadImage(binding.element5Image.context, getResImageVertical(element), binding.element5Image)
            binding.element45Label.visibility = View.VISIBLE
            binding.element45Label.index = currentIndex
            currentIndex++
            binding.element45Label.type = element.toLabelType()
        }
    }

    private fun draw6Element(element: Element) {
        if (element != Element.EMPTY) {
            binding.element6Image.visibility = View.VISIBLE
            loadImage(binding.element6Image.context, getResImageVertical(element), binding.element6Image)
            binding.element46Label.visibility = View.VISIBLE
            binding.element46Label.index = currentIndex
            currentIndex++
            binding.element46Label.type = element.toLabelType()
        }
    }

    /**
     * Slots 7 and 8 use horizontal images.
     */
    private fun draw7Element(element: Element) {
        if (element != Element.EMPTY) {
            binding.element7Image.visibility = View.VISIBLE
            loadImage(binding.element7Image.context, getResImageHorizontal(element), binding.element7Image)
            binding.element47Label.visibility = View.VISIBLE
            binding.element47Label.index = currentIndex
            currentIndex++
            binding.element47Label.type = element.toLabelType()
        }
    }

    private fun draw8Element(element: Element) {
        if (element != Element.EMPTY) {
            binding.element8Image.visibility = View.VISIBLE
            loadImage(binding.element8Image.context, getResImageHorizontal(element), binding.element8Image)
            binding.element48Label.visibility = View.VISIBLE
            binding.element48Label.index = currentIndex
            currentIndex++
            binding.element48Label.type = element.toLabelType()
        }
    }

    /**
     * Slots 9 and 10 use vertical images.
     */
    private fun draw9Element(element: Element) {
        if (element != Element.EMPTY) {
            binding.element9Image.visibility = View.VISIBLE
            loadImage(binding.element9Image.context, getResImageVertical(element), binding.element9Image)
            binding.element49Label.visibility = View.VISIBLE
            binding.element49Label.index = currentIndex
            currentIndex++
            binding.element49Label.type = element.toLabelType()
        }
    }

    private fun draw10Element(element: Element) {
        if (element != Element.EMPTY) {
            binding.element10Image.visibility = View.VISIBLE
            loadImage(binding.element10Image.context, getResImageVertical(element), binding.element10Image)
            binding.element410Label.visibility = View.VISIBLE
            binding.element410Label.index = currentIndex
            currentIndex++
            binding.element410Label.type = element.toLabelType()
        }
    }

    /**
     * The last slot uses a horizontal image; after it, currentIndex is one more than the number of
     * non-empty slots.
     */
    private fun draw11Element(element: Element) {
        if (element != Element.EMPTY) {
            binding.element11Image.visibility = View.VISIBLE
            loadImage(binding.element11Image.context, getResImageHorizontal(element), binding.element11Image)
            binding.element411Label.visibility = View.VISIBLE
            binding.element411Label.index = currentIndex
            currentIndex++
            binding.element411Label.type = element.toLabelType()
        }
    }

    /**
     * Looks up a drawable by name in the app package at run time. Capacitor and resistor map to
     * horizontal drawables, while ammeter and voltmeter use one drawable shared with the vertical
     * lookup. Resources.getIdentifier returns 0 when no such drawable exists, and any other
     * element also yields 0.
     */
    private fun getResImageHorizontal(element: Element): Int {
        return when (element) {
            Element.CAPACITOR -> binding.schemeImage.context.resources.getIdentifier(
                "horizontal_capacitor",
                "drawable",
                "com.zaldanex.circuitbuildercalc"
            )
            Element.RESISTOR -> binding.schemeImage.context.resources.getIdentifier(
                "horizontal_resistor",
                "drawable",
                "com.zaldanex.circuitbuildercalc"
            )
            Element.AMPERMETER -> binding.schemeImage.context.resources.getIdentifier(
                "ampermeter",
                "drawable",
                "com.zaldanex.circuitbuildercalc"
            )
            Element.VOLTMETER -> binding.schemeImage.context.resources.getIdentifier(
                "voltmeter",
                "drawable",
                "com.zaldanex.circuitbuildercalc"
            )
            else -> 0
        }
    }

    /**
     * Vertical counterpart of getResImageHorizontal: only capacitor and resistor differ, ammeter
     * and voltmeter resolve to the same drawables, and other elements give 0.
     */
    private fun getResImageVertical(element: Element): Int {
        return when (element) {
            Element.CAPACITOR -> binding.schemeImage.context.resources.getIdentifier(
                "vertical_capacitor",
                "drawable",
                "com.zaldanex.circuitbuildercalc"
            )
            Element.RESISTOR -> binding.schemeImage.context.resources.getIdentifier(
                "vertical_resistor",
                "drawable",
                "com.zaldanex.circuitbuildercalc"
            )
            Element.AMPERMETER -> binding.schemeImage.context.resources.getIdentifier(
                "ampermeter",
                "drawable",
                "com.zaldanex.circuitbuildercalc"
            )
            Element.VOLTMETER -> binding.schemeImage.context.resources.getIdentifier(
                "voltmeter",
                "drawable",
                "com.zaldanex.circuitbuildercalc"
            )
            else -> 0
        }
    }

    /**
     * A null or empty array yields an empty list; otherwise each code is converted in order, so
     * [2, 0, 1] becomes RESISTOR, EMPTY, CAPACITOR.
     */
    private fun getElementsFromArray(elements: IntArray?): List<Element> {
        return elements?.let { array ->
            if (array.isEmpty()) {
                emptyList()
            } else {
                array.map { elementFromCode(it) }
            }
        } ?: emptyList()
    }

    /**
     * Codes 1 to 4 select a component; any other integer, including 0 or a negative number,
     * becomes EMPTY.
     */
    private fun elementFromCode(code: Int): Element {
        return when (code) {
            1 -> Element.CAPACITOR
            2 -> Element.RESISTOR
            3 -> Element.AMPERMETER
            4 -> Element.VOLTMETER
            else -> Element.EMPTY
        }
    }

    /**
     * Empty text is dropped, so clearing a field leaves whatever value the view model last
     * received for slot 0.
     */
    private fun updateElement0(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateElement0(value)
        }
    }

    /**
     * Forwards non-empty text for slot 1; empty strings do not reach the view model.
     */
    private fun updateElement1(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateElement1(value)
        }
    }

    /**
     * Same filtering as the other slots, for slot 2.
     */
    private fun updateElement2(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateElement2(value)
        }
    }

    /**
     * Same filtering, for slot 3.
     */
    private fun updateElement3(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateElement3(value)
        }
    }

    /**
     * Same filtering, for slot 4.
     */
    private fun updateElement4(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateElement4(value)
        }
    }

    /**
     * Same filtering, for slot 5.
     */
    private fun updateElement5(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateElement5(value)
        }
    }

    /**
     * Same filtering, for slot 6.
     */
    private fun updateElement6(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateElement6(value)
        }
    }

    /**
     * Same filtering, for slot 7.
     */
    private fun updateElement7(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateElement7(value)
        }
    }

    /**
     * Same filtering, for slot 8.
     */
    private fun updateElement8(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateElement8(value)
        }
    }

    /**
     * Same filtering, for slot 9.
     */
    private fun updateElement9(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateElement9(value)
        }
    }

    /**
     * Same filtering, for slot 10.
     */
    private fun updateElement10(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateElement10(value)
        }
    }

    /**
     * Same filtering, for slot 11, the last element label.
     */
    private fun updateElement11(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateElement11(value)
        }
    }

    /**
     * Forwards the electromotive force text only when it is not empty.
     */
    private fun updateElectromotiveForce(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateElectromotiveForce(value)
        }
    }

    // The total resistor value is not passed on to the view model.
    private fun updateSumResistors(value: String) {
    }

    // The total capacitor value is not passed on to the view model.
    private fun updateSumCapacitors(value: String) {
    }

    /**
     * Forwards the amperage text only when it is not empty; an emptied field keeps the previous
     * value in the view model.
     */
    private fun updateAmperage(value: String) {
        if (value.isNotEmpty()) {
            viewModel.updateAmperage(value)
        }
    }

    /**
     * Clears the binding reference when the fragment itself is destroyed, after which any use of
     * the binding throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
