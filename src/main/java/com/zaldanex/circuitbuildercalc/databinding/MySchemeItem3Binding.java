/*
 * Inflates or wraps the my_scheme_item_3 layout and exposes its sixteen child views, twelve of
 * them numbered element images, as typed final fields on one object. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor, so every instance has passed the
 * full lookup. bind searches the root for each id in a fixed order and stops at the first absent
 * one. It reports that id by resource name in a NullPointerException. The root must be a
 * ConstraintLayout, and getRoot returns it unchanged.
 */
package com.zaldanex.circuitbuildercalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zaldanex.circuitbuildercalc.R;

public final class MySchemeItem3Binding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot; it is the same view object that bind
     * received, cast and not copied.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView deleteMyScheme;

    /**
     * The twelve element images carry ids numbered 0 to 11, but bind and the constructor take them
     * in id string order (0, 10, 11, 1, 2 and so on), not numeric order. Positional constructor
     * arguments must follow that sequence.
     */
    @NonNull
    public final ImageView element0Image;

    @NonNull
    public final ImageView element10Image;

    @NonNull
    public final ImageView element11Image;

    @NonNull
    public final ImageView element1Image;

    @NonNull
    public final ImageView element2Image;

    @NonNull
    public final ImageView element3Image;

    @NonNull
    public final ImageView element4Image;

    @NonNull
    public final ImageView element5Image;

    @NonNull
    public final ImageView element6Image;

    @NonNull
    public final ImageView element7Image;

    @NonNull
    public final ImageView element8Image;

    @NonNull
    public final ImageView element9Image;

    /**
     * Held as a field like the visible views, so bind fails if the layout drops it, even though a
     * guideline only positions its siblings.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView mySchemeName;

    @NonNull
    public final ImageView schemeImage;

    /**
     * Private, so instances come only from bind after every argument has been checked non-null; it
     * only stores the references.
     */
    private MySchemeItem3Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView deleteMyScheme, @NonNull ImageView element0Image,
            @NonNull ImageView element10Image, @NonNull ImageView element11Image,
            @NonNull ImageView element1Image, @NonNull ImageView element2Image,
            @NonNull ImageView element3Image, @NonNull ImageView element4Image,
            @NonNull ImageView element5Image, @NonNull ImageView element6Image,
            @NonNull ImageView element7Image, @NonNull ImageView element8Image,
            @NonNull ImageView element9Image, @NonNull Guideline guideline,
            @NonNull TextView mySchemeName, @NonNull ImageView schemeImage) {
        this.rootView = rootView;
        this.deleteMyScheme = deleteMyScheme;
        this.element0Image = element0Image;
        this.element10Image = element10Image;
        this.element11Image = element11Image;
        this.element1Image = element1Image;
        this.element2Image = element2Image;
        this.element3Image = element3Image;
        this.element4Image = element4Image;
        this.element5Image = element5Image;
        this.element6Image = element6Image;
        this.element7Image = element7Image;
        this.element8Image = element8Image;
        this.element9Image = element9Image;
        this.guideline = guideline;
        this.mySchemeName = mySchemeName;
        this.schemeImage = schemeImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflater cannot resolve the root's layout_ attributes against a
     * container, and the view is attached nowhere.
     */
    @NonNull
    public static MySchemeItem3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MySchemeItem3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout root rather than
        // parent, which is the view bind needs; parent still supplies layout params.
        View root = inflater.inflate(R.layout.my_scheme_item_3, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps root as the returned view; a true attachToParent
            // with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree holds the required ids, such as a recycled item view;
     * findViewById searches the root and its descendants.
     */
    @NonNull
    public static MySchemeItem3Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in this order, so when several views are absent the message names the
            // earliest. For example, element_10_image is reported before element_1_image.
            id = R.id.delete_my_scheme;
            ImageView deleteMyScheme = rootView.findViewById(id);
            if (deleteMyScheme == null) {
                break missingId;
            }

            id = R.id.element_0_image;
            ImageView element0Image = rootView.findViewById(id);
            if (element0Image == null) {
                break missingId;
            }

            id = R.id.element_10_image;
            ImageView element10Image = rootView.findViewById(id);
            if (element10Image == null) {
                break missingId;
            }

            id = R.id.element_11_image;
            ImageView element11Image = rootView.findViewById(id);
            if (element11Image == null) {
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

            id = R.id.element_5_image;
            ImageView element5Image = rootView.findViewById(id);
            if (element5Image == null) {
                break missingId;
            }

            id = R.id.element_6_image;
            ImageView element6Image = rootView.findViewById(id);
            if (element6Image == null) {
                break missingId;
            }

            id = R.id.element_7_image;
            ImageView element7Image = rootView.findViewById(id);
            if (element7Image == null) {
                break missingId;
            }

            id = R.id.element_8_image;
            ImageView element8Image = rootView.findViewById(id);
            if (element8Image == null) {
                break missingId;
            }

            id = R.id.element_9_image;
            ImageView element9Image = rootView.findViewById(id);
            if (element9Image == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.my_scheme_name;
            TextView mySchemeName = rootView.findViewById(id);
            if (mySchemeName == null) {
                break missingId;
            }

            id = R.id.scheme_image;
            ImageView schemeImage = rootView.findViewById(id);
            if (schemeImage == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeds, so a missing child is reported
            // before a wrong root type, which would raise ClassCastException.
            return new MySchemeItem3Binding((ConstraintLayout) rootView, deleteMyScheme,
                    element0Image, element10Image, element11Image, element1Image, element2Image,
                    element3Image, element4Image, element5Image, element6Image, element7Image,
                    element8Image, element9Image, guideline, mySchemeName, schemeImage);
        }
        // Turns the numeric id into its resource name so the message names the layout entry, for
        // example com.zaldanex.circuitbuildercalc:id/guideline.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a binding with a null field, matching the
        // NonNull declarations.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
