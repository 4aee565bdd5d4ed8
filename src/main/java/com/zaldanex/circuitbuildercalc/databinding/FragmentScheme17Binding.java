/*
 * Maps the fragment_scheme17 layout to typed final fields: four capacitor SchemeLabel views, a
 * guideline, a clear button, a header ConstraintLayout, an image and a nested
 * FragmentBaseSchemeBinding. Every path to an instance runs through bind, either directly on an
 * existing root or from inflate after it builds the tree. bind resolves the nine required IDs one
 * by one and throws for the first one absent. When all of them resolve, it hands the views to the
 * private constructor.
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

public final class FragmentScheme17Binding implements ViewBinding {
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

  @NonNull
  public final FragmentBaseSchemeBinding schemeHeader;

  @NonNull
  public final ImageView schemeImage;

  /**
   * Private, with bind as its sole caller, so each field is set once to a view that bind found.
   */
  private FragmentScheme17Binding(@NonNull ConstraintLayout rootView,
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
    // The root view that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentScheme17Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root element's layout attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheme17Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so LayoutInflater returns the layout root rather than the parent;
    // attaching, if requested, is done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_scheme17, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheme17Binding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block for the throw after it; only the final return exits with a
    // binding.
    missingId: {
      // id is updated before each lookup to record which view failed; with capacitor_4 missing,
      // the four lookups ahead of it succeed, then the break leaves id at capacitor_4.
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
      // A plain View lookup, since it is used only as the input to FragmentBaseSchemeBinding.bind.
      View schemeHeader = rootView.findViewById(id);
      if (schemeHeader == null) {
        break missingId;
      }
      FragmentBaseSchemeBinding binding_schemeHeader = FragmentBaseSchemeBinding.bind(schemeHeader);

      id = R.id.scheme_image;
      ImageView schemeImage = rootView.findViewById(id);
      if (schemeImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new FragmentScheme17Binding((ConstraintLayout) rootView, buttonGuideline, capacitor1,
          capacitor2, capacitor3, capacitor4, clearFields, header, binding_schemeHeader,
          schemeImage);
    }
    // Example: "Missing required view with ID:
    // com.zaldanex.circuitbuildercalc:id/capacitor_4".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
