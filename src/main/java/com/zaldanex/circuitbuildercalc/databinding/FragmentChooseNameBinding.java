/*
 * Holds typed references into the fragment_choose_name layout: a header TextView, the close and ok
 * MaterialButtons and a TextInputLayout, all under a root ConstraintLayout. inflate creates the
 * tree and passes it to bind. bind fetches each child by id in order, stops at the first absent
 * one and throws a NullPointerException naming it. A successful bind wraps the root and the four
 * children.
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
import com.google.android.material.textfield.TextInputLayout;
import com.zaldanex.circuitbuildercalc.R;

public final class FragmentChooseNameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView chooseNameHeader;

    @NonNull
    public final MaterialButton close;

    @NonNull
    public final MaterialButton ok;

    /**
     * This is the TextInputLayout container, not the EditText inside it; the editable field is
     * reached through its getEditText.
     */
    @NonNull
    public final TextInputLayout textField;

    private FragmentChooseNameBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull TextView chooseNameHeader, @NonNull MaterialButton close,
                                      @NonNull MaterialButton ok, @NonNull TextInputLayout textField) {
        this.rootView = rootView;
        this.chooseNameHeader = chooseNameHeader;
        this.close = close;
        this.ok = ok;
        this.textField = textField;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChooseNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the view is created without a parent and left
        // unattached, and the caller adds getRoot to a container itself if one is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChooseNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_choose_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChooseNameBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.choose_name_header;
            // findViewById searches the root and all of its descendants, so these ids may sit at
            // any depth in the layout; if an id occurs twice, the first match found is used.
            TextView chooseNameHeader = rootView.findViewById(id);
            if (chooseNameHeader == null) {
                break missingId;
            }

            id = R.id.close;
            MaterialButton close = rootView.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.ok;
            MaterialButton ok = rootView.findViewById(id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.textField;
            TextInputLayout textField = rootView.findViewById(id);
            if (textField == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, once all four children have been
            // found.
            return new FragmentChooseNameBinding((ConstraintLayout) rootView, chooseNameHeader, close, ok,
                    textField);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
