/*
 * Gives typed access to the fragment_scheme16 layout: four SchemeLabel views named for capacitors,
 * a guideline, a clear button, a header, an image and a nested FragmentBaseSchemeBinding. Both
 * inflate methods build the tree and call bind, and bind also works on a root inflated elsewhere.
 * bind checks the nine required IDs in a fixed order and throws for the first absent one.
 * Otherwise it stores every view in final fields through the private constructor.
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

public final class FragmentScheme16Binding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view object that bind was given.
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
  public final MaterialButton clearFields;

  @NonNull
  public final ConstraintLayout header;

  /**
   * A binding for the scheme_header view, created in bind by FragmentBaseSchemeBinding.bind.
   */
  @NonNull
  public final FragmentBaseSchemeBinding schemeHeader;

  @NonNull
  public final ImageView schemeImage;

  private FragmentScheme16Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline buttonGuideline, @NonNull SchemeLabel capacitor1,
      @NonNull SchemeLabel capacitor2, @NonNull SchemeLabel capacitor3,
      @NonNull SchemeLabel capacitor4, @NonNull MaterialButton clearFields,
      @NonNull ConstraintLayout header, @NonNull FragmentBaseSchemeBinding schemeHeader,
      @NonNull ImageView schemeImage) {
    this.rootView = rootView;
    this.buttonGuideline = buttonGuideline;
    this.capacitor1 = capacitor1;
    this.capacitor2 = capacitor2;
    this.capacitor3 = capacitor3;
    this.capacitor4 = capacitor4;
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

  @NonNull
  public static FragmentScheme16Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheme16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, because LayoutInflater with attach true returns the parent rather
    // than the new root, and bind needs the root; a supplied parent only provides layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_scheme16, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheme16Binding bind(@NonNull View rootView) {
    int id;
    // Lookups break to the throw after this block; reaching the return at its end means all nine
    // views were found.
    missingId: {
      // id holds the ID of the lookup in progress, so after a break it names the missing view;
      // with capacitor_2 and capacitor_4 both absent, capacitor_2 is checked first and is the one
      // reported.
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
      // Called before scheme_image is checked, so an exception from it takes precedence over a
      // missing scheme_image.
      FragmentBaseSchemeBinding binding_schemeHeader = FragmentBaseSchemeBinding.bind(schemeHeader);

      id = R.id.scheme_image;
      ImageView schemeImage = rootView.findViewById(id);
      if (schemeImage == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ConstraintLayout.
      return new FragmentScheme16Binding((ConstraintLayout) rootView, buttonGuideline, capacitor1,
          capacitor2, capacitor3, capacitor4, clearFields, header, binding_schemeHeader,
          schemeImage);
    }
    // Example: "Missing required view with ID:
    // com.zaldanex.circuitbuildercalc:id/capacitor_2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
