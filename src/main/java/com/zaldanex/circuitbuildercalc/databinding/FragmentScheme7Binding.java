/*
 * Gives typed access to the views of the fragment_scheme7 layout. Either inflate path ends in
 * bind, which finds each required view by id, turns the scheme_header subtree into a
 * FragmentBaseSchemeBinding, and passes everything to the private constructor. Fields are final
 * and filled once, so a binding keeps pointing at the views that existed at bind time. Bind either
 * returns a binding whose fields are all non-null or throws, naming the first id it could not
 * find.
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

public final class FragmentScheme7Binding implements ViewBinding {
  /**
   * Only getRoot exposes this; the ConstraintLayout type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SchemeLabel ampermeter1;

  @NonNull
  public final SchemeLabel ampermeter2;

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
   * Holds a binding object rather than a View, created by FragmentBaseSchemeBinding.bind from the
   * view found at scheme_header.
   */
  @NonNull
  public final FragmentBaseSchemeBinding schemeHeader;

  @NonNull
  public final ImageView schemeImage;

  @NonNull
  public final SchemeLabel voltmeter1;

  /**
   * Private, so bind is the only way to construct one; it receives views that bind has already
   * null-checked and just stores them.
   */
  private FragmentScheme7Binding(@NonNull ConstraintLayout rootView,
      @NonNull SchemeLabel ampermeter1, @NonNull SchemeLabel ampermeter2,
      @NonNull Guideline buttonGuideline, @NonNull MaterialButton clearFields,
      @NonNull ConstraintLayout header, @NonNull SchemeLabel idealCurrentSource,
      @NonNull SchemeLabel resistor1, @NonNull SchemeLabel resistor2,
      @NonNull FragmentBaseSchemeBinding schemeHeader, @NonNull ImageView schemeImage,
      @NonNull SchemeLabel voltmeter1) {
    this.rootView = rootView;
    this.ampermeter1 = ampermeter1;
    this.ampermeter2 = ampermeter2;
    this.buttonGuideline = buttonGuideline;
    this.clearFields = clearFields;
    this.header = header;
    this.idealCurrentSource = idealCurrentSource;
    this.resistor1 = resistor1;
    this.resistor2 = resistor2;
    this.schemeHeader = schemeHeader;
    this.schemeImage = schemeImage;
    this.voltmeter1 = voltmeter1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheme7Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheme7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_scheme7, parent, false);
    // Attaching here with a null parent throws a NullPointerException at addView, so
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheme7Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A break from this labeled block jumps past the return to the error path, with id left at the
    // failing lookup. The order decides which view is reported: with resistor_1 and voltmeter_1
    // both missing, resistor_1 is checked first and is the one named.
    missingId: {
      id = R.id.ampermeter_1;
      SchemeLabel ampermeter1 = rootView.findViewById(id);
      if (ampermeter1 == null) {
        break missingId;
      }

      id = R.id.ampermeter_2;
      SchemeLabel ampermeter2 = rootView.findViewById(id);
      if (ampermeter2 == null) {
        break missingId;
      }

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
      // Fetched as a View and null-checked before it is handed to FragmentBaseSchemeBinding.bind,
      // so that call never sees null.
      View schemeHeader = rootView.findViewById(id);
      if (schemeHeader == null) {
        break missingId;
      }
      // Built between lookups; an exception from it would escape this method directly, bypassing
      // the resource-name message.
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

      // Casting assumes the layout root is a ConstraintLayout; otherwise ClassCastException is
      // raised after all lookups have passed.
      return new FragmentScheme7Binding((ConstraintLayout) rootView, ampermeter1, ampermeter2,
          buttonGuideline, clearFields, header, idealCurrentSource, resistor1, resistor2,
          binding_schemeHeader, schemeImage, voltmeter1);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message identifies
    // the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
