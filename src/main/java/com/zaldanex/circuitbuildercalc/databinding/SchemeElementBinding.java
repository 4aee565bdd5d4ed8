/*
 * Wraps the scheme_element layout, whose root is a CardView containing one image, and exposes the
 * card and the image as fields. Both inflate overloads end in bind, which looks up only
 * element_image because the container is the root itself. A missing image raises a
 * NullPointerException naming its id.
 */
package com.zaldanex.circuitbuildercalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zaldanex.circuitbuildercalc.R;

public final class SchemeElementBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView: the card is the layout root, so it needs no separate id lookup.
     */
    @NonNull
    public final CardView elementContainer;

    @NonNull
    public final ImageView elementImage;

    private SchemeElementBinding(@NonNull CardView rootView, @NonNull CardView elementContainer,
            @NonNull ImageView elementImage) {
        this.rootView = rootView;
        this.elementContainer = elementContainer;
        this.elementImage = elementImage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SchemeElementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SchemeElementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.scheme_element, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SchemeElementBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root that is not a CardView fails with
        // ClassCastException even when element_image exists.
        CardView elementContainer = (CardView) rootView;

        int id = R.id.element_image;
        ImageView elementImage = rootView.findViewById(id);
        if (elementImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new SchemeElementBinding((CardView) rootView, elementContainer, elementImage);
    }
}
