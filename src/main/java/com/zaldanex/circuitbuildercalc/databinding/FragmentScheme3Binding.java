/*
 * Gives typed access to the fragment_scheme3 layout: a current source label, an electromotive
 * force label, three resistor labels, the clear button, the header, the image and a guideline.
 * Callers get an instance through inflate, which creates the tree and hands its root to bind, or
 * by calling bind on an existing root. bind looks up every id in a fixed order and builds the
 * binding only if none is missing. The scheme_header view is stored as a FragmentBaseSchemeBinding
 * made from that view.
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
 * The constructor is private, so bind is the only source of instances, and each field is assigned
 * once.
 */
public final class FragmentScheme3Binding implements ViewBinding {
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

  @NonNull
  public final SchemeLabel resistor3;

  /**
   * Nested binding that bind creates from the view under scheme_header; the view itself is not
   * stored here.
   */
  @NonNull
  public final FragmentBaseSchemeBinding schemeHeader;

  @NonNull
  public final ImageView schemeImage;

  /**
   * Does no validation of its own; it depends on bind having found every view first.
   */
  private FragmentScheme3Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline buttonGuideline, @NonNull MaterialButton clearFields,
      @NonNull SchemeLabel currentSource, @NonNull SchemeLabel electromotiveForce,
      @NonNull ConstraintLayout header, @NonNull SchemeLabel resistor1,
      @NonNull SchemeLabel resistor2, @NonNull SchemeLabel resistor3,
      @NonNull FragmentBaseSchemeBinding schemeHeader, @NonNull ImageView schemeImage) {
    this.rootView = rootView;
    this.buttonGuideline = buttonGuideline;
    this.clearFields = clearFields;
    this.currentSource = currentSource;
    this.electromotiveForce = electromotiveForce;
    this.header = header;
    this.resistor1 = resistor1;
    this.resistor2 = resistor2;
    this.resistor3 = resistor3;
    this.schemeHeader = schemeHeader;
    this.schemeImage = schemeImage;
  }

  /**
   * Returns the exact root given to bind; after inflate, that is the inflated layout root, not
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheme3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, as addView is then called on it; with
   * false, parent may be null.
   */
  @NonNull
  public static FragmentScheme3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root instead of parent, which bind requires, and
    // still lets parent supply layout params; attachment happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_scheme3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten required ids under rootView one at a time and returns the binding, or throws
   * NullPointerException naming the first one absent; rootView must be a ConstraintLayout or the
   * final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentScheme3Binding bind(@NonNull View rootView) {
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

      id = R.id.resistor_2;
      SchemeLabel resistor2 = rootView.findViewById(id);
      if (resistor2 == null) {
        break missingId;
      }

      // Example: if resistor_1 and resistor_2 exist but resistor_3 does not, id is resistor_3 when
      // the break runs, so scheme_header and scheme_image are not searched.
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
      // Runs before scheme_image is checked, so a missing image discards this nested binding when
      // the method throws.
      FragmentBaseSchemeBinding binding_schemeHeader = FragmentBaseSchemeBinding.bind(schemeHeader);

      id = R.id.scheme_image;
      ImageView schemeImage = rootView.findViewById(id);
      if (schemeImage == null) {
        break missingId;
      }

      return new FragmentScheme3Binding((ConstraintLayout) rootView, buttonGuideline, clearFields,
          currentSource, electromotiveForce, header, resistor1, resistor2, resistor3,
          binding_schemeHeader, schemeImage);
    }
    // Example message: "Missing required view with ID:
    // com.zaldanex.circuitbuildercalc:id/resistor_3".
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the id's full resource name, so the failing view can be identified without
    // a lookup table.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
