/*
 * Lets the user fill twelve fixed slots of a circuit scheme with elements and then passes the
 * result on through navigation. Each slot pairs a RadioButton marker with an image view. The user
 * checks one marker, then taps the capacitor, resistor, ampermeter or voltmeter button. That
 * button's handler finds the checked marker's index, draws the element in that slot, hides the
 * marker and records the choice in the matching elementN field, and tapping a placed image undoes
 * all of this. The twelve element fields are the shared state, and generateSchemeElementsBundle
 * turns them into an int array for the next screen.
 */
package com.zaldanex.circuitbuildercalc.ui.mycircuits.create.scheme3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.zaldanex.circuitbuildercalc.R
import com.zaldanex.circuitbuildercalc.databinding.FragmentCreateScheme3Binding
import com.zaldanex.circuitbuildercalc.models.data.Element
import com.zaldanex.circuitbuildercalc.ui.main_screen.MainScreenFragment
import com.zaldanex.circuitbuildercalc.utils.loadImage

/**
 * Must be shown inside a NavHostFragment whose parent is MainScreenFragment, because both
 * onCreateView and onResume cast along that chain to hide parts of the host screen.
 */
class CreateScheme3Fragment: Fragment() {

    /**
     * Backing field for the view binding; it is null before onCreateView and again after onDestroy
     * clears it.
     */
    private var _binding: FragmentCreateScheme3Binding? = null
    /**
     * Non-null accessor used by every listener; reading it while _binding is null throws a
     * NullPointerException, so it is only valid between onCreateView and onDestroy.
     */
    private val binding get() = _binding!!

    /**
     * One field per slot, where index N matches radioElementN and elementNImage; null means the
     * slot is empty and is encoded as 0. These are plain vars on the fragment instance, so they
     * outlive the view, which is why onCreateView clears them.
     */
    var element0: Element? = null
    var element1: Element? = null
    var element2: Element? = null
    var element3: Element? = null
    var element4: Element? = null
    var element5: Element? = null
    var element6: Element? = null
    var element7: Element? = null
    var element8: Element? = null
    var element9: Element? = null
    var element10: Element? = null
    var element11: Element? = null

    /**
     * Inflates the layout, hides the host header and resets the slot state for a fresh view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        ((parentFragment as NavHostFragment).parentFragment as MainScreenFragment).hideHeader()

        // Inflates with the fragment's own layoutInflater rather than the inflater parameter;
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        _binding = FragmentCreateScheme3Binding.inflate(layoutInflater, container,false)
        // The new view shows every slot empty, so the slots are emptied as well.
        element0 = null; element1 = null; element2 = null; element3 = null; element4 = null
        element5 = null; element6 = null; element7 = null; element8 = null; element9 = null
        element10 = null; element11 = null
        return binding.root
    }

    /**
     * Wires every click handler once the view exists; each handler reads binding only at click
     * time, so it depends on the view still being alive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This button and checkmark build the same bundle from the current slots and differ only
        // in the navigation action, one to generateScheme4Fragment and the other to
        // chooseNameFragment.
        binding.check.setOnClickListener {
            val elements = generateSchemeElementsBundle()
            findNavController().navigate(R.id.action_createScheme3Fragment_to_generateScheme4Fragment, elements)
        }

        // The bundle is rebuilt on every tap, so it reflects any slot changed since the last
        // navigation.
        binding.checkmark.setOnClickListener {
            val elements = generateSchemeElementsBundle()
            findNavController().navigate(R.id.action_createScheme3Fragment_to_chooseNameFragment, elements)
        }

        // Goes back without building a bundle, so placed elements are not handed to the previous
        // screen.
        binding.backArrow.setOnClickListener {
            findNavController().popBackStack()
        }

        // List position is the slot index, so position i is radioElementi. Every element setup
        // picks its slot with indexOfFirst on this list, so reordering it would draw elements into
        // the wrong slots.
        val markerList = listOf<RadioButton>(binding.radioElement0, binding.radioElement1,
            binding.radioElement2, binding.radioElement3, binding.radioElement4, binding.radioElement5,
            binding.radioElement6, binding.radioElement7, binding.radioElement8, binding.radioElement9,
            binding.radioElement10, binding.radioElement11)

        // Keeps at most one marker checked through user clicks: a click that leaves its button
        // checked unchecks all the others.
        markerList.forEach { returnRadioButton ->
            returnRadioButton.setOnClickListener {
                // A click on a RadioButton only ever checks it and never unchecks it, so this is
                // normally true; the test keeps an unchecked state from clearing the other
                // markers.
                if (returnRadioButton.isChecked) {
                    // The clicked button is filtered out so that it stays the only checked marker.
                    markerList.filter { it != returnRadioButton }
                        .forEach { markerRadio -> markerRadio.isChecked = false }
                }
            }
        }

        // The four element setups share markerList and one pattern: find the checked marker, fill
        // its slot, then hide and uncheck the marker.
        setupCapacitorButton(markerList)

        setupResistorButton(markerList)

        setupAmpermeterButton(markerList)

        setupVoltmeterButton(markerList)

        // Image listeners undo a placement and make the slot selectable again.
        setupImageListeners()
    }

    /**
     * Encodes the twelve slots as ints in slot order: capacitor 1, resistor 2, ampermeter 3,
     * voltmeter 4, and empty 0. For example, element0 = RESISTOR, element2 = VOLTMETER and every
     * other slot null gives [2, 0, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0].
     */
    private fun generateSchemeElementsBundle() : Bundle {
        // Listed in slot order so that array index i holds the code for elementi.
        val elementIdArray = listOf<Element?>(
            element0, element1,
            element2, element3, element4,
            element5, element6, element7,
            element8,element9, element10,
            element11
        ).map { elementChecked ->
            when (elementChecked) {
                // These numbers are what the destination screens receive for each element, so
                // changing one changes how that element is read there.
                Element.CAPACITOR -> (1)
                Element.RESISTOR -> (2)
                Element.AMPERMETER -> (3)
                Element.VOLTMETER -> (4)
                // Both null and any Element value not named above encode as 0, so the receiver
                // cannot tell them apart.
                null -> (0)
                else -> 0
            }
        }.toIntArray()
        // A new Bundle is built on each call, so arguments from an earlier navigation are never
        // reused.
        val bundle = Bundle()
        // ELEMENTS always holds exactly twelve ints, one per slot.
        bundle.putIntArray("ELEMENTS", elementIdArray)
        // The scheme type is fixed at 3 for every bundle built here.
        bundle.putInt("MY_SCHEME_TYPE", 3)
        // Every bundle carries this same default name, because this screen has no field to enter
        // one.
        bundle.putString("MY_SCHEME_NAME", "New scheme")
        return bundle
    }

    /**
     * Tapping a filled slot's image clears that slot. The marker becomes VISIBLE again but stays
     * unchecked, so the user must tap it before placing a new element there. The image becomes
     * GONE, so it stops taking clicks; its drawable is not reset here and is replaced on the next
     * placement.
     */
    private fun setupImageListeners() {
        // Each of the twelve listeners resets only its own field and views and leaves every other
        // slot as it was.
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

        binding.element8Image.setOnClickListener {
            binding.radioElement8.visibility = View.VISIBLE
            binding.element8Image.visibility = View.GONE
            element8 = null
        }

        binding.element9Image.setOnClickListener {
            binding.radioElement9.visibility = View.VISIBLE
            binding.element9Image.visibility = View.GONE
            element9 = null
        }

        binding.element10Image.setOnClickListener {
            binding.radioElement10.visibility = View.VISIBLE
            binding.element10Image.visibility = View.GONE
            element10 = null
        }

        binding.element11Image.setOnClickListener {
            binding.radioElement11.visibility = View.VISIBLE
            binding.element11Image.visibility = View.GONE
            element11 = null
        }
    }

    /**
     * Places a resistor in the checked slot. Slots 0, 3, 4, 7, 8 and 11 get the horizontal
     * drawable, and slots 1, 2, 5, 6, 9 and 10 get the vertical one; setupCapacitorButton uses the
     * same split.
     */
    private fun setupResistorButton(markerList: List<RadioButton>) {
        binding.resistorButton.setOnClickListener {
            // Drawables are looked up by name at click time; Resources.getIdentifier returns 0
            // when no drawable with that name exists in the given package.
            val resistorId1 = requireContext().resources.getIdentifier("horizontal_resistor", "drawable", "com.zaldanex.circuitbuildercalc")
            val resistorId2 = requireContext().resources.getIdentifier("vertical_resistor", "drawable", "com.zaldanex.circuitbuildercalc")
            // Returns -1 when no marker is checked, and -1 matches no branch of the when below, so
            // the tap does nothing. Because each branch unchecks its marker, a second tap on any
            // element button also does nothing until another slot is chosen.
            val selectedRadioBtnIndex = markerList.indexOfFirst { it.isChecked }

            when (selectedRadioBtnIndex) {
                // Every branch works on one index: it loads the image, hides and unchecks the
                // marker, shows the image and records the element.
                0 -> {
                    loadImage(requireContext(), resistorId1, binding.element0Image)
                    // An INVISIBLE view keeps its space in the layout but takes no clicks, so a
                    // filled slot can only be changed by first tapping its image.
                    markerList[0].visibility = View.INVISIBLE
                    // After a placement no marker is left checked.
                    markerList[0].isChecked = false
                    binding.element0Image.visibility = View.VISIBLE

                    // Only these fields feed the bundle; the image views are not read back.
                    element0 = Element.RESISTOR
                }
                1 -> {
                    // For example, tapping resistor while radioElement1 is checked draws
                    // vertical_resistor into element1Image and sets element1 to RESISTOR, encoded
                    // later as 2.
                    loadImage(requireContext(), resistorId2, binding.element1Image)
                    markerList[1].visibility = View.INVISIBLE
                    markerList[1].isChecked = false
                    binding.element1Image.visibility = View.VISIBLE

                    element1 = Element.RESISTOR
                }
                2 -> {
                    loadImage(requireContext(), resistorId2, binding.element2Image)
                    markerList[2].visibility = View.INVISIBLE
                    markerList[2].isChecked = false
                    binding.element2Image.visibility = View.VISIBLE

                    element2 = Element.RESISTOR
                }
                3 -> {
                    loadImage(requireContext(), resistorId1, binding.element3Image)
                    markerList[3].visibility = View.INVISIBLE
                    markerList[3].isChecked = false
                    binding.element3Image.visibility = View.VISIBLE

                    element3 = Element.RESISTOR
                }
                4 -> {
                    loadImage(requireContext(), resistorId1, binding.element4Image)
                    markerList[4].visibility = View.INVISIBLE
                    markerList[4].isChecked = false
                    binding.element4Image.visibility = View.VISIBLE

                    element4 = Element.RESISTOR
                }
                5 -> {
                    loadImage(requireContext(), resistorId2, binding.element5Image)
                    markerList[5].visibility = View.INVISIBLE
                    markerList[5].isChecked = false
                    binding.element5Image.visibility = View.VISIBLE

                    element5 = Element.RESISTOR
                }
                6 -> {
                    loadImage(requireContext(), resistorId2, binding.element6Image)
                    markerList[6].visibility = View.INVISIBLE
                    markerList[6].isChecked = false
                    binding.element6Image.visibility = View.VISIBLE

                    element6 = Element.RESISTOR
                }
                7 -> {
                    loadImage(requireContext(), resistorId1, binding.element7Image)
                    markerList[7].visibility = View.INVISIBLE
                    markerList[7].isChecked = false
                    binding.element7Image.visibility = View.VISIBLE

                    element7 = Element.RESISTOR
                }
                8 -> {
                    loadImage(requireContext(), resistorId1, binding.element8Image)
                    markerList[8].visibility = View.INVISIBLE
                    markerList[8].isChecked = false
                    binding.element8Image.visibility = View.VISIBLE

                    element8 = Element.RESISTOR
                }
                9 -> {
                    loadImage(requireContext(), resistorId2, binding.element9Image)
                    markerList[9].visibility = View.INVISIBLE
                    markerList[9].isChecked = false
                    binding.element9Image.visibility = View.VISIBLE

                    element9 = Element.RESISTOR
                }
                10 -> {
                    loadImage(requireContext(), resistorId2, binding.element10Image)
                    markerList[10].visibility = View.INVISIBLE
                    markerList[10].isChecked = false
                    binding.element10Image.visibility = View.VISIBLE

                    element10 = Element.RESISTOR
                }
                11 -> {
                    loadImage(requireContext(), resistorId1, binding.element11Image)
                    markerList[11].visibility = View.INVISIBLE
                    markerList[11].isChecked = false
                    binding.element11Image.visibility = View.VISIBLE

                    element11 = Element.RESISTOR
                }
            }

        }
    }

    /**
     * Same flow as setupResistorButton, but with capacitor drawables and Element.CAPACITOR, which
     * is encoded as 1 in the bundle.
     */
    private fun setupCapacitorButton(markerList: List<RadioButton>) {
        binding.capacitorButton.setOnClickListener {
            val capacitorId1 = requireContext().resources.getIdentifier("horizontal_capacitor", "drawable", "com.zaldanex.circuitbuildercalc")
            val capacitorId2 = requireContext().resources.getIdentifier("vertical_capacitor", "drawable", "com.zaldanex.circuitbuildercalc")
            // If no marker is checked, this is -1 and the tap is ignored.
            val selectedRadioBtnIndex = markerList.indexOfFirst { it.isChecked }

            when (selectedRadioBtnIndex) {
                0 -> {
                    // Slot 0 gets the horizontal capacitor drawable, matching the resistor's
                    // orientation for the same slot.
                    loadImage(requireContext(), capacitorId1, binding.element0Image)
                    markerList[0].visibility = View.INVISIBLE
                    markerList[0].isChecked = false
                    binding.element0Image.visibility = View.VISIBLE
                    element0 = Element.CAPACITOR
                }
                1 -> {
                    loadImage(requireContext(), capacitorId2, binding.element1Image)
                    markerList[1].visibility = View.INVISIBLE
                    markerList[1].isChecked = false
                    binding.element1Image.visibility = View.VISIBLE
                    element1 = Element.CAPACITOR
                }
                2 -> {
                    loadImage(requireContext(), capacitorId2, binding.element2Image)
                    markerList[2].visibility = View.INVISIBLE
                    markerList[2].isChecked = false
                    binding.element2Image.visibility = View.VISIBLE
                    element2 = Element.CAPACITOR
                }
                3 -> {
                    loadImage(requireContext(), capacitorId1, binding.element3Image)
                    markerList[3].visibility = View.INVISIBLE
                    markerList[3].isChecked = false
                    binding.element3Image.visibility = View.VISIBLE
                    element3 = Element.CAPACITOR
                }
                4 -> {
                    loadImage(requireContext(), capacitorId1, binding.element4Image)
                    markerList[4].visibility = View.INVISIBLE
                    markerList[4].isChecked = false
                    binding.element4Image.visibility = View.VISIBLE
                    element4 = Element.CAPACITOR
                }
                5 -> {
                    loadImage(requireContext(), capacitorId2, binding.element5Image)
                    markerList[5].visibility = View.INVISIBLE
                    markerList[5].isChecked = false
                    binding.element5Image.visibility = View.VISIBLE
                    element5 = Element.CAPACITOR
                }
                6 -> {
                    loadImage(requireContext(), capacitorId2, binding.element6Image)
                    markerList[6].visibility = View.INVISIBLE
                    markerList[6].isChecked = false
                    binding.element6Image.visibility = View.VISIBLE
                    element6 = Element.CAPACITOR
                }
                7 -> {
                    loadImage(requireContext(), capacitorId1, binding.element7Image)
                    markerList[7].visibility = View.INVISIBLE
                    markerList[7].isChecked = false
                    binding.element7Image.visibility = View.VISIBLE
                    element7 = Element.CAPACITOR
                }
                8 -> {
                    loadImage(requireContext(), capacitorId1, binding.element8Image)
                    markerList[8].visibility = View.INVISIBLE
                    markerList[8].isChecked = false
                    binding.element8Image.visibility = View.VISIBLE
                    element8 = Element.CAPACITOR
                }
                9 -> {
                    loadImage(requireContext(), capacitorId2, binding.element9Image)
                    markerList[9].visibility = View.INVISIBLE
                    markerList[9].isChecked = false
                    binding.element9Image.visibility = View.VISIBLE
                    element9 = Element.CAPACITOR
                }
                10 -> {
                    loadImage(requireContext(), capacitorId2, binding.element10Image)
                    markerList[10].visibility = View.INVISIBLE
                    markerList[10].isChecked = false
                    binding.element10Image.visibility = View.VISIBLE
                    element10 = Element.CAPACITOR
                }
                11 -> {
                    loadImage(requireContext(), capacitorId1, binding.element11Image)
                    markerList[11].visibility = View.INVISIBLE
                    markerList[11].isChecked = false
                    binding.element11Image.visibility = View.VISIBLE
                    element11 = Element.CAPACITOR
                }
            }

        }
    }

    /**
     * Ampermeter placement uses one drawable for every slot, so there is no horizontal or vertical
     * choice; the element is encoded as 3.
     */
    private fun setupAmpermeterButton(markerList: List<RadioButton>) {
        binding.ampermeterButton.setOnClickListener {
            // A single lookup serves all twelve branches below.
            val ampermeter = requireContext().resources.getIdentifier("ampermeter", "drawable", "com.zaldanex.circuitbuildercalc")
            val selectedRadioBtnIndex = markerList.indexOfFirst { it.isChecked }

            // With no marker checked (-1), no branch runs and the slot state is unchanged.
            when (selectedRadioBtnIndex) {
                0 -> {
                    loadImage(requireContext(), ampermeter, binding.element0Image)
                    markerList[0].visibility = View.INVISIBLE
                    markerList[0].isChecked = false
                    binding.element0Image.visibility = View.VISIBLE
                    element0 = Element.AMPERMETER
                }
                1 -> {
                    loadImage(requireContext(), ampermeter, binding.element1Image)
                    markerList[1].visibility = View.INVISIBLE
                    markerList[1].isChecked = false
                    binding.element1Image.visibility = View.VISIBLE
                    element1 = Element.AMPERMETER
                }
                2 -> {
                    loadImage(requireContext(), ampermeter, binding.element2Image)
                    markerList[2].visibility = View.INVISIBLE
                    markerList[2].isChecked = false
                    binding.element2Image.visibility = View.VISIBLE
                    element2 = Element.AMPERMETER
                }
                3 -> {
                    loadImage(requireContext(), ampermeter, binding.element3Image)
                    markerList[3].visibility = View.INVISIBLE
                    markerList[3].isChecked = false
                    binding.element3Image.visibility = View.VISIBLE
                    element3 = Element.AMPERMETER
                }
                4 -> {
                    loadImage(requireContext(), ampermeter, binding.element4Image)
                    markerList[4].visibility = View.INVISIBLE
                    markerList[4].isChecked = false
                    binding.element4Image.visibility = View.VISIBLE
                    element4 = Element.AMPERMETER
                }
                5 -> {
                    loadImage(requireContext(), ampermeter, binding.element5Image)
                    markerList[5].visibility = View.INVISIBLE
                    markerList[5].isChecked = false
                    binding.element5Image.visibility = View.VISIBLE
                    element5 = Element.AMPERMETER
                }
                6 -> {
                    loadImage(requireContext(), ampermeter, binding.element6Image)
                    markerList[6].visibility = View.INVISIBLE
                    markerList[6].isChecked = false
                    binding.element6Image.visibility = View.VISIBLE
                    element6 = Element.AMPERMETER
                }
                7 -> {
                    loadImage(requireContext(), ampermeter, binding.element7Image)
                    markerList[7].visibility = View.INVISIBLE
                    markerList[7].isChecked = false
                    binding.element7Image.visibility = View.VISIBLE
                    element7 = Element.AMPERMETER
                }
                8 -> {
                    loadImage(requireContext(), ampermeter, binding.element8Image)
                    markerList[8].visibility = View.INVISIBLE
                    markerList[8].isChecked = false
                    binding.element8Image.visibility = View.VISIBLE
                    element8 = Element.AMPERMETER
                }
                9 -> {
                    loadImage(requireContext(), ampermeter, binding.element9Image)
                    markerList[9].visibility = View.INVISIBLE
                    markerList[9].isChecked = false
                    binding.element9Image.visibility = View.VISIBLE
                    element9 = Element.AMPERMETER
                }
                10 -> {
                    loadImage(requireContext(), ampermeter, binding.element10Image)
                    markerList[10].visibility = View.INVISIBLE
                    markerList[10].isChecked = false
                    binding.element10Image.visibility = View.VISIBLE
                    element10 = Element.AMPERMETER
                }
                11 -> {
                    loadImage(requireContext(), ampermeter, binding.element11Image)
                    markerList[11].visibility = View.INVISIBLE
                    markerList[11].isChecked = false
                    binding.element11Image.visibility = View.VISIBLE
                    element11 = Element.AMPERMETER
                }
            }

        }
    }

    /**
     * Voltmeter placement also uses one drawable for every slot and is encoded as 4 in the bundle.
     */
    private fun setupVoltmeterButton(markerList: List<RadioButton>) {
        binding.voltmeterButton.setOnClickListener {
            val voltmeter = requireContext().resources.getIdentifier("voltmeter", "drawable", "com.zaldanex.circuitbuildercalc")
            val selectedRadioBtnIndex = markerList.indexOfFirst { it.isChecked }

            // As in the other setups, -1 falls through with no effect, and a slot that already
            // holds an element cannot be reached because its marker is hidden.
            when (selectedRadioBtnIndex) {
                0 -> {
                    loadImage(requireContext(), voltmeter, binding.element0Image)
                    markerList[0].visibility = View.INVISIBLE
                    markerList[0].isChecked = false
                    binding.element0Image.visibility = View.VISIBLE
                    element0 = Element.VOLTMETER
                }
                1 -> {
                    loadImage(requireContext(), voltmeter, binding.element1Image)
                    markerList[1].visibility = View.INVISIBLE
                    markerList[1].isChecked = false
                    binding.element1Image.visibility = View.VISIBLE
                    element1 = Element.VOLTMETER
                }
                2 -> {
                    loadImage(requireContext(), voltmeter, binding.element2Image)
                    markerList[2].visibility = View.INVISIBLE
                    markerList[2].isChecked = false
                    binding.element2Image.visibility = View.VISIBLE
                    element2 = Element.VOLTMETER
                }
                3 -> {
                    loadImage(requireContext(), voltmeter, binding.element3Image)
                    markerList[3].visibility = View.INVISIBLE
                    markerList[3].isChecked = false
                    binding.element3Image.visibility = View.VISIBLE
                    element3 = Element.VOLTMETER
                }
                4 -> {
                    loadImage(requireContext(), voltmeter, binding.element4Image)
                    markerList[4].visibility = View.INVISIBLE
                    markerList[4].isChecked = false
                    binding.element4Image.visibility = View.VISIBLE
                    element4 = Element.VOLTMETER
                }
                5 -> {
                    loadImage(requireContext(), voltmeter, binding.element5Image)
                    markerList[5].visibility = View.INVISIBLE
                    markerList[5].isChecked = false
                    binding.element5Image.visibility = View.VISIBLE
                    element5 = Element.VOLTMETER
                }
                6 -> {
                    loadImage(requireContext(), voltmeter, binding.element6Image)
                    markerList[6].visibility = View.INVISIBLE
                    markerList[6].isChecked = false
                    binding.element6Image.visibility = View.VISIBLE
                    element6 = Element.VOLTMETER
                }
                7 -> {
                    loadImage(requireContext(), voltmeter, binding.element7Image)
                    markerList[7].visibility = View.INVISIBLE
                    markerList[7].isChecked = false
                    binding.element7Image.visibility = View.VISIBLE
                    element7 = Element.VOLTMETER
                }
                8 -> {
                    loadImage(requireContext(), voltmeter, binding.element8Image)
                    markerList[8].visibility = View.INVISIBLE
                    markerList[8].isChecked = false
                    binding.element8Image.visibility = View.VISIBLE
                    element8 = Element.VOLTMETER
                }
                9 -> {
                    loadImage(requireContext(), voltmeter, binding.element9Image)
                    markerList[9].visibility = View.INVISIBLE
                    markerList[9].isChecked = false
                    binding.element9Image.visibility = View.VISIBLE
                    element9 = Element.VOLTMETER
                }
                10 -> {
                    loadImage(requireContext(), voltmeter, binding.element10Image)
                    markerList[10].visibility = View.INVISIBLE
                    markerList[10].isChecked = false
                    binding.element10Image.visibility = View.VISIBLE
                    element10 = Element.VOLTMETER
                }
                11 -> {
                    loadImage(requireContext(), voltmeter, binding.element11Image)
                    markerList[11].visibility = View.INVISIBLE
                    markerList[11].isChecked = false
                    binding.element11Image.visibility = View.VISIBLE
                    element11 = Element.VOLTMETER
                }
            }

        }
    }

    /**
     * Runs on every resume, including a return here from the back stack, so the bottom navigation
     * is hidden again each time; it uses the same cast chain as onCreateView.
     */
    override fun onResume() {
        super.onResume()
        ((parentFragment as NavHostFragment).parentFragment as MainScreenFragment).hideBottomNavigation()
    }

    /**
     * Clears the binding when the fragment itself is destroyed; any binding read after this throws
     * through the non-null getter.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
