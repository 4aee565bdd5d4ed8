/*
 * Gives typed access to the views of the fragment_scheme13 layout: a root ConstraintLayout, a
 * guideline, a clear button, a header, an image, six SchemeLabel views and a nested
 * FragmentBaseSchemeBinding. Both inflate methods create the view tree and end in bind, which can
 * also be called on a root that was inflated elsewhere. bind looks up every required view under
 * the root in a fixed order and builds an instance only when all are found. Otherwise it throws,
 * naming the first ID it could not find. The fields are final and set once in the private
 * constructor.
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

public final class FragmentScheme13Binding implements ViewBinding {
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
  public final SchemeLabel resistor2;

  @NonNull
  public final SchemeLabel resistor3;

  @NonNull
  public final SchemeLabel resistor4;

  @NonNull
  public final FragmentBaseSchemeBinding schemeHeader;

  @NonNull
  public final ImageView schemeImage;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private FragmentScheme13Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline buttonGuideline, @NonNull MaterialButton clearFields,
      @NonNull SchemeLabel electromotiveForce, @NonNull ConstraintLayout header,
      @NonNull SchemeLabel idealCurrentSource, @NonNull SchemeLabel resistor1,
      @NonNull SchemeLabel resistor2, @NonNull SchemeLabel resistor3, @NonNull SchemeLabel resistor4,
      @NonNull FragmentBaseSchemeBinding schemeHeader, @NonNull ImageView schemeImage) {
    this.rootView = rootView;
    this.buttonGuideline = buttonGuideline;
    this.clearFields = clearFields;
    this.electromotiveForce = electromotiveForce;
    this.header = header;
    this.idealCurrentSource = idealCurrentSource;
    this.resistor1 = resistor1;
    this.resistor2 = resistor2;
    this.resistor3 = resistor3;
    this.resistor4 = resistor4;
    this.schemeHeader = schemeHeader;
    this.schemeImage = schemeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheme13Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, LayoutInflater ignores the root element's layout attributes, and the
    // new view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheme13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because with true LayoutInflater would return the parent
    // rather than the new root, and bind needs the root; a parent here only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_scheme13, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheme13Binding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the throw below; only a full set of views
    // reaches the return inside it.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was missing;
      // if resistor_3 and scheme_image were both absent, the lookups stop at resistor_3 and the
      // error names it.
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

      id = R.id.resistor_2;
      SchemeLabel resistor2 = rootView.findViewById(id);
      if (resistor2 == null) {
        break missingId;
      }

      id = R.id.resistor_3;
      SchemeLabel resistor3 = rootView.findViewById(id);
      if (resistor3 == null) {
        break missingId;
      }

      id = R.id.resistor_4;
      SchemeLabel resistor4 = rootView.findViewById(id);
      if (resistor4 == null) {
        break missingId;
      }

      id = R.id.scheme_header;
      View schemeHeader = rootView.findViewById(id);
      if (schemeHeader == null) {
        break missingId;
      }
      // Runs before scheme_image is checked, so an exception from this call surfaces ahead of a
      // missing scheme_image.
      FragmentBaseSchemeBinding binding_schemeHeader = FragmentBaseSchemeBinding.bind(schemeHeader);

      id = R.id.scheme_image;
      ImageView schemeImage = rootView.findViewById(id);
      if (schemeImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, even
      // after every ID was found.
      return new FragmentScheme13Binding((ConstraintLayout) rootView, buttonGuideline, clearFields,
          electromotiveForce, header, idealCurrentSource, resistor1, resistor2, resistor3, resistor4,
          binding_schemeHeader, schemeImage);
    }
    // Example message: "Missing required view with ID:
    // com.zaldanex.circuitbuildercalc:id/resistor_3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
