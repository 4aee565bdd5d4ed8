/*
 * Wraps a layout holding a six-capacitor scheme, giving typed, non-null access to its views. Both
 * inflate methods inflate that layout and hand its root to bind, and bind can also be called
 * directly on a root inflated elsewhere. bind searches the root for each required id in a fixed
 * order and builds an instance only if every view is present. If any view is absent, it throws an
 * exception naming the first one. The included header becomes a nested FragmentBaseSchemeBinding,
 * and the object keeps no state beyond its final references.
 */
package com.zaldanex.circuitbuildercalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zaldanex.circuitbuildercalc.R;
import com.zaldanex.circuitbuildercalc.ui.custom.view.SchemeLabel;

public final class FragmentScheme21Binding implements ViewBinding {
  /**
   * Hidden behind getRoot; it holds the same view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline buttonGuideline;

  @NonNull
  public final SchemeLabel capacitor1;

  @NonNull
  public final SchemeLabel capacitor2;

  @NonNull
  public final SchemeLabel capacitor3;

  @NonNull
  public final SchemeLabel capacitor4;

  @NonNull
  public final SchemeLabel capacitor5;

  @NonNull
  public final SchemeLabel capacitor6;

  @NonNull
  public final MaterialButton clearFields;

  @NonNull
  public final ConstraintLayout header;

  /**
   * Holds the header include as a binding of its own, whose fields reach the header's child views.
   */
  @NonNull
  public final FragmentBaseSchemeBinding schemeHeader;

  @NonNull
  public final ImageView schemeImage;

  /**
   * Private, so every instance comes from bind, where each view has already been checked for null;
   * this is why all fields can be non-null.
   */
  private FragmentScheme21Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline buttonGuideline, @NonNull SchemeLabel capacitor1,
      @NonNull SchemeLabel capacitor2, @NonNull SchemeLabel capacitor3,
      @NonNull SchemeLabel capacitor4, @NonNull SchemeLabel capacitor5,
      @NonNull SchemeLabel capacitor6, @NonNull MaterialButton clearFields,
      @NonNull ConstraintLayout header, @NonNull FragmentBaseSchemeBinding schemeHeader,
      @NonNull ImageView schemeImage) {
    this.rootView = rootView;
    this.buttonGuideline = buttonGuideline;
    this.capacitor1 = capacitor1;
    this.capacitor2 = capacitor2;
    this.capacitor3 = capacitor3;
    this.capacitor4 = capacitor4;
    this.capacitor5 = capacitor5;
    this.capacitor6 = capacitor6;
    this.clearFields = clearFields;
    this.header = header;
    this.schemeHeader = schemeHeader;
    this.schemeImage = schemeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached tree for callers that attach it themselves later.
   */
  @NonNull
  public static FragmentScheme21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheme21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when the caller asked to attach, because LayoutInflater.inflate would
    // then return the parent; adding the view below keeps root as the inflated layout that bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_scheme21, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and in that case parent must not be null.
      parent.addView(root);
    }
    // Runs after any attach, so a failed lookup leaves the view already inside its parent.
    return bind(root);
  }

  @NonNull
  public static FragmentScheme21Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // Lookups follow the order written: if capacitor_6 and scheme_image are both absent, the
    // message names capacitor_6, because scheme_image is checked last.
    missingId: {
      id = R.id.button_guideline;
      Guideline buttonGuideline = rootView.findViewById(id);
      if (buttonGuideline == null) {
        break missingId;
      }

      id = R.id.capacitor_1;
      SchemeLabel capacitor1 = rootView.findViewById(id);
      if (capacitor1 == null) {
        break missingId;
      }

      id = R.id.capacitor_2;
      SchemeLabel capacitor2 = rootView.findViewById(id);
      if (capacitor2 == null) {
        break missingId;
      }

      id = R.id.capacitor_3;
      SchemeLabel capacitor3 = rootView.findViewById(id);
      if (capacitor3 == null) {
        break missingId;
      }

      id = R.id.capacitor_4;
      SchemeLabel capacitor4 = rootView.findViewById(id);
      if (capacitor4 == null) {
        break missingId;
      }

      id = R.id.capacitor_5;
      SchemeLabel capacitor5 = rootView.findViewById(id);
      if (capacitor5 == null) {
        break missingId;
      }

      id = R.id.capacitor_6;
      SchemeLabel capacitor6 = rootView.findViewById(id);
      if (capacitor6 == null) {
        break missingId;
      }

      id = R.id.clear_fields;
      MaterialButton clearFields = rootView.findViewById(id);
      if (clearFields == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.scheme_header;
      View schemeHeader = rootView.findViewById(id);
      if (schemeHeader == null) {
        break missingId;
      }
      // The header's nested binding is built at this point, before scheme_image has been checked.
      FragmentBaseSchemeBinding binding_schemeHeader = FragmentBaseSchemeBinding.bind(schemeHeader);

      id = R.id.scheme_image;
      ImageView schemeImage = rootView.findViewById(id);
      if (schemeImage == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other type fails at this cast with a
      // ClassCastException.
      return new FragmentScheme21Binding((ConstraintLayout) rootView, buttonGuideline,
          capacitor1, capacitor2, capacitor3, capacitor4, capacitor5, capacitor6, clearFields,
          header, binding_schemeHeader, schemeImage);
    }
    // The id still held from the failed lookup becomes a package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
