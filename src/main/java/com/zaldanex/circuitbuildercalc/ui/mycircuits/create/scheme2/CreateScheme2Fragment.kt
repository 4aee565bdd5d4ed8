/*
 * Lets the user fill eight fixed slots of a scheme with circuit elements, then passes the result
 * on as navigation arguments. The user first checks one of eight radio-button markers, and the
 * marker listeners keep them mutually exclusive. The user then taps an element button, whose
 * listener finds the checked marker, loads the element's drawable into that slot's image, swaps
 * the marker for the image and records the element in the matching slot field. Tapping a filled
 * slot's image reverses the swap and empties the field. Both forward buttons turn the slot fields
 * into one bundle through generateSchemeElementsBundle.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits.create.scheme2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentCreateScheme2Binding
import com.zaldanex.circuitbuildercalc.models.data.Element
import com.zaldanex.circuitbuildercalc.ui.main_screen.MainScreenFragment
import com.zaldanex.circuitbuildercalc.utils.loadImage

/**
 * Both forward actions send the same arguments and differ only in their navigation action. The
 * enclosing MainScreenFragment's header is hidden when the view is created, and its bottom
 * navigation is hidden on each resume.
 */
class CreateScheme2Fragment : Fragment() {

    /**
     * Holds the view binding from onCreateView until onDestroy sets it back to null.
     */
    private var _binding: FragmentCreateScheme2Binding? = null

    /**
     * The !! throws a NullPointerException when read while _binding is null, so every listener and
     * setup method here may only touch binding while a view binding exists.
     */
    private val binding get() = _binding!!

    /**
     * Slots 0 to 7 of the scheme. Null means the slot is empty and is sent as 0 in the bundle. A
     * slot is only set by an element button, and cleared by tapping its image or by a new view.
     */
    var element0: Element? = null

    /**
     * Slots 1 and 4 are the only slots whose resistor and capacitor images are the vertical
     * drawables; every other slot takes the horizontal ones.
     */
    var element1: Element? = null

    var element2: Element? = null

    var element3: Element? = null

    var element4: Element? = null

    var element5: Element? = null

    var element6: Element? = null

    var element7: Element? = null


    /**
     * Runs each time a new view is made, including when the fragment is shown again from the back
     * stack. Because of that, the header is hidden again and the slots are reset to match the
     * freshly inflated layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // hiding header
        val navHostFragment = this.parentFragment as NavHostFragment
        // Both casts throw unless this fragment sits in a NavHostFragment whose own parent is a
        // MainScreenFragment; onResume relies on the same nesting.
        val mainScreenFragment = navHostFragment.parentFragment as MainScreenFragment
        mainScreenFragment.hideHeader()

        // Inflated against the container but not attached to it, since the fragment manager adds
        // the returned root itself.
        _binding = FragmentCreateScheme2Binding.inflate(layoutInflater, container, false)
        // The new view shows every slot empty, so the slots are emptied as well.
        element0 = null; element1 = null; element2 = null; element3 = null; element4 = null
        element5 = null; element6 = null; element7 = null
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each tap builds a new bundle, so it carries the slot contents at the moment of the tap.
        binding.check.setOnClickListener {
            // Generating bundle for next screen (CreateScheme3Fragment)
            val bundle = generateSchemeElementsBundle()
            // Next screen
            findNavController()
                .navigate(R.id.action_createScheme2Fragment_to_generateScheme3Fragment, bundle)
        }
        // Sends exactly the same arguments as the check button; only the navigation action
        // differs.
        binding.checkmark.setOnClickListener {
            // Generating bundle for next screen (ChooseNameFragment)
            val bundle = generateSchemeElementsBundle()
            // Next screen
            findNavController()
                .navigate(R.id.action_createScheme2Fragment_to_chooseNameFragment, bundle)
        }

        binding.backArrow.setOnClickListener {
            // Returns to the previous destination without passing any of the placed elements back.
            findNavController().popBackStack()
        }

        // List order is slot order: index i here is slot i in the element fields, the image views
        // and the when branches of the element button setups, so reordering it would put elements
        // in the wrong slots.
        val markerList = listOf(
            binding.radioElement0,
            binding.radioElement1,
            binding.radioElement2,
            binding.radioElement3,
            binding.radioElement4,
            binding.radioElement5,
            binding.radioElement6,
            binding.radioElement7
        )

        // Makes the eight markers behave as one group in code: when a click leaves a marker
        // checked, the other seven are unchecked. Example: with marker 2 checked, a click on
        // marker 5 unchecks marker 2, so only marker 5 is found by the next element button.
        for (marker in markerList) {
            marker.setOnClickListener {
                if (marker.isChecked) {
                    for (notSelected in markerList.filter { it != marker }) {
                        notSelected.isChecked = false
                    }
                }
            }
        }

        // All four element buttons get the same markerList instance, so they read the checked
        // state that the marker listeners above maintain.
        setupCapacitorButton(markerList)

        setupResistorButton(markerList)

        setupAmpermeterButton(markerList)

        setupVoltmeterButton(markerList)

        // The image listeners need no marker list because each one touches only its own slot's
        // marker, image and field.
        setupImageListeners()

    }

    /**
     * Turns the eight slot fields into the arguments for the next screen. Each slot maps to a
     * code, keeping slot order: capacitor 1, resistor 2, ampermeter 3, voltmeter 4 and empty 0.
     * Example: element0 = RESISTOR, element3 = VOLTMETER and the rest null give [2, 0, 0, 4, 0, 0,
     * 0, 0].
     */
    private fun generateSchemeElementsBundle(): Bundle {
        val elements = listOf(
            element0,
            element1,
            element2,
            element3,
            element4,
            element5,
            element6,
            element7
        )
        // mapping elements to ints (empty or missing elements become 0)
        val elementIntArray = elements.map { element ->
            when (element) {
                // Changing any of these numbers changes what the ELEMENTS array means to whatever
                // reads it, since the array holds only these codes and no Element values.
                Element.CAPACITOR -> 1
                Element.RESISTOR -> 2
                Element.AMPERMETER -> 3
                Element.VOLTMETER -> 4
                else -> 0
            }
        }.toIntArray()
        // bundle for next screen
        return Bundle().apply {
            // setting our elements array int as bundle argument
            putIntArray("ELEMENTS", elementIntArray)
            // setting scheme type as bundle argument
            putInt("MY_SCHEME_TYPE", 2)
            // setting default scheme name so that when no name will be chosen there will be default
            putString("MY_SCHEME_NAME", "New scheme")
        }
    }

    /**
     * Each image listener undoes what an element button did for that slot. The marker comes back,
     * the image leaves the layout and the field returns to null, so the slot is sent as 0 again.
     * The marker reappears unchecked because the element button unchecked it when placing the
     * image.
     */
    private fun setupImageListeners() {
        // setting listeners on element images
        binding.element0Image.setOnClickListener {
            binding.radioElement0.visibility = View.VISIBLE
            // GONE takes the image out of the layout, while the marker was only made INVISIBLE and
            // so kept its space.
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
        binding.element6Image.setOnClickListener {
            binding.radioElement6.visibility = View.VISIBLE
            binding.element6Image.visibility = View.GONE
            element6 = null
        }
        binding.element7Image.setOnClickListener {
            binding.radioElement7.visibility = View.VISIBLE
            binding.element7Image.visibility = View.GONE
            element7 = null
        }
    }

    /**
     * Registers the resistor listener. A tap changes nothing unless a marker is checked; otherwise
     * the slot of the first checked marker gets the resistor image and Element.RESISTOR.
     */
    private fun setupResistorButton(markerList: List<RadioButton>) {
        // Drawables are looked up by name on every tap; getIdentifier returns 0 when no drawable
        // of that name exists in the given package.
        binding.resistorButton.setOnClickListener {
            // getting resistor element images from drawables
            val horizontalResistorDrawableId = requireContext().resources.getIdentifier(
                "horizontal_resistor", "drawable", "com.zaldanex.circuitbuildercalc"
            )
            // Only the branches for slots 1 and 4 use this vertical image; every other branch
            // loads the horizontal one.
            val verticalResistorDrawableId = requireContext().resources.getIdentifier(
                "vertical_resistor", "drawable", "com.zaldanex.circuitbuildercalc"
            )
            // getting position of checked radio button
            when (markerList.indexOfFirst { it.isChecked }) {
                // indexOfFirst gives -1 when no marker is checked, and no branch matches -1, so
                // such a tap is ignored and no slot changes.
                0 -> {
                    loadImage(requireContext(), horizontalResistorDrawableId, binding.element0Image)
                    // An invisible marker cannot be tapped, so a filled slot can only be changed
                    // by first tapping its image to clear it. INVISIBLE keeps the marker's space
                    // in the layout.
                    markerList[0].visibility = View.INVISIBLE
                    // Unchecking here stops the next element button from targeting this slot
                    // again. It also means the marker shows as unchecked when an image tap
                    // restores it.
                    markerList[0].isChecked = false
                    binding.element0Image.visibility = View.VISIBLE
                    element0 = Element.RESISTOR
                }
                1 -> {
                    loadImage(requireContext(), verticalResistorDrawableId, binding.element1Image)
                    markerList[1].visibility = View.INVISIBLE
                    markerList[1].isChecked = false
                    binding.element1Image.visibility = View.VISIBLE
                    element1 = Element.RESISTOR
                }
                2 -> {
                    loadImage(requireContext(), horizontalResistorDrawableId, binding.element2Image)
                    markerList[2].visibility = View.INVISIBLE
                    markerList[2].isChecked = false
                    binding.element2Image.visibility = View.VISIBLE
                    element2 = Element.RESISTOR
                }
                3 -> {
                    loadImage(requireContext(), horizontalResistorDrawableId, binding.element3Image)
                    markerList[3].visibility = View.INVISIBLE
                    markerList[3].isChecked = false
                    binding.element3Image.visibility = View.VISIBLE
                    element3 = Element.RESISTOR
                }
                4 -> {
                    loadImage(requireContext(), verticalResistorDrawableId, binding.element4Image)
                    markerList[4].visibility = View.INVISIBLE
                    markerList[4].isChecked = false
                    binding.element4Image.visibility = View.VISIBLE
                    element4 = Element.RESISTOR
                }
                5 -> {
                    loadImage(requireContext(), horizontalResistorDrawableId, binding.element5Image)
                    markerList[5].visibility = View.INVISIBLE
                    markerList[5].isChecked = false
                    binding.element5Image.visibility = View.VISIBLE
                    element5 = Element.RESISTOR
                }
                6 -> {
                    loadImage(requireContext(), horizontalResistorDrawableId, binding.element6Image)
                    markerList[6].visibility = View.INVISIBLE
                    markerList[6].isChecked = false
                    binding.element6Image.visibility = View.VISIBLE
                    element6 = Element.RESISTOR
                }
                7 -> {
                    loadImage(requireContext(), horizontalResistorDrawableId, binding.element7Image)
                    markerList[7].visibility = View.INVISIBLE
                    markerList[7].isChecked = false
                    binding.element7Image.visibility = View.VISIBLE
                    element7 = Element.RESISTOR
                }
            }
        }
    }

    /**
     * Works like the resistor setup, but with capacitor images and Element.CAPACITOR; slots 1 and
     * 4 again take the vertical image.
     */
    private fun setupCapacitorButton(markerList: List<RadioButton>) {
        binding.capacitorButton.setOnClickListener {
            // getting capacitor element images from drawables
            val horizontalCapacitorDrawableId = requireContext().resources.getIdentifier(
                "horizontal_capacitor", "drawable", "com.zaldanex.circuitbuildercalc"
            )
            val verticalCapacitorDrawableId = requireContext().resources.getIdentifier(
                "vertical_capacitor", "drawable", "com.zaldanex.circuitbuildercalc"
            )
            // getting position of checked radio button
            when (markerList.indexOfFirst { it.isChecked }) {
                // As with the resistor, an index of -1 matches no branch and the tap changes
                // nothing.
                0 -> {
                    loadImage(requireContext(), horizontalCapacitorDrawableId, binding.element0Image)
                    markerList[0].visibility = View.INVISIBLE
                    markerList[0].isChecked = false
                    binding.element0Image.visibility = View.VISIBLE
                    element0 = Element.CAPACITOR
                }
                1 -> {
                    // Vertical capacitor image for slot 1, matching the vertical resistor image
                    // used for the same slot.
                    loadImage(requireContext(), verticalCapacitorDrawableId, binding.element1Image)
                    markerList[1].visibility = View.INVISIBLE
                    markerList[1].isChecked = false
                    binding.element1Image.visibility = View.VISIBLE
                    element1 = Element.CAPACITOR
                }
                2 -> {
                    loadImage(
                        requireContext(),
                        horizontalCapacitorDrawableId,
                        binding.element2Image
                    )
                    markerList[2].visibility = View.INVISIBLE
                    markerList[2].isChecked = false
                    binding.element2Image.visibility = View.VISIBLE
                    element2 = Element.CAPACITOR
                }
                3 -> {
                    loadImage(
                        requireContext(),
                        horizontalCapacitorDrawableId,
                        binding.element3Image
                    )
                    markerList[3].visibility = View.INVISIBLE
                    markerList[3].isChecked = false
                    binding.element3Image.visibility = View.VISIBLE
                    element3 = Element.CAPACITOR
                }
                4 -> {
                    loadImage(requireContext(), verticalCapacitorDrawableId, binding.element4Image)
                    markerList[4].visibility = View.INVISIBLE
                    markerList[4].isChecked = false
                    binding.element4Image.visibility = View.VISIBLE
                    element4 = Element.CAPACITOR
                }
                5 -> {
                    loadImage(
                        requireContext(),
                        horizontalCapacitorDrawableId,
                        binding.element5Image
                    )
                    markerList[5].visibility = View.INVISIBLE
                    markerList[5].isChecked = false
                    binding.element5Image.visibility = View.VISIBLE
                    element5 = Element.CAPACITOR
                }
                6 -> {
                    loadImage(
                        requireContext(),
                        horizontalCapacitorDrawableId,
                        binding.element6Image
                    )
                    markerList[6].visibility = View.INVISIBLE
                    markerList[6].isChecked = false
                    binding.element6Image.visibility = View.VISIBLE
                    element6 = Element.CAPACITOR
                }
                7 -> {
                    loadImage(
                        requireContext(),
                        horizontalCapacitorDrawableId,
                        binding.element7Image
                    )
                    markerList[7].visibility = View.INVISIBLE
                    markerList[7].isChecked = false
                    binding.element7Image.visibility = View.VISIBLE
                    element7 = Element.CAPACITOR
                }
            }
        }
    }

    /**
     * Same flow as the resistor and capacitor setups, but ampermeters have a single drawable, so
     * every slot gets the same image whatever its position.
     */
    private fun setupAmpermeterButton(markerList: List<RadioButton>) {
        binding.ampermeterButton.setOnClickListener {
            // getting ampermeter image from drawables
            val ampermeterDrawableId = requireContext().resources.getIdentifier(
                "ampermeter", "drawable", "com.zaldanex.circuitbuildercalc"
            )
            // getting position of checked radio button
            when (markerList.indexOfFirst { it.isChecked }) {
                // Each branch shows the element only in its own slot's image view and sets only
                // that slot's field; the other seven slots keep their contents.
                0 -> {
                    loadImage(requireContext(), ampermeterDrawableId, binding.element0Image)
                    markerList[0].visibility = View.INVISIBLE
                    markerList[0].isChecked = false
                    binding.element0Image.visibility = View.VISIBLE
                    element0 = Element.AMPERMETER
                }
                1 -> {
                    loadImage(requireContext(), ampermeterDrawableId, binding.element1Image)
                    markerList[1].visibility = View.INVISIBLE
                    markerList[1].isChecked = false
                    binding.element1Image.visibility = View.VISIBLE
                    element1 = Element.AMPERMETER

                }
                2 -> {
                    loadImage(requireContext(), ampermeterDrawableId, binding.element2Image)
                    markerList[2].visibility = View.INVISIBLE
                    markerList[2].isChecked = false
                    binding.element2Image.visibility = View.VISIBLE
                    element2 = Element.AMPERMETER
                }
                3 -> {
                    loadImage(requireContext(), ampermeterDrawableId, binding.element3Image)
                    markerList[3].visibility = View.INVISIBLE
                    markerList[3].isChecked = false
                    binding.element3Image.visibility = View.VISIBLE
                    element3 = Element.AMPERMETER
                }
                4 -> {
                    loadImage(requireContext(), ampermeterDrawableId, binding.element4Image)
                    markerList[4].visibility = View.INVISIBLE
                    markerList[4].isChecked = false
                    binding.element4Image.visibility = View.VISIBLE
                    element4 = Element.AMPERMETER
                }
                5 -> {
                    loadImage(requireContext(), ampermeterDrawableId, binding.element5Image)
                    markerList[5].visibility = View.INVISIBLE
                    markerList[5].isChecked = false
                    binding.element5Image.visibility = View.VISIBLE
                    element5 = Element.AMPERMETER
                }
                6 -> {
                    loadImage(requireContext(), ampermeterDrawableId, binding.element6Image)
                    markerList[6].visibility = View.INVISIBLE
                    markerList[6].isChecked = false
                    binding.element6Image.visibility = View.VISIBLE
                    element6 = Element.AMPERMETER

                }
                7 -> {
                    loadImage(requireContext(), ampermeterDrawableId, binding.element7Image)
                    markerList[7].visibility = View.INVISIBLE
                    markerList[7].isChecked = false
                    binding.element7Image.visibility = View.VISIBLE
                    element7 = Element.AMPERMETER
                }
            }
        }
    }

    /**
     * Same flow as the ampermeter setup, using the voltmeter drawable and Element.VOLTMETER. The
     * four element buttons differ only in drawable and Element value.
     */
    private fun setupVoltmeterButton(markerList: List<RadioButton>) {
        binding.voltmeterButton.setOnClickListener {
            // getting voltmeter element image from drawables
            val voltmeterDrawableId = requireContext().resources.getIdentifier(
                "voltmeter", "drawable", "com.zaldanex.circuitbuildercalc"
            )
            // getting position of checked radio button
            when (markerList.indexOfFirst { it.isChecked }) {
                0 -> {
                    loadImage(requireContext(), voltmeterDrawableId, binding.element0Image)
                    markerList[0].visibility = View.INVISIBLE
                    markerList[0].isChecked = false
                    binding.element0Image.visibility = View.VISIBLE
                    // Setting the field is what makes the voltmeter count, because
                    // generateSchemeElementsBundle reads only the slot fields and never the
                    // images.
                    element0 = Element.VOLTMETER
                }
                1 -> {
                    loadImage(requireContext(), voltmeterDrawableId, binding.element1Image)
                    markerList[1].visibility = View.INVISIBLE
                    markerList[1].isChecked = false
                    binding.element1Image.visibility = View.VISIBLE
                    element1 = Element.VOLTMETER
                }
                2 -> {
                    loadImage(requireContext(), voltmeterDrawableId, binding.element2Image)
                    markerList[2].visibility = View.INVISIBLE
                    markerList[2].isChecked = false
                    binding.element2Image.visibility = View.VISIBLE
                    element2 = Element.VOLTMETER
                }
                3 -> {
                    loadImage(requireContext(), voltmeterDrawableId, binding.element3Image)
                    markerList[3].visibility = View.INVISIBLE
                    markerList[3].isChecked = false
                    binding.element3Image.visibility = View.VISIBLE
                    element3 = Element.VOLTMETER
                }
                4 -> {
                    loadImage(requireContext(), voltmeterDrawableId, binding.element4Image)
                    markerList[4].visibility = View.INVISIBLE
                    markerList[4].isChecked = false
                    binding.element4Image.visibility = View.VISIBLE
                    element4 = Element.VOLTMETER
                }
                5 -> {
                    loadImage(requireContext(), voltmeterDrawableId, binding.element5Image)
                    markerList[5].visibility = View.INVISIBLE
                    markerList[5].isChecked = false
                    binding.element5Image.visibility = View.VISIBLE
                    element5 = Element.VOLTMETER
                }
                6 -> {
                    loadImage(requireContext(), voltmeterDrawableId, binding.element6Image)
                    markerList[6].visibility = View.INVISIBLE
                    markerList[6].isChecked = false
                    binding.element6Image.visibility = View.VISIBLE
                    element6 = Element.VOLTMETER
                }
                7 -> {
                    loadImage(requireContext(), voltmeterDrawableId, binding.element7Image)
                    markerList[7].visibility = View.INVISIBLE
                    markerList[7].isChecked = false
                    binding.element7Image.visibility = View.VISIBLE
                    element7 = Element.VOLTMETER
                }
            }
        }
    }

    /**
     * Runs on every resume, including after returning from the next screen, so the bottom
     * navigation is hidden again whenever this screen comes to the front. It relies on the same
     * fragment nesting as onCreateView.
     */
    override fun onResume() {
        super.onResume()
        // hiding bottom navigation on this screen
        val navHostFragment = this.parentFragment as NavHostFragment
        val mainScreenFragment = navHostFragment.parentFragment as MainScreenFragment
        mainScreenFragment.hideBottomNavigation()
    }


    /**
     * After this, reading binding throws until a new onCreateView sets _binding again.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
