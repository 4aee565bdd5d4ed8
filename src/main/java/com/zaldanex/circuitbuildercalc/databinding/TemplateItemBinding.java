/*
 * Wraps the template_item layout and gives each of its views a typed field. The layout is a
 * ConstraintLayout with a scheme image, a name label, a toggle group, two Material buttons and a
 * top guideline. Both inflate overloads end in bind, which checks the six ids in a fixed order,
 * throws a NullPointerException naming the first absent one, and only then casts the root. The
 * favorite and free buttons are held as their own fields next to toggleGroup, so callers reach
 * each one directly.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.zaldanex.circuitbuildercalc.R;

public final class TemplateItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as MaterialButton, so a plain Button under this id would fail the assignment in bind
     * with ClassCastException.
     */
    @NonNull
    public final MaterialButton favorite;

    @NonNull
    public final MaterialButton free;

    @NonNull
    public final ImageView scheme;

    @NonNull
    public final TextView schemeName;

    /**
     * A MaterialButtonToggleGroup is a ViewGroup, so findViewById finds it like any other child.
     * It is held separately from the two button fields.
     */
    @NonNull
    public final MaterialButtonToggleGroup toggleGroup;

    @NonNull
    public final Guideline topGuideline;

    private TemplateItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton favorite, @NonNull MaterialButton free,
            @NonNull ImageView scheme, @NonNull TextView schemeName,
            @NonNull MaterialButtonToggleGroup toggleGroup, @NonNull Guideline topGuideline) {
        this.rootView = rootView;
        this.favorite = favorite;
        this.free = free;
        this.scheme = scheme;
        this.schemeName = schemeName;
        this.toggleGroup = toggleGroup;
        this.topGuideline = topGuideline;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the ConstraintLayout itself, which bind
        // needs; parent only lends layout params.
        View root = inflater.inflate(R.layout.template_item, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Checked first, so when favorite and free are both missing the message names
            // favorite.
            id = R.id.favorite;
            MaterialButton favorite = rootView.findViewById(id);
            if (favorite == null) {
                break missingId;
            }

            id = R.id.free;
            MaterialButton free = rootView.findViewById(id);
            if (free == null) {
                break missingId;
            }

            id = R.id.scheme;
            ImageView scheme = rootView.findViewById(id);
            if (scheme == null) {
                break missingId;
            }

            id = R.id.scheme_name;
            TextView schemeName = rootView.findViewById(id);
            if (schemeName == null) {
                break missingId;
            }

            id = R.id.toggle_group;
            MaterialButtonToggleGroup toggleGroup = rootView.findViewById(id);
            if (toggleGroup == null) {
                break missingId;
            }

            id = R.id.top_guideline;
            Guideline topGuideline = rootView.findViewById(id);
            if (topGuideline == null) {
                break missingId;
            }

            // All six views are non-null at this point, matching the NonNull fields, but the root
            // cast can still throw ClassCastException.
            return new TemplateItemBinding((ConstraintLayout) rootView, favorite, free, scheme,
                    schemeName, toggleGroup, topGuideline);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
