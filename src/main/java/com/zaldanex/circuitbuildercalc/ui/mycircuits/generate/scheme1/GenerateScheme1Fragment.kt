/*
 * Displays a five-slot circuit scheme and collects the values typed into its labels. onViewCreated
 * builds a MyScheme from the fragment arguments, draws each non-empty slot with an image and a
 * numbered label, then hands the scheme and a build type to a GenerateScheme1ViewModel. Text typed
 * into a label goes through its SchemeLabelTextWatcher to an update method here and then on to the
 * view model. The view model's LiveData is observed and written back into the same label. The draw
 * methods share currentIndex, so the order in which they run decides each label's number.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits.generate.scheme1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.zaldanex.circuitbuildercalc.databinding.FragmentGenerateScheme1Binding
import com.zaldanex.circuitbuildercalc.models.data.Element
import com.zaldanex.circuitbuildercalc.models.data.MyScheme
import com.zaldanex.circuitbuildercalc.models.data.toLabelType
import com.zaldanex.circuitbuildercalc.ui.custom.view.Condition
import com.zaldanex.circuitbuildercalc.ui.main_screen.MainScreenFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.SchemeLabelTextWatcher
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupObserver
import com.zaldanex.circuitbuildercalc.utils.loadImage

/**
 * Holds a view binding that exists only from onCreateView until onDestroy; reading binding outside
 * that window throws, because the getter asserts non-null.
 */
class GenerateScheme1Fragment : Fragment() {

    private var _binding: FragmentGenerateScheme1Binding? = null
    private val binding get() = _binding!!
    private lateinit var viewModel: GenerateScheme1ViewModel
    /**
     * There is one watcher per editable label, and each passes the label's text to the matching
     * update method below. The same instance goes to both setupListener and setupObserver for that
     * label.
     */
    private val element0Watcher = SchemeLabelTextWatcher { updateElement0(it) }
    private val element1Watcher = SchemeLabelTextWatcher { updateElement1(it) }
    private val element2Watcher = SchemeLabelTextWatcher { updateElement2(it) }
    private val element3Watcher = SchemeLabelTextWatcher { updateElement3(it) }
    private val element4Watcher = SchemeLabelTextWatcher { updateElement4(it) }
    private val electromotiveForceWatcher = SchemeLabelTextWatcher { updateElectromotiveForce(it) }
    private val sumResistorsWatcher = SchemeLabelTextWatcher { updateSumResistors(it) }
    private val sumCapacitorsWatcher = SchemeLabelTextWatcher { updateSumCapacitors(it) }
    private val amperageWatcher = SchemeLabelTextWatcher { updateAmperage(it) }
    /**
     * This is the next number to give a visible label. The draw methods read and increment it in
     * slot order, so EMPTY slots consume no number.
     */
    var currentIndex = 1

    /**
     * Assigned only inside the arguments block of onViewCreated; it holds the element list decoded
     * from ELEMENTS.
     */
    lateinit var myScheme: MyScheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGenerateScheme1Binding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view model is constructed on each onViewCreated, so a recreated view starts from
        // fresh view-model state.
        viewModel = GenerateScheme1ViewModel()
        // Requires the host to be a NavHostFragment whose own parent is MainScreenFragment; both
        // casts are unchecked and throw ClassCastException otherwise.
        val parentFragment = (parentFragment as NavHostFragment).parentFragment as MainScreenFragment
        parentFragment.hideHeader()

        // Wires each watcher to its label so that edits reach the update methods; the three total
        // and amperage fields use the same mechanism as the element labels.
        binding.element10Label.setupListener(element0Watcher)
        binding.element11Label.setupListener(element1Watcher)
        binding.element12Label.setupListener(element2Watcher)
        binding.element13Label.setupListener(element3Watcher)
        binding.element14Label.setupListener(element4Watcher)
        binding.electromotiveForceLabel.setupListener(electromotiveForceWatcher)
        binding.totalResistorCharge.setupListener(sumResistorsWatcher)
        binding.totalCapacitorCharge.setupListener(sumCapacitorsWatcher)
        binding.amperage.setupListener(amperageWatcher)

        // Each observer writes the view model's value back into its label, passing that label's
        // own watcher along with the value.
        viewModel.element0.observe(viewLifecycleOwner) { binding.element10Label.setupObserver(element0Watcher, it) }
        viewModel.element1.observe(viewLifecycleOwner) { binding.element11Label.setupObserver(element1Watcher, it) }
        viewModel.element2.observe(viewLifecycleOwner) { binding.element12Label.setupObserver(element2Watcher, it) }
        viewModel.element3.observe(viewLifecycleOwner) { binding.element13Label.setupObserver(element3Watcher, it) }
        viewModel.element4.observe(viewLifecycleOwner) { binding.element14Label.setupObserver(element4Watcher, it) }
        viewModel.electromotiveForce.observe(viewLifecycleOwner) { binding.electromotiveForceLabel.setupObserver(electromotiveForceWatcher, it) }
        viewModel.sumResistors.observe(viewLifecycleOwner) { binding.totalResistorCharge.setupObserver(sumResistorsWatcher, it) }
        viewModel.sumCapacitors.observe(viewLifecycleOwner) { binding.totalCapacitorCharge.setupObserver(sumCapacitorsWatcher, it) }
        viewModel.amperage.observe(viewLifecycleOwner) { binding.amperage.setupObserver(amperageWatcher, it) }

        binding.backArrow.setOnClickListener { findNavController().popBackStack() }
        // Empties only the five element labels and returns them to IDLE. The electromotive force,
        // total and amperage fields keep their text. Any empty string reaching the update methods
        // is dropped, so the view model keeps its last values.
        binding.clearFields.setOnClickListener {
            binding.element10Label.value.setText("")
            binding.element10Label.condition = Condition.IDLE
            binding.element11Label.value.setText("")
            binding.element11Label.condition = Condition.IDLE
            binding.element12Label.value.setText("")
            binding.element12Label.condition = Condition.IDLE
            binding.element13Label.value.setText("")
            binding.element13Label.condition = Condition.IDLE
            binding.element14Label.value.setText("")
            binding.element14Label.condition = Condition.IDLE
        }

        // The id is always 0. A missing name becomes an empty string inside MyScheme, while the
        // title shows the raw value.
        arguments?.let {
            val elements = it.getIntArray("ELEMENTS")
            val schemeType = it.getInt("MY_SCHEME_TYPE")
            val schemeName = it.getString("MY_SCHEME_NAME")

            myScheme = MyScheme(0, schemeType, schemeName ?: "", getElementsFromArray(elements))
            binding.schemeTitle.text = schemeName
        }
        // Drawing runs before the view model receives the scheme, and the build type is derived
        // from the same element list.
        showSchemeElements(myScheme)
        viewModel.setBuildType(countBuildType(myScheme))
        viewModel.setScheme(myScheme)
    }

    override fun onResume() {
        super.onResume()
        // Shows the total resistor field for type 1 and the total capacitor field for type 2.
        // Types 3 and 4 leave both fields with whatever visibility the layout gives them.
        viewModel.buildType.observe(viewLifecycleOwner) {
            when (it) {
                1 -> { binding.totalResistorCharge.visibility = View.VISIBLE }
                2 -> { binding.totalCapacitorCharge.visibility = View.VISIBLE }
                else -> {}
            }
        }
    }

    // 1 - resistors only, 2 - capacitors only, 3 - neither, 4 - resistors and capacitors
    private fun countBuildType(myScheme: MyScheme): Int {
        // For RESISTOR, EMPTY, CAPACITOR, AMPERMETER, EMPTY both checks succeed, giving 4. An
        // all-EMPTY or empty list fails both checks and gives 3.
        return if (myScheme.elements.any { it == Element.RESISTOR }) {
            if (myScheme.elements.any { it == Element.CAPACITOR })
                4
            else 1
        } else {
            if (myScheme.elements.any { it == Element.CAPACITOR })
                2
            else 3
        }
    }

    private fun showSchemeElements(myScheme: MyScheme) {
        // A new view numbers its labels from 1 again.
        currentIndex = 1
        // Reads indices 0 to 4 directly, so the list must hold at least five elements or this
        // throws IndexOutOfBoundsException. Because this call order fixes label numbering,
        // reordering these lines renumbers the labels.
        draw0Element(myScheme.elements[0])
        draw1Element(myScheme.elements[1])
        draw2Element(myScheme.elements[2])
        draw3Element(myScheme.elements[3])
        draw4Element(myScheme.elements[4])
    }

    /**
     * A slot holding EMPTY is skipped entirely: its image and label keep their layout visibility
     * and it consumes no number. For example, with EMPTY, RESISTOR, CAPACITOR, element10Label gets
     * no index, element11Label gets 1 and element12Label gets 2.
     */
    private fun draw0Element(element: Element) {
        if (element != Element.EMPTY) {
            binding.element0Image.visibility = View.VISIBLE
            loadImage(binding.element0Image.context,
                getResImageHorizontal(element),
                binding.element0Image
            )
            binding.element10Label.visibility = View.VISIBLE
            binding.element10Label.index = currentIndex
            currentIndex++
            binding.element10Label.type = element.toLabelType()
        }
    }

    private fun draw1Element(element: Element) {
        if (element != Element.EMPTY) {
            binding.element1Image.visibility = View.VISIBLE
            loadImage(binding.element1Image.context,
                getResImageHorizontal(element),
                binding.element1Image
            )
            binding.element11Label.visibility = View.VISIBLE
            binding.element11Label.index = currentIndex
            currentIndex++
            binding.element11Label.type = element.toLabelType()
        }
    }

    /**
     * Slot 2 is the only slot drawn with the vertical image set; the other four use horizontal
     * images.
     */
    private fun draw2Element(element: Element) {
        if (element != Element.EMPTY) {
            binding.element2Image.visibility = View.VISIBLE
            loadImage(binding.element2Image.context,
                getResImageVertical(element),
                binding.element2Image
            )
            binding.element12Label.visibility = View.VISIBLE
            binding.element12Label.index = currentIndex
            currentIndex++
            binding.element12Label.type = element.toLabelType()
        }
    }

    private fun draw3Element(element: Element) {
        if (element != Element.EMPTY) {
            binding.element3Image.visibility = View.VISIBLE
            loadImage(binding.element3Image.context,
                getResImageHorizontal(element),
                binding.element3Image
            )
            binding.element13Label.visibility = View.VISIBLE
            binding.element13Label.index = currentIndex
            currentIndex++
            binding.element13Label.type = element.toLabelType()
        }
    }

    private fun draw4Element(element: Element) {
        if (element != Element.EMPTY) {
            binding.element4Image.visibility = View.VISIBLE
            loadImage(binding.element4Image.context,
                getResImageHorizontal(element),
                binding.element4Image
            )
            binding.element14Label.visibility = View.VISIBLE
            binding.element14Label.index = currentIndex
            currentIndex++
            binding.element14Label.type = element.toLabelType()
        }
    }

    /**
     * Looks up drawables by name at runtime through getIdentifier, which returns 0 when no
     * resource has that name. EMPTY and any other unlisted element also map to 0. The meters share
     * one image in both orientations.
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
            else -> {0}
        }
    }

    /**
     * Mirrors getResImageHorizontal, except that capacitor and resistor resolve to their vertical
     * drawables; only draw2Element calls this.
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
            else -> {0}
        }
    }

    /**
     * Maps each code to an Element: 0 is EMPTY, 1 CAPACITOR, 2 RESISTOR, 3 AMPERMETER, 4
     * VOLTMETER, and any other value EMPTY. For example, 2, 0, 1, 9 becomes RESISTOR, EMPTY,
     * CAPACITOR, EMPTY. A null or empty array gives an empty list, and the output keeps the
     * input's length and order.
     */
    private fun getElementsFromArray(elements: IntArray?): List<Element> {
        if (elements == null || elements.isEmpty()) return listOf()
        val list = mutableListOf<Element>()
        elements.forEach {
            when(it) {
                0 -> list.add(Element.EMPTY)
                1 -> list.add(Element.CAPACITOR)
                2 -> list.add(Element.RESISTOR)
                3 -> list.add(Element.AMPERMETER)
                4 -> list.add(Element.VOLTMETER)
                else -> list.add(Element.EMPTY)
            }
        }
        return list
    }

    /**
     * Forwards only non-empty text, so erasing a field never overwrites the view model's previous
     * value with an empty one.
     */
    private fun updateElement0(value: String) {
        if (value.isNotEmpty()) viewModel.updateElement0(value)
    }

    private fun updateElement1(value: String) {
        if (value.isNotEmpty()) viewModel.updateElement1(value)
    }

    private fun updateElement2(value: String) {
        if (value.isNotEmpty()) viewModel.updateElement2(value)
    }

    private fun updateElement3(value: String) {
        if (value.isNotEmpty()) viewModel.updateElement3(value)
    }

    private fun updateElement4(value: String) {
        if (value.isNotEmpty()) viewModel.updateElement4(value)
    }

    /**
     * Uses the same non-empty filter as the element updates before passing the text to the view
     * model.
     */
    private fun updateElectromotiveForce(value: String) {
        if (value.isNotEmpty()) viewModel.updateElectromotiveForce(value)
    }

    private fun updateSumCapacitors(value: String) {

    }

    private fun updateSumResistors(value: String) {

    }

    /**
     * Amperage text follows the same rule: empty input is ignored and anything else goes to the
     * view model unchanged.
     */
    private fun updateAmperage(value: String) {
        if (value.isNotEmpty()) viewModel.updateAmperage(value)
    }

    /**
     * After this the binding property throws if read; every method here that touches views depends
     * on it being set.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
