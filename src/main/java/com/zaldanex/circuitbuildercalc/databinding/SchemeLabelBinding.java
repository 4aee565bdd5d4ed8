/*
 * Wraps the scheme_label layout as typed fields on one object. The layout is a CardView holding
 * index, name and unit text views, an editable value field and a vertical guideline. Both inflate
 * overloads end in bind, which casts the root to CardView, then checks the five child ids in a
 * fixed order and throws a NullPointerException naming the first absent one. The card is exposed
 * twice, through getRoot and as customContainer, and both refer to the same instance.
 */
package com.zaldanex.circuitbuildercalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.zaldanex.circuitbuildercalc.R;

public final class SchemeLabelBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Alias of rootView, so changes through either reference affect the same card.
     */
    @NonNull
    public final CardView customContainer;

    @NonNull
    public final TextView elementIndex;

    @NonNull
    public final TextView elementName;

    @NonNull
    public final TextView elementUnit;

    /**
     * The only editable view in this binding. Because the field is typed EditText, bind fails with
     * ClassCastException if the layout puts a plain TextView under the value id.
     */
    @NonNull
    public final EditText value;

    @NonNull
    public final Guideline verticalGuideline;

    private SchemeLabelBinding(@NonNull CardView rootView, @NonNull CardView customContainer,
            @NonNull TextView elementIndex, @NonNull TextView elementName,
            @NonNull TextView elementUnit, @NonNull EditText value,
            @NonNull Guideline verticalGuideline) {
        this.rootView = rootView;
        this.customContainer = customContainer;
        this.elementIndex = elementIndex;
        this.elementName = elementName;
        this.elementUnit = elementUnit;
        this.value = value;
        this.verticalGuideline = verticalGuideline;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SchemeLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SchemeLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced false so inflate returns the card rather than parent; parent
        // then only supplies layout params.
        View root = inflater.inflate(R.layout.scheme_label, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SchemeLabelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The cast happens first, before any lookup, so a root that is not a CardView throws
            // ClassCastException rather than a missing-view error.
            CardView customContainer = (CardView) rootView;

            // Order decides the reported id: if element_index and value are both absent, the
            // message names element_index.
            id = R.id.element_index;
            TextView elementIndex = rootView.findViewById(id);
            if (elementIndex == null) {
                break missingId;
            }

            id = R.id.element_name;
            TextView elementName = rootView.findViewById(id);
            if (elementName == null) {
                break missingId;
            }

            id = R.id.element_unit;
            TextView elementUnit = rootView.findViewById(id);
            if (elementUnit == null) {
                break missingId;
            }

            id = R.id.value;
            EditText value = rootView.findViewById(id);
            if (value == null) {
                break missingId;
            }

            id = R.id.vertical_guideline;
            Guideline verticalGuideline = rootView.findViewById(id);
            if (verticalGuideline == null) {
                break missingId;
            }

            return new SchemeLabelBinding((CardView) rootView, customContainer, elementIndex,
                    elementName, elementUnit, value, verticalGuideline);
        }
        // getResourceName yields the full name, such as
        // com.zaldanex.circuitbuildercalc:id/value, which is more useful in the message
        // than the integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
