/*
 * Lets the user fill five fixed slots of a circuit scheme with one of four element kinds, then
 * passes that layout to the next screen. A slot is picked by checking its radio marker. Pressing
 * an element button draws that element's picture in the checked slot, hides the marker and records
 * the element in the matching elementN field. Tapping a placed picture undoes this and clears the
 * field. Both forward buttons turn the five fields into an integer array through
 * generateSchemeElementsBundle and send it as navigation arguments. The fragment expects to sit in
 * a NavHostFragment inside MainScreenFragment, whose header and bottom navigation it hides.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits.create.scheme0

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentCreateScheme0Binding
import com.zaldanex.circuitbuildercalc.models.data.Element
import com.zaldanex.circuitbuildercalc.models.data.Element.AMPERMETER
import com.zaldanex.circuitbuildercalc.models.data.Element.CAPACITOR
import com.zaldanex.circuitbuildercalc.models.data.Element.RESISTOR
import com.zaldanex.circuitbuildercalc.models.data.Element.VOLTMETER
import com.zaldanex.circuitbuildercalc.ui.main_screen.MainScreenFragment
import com.zaldanex.circuitbuildercalc.utils.loadImage

class CreateScheme0Fragment : Fragment() {
    /**
     * Holds the view binding between onCreateView and onDestroy; binding below unwraps it with !!,
     * so any access outside that window throws a NullPointerException.
     */
    private var _binding: FragmentCreateScheme0Binding? = null
    private val binding get() = _binding!!

    /**
     * The five slot fields: index N matches radioElementN and elementNImage. Null means the slot
     * is empty, which generateSchemeElementsBundle encodes as 0.
     */
    var element0: Element? = null
    var element1: Element? = null
    var element2: Element? = null
    var element3: Element? = null
    var element4: Element? = null

    override fun onCreateView(
        inflater: LayoutInflater,  container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Both casts throw ClassCastException unless this fragment is hosted by a NavHostFragment
        // whose own parent is MainScreenFragment.
        val navHostFragment = parentFragment as NavHostFragment
        val mainNavHostFragment = navHostFragment.parentFragment as MainScreenFragment
        mainNavHostFragment.hideHeader()
        // Inflated with attachToParent false because the fragment framework attaches the returned
        // root to the container itself.
        _binding = FragmentCreateScheme0Binding.inflate(layoutInflater, container, false)
        // The new view shows every slot empty, so the slots are emptied as well.
        element0 = null; element1 = null; element2 = null; element3 = null; element4 = null
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The check button goes to the generate screen and the checkmark goes to the naming
        // screen; each builds the bundle at click time, so it reflects the slots as they are at
        // that moment.
        binding.check.setOnClickListener {
            val bundle = generateSchemeElementsBundle()
            findNavController().navigate(R.id.action_createScheme0Fragment_to_generateScheme1Fragment, bundle)
        }
        binding.checkmark.setOnClickListener {
            val bundle = generateSchemeElementsBundle()
            findNavController().navigate(R.id.action_createScheme0Fragment_to_chooseNameFragment, bundle)
        }
        binding.backArrow.setOnClickListener {
            findNavController().popBackStack()
        }

        // The list order is the slot order: indexOfFirst in the setup methods returns a position
        // here, and that position selects which elementN field and elementNImage view are changed.
        val markerList = listOf<RadioButton>(binding.radioElement0, binding.radioElement1, binding.radioElement2, binding.radioElement3, binding.radioElement4)

        // Only one slot marker can be checked at a time
        for (marker in markerList) {
            // The listener runs after the click has already toggled the button. A RadioButton that
            // is clicked while checked stays checked, so this only ever turns the other markers
            // off. That keeps at most one slot selected.
            marker.setOnClickListener {
                if (marker.isChecked) {
                    val otherMarkers = markerList.filter { it != marker }
                    otherMarkers.forEach { it.isChecked = false }
                }
            }
        }
        // The four setup calls only attach listeners, so their order does not matter; they need
        // markerList and therefore must follow its creation.
        setupCapacitorButton(markerList)
        setupResistorButton(markerList)
        setupAmpermeterButton(markerList)
        setupVoltmeterButton(markerList)
        setupImageListeners()
    }

    /**
     * Encodes each slot as an integer in slot order: capacitor 1, resistor 2, ampermeter 3,
     * voltmeter 4, and empty 0. For example, slots [RESISTOR, null, CAPACITOR, null, VOLTMETER]
     * become [2, 0, 1, 0, 4]. The array always has five entries, even when every slot is empty.
     */
    private fun generateSchemeElementsBundle(): Bundle {
        val elementsInt = mutableListOf<Element?>(element0, element1, element2, element3, element4).map {
            when (it) {
                CAPACITOR -> 1
                RESISTOR -> 2
                AMPERMETER -> 3
                VOLTMETER -> 4
                else -> 0
            }
        }.toIntArray()

        // Alongside the elements, the bundle always carries scheme type 0 and the fixed name "New
        // scheme" under the keys shown. Any screen reading these arguments must use the same keys
        // and codes.
        val newSchemeElements = Bundle().apply {
            putIntArray("ELEMENTS", elementsInt)
            putInt("MY_SCHEME_TYPE", 0)
            putString("MY_SCHEME_NAME", "New scheme")
        }

        return newSchemeElements
    }

    /**
     * Undoes a placement: the marker becomes visible again and the field returns to null, so the
     * slot can be chosen again and is encoded as 0. The marker was already unchecked when the
     * element was placed, so it reappears unchecked.
     */
    private fun setupImageListeners() {
        binding.element0Image.setOnClickListener {
            binding.radioElement0.visibility = View.VISIBLE
            binding.element0Image.visibility = View.GONE
            element0 = null
        }
        binding.element1Image.setOnClickListener {
            binding.radioElement1.visibility = View.VISIBLE
            binding.element1Image.visibility = View.GONE
            element1 = null
        }
        binding.element2Image.setOnClickListener {
            binding.radioElement2.visibility = View.VISIBLE
            binding.element2Image.visibility = View.GONE
            element2 = null
        }
        binding.element3Image.setOnClickListener {
            binding.radioElement3.visibility = View.VISIBLE
            binding.element3Image.visibility = View.GONE
            element3 = null
        }
        binding.element4Image.setOnClickListener {
            binding.radioElement4.visibility = View.VISIBLE
            binding.element4Image.visibility = View.GONE
            element4 = null
        }
    }

    /**
     * Places a resistor in the checked slot. Slot 2 uses the vertical picture and the other slots
     * use the horizontal one. If no marker is checked, indexOfFirst returns -1, no branch matches
     * and the click does nothing.
     */
    private fun setupResistorButton(markerList: List<RadioButton>) {
        binding.resistorButton.setOnClickListener {
            // getIdentifier looks the drawable up by name at click time and returns 0 when no
            // resource with that name exists in the given package.
            val horizontalResourceId: Int = requireContext().resources.getIdentifier("horizontal_resistor", "drawable", "com.zaldanex.circuitbuildercalc")
            val verticalResourceId: Int = requireContext().resources.getIdentifier("vertical_resistor", "drawable", "com.zaldanex.circuitbuildercalc")

            val chosenElement = markerList.indexOfFirst { it.isChecked }

            when(chosenElement) {
                0 -> {
                    loadImage(requireContext(), horizontalResourceId, binding.element0Image)
                    // INVISIBLE, unlike GONE, keeps the marker's space in the layout. Unchecking
                    // it stops the next element press from landing in this slot. Because a hidden
                    // marker cannot be clicked, a filled slot can only be refilled after its
                    // picture is tapped.
                    markerList[0].visibility = View.INVISIBLE
                    markerList[0].isChecked = false
                    binding.element0Image.visibility = View.VISIBLE
                    element0 = RESISTOR
                }
                1 -> {
                    loadImage(requireContext(), horizontalResourceId, binding.element1Image)
                    markerList[1].visibility = View.INVISIBLE
                    markerList[1].isChecked = false
                    binding.element1Image.visibility = View.VISIBLE
                    element1 = RESISTOR
                }
                2 -> {
                    loadImage(requireContext(), verticalResourceId, binding.element2Image)
                    markerList[2].visibility = View.INVISIBLE
                    markerList[2].isChecked = false
                    binding.element2Image.visibility = View.VISIBLE
                    element2 = RESISTOR
                }
                3 -> {
                    loadImage(requireContext(), horizontalResourceId, binding.element3Image)
                    markerList[3].visibility = View.INVISIBLE
                    markerList[3].isChecked = false
                    binding.element3Image.visibility = View.VISIBLE
                    element3 = RESISTOR
                }
                4 -> {
                    loadImage(requireContext(), horizontalResourceId, binding.element4Image)
                    markerList[4].visibility = View.INVISIBLE
                    markerList[4].isChecked = false
                    binding.element4Image.visibility = View.VISIBLE
                    element4 = RESISTOR
                }
            }
        }
    }

    /**
     * Same flow as the resistor button, with capacitor pictures: vertical for slot 2 and
     * horizontal for the others. The branch taken depends only on which marker is checked when the
     * button is pressed.
     */
    private fun setupCapacitorButton(markerList: List<RadioButton>) {
        binding.capacitorButton.setOnClickListener {
            val horizontalResourceId: Int = requireContext().resources.getIdentifier("horizontal_capacitor", "drawable", "com.zaldanex.circuitbuildercalc")
            val verticalResourceId: Int = requireContext().resources.getIdentifier("vertical_capacitor", "drawable", "com.zaldanex.circuitbuildercalc")

            val chosenElement = markerList.indexOfFirst { it.isChecked }

            when(chosenElement) {
                0 -> {
                    // Drawing the picture before making the image view visible means the slot
                    // never shows an empty image between the two steps.
                    loadImage(requireContext(), horizontalResourceId, binding.element0Image)
                    markerList[0].visibility = View.INVISIBLE
                    markerList[0].isChecked = false
                    binding.element0Image.visibility = View.VISIBLE
                    element0 = CAPACITOR
                }
                1 -> {
                    loadImage(requireContext(), horizontalResourceId, binding.element1Image)
                    markerList[1].visibility = View.INVISIBLE
                    markerList[1].isChecked = false
                    binding.element1Image.visibility = View.VISIBLE
                    element1 = CAPACITOR
                }
                2 -> {
                    loadImage(requireContext(), verticalResourceId, binding.element2Image)
                    markerList[2].visibility = View.INVISIBLE
                    markerList[2].isChecked = false
                    binding.element2Image.visibility = View.VISIBLE
                    element2 = CAPACITOR
                }
                3 -> {
                    loadImage(requireContext(), horizontalResourceId, binding.element3Image)
                    markerList[3].visibility = View.INVISIBLE
                    markerList[3].isChecked = false
                    binding.element3Image.visibility = View.VISIBLE
                    element3 = CAPACITOR
                }
                4 -> {
                    loadImage(requireContext(), horizontalResourceId, binding.element4Image)
                    markerList[4].visibility = View.INVISIBLE
                    markerList[4].isChecked = false
                    binding.element4Image.visibility = View.VISIBLE
                    element4 = CAPACITOR
                }
            }
        }
    }

    /**
     * Places an ampermeter. A single picture is used for every slot, including slot 2, so only one
     * resource is looked up.
     */
    private fun setupAmpermeterButton(markerList: List<RadioButton>) {
        binding.ampermeterButton.setOnClickListener {
            val resourceId: Int = requireContext().resources.getIdentifier("ampermeter", "drawable", "com.zaldanex.circuitbuildercalc")

            // With no slot checked this is -1; otherwise it is the one checked slot, because the
            // marker listeners keep at most one marker checked.
            val chosenElement = markerList.indexOfFirst { it.isChecked }

            when(chosenElement) {
                0 -> {
                    loadImage(requireContext(), resourceId, binding.element0Image)
                    markerList[0].visibility = View.INVISIBLE
                    markerList[0].isChecked = false
                    binding.element0Image.visibility = View.VISIBLE
                    element0 = AMPERMETER
                }
                1 -> {
                    loadImage(requireContext(), resourceId, binding.element1Image)
                    markerList[1].visibility = View.INVISIBLE
                    markerList[1].isChecked = false
                    binding.element1Image.visibility = View.VISIBLE
                    element1 = AMPERMETER
                }
                2 -> {
                    loadImage(requireContext(), resourceId, binding.element2Image)
                    markerList[2].visibility = View.INVISIBLE
                    markerList[2].isChecked = false
                    binding.element2Image.visibility = View.VISIBLE
                    element2 = AMPERMETER
                }
                3 -> {
                    loadImage(requireContext(), resourceId, binding.element3Image)
                    markerList[3].visibility = View.INVISIBLE
                    markerList[3].isChecked = false
                    binding.element3Image.visibility = View.VISIBLE
                    element3 = AMPERMETER
                }
                4 -> {
                    loadImage(requireContext(), resourceId, binding.element4Image)
                    markerList[4].visibility = View.INVISIBLE
                    markerList[4].isChecked = false
                    binding.element4Image.visibility = View.VISIBLE
                    element4 = AMPERMETER
                }
            }
        }
    }

    /**
     * Places a voltmeter, again with one picture for all slots. After each placement the checked
     * marker is cleared, so every press needs a fresh slot selection.
     */
    private fun setupVoltmeterButton(markerList: List<RadioButton>) {
        binding.voltmeterButton.setOnClickListener {
            val resourceId: Int = requireContext().resources.getIdentifier("voltmeter", "drawable", "com.zaldanex.circuitbuildercalc")

            // A press with no slot selected leaves every field and view unchanged.
            val chosenElement = markerList.indexOfFirst { it.isChecked }

            when(chosenElement) {
                0 -> {
                    loadImage(requireContext(), resourceId, binding.element0Image)
                    markerList[0].visibility = View.INVISIBLE
                    markerList[0].isChecked = false
                    binding.element0Image.visibility = View.VISIBLE
                    element0 = VOLTMETER
                }
                1 -> {
                    loadImage(requireContext(), resourceId, binding.element1Image)
                    markerList[1].visibility = View.INVISIBLE
                    markerList[1].isChecked = false
                    binding.element1Image.visibility = View.VISIBLE
                    element1 = VOLTMETER
                }
                2 -> {
                    loadImage(requireContext(), resourceId, binding.element2Image)
                    markerList[2].visibility = View.INVISIBLE
                    markerList[2].isChecked = false
                    binding.element2Image.visibility = View.VISIBLE
                    element2 = VOLTMETER
                }
                3 -> {
                    loadImage(requireContext(), resourceId, binding.element3Image)
                    markerList[3].visibility = View.INVISIBLE
                    markerList[3].isChecked = false
                    binding.element3Image.visibility = View.VISIBLE
                    element3 = VOLTMETER
                }
                4 -> {
                    loadImage(requireContext(), resourceId, binding.element4Image)
                    markerList[4].visibility = View.INVISIBLE
                    markerList[4].isChecked = false
                    binding.element4Image.visibility = View.VISIBLE
                    element4 = VOLTMETER
                }
            }
        }
    }

    /**
     * Repeats the cast chain from onCreateView to reach MainScreenFragment. Doing this in onResume
     * hides the bottom navigation again each time the screen comes back to the foreground, for
     * example after returning from the next screen.
     */
    override fun onResume() {
        super.onResume()
        val navHostFragment = parentFragment as NavHostFragment
        val mainNavHostFragment = navHostFragment.parentFragment as MainScreenFragment
        mainNavHostFragment.hideBottomNavigation()
    }

    /**
     * Clears the binding when the fragment itself is destroyed. After this, any access to binding
     * throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
