/*
 * Holds typed references into the fragment_base_scheme layout: a back arrow, a title text and a
 * tutorial image, plus the root ConstraintLayout, which is exposed both through getRoot and as
 * schemeHeader. inflate builds the tree and hands it to bind, which checks each id in turn and
 * throws on the first one absent, so every public field is non-null once the holder exists.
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
import androidx.viewbinding.ViewBinding;

import com.zaldanex.circuitbuildercalc.R;

public final class FragmentBaseSchemeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backArrow;

    /**
     * This is the same object as rootView, because bind fills it by casting the root rather than
     * by a lookup, so it has no missing-view check of its own.
     */
    @NonNull
    public final ConstraintLayout schemeHeader;

    @NonNull
    public final TextView schemeTitle;

    @NonNull
    public final ImageView tutorial;

    private FragmentBaseSchemeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrow,
                                      @NonNull ConstraintLayout schemeHeader, @NonNull TextView schemeTitle,
                                      @NonNull ImageView tutorial) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.schemeHeader = schemeHeader;
        this.schemeTitle = schemeTitle;
        this.tutorial = tutorial;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBaseSchemeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params are generated for the root and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBaseSchemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_base_scheme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBaseSchemeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.back_arrow;
            ImageView backArrow = rootView.findViewById(id);
            if (backArrow == null) {
                break missingId;
            }

            // The cast happens only after back_arrow was found, so a root that is not a
            // ConstraintLayout throws ClassCastException rather than the missing-view error.
            ConstraintLayout schemeHeader = (ConstraintLayout) rootView;

            id = R.id.scheme_title;
            TextView schemeTitle = rootView.findViewById(id);
            if (schemeTitle == null) {
                break missingId;
            }

            id = R.id.tutorial;
            ImageView tutorial = rootView.findViewById(id);
            if (tutorial == null) {
                break missingId;
            }

            return new FragmentBaseSchemeBinding((ConstraintLayout) rootView, backArrow, schemeHeader,
                    schemeTitle, tutorial);
        }
        // getResourceName gives the full package:type/entry name; for example, a missing
        // scheme_title yields a message ending in ":id/scheme_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
