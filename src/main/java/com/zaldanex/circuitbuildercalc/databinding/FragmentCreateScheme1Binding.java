/*
 * Holds typed references into the fragment_create_scheme1 layout under a root ConstraintLayout.
 * These are four ImageButtons (ampermeter, capacitor, resistor, voltmeter), a back arrow, a check
 * MaterialButton with a checkmark image, six numbered element images, each with a matching
 * numbered RadioButton, a scheme image, a title and a Guideline. inflate builds the tree and
 * passes it to bind. bind resolves twenty-two ids in field order and builds the holder only if
 * every one is found; otherwise it throws a NullPointerException naming the first missing id. The
 * holder keeps no state besides these final references.
 */
package com.zaldanex.circuitbuildercalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zaldanex.circuitbuildercalc.R;

public final class FragmentCreateScheme1Binding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; it is the same view that bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton ampermeterButton;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final ImageButton capacitorButton;

    /**
     * A MaterialButton, while checkmark below is a plain ImageView; both are required, so a layout
     * that drops either one fails bind.
     */
    @NonNull
    public final MaterialButton check;

    @NonNull
    public final ImageView checkmark;

    @NonNull
    public final ImageView element0Image;

    @NonNull
    public final ImageView element1Image;

    @NonNull
    public final ImageView element2Image;

    @NonNull
    public final ImageView element3Image;

    @NonNull
    public final ImageView element4Image;

    /**
     * This sixth element image is not in FragmentCreateScheme0Binding. element0Image through
     * element5Image and radioElement0 through radioElement5 are six separate fields each, so
     * index-based code must map, for example, index 5 to element5Image and radioElement5 itself.
     */
    @NonNull
    public final ImageView element5Image;

    /**
     * A ConstraintLayout Guideline is an invisible positioning helper; it is bound like the other
     * views, and its absence also makes bind fail.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final RadioButton radioElement0;

    @NonNull
    public final RadioButton radioElement1;

    @NonNull
    public final RadioButton radioElement2;

    @NonNull
    public final RadioButton radioElement3;

    @NonNull
    public final RadioButton radioElement4;

    @NonNull
    public final RadioButton radioElement5;

    @NonNull
    public final ImageButton resistorButton;

    @NonNull
    public final ImageView schemeImage;

    @NonNull
    public final TextView schemeTitle;

    @NonNull
    public final ImageButton voltmeterButton;

    /**
     * Takes the root and the twenty-two children in field order and only assigns them. Argument
     * order matters because many neighbouring parameters share a type; for example, swapping
     * radioElement4 and radioElement5 would still compile.
     */
    private FragmentCreateScheme1Binding(@NonNull ConstraintLayout rootView,
                                         @NonNull ImageButton ampermeterButton, @NonNull ImageView backArrow,
                                         @NonNull ImageButton capacitorButton, @NonNull MaterialButton check,
                                         @NonNull ImageView checkmark, @NonNull ImageView element0Image,
                                         @NonNull ImageView element1Image, @NonNull ImageView element2Image,
                                         @NonNull ImageView element3Image, @NonNull ImageView element4Image,
                                         @NonNull ImageView element5Image, @NonNull Guideline guideline,
                                         @NonNull RadioButton radioElement0, @NonNull RadioButton radioElement1,
                                         @NonNull RadioButton radioElement2, @NonNull RadioButton radioElement3,
                                         @NonNull RadioButton radioElement4, @NonNull RadioButton radioElement5,
                                         @NonNull ImageButton resistorButton, @NonNull ImageView schemeImage,
                                         @NonNull TextView schemeTitle, @NonNull ImageButton voltmeterButton) {
        this.rootView = rootView;
        this.ampermeterButton = ampermeterButton;
        this.backArrow = backArrow;
        this.capacitorButton = capacitorButton;
        this.check = check;
        this.checkmark = checkmark;
        this.element0Image = element0Image;
        this.element1Image = element1Image;
        this.element2Image = element2Image;
        this.element3Image = element3Image;
        this.element4Image = element4Image;
        this.element5Image = element5Image;
        this.guideline = guideline;
        this.radioElement0 = radioElement0;
        this.radioElement1 = radioElement1;
        this.radioElement2 = radioElement2;
        this.radioElement3 = radioElement3;
        this.radioElement4 = radioElement4;
        this.radioElement5 = radioElement5;
        this.resistorButton = resistorButton;
        this.schemeImage = schemeImage;
        this.schemeTitle = schemeTitle;
        this.voltmeterButton = voltmeterButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateScheme1Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateScheme1Binding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call, so the inflater returns the layout's own root and
        // bind receives it rather than the parent. The parent still shapes the layout params, and
        // a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.fragment_create_scheme1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateScheme1Binding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            // Checks run in field order, so when several views are missing, the message names only
            // the earliest; for example, with capacitor_button and scheme_image both absent, the
            // error reports capacitor_button.
            id = R.id.ampermeter_button;
            ImageButton ampermeterButton = rootView.findViewById(id);
            if (ampermeterButton == null) {
                break missingId;
            }

            id = R.id.back_arrow;
            ImageView backArrow = rootView.findViewById(id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.capacitor_button;
            ImageButton capacitorButton = rootView.findViewById(id);
            if (capacitorButton == null) {
                break missingId;
            }

            id = R.id.check;
            MaterialButton check = rootView.findViewById(id);
            if (check == null) {
                break missingId;
            }

            id = R.id.checkmark;
            ImageView checkmark = rootView.findViewById(id);
            if (checkmark == null) {
                break missingId;
            }

            id = R.id.element_0_image;
            ImageView element0Image = rootView.findViewById(id);
            if (element0Image == null) {
                break missingId;
            }

            id = R.id.element_1_image;
            ImageView element1Image = rootView.findViewById(id);
            if (element1Image == null) {
                break missingId;
            }

            id = R.id.element_2_image;
            ImageView element2Image = rootView.findViewById(id);
            if (element2Image == null) {
                break missingId;
            }

            id = R.id.element_3_image;
            ImageView element3Image = rootView.findViewById(id);
            if (element3Image == null) {
                break missingId;
            }

            id = R.id.element_4_image;
            ImageView element4Image = rootView.findViewById(id);
            if (element4Image == null) {
                break missingId;
            }

            // element_5_image is checked right after element_4_image and before guideline,
            // matching the field order, so a layout that stops at five elements fails here.
            id = R.id.element_5_image;
            ImageView element5Image = rootView.findViewById(id);
            if (element5Image == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.radio_element0;
            // This holder only looks the radio buttons up; it adds no grouping or checked-state
            // handling of its own.
            RadioButton radioElement0 = rootView.findViewById(id);
            if (radioElement0 == null) {
                break missingId;
            }

            id = R.id.radio_element1;
            RadioButton radioElement1 = rootView.findViewById(id);
            if (radioElement1 == null) {
                break missingId;
            }

            id = R.id.radio_element2;
            RadioButton radioElement2 = rootView.findViewById(id);
            if (radioElement2 == null) {
                break missingId;
            }

            id = R.id.radio_element3;
            RadioButton radioElement3 = rootView.findViewById(id);
            if (radioElement3 == null) {
                break missingId;
            }

            id = R.id.radio_element4;
            RadioButton radioElement4 = rootView.findViewById(id);
            if (radioElement4 == null) {
                break missingId;
            }

            // radio_element5 is required as well, so a layout that has the sixth image but no
            // sixth radio button still fails bind, naming radio_element5.
            id = R.id.radio_element5;
            RadioButton radioElement5 = rootView.findViewById(id);
            if (radioElement5 == null) {
                break missingId;
            }

            id = R.id.resistor_button;
            ImageButton resistorButton = rootView.findViewById(id);
            if (resistorButton == null) {
                break missingId;
            }

            id = R.id.scheme_image;
            ImageView schemeImage = rootView.findViewById(id);
            if (schemeImage == null) {
                break missingId;
            }

            // Each binding resolves scheme_title only within its own root, so the same id used in
            // other layouts of the document does not clash here.
            id = R.id.scheme_title;
            TextView schemeTitle = rootView.findViewById(id);
            if (schemeTitle == null) {
                break missingId;
            }

            id = R.id.voltmeter_button;
            ImageButton voltmeterButton = rootView.findViewById(id);
            if (voltmeterButton == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups have succeeded; the root cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new FragmentCreateScheme1Binding((ConstraintLayout) rootView, ampermeterButton,
                    backArrow, capacitorButton, check, checkmark, element0Image, element1Image, element2Image,
                    element3Image, element4Image, element5Image, guideline, radioElement0, radioElement1,
                    radioElement2, radioElement3, radioElement4, radioElement5, resistorButton, schemeImage,
                    schemeTitle, voltmeterButton);
        }
        // id still holds the last value assigned before the break, which is the missing one, so
        // getResourceName turns it into a package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
