/*
 * Gives typed access to the fragment_scheme5 layout: an electromotive force label, an ideal
 * current source label, three resistor labels, a voltmeter label, the clear button, the header,
 * the image and a guideline. Instances come from inflate, which builds the view tree and hands its
 * root to bind, or from calling bind on a root that already exists. bind resolves the ids one by
 * one and constructs the binding only when all of them are found; otherwise it throws. The
 * scheme_header view is held as a FragmentBaseSchemeBinding built from that view.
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
 * The private constructor leaves bind as the only source of instances, and every field is final.
 */
public final class FragmentScheme5Binding implements ViewBinding {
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

  /**
   * A nested binding created in bind from the view under scheme_header.
   */
  @NonNull
  public final FragmentBaseSchemeBinding schemeHeader;

  @NonNull
  public final ImageView schemeImage;

  @NonNull
  public final SchemeLabel voltmeter;

  /**
   * Only assigns fields; it relies on bind having rejected every missing view before it is called.
   */
  private FragmentScheme5Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline buttonGuideline, @NonNull MaterialButton clearFields,
      @NonNull SchemeLabel electromotiveForce, @NonNull ConstraintLayout header,
      @NonNull SchemeLabel idealCurrentSource, @NonNull SchemeLabel resistor1,
      @NonNull SchemeLabel resistor2, @NonNull SchemeLabel resistor3,
      @NonNull FragmentBaseSchemeBinding schemeHeader, @NonNull ImageView schemeImage,
      @NonNull SchemeLabel voltmeter) {
    this.rootView = rootView;
    this.buttonGuideline = buttonGuideline;
    this.clearFields = clearFields;
    this.electromotiveForce = electromotiveForce;
    this.header = header;
    this.idealCurrentSource = idealCurrentSource;
    this.resistor1 = resistor1;
    this.resistor2 = resistor2;
    this.resistor3 = resistor3;
    this.schemeHeader = schemeHeader;
    this.schemeImage = schemeImage;
    this.voltmeter = voltmeter;
  }

  /**
   * Returns the root that was passed to bind; after inflate, this is the layout root, not the
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheme5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null since addView is called on it; when it is
   * false, parent may be null and only affects layout params.
   */
  @NonNull
  public static FragmentScheme5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent, which bind relies
    // on; attaching to parent happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_scheme5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eleven required ids in order and builds the binding, or throws
   * NullPointerException naming the first one absent; rootView must be a ConstraintLayout for the
   * final cast to succeed.
   */
  @NonNull
  public static FragmentScheme5Binding bind(@NonNull View rootView) {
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

      // Example: if resistor_1 and resistor_2 are found but resistor_3 is not, id is resistor_3 at
      // the break, and scheme_header, scheme_image and voltmeter are not searched.
      id = R.id.resistor_3;
      SchemeLabel resistor3 = rootView.findViewById(id);
      if (resistor3 == null) {
        break missingId;
      }

      id = R.id.scheme_header;
      View schemeHeader = rootView.findViewById(id);
      if (schemeHeader == null) {
        break missingId;
      }
      // Built before scheme_image and voltmeter are checked, so a failure in either of those drops
      // this nested binding as the method throws.
      FragmentBaseSchemeBinding binding_schemeHeader = FragmentBaseSchemeBinding.bind(schemeHeader);

      id = R.id.scheme_image;
      ImageView schemeImage = rootView.findViewById(id);
      if (schemeImage == null) {
        break missingId;
      }

      id = R.id.voltmeter;
      SchemeLabel voltmeter = rootView.findViewById(id);
      if (voltmeter == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentScheme5Binding((ConstraintLayout) rootView, buttonGuideline, clearFields,
          electromotiveForce, header, idealCurrentSource, resistor1, resistor2, resistor3,
          binding_schemeHeader, schemeImage, voltmeter);
    }
    // Example message: "Missing required view with ID:
    // com.zaldanex.circuitbuildercalc:id/resistor_3".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning a partial binding, surfaces a layout that lacks an id at
    // bind time instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
