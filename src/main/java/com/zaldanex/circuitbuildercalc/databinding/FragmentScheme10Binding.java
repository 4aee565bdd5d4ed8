/*
 * Binds the fragment_scheme10 layout: a scheme image, a header container, an included header
 * wrapped in FragmentBaseSchemeBinding, a clear-fields button, a guideline and six SchemeLabel
 * entries. The six entries are an electromotive force, an ideal current source and four resistors.
 * Each inflate overload produces the view tree and passes it to bind, the only caller of the
 * constructor. bind resolves eleven ids in a fixed order and stops at the first missing one. After
 * that, callers read the public final fields directly, and nothing is looked up again.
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

public final class FragmentScheme10Binding implements ViewBinding {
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

  /**
   * Holds a nested binding rather than a raw view, so the included header's own children are
   * reached through this object.
   */
  @NonNull
  public final FragmentBaseSchemeBinding schemeHeader;

  @NonNull
  public final ImageView schemeImage;

  private FragmentScheme10Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline buttonGuideline, @NonNull MaterialButton clearFields,
      @NonNull SchemeLabel electromotiveForce, @NonNull ConstraintLayout header,
      @NonNull SchemeLabel idealCurrentSource, @NonNull SchemeLabel resistor1,
      @NonNull SchemeLabel resistor2, @NonNull SchemeLabel resistor3,
      @NonNull SchemeLabel resistor4, @NonNull FragmentBaseSchemeBinding schemeHeader,
      @NonNull ImageView schemeImage) {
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
  public static FragmentScheme10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheme10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the inflated root. A given parent
    // then only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_scheme10, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheme10Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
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

      // The included header is found as a plain View and then wrapped in its own binding. Nothing
      // here catches exceptions, so anything FragmentBaseSchemeBinding.bind raises passes straight
      // out of this method.
      id = R.id.scheme_header;
      View schemeHeader = rootView.findViewById(id);
      if (schemeHeader == null) {
        break missingId;
      }
      FragmentBaseSchemeBinding binding_schemeHeader = FragmentBaseSchemeBinding.bind(schemeHeader);

      // Checked last. If resistor_3 and scheme_image are both missing, the error names resistor_3,
      // because the search stops at the first absent id and scheme_image is never looked up.
      id = R.id.scheme_image;
      ImageView schemeImage = rootView.findViewById(id);
      if (schemeImage == null) {
        break missingId;
      }

      // The root is cast only here. A root that is not a ConstraintLayout throws
      // ClassCastException after every child lookup has succeeded.
      return new FragmentScheme10Binding((ConstraintLayout) rootView, buttonGuideline, clearFields,
          electromotiveForce, header, idealCurrentSource, resistor1, resistor2, resistor3, resistor4,
          binding_schemeHeader, schemeImage);
    }
    // id still holds the value assigned just before the failed check, so it always names the
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
