/*
 * Shows a saved six-slot circuit scheme and lets the user type values for its elements and for
 * circuit-wide quantities. Fragment arguments become a MyScheme, and each non-empty slot gets an
 * image and a consecutively numbered input label. The scheme, plus a build type derived from its
 * resistor and capacitor mix, is handed to GenerateScheme2ViewModel. Each label's
 * SchemeLabelTextWatcher forwards non-empty text to the matching view model update, and the view
 * model's LiveData flows back into the label through setupObserver with that same watcher. The
 * build-type LiveData then decides which total field becomes visible.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits.generate.scheme2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.zaldanex.circuitbuildercalc.databinding.FragmentGenerateScheme2Binding
import com.zaldanex.circuitbuildercalc.models.data.Element
import com.zaldanex.circuitbuildercalc.models.data.MyScheme
import com.zaldanex.circuitbuildercalc.models.data.toLabelType
import com.zaldanex.circuitbuildercalc.ui.custom.view.Condition
import com.zaldanex.circuitbuildercalc.ui.main_screen.MainScreenFragment
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.SchemeLabelTextWatcher
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupListener
import com.zaldanex.circuitbuildercalc.ui.schemes.utils.setupObserver
import com.zaldanex.circuitbuildercalc.utils.loadImage

class GenerateScheme2Fragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; reading binding while this is null throws.
     */
    private var _binding: FragmentGenerateScheme2Binding? = null
    private val binding get() = _binding!!
    var buildType: Int = 0

    private lateinit var viewModel: GenerateScheme2ViewModel
    lateinit var myScheme: MyScheme

    /**
     * One watcher per input field, each wrapping one update method. The same instance is given to
     * setupListener and to setupObserver for its label, so input and observed values go through
     * one watcher per field.
     */
    private val element0Watcher = SchemeLabelTextWatcher(::updateElement0)
    private val element1Watcher = SchemeLabelTextWatcher(::updateElement1)
    private val element2Watcher = SchemeLabelTextWatcher(::updateElement2)
    private val element3Watcher = SchemeLabelTextWatcher(::updateElement3)
    private val element4Watcher = SchemeLabelTextWatcher(::updateElement4)
    private val element5Watcher = SchemeLabelTextWatcher(::updateElement5)

    private val electromotiveForceWatcher = SchemeLabelTextWatcher(::updateElectromotiveForce)
    private val sumResistorsWatcher = SchemeLabelTextWatcher(::updateSumResistors)
    private val sumCapacitorsWatcher = SchemeLabelTextWatcher(::updateSumCapacitors)
    private val amperageWatcher = SchemeLabelTextWatcher(::updateAmperage)

    /**
     * Running label number shared by the draw methods. Each non-empty slot takes the current value
     * and then increments it, so numbering skips empty slots: elements [RESISTOR, EMPTY,
     * CAPACITOR, EMPTY, EMPTY, EMPTY] label slot 0 as 1 and slot 2 as 2.
     */
    var currentIndex = 1

    /**
     * Empty text is not forwarded, so clearing a field leaves the view model's last value in
     * place; the other update methods below follow the same rule.
     */
    private fun updateElement0(newValue: String) {
        if (newValue.isNotEmpty()) {
            viewModel.updateElement0(newValue)
        }
    }

    private fun updateElement1(newValue: String) {
        if (newValue.isNotEmpty()) {
            viewModel.updateElement1(newValue)
        }
    }

    private fun updateElement2(newValue: String) {
        if (newValue.isNotEmpty()) {
            viewModel.updateElement2(newValue)
        }
    }

    private fun updateElement3(newValue: String) {
        if (newValue.isNotEmpty()) {
            viewModel.updateElement3(newValue)
        }
    }

    private fun updateElement4(newValue: String) {
        if (newValue.isNotEmpty()) {
            viewModel.updateElement4(newValue)
        }
    }

    private fun updateElement5(newValue: String) {
        if (newValue.isNotEmpty()) {
            viewModel.updateElement5(newValue)
        }
    }

    private fun updateElectromotiveForce(newValue: String) {
        if (newValue.isNotEmpty()) {
            viewModel.updateElectromotiveForce(newValue)
        }
    }

    private fun updateSumResistors(newValue: String) {

    }

    private fun updateSumCapacitors(newValue: String) {

    }

    private fun updateAmperage(newValue: String) {
        if (newValue.isNotEmpty()) {
            viewModel.updateAmperage(newValue)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated without attaching it to the container, and its root is returned
        // as the fragment's view.
        _binding = FragmentGenerateScheme2Binding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh view model is constructed every time the view is created, so its values start
        // over with each new view.
        viewModel = GenerateScheme2ViewModel()

        // The fragment has to sit inside a NavHostFragment whose own parent is a
        // MainScreenFragment; either cast throws otherwise.
        val parentFragment = (parentFragment as NavHostFragment).parentFragment as MainScreenFragment
        parentFragment.hideHeader()

        // Label names are offset from slot numbers: element20Label belongs to slot 0,
        // element21Label to slot 1, and so on up to element25Label for slot 5.
        binding.element20Label.setupListener(element0Watcher)
        binding.element21Label.setupListener(element1Watcher)
        binding.element22Label.setupListener(element2Watcher)
        binding.element23Label.setupListener(element3Watcher)
        binding.element24Label.setupListener(element4Watcher)
        binding.element25Label.setupListener(element5Watcher)
        binding.electromotiveForceLabel.setupListener(electromotiveForceWatcher)
        binding.totalResistorCharge.setupListener(sumResistorsWatcher)
        binding.totalCapacitorCharge.setupListener(sumCapacitorsWatcher)
        binding.amperage.setupListener(amperageWatcher)

        // Observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed. Each one writes the view model value back into its own label using that
        // label's watcher.
        viewModel.element0.observe(viewLifecycleOwner) { value ->
            binding.element20Label.setupObserver(element0Watcher, value)
        }
        viewModel.element1.observe(viewLifecycleOwner) { value ->
            binding.element21Label.setupObserver(element1Watcher, value)
        }
        viewModel.element2.observe(viewLifecycleOwner) { value ->
            binding.element22Label.setupObserver(element2Watcher, value)
        }
        viewModel.element3.observe(viewLifecycleOwner) { value ->
            binding.element23Label.setupObserver(element3Watcher, value)
        }
        viewModel.element4.observe(viewLifecycleOwner) { value ->
            binding.element24Label.setupObserver(element4Watcher, value)
        }
        viewModel.element5.observe(viewLifecycleOwner) { value ->
            binding.element25Label.setupObserver(element5Watcher, value)
        }
        viewModel.electromotiveForce.observe(viewLifecycleOwner) { value ->
            binding.electromotiveForceLabel.setupObserver(electromotiveForceWatcher, value)
        }
        viewModel.sumResistors.observe(viewLifecycleOwner) { value ->
            binding.totalResistorCharge.setupObserver(sumResistorsWatcher, value)
        }
        viewModel.sumCapacitors.observe(viewLifecycleOwner) { value ->
            binding.totalCapacitorCharge.setupObserver(sumCapacitorsWatcher, value)
        }
        viewModel.amperage.observe(viewLifecycleOwner) { value ->
            binding.amperage.setupObserver(amperageWatcher, value)
        }

        binding.backArrow.setOnClickListener { findNavController().popBackStack() }

        // Only the six element labels are cleared and returned to IDLE; the electromotive force,
        // total and amperage fields keep their text. If the watchers receive these empty strings,
        // their update methods ignore them, so view model values stay unchanged.
        binding.clearFields.setOnClickListener {
            binding.element20Label.value.setText("")
            binding.element20Label.condition = Condition.IDLE
            binding.element21Label.value.setText("")
            binding.element21Label.condition = Condition.IDLE
            binding.element22Label.value.setText("")
            binding.element22Label.condition = Condition.IDLE
            binding.element23Label.value.setText("")
            binding.element23Label.condition = Condition.IDLE
            binding.element24Label.value.setText("")
            binding.element24Label.condition = Condition.IDLE
            binding.element25Label.value.setText("")
            binding.element25Label.condition = Condition.IDLE
        }

        // A missing name becomes an empty string, and a missing or empty element array becomes an
        // empty element list.
        arguments?.let { bundle ->
            val elements = bundle.getIntArray("ELEMENTS")
            val type = bundle.getInt("MY_SCHEME_TYPE")
            val title = bundle.getString("MY_SCHEME_NAME").orEmpty()

            // The "ELEMENTS" array holds element codes in slot order, decoded by
            // elementFromCode.
            myScheme = MyScheme(type = type, name = title, elements = getElementsFromArray(elements))
            binding.schemeTitle.text = title
        }

        // showSchemeElements reads elements[0] through elements[5], so the scheme must hold at
        // least six elements. The build type is pushed to the view model before the scheme itself.
        showSchemeElements(myScheme)
        viewModel.setBuildType(countBuildType(myScheme))
        viewModel.setScheme(myScheme)
    }

    /**
     * Maps the resistor/capacitor mix to a code: 1 means resistors only, 2 capacitors only, 3
     * neither, and 4 both. Only RESISTOR and CAPACITOR entries count. For example, [RESISTOR,
     * EMPTY, RESISTOR, VOLTMETER, EMPTY, EMPTY] gives 1, and adding one CAPACITOR would give 4.
     */
    private fun countBuildType(myScheme: MyScheme): Int {
        val isResistorExists = myScheme.elements.any { it == Element.RESISTOR }
        val isCapacitorExists = myScheme.elements.any { it == Element.CAPACITOR }

        return if (isResistorExists && isCapacitorExists) {
            4
        } else if (!isResistorExists && !isCapacitorExists) {
            3
        } else if (isResistorExists && !isCapacitorExists) {
            1
        } else { // !isResistorExists && isCapacitorExists
            2
        }

    }

    override fun onResume() {
        super.onResume()

        // Only code 1 reveals the resistor total and only code 2 the capacitor total; codes 3 and
        // 4 leave both fields as the layout defines them.
        viewModel.buildType.observe(viewLifecycleOwner) {
            when (it) {
                1 -> {
                    binding.totalResistorCharge.visibility = View.VISIBLE
                }
                2 -> {
                    binding.totalCapacitorCharge.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Slot N is drawn into elementNImage and element2NLabel. The draw calls run in slot order,
     * which fixes the label numbering.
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
    }

    /**
     * An EMPTY slot is skipped entirely: its image and label keep their layout visibility and it
     * uses up no label number. Slots 0, 2, 3 and 5 use horizontal images.
     */
    private fun draw0Element(element: Element) {
        if (element != Element.EMPTY) {
            binding.element0Image.visibility = View.VISIBLE
            loadImage(
                binding.element0Image.context,
                getResImageHorizontal(element),
                binding.element0Image
            )

            binding.element20Label.visibility = View.VISIBLE
            // The label shows currentIndex before it is incremented, so the first drawn slot is
            // labelled 1.
            binding.element20Label.index = currentIndex
            currentIndex++
            binding.element20Label.type = element.toLabelType()
        }
    }

    /**
     * Slots 1 and 4 use vertical images; apart from that, every draw method follows the same
     * steps.
     */
    private fun draw1Element(element: Element) {
        if (element != Element.EMPTY) {
            binding.element1Image.visibility = View.VISIBLE
            loadImage(
                binding.element1Image.context,
                getResImageVertical(element),
                binding.element1Image
            )

            binding.element21Label.visibility = View.VISIBLE
            binding.element21Label.index = currentIndex
            currentIndex++
            binding.element21Label.type = element.toLabelType()
        }
    }

    private fun draw2Element(element: Element) {
        if (element != Element.EMPTY) {
            binding.element2Image.visibility = View.VISIBLE
            loadImage(
                binding.element2Image.context,
                getResImageHorizontal(element),
                binding.element2Image
            )

            binding.element22Label.visibility = View.VISIBLE
            binding.element22Label.index = currentIndex
            currentIndex++
            binding.element22Label.type = element.toLabelType()
        }
    }

    private fun draw3Element(element: Element) {
        if (element != Element.EMPTY) {
            binding.element3Image.visibility = View.VISIBLE
            loadImage(
                binding.element3Image.context,
                getResImageHorizontal(element),
                binding.element3Image
            )

            binding.element23Label.visibility = View.VISIBLE
            binding.element23Label.index = currentIndex
            currentIndex++
            binding.element23Label.type = element.toLabelType()
        }
    }

    private fun draw4Element(element: Element) {
        if (element != Element.EMPTY) {
            binding.element4Image.visibility = View.VISIBLE
            loadImage(
                binding.element4Image.context,
                getResImageVertical(element),
                binding.element4Image
            )

            binding.element24Label.visibility = View.VISIBLE
            binding.element24Label.index = currentIndex
            currentIndex++
            binding.element24Label.type = element.toLabelType()
        }
    }

    private fun draw5Element(element: Element) {
        if (element != Element.EMPTY) {
            binding.element5Image.visibility = View.VISIBLE
            loadImage(
                binding.element5Image.context,
                getResImageHorizontal(element),
                binding.element5Image
            )

            binding.element25Label.visibility = View.VISIBLE
            binding.element25Label.index = currentIndex
            currentIndex++
            binding.element25Label.type = element.toLabelType()
        }
    }

    /**
     * Looks up drawable ids by name in the app package. getIdentifier returns 0 when no resource
     * matches, and EMPTY also maps to 0 here. Ammeter and voltmeter use the same drawable in both
     * orientations.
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
     * Matches getResImageHorizontal except that capacitors and resistors use their vertical
     * drawables.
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
     * Converts codes one by one, keeping their order. A null or empty array yields an empty list.
     * For example, [2, 0, 1, 0, 3, 4] becomes RESISTOR, EMPTY, CAPACITOR, EMPTY, AMPERMETER,
     * VOLTMETER.
     */
    private fun getElementsFromArray(elements: IntArray?): List<Element> {
        return elements?.let { e ->
            if (e.isNotEmpty()) {
                val result = mutableListOf<Element>()
                for (i in e) {
                    result.add(elementFromCode(i))
                }
                result
            } else {
                emptyList()
            }
        } ?: emptyList()
    }

    /**
     * Only codes 1 to 4 name a real element; 0, negative values and anything above 4 become EMPTY.
     */
    private fun elementFromCode(i: Int): Element {
        return when (i) {
             1 -> Element.CAPACITOR
             2 -> Element.RESISTOR
             3 -> Element.AMPERMETER
             4 -> Element.VOLTMETER
            else -> Element.EMPTY
        }
    }

    /**
     * The binding reference is released here, so binding must not be read after this call.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

}
