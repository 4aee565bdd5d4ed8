/*
 * Wraps the my_scheme_text_item layout, a ConstraintLayout holding a Material button and a text
 * view, in an object with a typed field for each. Both inflate overloads end in bind, which looks
 * up add_my_scheme_button and then text_view. bind throws a NullPointerException naming the first
 * absent id, and only bind reaches the private constructor.
 */
package com.zaldanex.circuitbuildercalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zaldanex.circuitbuildercalc.R;

public final class MySchemeTextItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton addMySchemeButton;

    @NonNull
    public final TextView textView;

    private MySchemeTextItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton addMySchemeButton, @NonNull TextView textView) {
        this.rootView = rootView;
        this.addMySchemeButton = addMySchemeButton;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MySchemeTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MySchemeTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false keeps the inflated root as the return value while parent still
        // supplies layout params. The manual addView then attaches it, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.my_scheme_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MySchemeTextItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Checked first, so if both views are missing the message names add_my_scheme_button.
            id = R.id.add_my_scheme_button;
            MaterialButton addMySchemeButton = rootView.findViewById(id);
            if (addMySchemeButton == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // The cast comes after both lookups; a root that is not a ConstraintLayout fails with
            // ClassCastException.
            return new MySchemeTextItemBinding((ConstraintLayout) rootView, addMySchemeButton,
                    textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
