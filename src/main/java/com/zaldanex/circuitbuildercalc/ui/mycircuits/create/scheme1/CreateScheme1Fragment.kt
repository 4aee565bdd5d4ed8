/*
 * Lets the user fill six fixed slots of a circuit scheme with a capacitor, resistor, ampermeter or
 * voltmeter, then send the layout on to the next screen. The user checks one of six radio markers,
 * then taps an element button. That button's handler finds the checked marker's index, loads the
 * element's drawable into the image for that slot, hides the marker and records the Element in the
 * slot field of the same number. Tapping a placed image empties the slot and shows its marker
 * again. The check and checkmark buttons encode the six slot fields into an int array bundle and
 * navigate to two different destinations.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits.create.scheme1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentCreateScheme1Binding
import com.zaldanex.circuitbuildercalc.models.data.Element
import com.zaldanex.circuitbuildercalc.ui.main_screen.MainScreenFragment
import com.zaldanex.circuitbuildercalc.utils.loadImage

class CreateScheme1Fragment : Fragment() {

    private var _binding: FragmentCreateScheme1Binding? = null
    /**
     * Non-null view of the inflated layout; the !! throws if used before onCreateView assigns
     * _binding or after onDestroy sets it back to null.
     */
    private val binding get() = _binding!!

    /**
     * Slot state shared by every handler, one field per position 0..5; null means the slot is
     * empty, and the element buttons, image taps and onCreateView are the only places that change
     * them.
     */
    var element0: Element? = null
    var element1: Element? = null
    var element2: Element? = null
    var element3: Element? = null
    var element4: Element? = null
    var element5: Element? = null


    /**
     * The casts require this fragment to sit in a NavHostFragment whose own parent is a
     * MainScreenFragment; any other hosting throws ClassCastException before the view is inflated.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        ((parentFragment as NavHostFragment).parentFragment as MainScreenFragment).hideHeader()

        // attachToRoot is false because the fragment returns the root and the container attaches
        // it.
        _binding = FragmentCreateScheme1Binding.inflate(layoutInflater, container, false)
        // The new view shows every slot empty, so the slots are emptied as well.
        element0 = null; element1 = null; element2 = null; element3 = null; element4 = null
        element5 = null
        return binding.root
    }

    /**
     * Wires every click handler once per view; the element buttons depend on the marker listeners
     * keeping at most one marker checked.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bundle is built at click time, so it reflects whatever the slot fields hold at that
        // moment, empty slots included.
        binding.check.setOnClickListener {
            val bundle = generateSchemeElementsBundle()
            findNavController().navigate(R.id.action_createScheme1Fragment_to_generateScheme2Fragment, bundle)
        }

        // Same slot bundle as the check button, but sent to the name-choosing destination instead.
        binding.checkmark.setOnClickListener {
            val bundle = generateSchemeElementsBundle()
            findNavController().navigate(R.id.action_createScheme1Fragment_to_chooseNameFragment, bundle)
        }

        binding.backArrow.setOnClickListener {
            findNavController().popBackStack()
        }

        // The list order is the slot order, and every element handler relies on index i meaning
        // slot i, radioElementi, elementiImage and elementi all at once.
        val markerList = listOf(
            binding.radioElement0, binding.radioElement1,
            binding.radioElement2, binding.radioElement3,
            binding.radioElement4, binding.radioElement5
        )

        // Only one marker may be checked at a time
        markerList.forEach {
            // The markers are separate RadioButtons rather than one group, so the framework does
            // not enforce a single choice and this handler does. A tap that leaves a marker
            // checked unchecks the other five, e.g. checking marker 3 while 1 is checked leaves
            // only 3 checked.
            it.setOnClickListener { _->
                if (it.isChecked) {
                    markerList.filter { it2 -> it2 != it }.forEach { it2 -> it2.isChecked = false }
                }
            }
        }

        // All four setups get the same list, so a marker index found in one handler means the same
        // slot in all of them.
        setupCapacitorButton(markerList)
        setupResistorButton(markerList)
        setupAmpermeterButton(markerList)
        setupVoltmeterButton(markerList)

        setupImageListeners()

    }

    /**
     * Encodes the slots as codes 1 capacitor, 2 resistor, 3 ampermeter, 4 voltmeter and 0 for
     * empty, keeping slot order. For example, resistor in slot 0, capacitor in 2 and voltmeter in
     * 5 give [2, 0, 1, 0, 0, 4]. The array always has six entries, even when no slot is filled.
     */
    private fun generateSchemeElementsBundle(): Bundle {
        val schemeElements = listOf(
            element0, element1, element2,
            element3, element4, element5
        ).map {
            when (it) {
                Element.CAPACITOR -> 1
                Element.RESISTOR -> 2
                Element.AMPERMETER -> 3
                Element.VOLTMETER -> 4
                else -> 0
            }
        }
            .toIntArray()

        // Bundle values are read back by key, so a receiver finds them only under these exact
        // strings; the scheme type is fixed at 1 and the name at "New scheme".
        return bundleOf(
            "ELEMENTS" to schemeElements,
            "MY_SCHEME_TYPE" to 1,
            "MY_SCHEME_NAME" to "New scheme"
        )
    }

    /**
     * Each placed image clears its own slot when tapped. It shows the marker again, hides the
     * image with GONE and sets the field to null, so the slot encodes as 0. The marker was
     * unchecked when the element was placed, so it reappears unchecked.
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

        binding.element5Image.setOnClickListener {
            binding.radioElement5.visibility = View.VISIBLE
            binding.element5Image.visibility = View.GONE
            element5 = null
        }
    }

    /**
     * Places a resistor in the slot whose marker is checked. getIdentifier looks the drawable ids
     * up by name on each click and returns 0 if no drawable of that name exists in the package.
     */
    private fun setupResistorButton(markerList: List<RadioButton>) {
        binding.resistorButton.setOnClickListener {
            val resistorHorizontalDrawable = requireContext().resources.getIdentifier(
                "horizontal_resistor", "drawable", "com.zaldanex.circuitbuildercalc"
            )
            val resistorVerticalDrawable = requireContext().resources.getIdentifier(
                "vertical_resistor", "drawable", "com.zaldanex.circuitbuildercalc"
            )

            // indexOfFirst gives -1 when no marker is checked; the when below has no branch for
            // -1, so the tap then changes nothing.
            val currentSelectedButtonIndex = markerList.indexOfFirst { it.isChecked }

            when (currentSelectedButtonIndex) {
                // Slots 0, 2, 3 and 5 take the horizontal drawable, while slots 1 and 4 take the
                // vertical one.
                0 -> {
                    loadImage(
                        requireContext(), resistorHorizontalDrawable, binding.element0Image)
                    // INVISIBLE keeps the marker's layout space, and an invisible view takes no
                    // taps. It is also unchecked, so a filled slot can only change after its image
                    // is tapped to clear it, and the next placement needs a fresh marker choice.
                    markerList[0].visibility = View.INVISIBLE
                    markerList[0].isChecked = false
                    binding.element0Image.visibility = View.VISIBLE
                    element0 = Element.RESISTOR
                }
                1 -> {
                    // Slot 1 is one of the two vertical positions, so it gets the vertical
                    // resistor.
                    loadImage(requireContext(), resistorVerticalDrawable, binding.element1Image)
                    markerList[1].visibility = View.INVISIBLE
                    markerList[1].isChecked = false
                    binding.element1Image.visibility = View.VISIBLE
                    element1 = Element.RESISTOR
                }
                2 -> {
                    loadImage(requireContext(), resistorHorizontalDrawable, binding.element2Image)
                    markerList[2].visibility = View.INVISIBLE
                    markerList[2].isChecked = false
                    binding.element2Image.visibility = View.VISIBLE
                    element2 = Element.RESISTOR
                }
                3 -> {
                    loadImage(requireContext(), resistorHorizontalDrawable, binding.element3Image)
                    markerList[3].visibility = View.INVISIBLE
                    markerList[3].isChecked = false
                    binding.element3Image.visibility = View.VISIBLE
                    element3 = Element.RESISTOR
                }
                4 -> {
                    // Slot 4 is the other vertical position.
                    loadImage(requireContext(), resistorVerticalDrawable, binding.element4Image)
                    markerList[4].visibility = View.INVISIBLE
                    markerList[4].isChecked = false
                    binding.element4Image.visibility = View.VISIBLE
                    element4 = Element.RESISTOR
                }
                5 -> {
                    loadImage(requireContext(), resistorHorizontalDrawable, binding.element5Image)
                    markerList[5].visibility = View.INVISIBLE
                    markerList[5].isChecked = false
                    binding.element5Image.visibility = View.VISIBLE
                    element5 = Element.RESISTOR
                }
            }
        }
    }

    /**
     * Follows the same steps as the resistor button, with the capacitor drawables; slots 1 and 4
     * again use the vertical variant.
     */
    private fun setupCapacitorButton(markerList: List<RadioButton>) {
        binding.capacitorButton.setOnClickListener {

            val capacitorHorizontalDrawable = requireContext().resources.getIdentifier(
                "horizontal_capacitor", "drawable", "com.zaldanex.circuitbuildercalc"
            )
            val capacitorVerticalDrawable = requireContext().resources.getIdentifier(
                "vertical_capacitor", "drawable", "com.zaldanex.circuitbuildercalc"
            )

            // As with the resistor, -1 from indexOfFirst, meaning no marker checked, matches no
            // branch and does nothing.
            val currentSelectedButtonIndex = markerList.indexOfFirst { it.isChecked }

            when (currentSelectedButtonIndex) {
                0 -> {
                    loadImage(requireContext(), capacitorHorizontalDrawable, binding.element0Image)
                    markerList[0].visibility = View.INVISIBLE
                    markerList[0].isChecked = false
                    binding.element0Image.visibility = View.VISIBLE
                    element0 = Element.CAPACITOR
                }
                1 -> {
                    // Slot 1 uses the vertical capacitor.
                    loadImage(requireContext(), capacitorVerticalDrawable, binding.element1Image)
                    markerList[1].visibility = View.INVISIBLE
                    markerList[1].isChecked = false
                    binding.element1Image.visibility = View.VISIBLE
                    element1 = Element.CAPACITOR
                }
                2 -> {
                    loadImage(requireContext(), capacitorHorizontalDrawable, binding.element2Image)
                    markerList[2].visibility = View.INVISIBLE
                    markerList[2].isChecked = false
                    binding.element2Image.visibility = View.VISIBLE
                    element2 = Element.CAPACITOR
                }
                3 -> {
                    loadImage(requireContext(), capacitorHorizontalDrawable, binding.element3Image)
                    markerList[3].visibility = View.INVISIBLE
                    markerList[3].isChecked = false
                    binding.element3Image.visibility = View.VISIBLE
                    element3 = Element.CAPACITOR
                }
                4 -> {
                    // Slot 4 also uses the vertical capacitor.
                    loadImage(requireContext(), capacitorVerticalDrawable, binding.element4Image)
                    markerList[4].visibility = View.INVISIBLE
                    markerList[4].isChecked = false
                    binding.element4Image.visibility = View.VISIBLE
                    element4 = Element.CAPACITOR
                }
                5 -> {
                    loadImage(requireContext(), capacitorHorizontalDrawable, binding.element5Image)
                    markerList[5].visibility = View.INVISIBLE
                    markerList[5].isChecked = false
                    binding.element5Image.visibility = View.VISIBLE
                    element5 = Element.CAPACITOR
                }
            }

        }
    }

    /**
     * The ampermeter has one drawable, loaded the same way whatever the slot's orientation.
     */
    private fun setupAmpermeterButton(markerList: List<RadioButton>) {
        binding.ampermeterButton.setOnClickListener {

            val ampermeterDrawable = requireContext().resources.getIdentifier(
                "ampermeter", "drawable", "com.zaldanex.circuitbuildercalc"
            )

            // No checked marker gives -1, which leaves everything unchanged.
            val currentSelectedButtonIndex = markerList.indexOfFirst { it.isChecked }

            when (currentSelectedButtonIndex) {
                0 -> {
                    loadImage(requireContext(), ampermeterDrawable, binding.element0Image)
                    markerList[0].visibility = View.INVISIBLE
                    markerList[0].isChecked = false
                    binding.element0Image.visibility = View.VISIBLE
                    element0 = Element.AMPERMETER
                }
                1 -> {
                    loadImage(requireContext(), ampermeterDrawable, binding.element1Image)
                    markerList[1].visibility = View.INVISIBLE
                    markerList[1].isChecked = false
                    binding.element1Image.visibility = View.VISIBLE
                    element1 = Element.AMPERMETER
                }
                2 -> {
                    loadImage(requireContext(), ampermeterDrawable, binding.element2Image)
                    markerList[2].visibility = View.INVISIBLE
                    markerList[2].isChecked = false
                    binding.element2Image.visibility = View.VISIBLE
                    element2 = Element.AMPERMETER
                }
                3 -> {
                    loadImage(requireContext(), ampermeterDrawable, binding.element3Image)
                    markerList[3].visibility = View.INVISIBLE
                    markerList[3].isChecked = false
                    binding.element3Image.visibility = View.VISIBLE
                    element3 = Element.AMPERMETER
                }
                4 -> {
                    loadImage(requireContext(), ampermeterDrawable, binding.element4Image)
                    markerList[4].visibility = View.INVISIBLE
                    markerList[4].isChecked = false
                    binding.element4Image.visibility = View.VISIBLE
                    element4 = Element.AMPERMETER
                }
                5 -> {
                    // The last slot follows the same pattern and records AMPERMETER, which encodes
                    // as 3 in the bundle.
                    loadImage(requireContext(), ampermeterDrawable, binding.element5Image)
                    markerList[5].visibility = View.INVISIBLE
                    markerList[5].isChecked = false
                    binding.element5Image.visibility = View.VISIBLE
                    element5 = Element.AMPERMETER
                }
            }

        }
    }

    /**
     * The voltmeter also uses a single drawable for all six slots; it encodes as 4 in the bundle.
     */
    private fun setupVoltmeterButton(markerList: List<RadioButton>) {
        binding.voltmeterButton.setOnClickListener {

            val voltmeterDrawable = requireContext().resources.getIdentifier(
                "voltmeter", "drawable", "com.zaldanex.circuitbuildercalc"
            )

            // -1 when no marker is checked, so the click has no effect.
            val currentSelectedButtonIndex = markerList.indexOfFirst { it.isChecked }
            when (currentSelectedButtonIndex) {
                0 -> {
                    loadImage(requireContext(), voltmeterDrawable, binding.element0Image)
                    markerList[0].visibility = View.INVISIBLE
                    markerList[0].isChecked = false
                    binding.element0Image.visibility = View.VISIBLE
                    element0 = Element.VOLTMETER
                }
                1 -> {
                    loadImage(requireContext(), voltmeterDrawable, binding.element1Image)
                    markerList[1].visibility = View.INVISIBLE
                    markerList[1].isChecked = false
                    binding.element1Image.visibility = View.VISIBLE
                    element1 = Element.VOLTMETER
                }
                2 -> {
                    loadImage(requireContext(), voltmeterDrawable, binding.element2Image)
                    markerList[2].visibility = View.INVISIBLE
                    markerList[2].isChecked = false
                    binding.element2Image.visibility = View.VISIBLE
                    element2 = Element.VOLTMETER
                }
                3 -> {
                    loadImage(requireContext(), voltmeterDrawable, binding.element3Image)
                    markerList[3].visibility = View.INVISIBLE
                    markerList[3].isChecked = false
                    binding.element3Image.visibility = View.VISIBLE
                    element3 = Element.VOLTMETER
                }
                4 -> {
                    loadImage(requireContext(), voltmeterDrawable, binding.element4Image)
                    markerList[4].visibility = View.INVISIBLE
                    markerList[4].isChecked = false
                    binding.element4Image.visibility = View.VISIBLE
                    element4 = Element.VOLTMETER
                }
                5 -> {
                    // Filling slot 5 hides its marker and shows the voltmeter image, like the
                    // other slots.
                    loadImage(requireContext(), voltmeterDrawable, binding.element5Image)
                    markerList[5].visibility = View.INVISIBLE
                    markerList[5].isChecked = false
                    binding.element5Image.visibility = View.VISIBLE
                    element5 = Element.VOLTMETER
                }
            }
        }
    }

    /**
     * Hides the bottom navigation on every resume, not just the first, so it stays hidden after
     * returning to this screen; the same cast chain as in onCreateView applies.
     */
    override fun onResume() {
        super.onResume()
        ((parentFragment as NavHostFragment).parentFragment as MainScreenFragment).hideBottomNavigation()
    }

    /**
     * After this, any use of binding throws because _binding is null.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
