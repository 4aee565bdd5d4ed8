/*
 * Gives typed access to the fragment_scheme4 layout: an ideal current source label, two resistor
 * labels, three voltmeter labels, the clear button, the header, the image and a guideline. inflate
 * creates the view tree and passes its root to bind, which resolves every id in a fixed order
 * before it calls the private constructor. An instance therefore exists only once every view has
 * been found, and its fields never change afterwards. The scheme_header view is held as a
 * FragmentBaseSchemeBinding rather than a View.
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

/**
 * bind is the only way to get an instance, whether called directly or through inflate, because the
 * constructor is private.
 */
public final class FragmentScheme4Binding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline buttonGuideline;

  @NonNull
  public final MaterialButton clearFields;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final SchemeLabel idealCurrentSource;

  @NonNull
  public final SchemeLabel resistor1;

  @NonNull
  public final SchemeLabel resistor2;

  /**
   * A nested binding that bind builds from the view it finds under scheme_header.
   */
  @NonNull
  public final FragmentBaseSchemeBinding schemeHeader;

  @NonNull
  public final ImageView schemeImage;

  @NonNull
  public final SchemeLabel voltmeter1;

  @NonNull
  public final SchemeLabel voltmeter2;

  @NonNull
  public final SchemeLabel voltmeter3;

  /**
   * Only stores the views bind has already checked; it adds no null checks of its own.
   */
  private FragmentScheme4Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline buttonGuideline, @NonNull MaterialButton clearFields,
      @NonNull ConstraintLayout header, @NonNull SchemeLabel idealCurrentSource,
      @NonNull SchemeLabel resistor1, @NonNull SchemeLabel resistor2,
      @NonNull FragmentBaseSchemeBinding schemeHeader, @NonNull ImageView schemeImage,
      @NonNull SchemeLabel voltmeter1, @NonNull SchemeLabel voltmeter2,
      @NonNull SchemeLabel voltmeter3) {
    this.rootView = rootView;
    this.buttonGuideline = buttonGuideline;
    this.clearFields = clearFields;
    this.header = header;
    this.idealCurrentSource = idealCurrentSource;
    this.resistor1 = resistor1;
    this.resistor2 = resistor2;
    this.schemeHeader = schemeHeader;
    this.schemeImage = schemeImage;
    this.voltmeter1 = voltmeter1;
    this.voltmeter2 = voltmeter2;
    this.voltmeter3 = voltmeter3;
  }

  /**
   * Returns the root given to bind, which after inflate is the layout root rather than the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheme4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentScheme4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, which bind needs; parent
    // still supplies the root's layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_scheme4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves eleven ids in order and returns the binding, or throws NullPointerException for the
   * first one missing; a rootView that is not a ConstraintLayout fails the cast at construction.
   */
  @NonNull
  public static FragmentScheme4Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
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

      id = R.id.scheme_header;
      View schemeHeader = rootView.findViewById(id);
      if (schemeHeader == null) {
        break missingId;
      }
      // The header is bound before scheme_image and the voltmeters are checked, so if one of them
      // is missing, this nested binding is discarded when the method throws.
      FragmentBaseSchemeBinding binding_schemeHeader = FragmentBaseSchemeBinding.bind(schemeHeader);

      id = R.id.scheme_image;
      ImageView schemeImage = rootView.findViewById(id);
      if (schemeImage == null) {
        break missingId;
      }

      id = R.id.voltmeter_1;
      SchemeLabel voltmeter1 = rootView.findViewById(id);
      if (voltmeter1 == null) {
        break missingId;
      }

      // Example: if voltmeter_1 is found but voltmeter_2 is not, id holds voltmeter_2 at the break
      // and voltmeter_3 is never searched, so only the first gap is reported.
      id = R.id.voltmeter_2;
      SchemeLabel voltmeter2 = rootView.findViewById(id);
      if (voltmeter2 == null) {
        break missingId;
      }

      id = R.id.voltmeter_3;
      SchemeLabel voltmeter3 = rootView.findViewById(id);
      if (voltmeter3 == null) {
        break missingId;
      }

      // This line is reached only after all eleven lookups returned non-null views.
      return new FragmentScheme4Binding((ConstraintLayout) rootView, buttonGuideline, clearFields,
          header, idealCurrentSource, resistor1, resistor2, binding_schemeHeader, schemeImage,
          voltmeter1, voltmeter2, voltmeter3);
    }
    // Example message: "Missing required view with ID:
    // com.zaldanex.circuitbuildercalc:id/voltmeter_2".
    String missingId = rootView.getResources().getResourceName(id);
    // The error names the view through its full resource name, so the missing id shows up directly
    // in the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
