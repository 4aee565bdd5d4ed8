/*
 * Binds the fragment_scheme9 layout to final fields so its views can be used without repeated
 * searches. Inflation, with or without a parent, ends in bind. Bind resolves each required id in
 * turn, builds a FragmentBaseSchemeBinding for the scheme_header subtree, and constructs the
 * object through the private constructor. If any id is absent, no binding is returned and an
 * exception names the first id that failed.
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

public final class FragmentScheme9Binding implements ViewBinding {
  /**
   * Exposed through getRoot only; typed ConstraintLayout because of the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SchemeLabel ampermeter1;

  @NonNull
  public final Guideline buttonGuideline;

  @NonNull
  public final MaterialButton clearFields;

  @NonNull
  public final SchemeLabel electromotiveForce;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final SchemeLabel resistor1;

  @NonNull
  public final SchemeLabel resistor2;

  @NonNull
  public final SchemeLabel resistor3;

  /**
   * A binding wrapping the scheme_header subtree, made by FragmentBaseSchemeBinding.bind, rather
   * than a View.
   */
  @NonNull
  public final FragmentBaseSchemeBinding schemeHeader;

  @NonNull
  public final ImageView schemeImage;

  /**
   * Private, so bind is the only way in; every argument has already passed its null check there,
   * and this only stores the references.
   */
  private FragmentScheme9Binding(@NonNull ConstraintLayout rootView,
      @NonNull SchemeLabel ampermeter1, @NonNull Guideline buttonGuideline,
      @NonNull MaterialButton clearFields, @NonNull SchemeLabel electromotiveForce,
      @NonNull ConstraintLayout header, @NonNull SchemeLabel resistor1,
      @NonNull SchemeLabel resistor2, @NonNull SchemeLabel resistor3,
      @NonNull FragmentBaseSchemeBinding schemeHeader, @NonNull ImageView schemeImage) {
    this.rootView = rootView;
    this.ampermeter1 = ampermeter1;
    this.buttonGuideline = buttonGuideline;
    this.clearFields = clearFields;
    this.electromotiveForce = electromotiveForce;
    this.header = header;
    this.resistor1 = resistor1;
    this.resistor2 = resistor2;
    this.resistor3 = resistor3;
    this.schemeHeader = schemeHeader;
    this.schemeImage = schemeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheme9Binding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheme9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value as the layout's root; a parent, if any, only provides layout
    // params.
    View root = inflater.inflate(R.layout.fragment_scheme9, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheme9Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A break from this labeled block skips the return, and id keeps the id whose lookup failed.
    // Lookups run in a fixed order, so if ampermeter_1 and resistor_3 were both absent,
    // ampermeter_1 would be named because it is checked first.
    missingId: {
      id = R.id.ampermeter_1;
      SchemeLabel ampermeter1 = rootView.findViewById(id);
      if (ampermeter1 == null) {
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

      id = R.id.scheme_header;
      // Null-checked as a plain View before FragmentBaseSchemeBinding.bind, so that method never
      // gets null.
      View schemeHeader = rootView.findViewById(id);
      if (schemeHeader == null) {
        break missingId;
      }
      // Built mid-sequence; an exception from it leaves bind directly, without the resource-name
      // message.
      FragmentBaseSchemeBinding binding_schemeHeader = FragmentBaseSchemeBinding.bind(schemeHeader);

      id = R.id.scheme_image;
      ImageView schemeImage = rootView.findViewById(id);
      if (schemeImage == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new FragmentScheme9Binding((ConstraintLayout) rootView, ampermeter1, buttonGuideline,
          clearFields, electromotiveForce, header, resistor1, resistor2, resistor3,
          binding_schemeHeader, schemeImage);
    }
    // getResourceName maps the numeric id to its package:type/entry name, so the error names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
