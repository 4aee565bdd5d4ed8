/*
 * Binds the fragment_scheme2 layout's views to final typed fields: a current source label, an
 * electromotive force label, two resistor labels, the clear button, the header, the image and a
 * guideline. inflate builds the tree and forwards its root to bind. bind resolves each id in turn
 * and either builds the binding or throws, so no instance is created while a view is missing. The
 * scheme_header view is wrapped in its own FragmentBaseSchemeBinding.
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
 * Instances come only from bind, either called directly or reached through inflate, because the
 * constructor is private.
 */
public final class FragmentScheme2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline buttonGuideline;

  @NonNull
  public final MaterialButton clearFields;

  @NonNull
  public final SchemeLabel currentSource;

  @NonNull
  public final SchemeLabel electromotiveForce;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final SchemeLabel resistor1;

  @NonNull
  public final SchemeLabel resistor2;

  /**
   * A nested binding built in bind from the view under scheme_header.
   */
  @NonNull
  public final FragmentBaseSchemeBinding schemeHeader;

  @NonNull
  public final ImageView schemeImage;

  /**
   * Plain assignment; bind has already checked each argument for null.
   */
  private FragmentScheme2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline buttonGuideline, @NonNull MaterialButton clearFields,
      @NonNull SchemeLabel currentSource, @NonNull SchemeLabel electromotiveForce,
      @NonNull ConstraintLayout header, @NonNull SchemeLabel resistor1,
      @NonNull SchemeLabel resistor2, @NonNull FragmentBaseSchemeBinding schemeHeader,
      @NonNull ImageView schemeImage) {
    this.rootView = rootView;
    this.buttonGuideline = buttonGuideline;
    this.clearFields = clearFields;
    this.currentSource = currentSource;
    this.electromotiveForce = electromotiveForce;
    this.header = header;
    this.resistor1 = resistor1;
    this.resistor2 = resistor2;
    this.schemeHeader = schemeHeader;
    this.schemeImage = schemeImage;
  }

  /**
   * Returns the root that was passed to bind, which after inflate is the layout root, not the
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheme2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentScheme2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout root rather than parent, so bind gets the right
    // view; the root is attached by hand below.
    View root = inflater.inflate(R.layout.fragment_scheme2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the nine required ids in order and builds the binding; the first id that is absent
   * ends the lookups with NullPointerException, and a rootView that is not a ConstraintLayout
   * fails the cast.
   */
  @NonNull
  public static FragmentScheme2Binding bind(@NonNull View rootView) {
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

      id = R.id.current_source;
      SchemeLabel currentSource = rootView.findViewById(id);
      if (currentSource == null) {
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

      // Example: with resistor_1 found and resistor_2 absent, id is resistor_2 at the break, and
      // scheme_header and scheme_image are never looked up.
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
      FragmentBaseSchemeBinding binding_schemeHeader = FragmentBaseSchemeBinding.bind(schemeHeader);

      id = R.id.scheme_image;
      ImageView schemeImage = rootView.findViewById(id);
      if (schemeImage == null) {
        break missingId;
      }

      return new FragmentScheme2Binding((ConstraintLayout) rootView, buttonGuideline, clearFields,
          currentSource, electromotiveForce, header, resistor1, resistor2, binding_schemeHeader,
          schemeImage);
    }
    // Example message: "Missing required view with ID:
    // com.zaldanex.circuitbuildercalc:id/resistor_2".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, makes a layout that lacks an id fail at bind time
    // rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
