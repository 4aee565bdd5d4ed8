/*
 * Wraps the views of the fragment_scheme15 layout in typed final fields: three SchemeLabel views,
 * a guideline, a clear button, a header, an image and a nested FragmentBaseSchemeBinding. inflate
 * creates the view tree and hands its root to bind, and bind can also take an existing root. bind
 * looks up the eight required IDs in order and throws for the first one missing; otherwise it
 * passes all the views to the private constructor.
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

public final class FragmentScheme15Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline buttonGuideline;

  @NonNull
  public final MaterialButton clearFields;

  @NonNull
  public final SchemeLabel electromotiveForce;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final SchemeLabel idealCurrentSource;

  @NonNull
  public final SchemeLabel resistor1;

  @NonNull
  public final FragmentBaseSchemeBinding schemeHeader;

  @NonNull
  public final ImageView schemeImage;

  /**
   * Private, with bind as its only caller, so every field is non-null once an instance exists.
   */
  private FragmentScheme15Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline buttonGuideline, @NonNull MaterialButton clearFields,
      @NonNull SchemeLabel electromotiveForce, @NonNull ConstraintLayout header,
      @NonNull SchemeLabel idealCurrentSource, @NonNull SchemeLabel resistor1,
      @NonNull FragmentBaseSchemeBinding schemeHeader, @NonNull ImageView schemeImage) {
    this.rootView = rootView;
    this.buttonGuideline = buttonGuideline;
    this.clearFields = clearFields;
    this.electromotiveForce = electromotiveForce;
    this.header = header;
    this.idealCurrentSource = idealCurrentSource;
    this.resistor1 = resistor1;
    this.schemeHeader = schemeHeader;
    this.schemeImage = schemeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheme15Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheme15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attaching is wanted, because LayoutInflater with attach true
    // returns the parent, not the inflated root that bind needs.
    View root = inflater.inflate(R.layout.fragment_scheme15, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheme15Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means a view is missing; the only normal exit is the return at
    // its end.
    missingId: {
      // The ID is stored before each lookup so it identifies the failing view after a break; with
      // resistor_1 missing, the five lookups before it pass and the error names resistor_1.
      id = R.id.button_guideline;
      Guideline buttonGuideline = rootView.findViewById(id);
      if (buttonGuideline == null) {
        break missingId;
      }

      id = R.id.clear_fields;
      MaterialButton clearFields = rootView.findViewById(id);
      if (clearFields == null) {
        break missingId;
      }

      id = R.id.electromotive_force;
      SchemeLabel electromotiveForce = rootView.findViewById(id);
      if (electromotiveForce == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.ideal_current_source;
      SchemeLabel idealCurrentSource = rootView.findViewById(id);
      if (idealCurrentSource == null) {
        break missingId;
      }

      id = R.id.resistor_1;
      SchemeLabel resistor1 = rootView.findViewById(id);
      if (resistor1 == null) {
        break missingId;
      }

      id = R.id.scheme_header;
      View schemeHeader = rootView.findViewById(id);
      if (schemeHeader == null) {
        break missingId;
      }
      // This nested bind runs before scheme_image is looked up, so its exceptions come first.
      FragmentBaseSchemeBinding binding_schemeHeader = FragmentBaseSchemeBinding.bind(schemeHeader);

      id = R.id.scheme_image;
      ImageView schemeImage = rootView.findViewById(id);
      if (schemeImage == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentScheme15Binding((ConstraintLayout) rootView, buttonGuideline, clearFields,
          electromotiveForce, header, idealCurrentSource, resistor1, binding_schemeHeader,
          schemeImage);
    }
    // For example: "Missing required view with ID:
    // com.zaldanex.circuitbuildercalc:id/resistor_1".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
