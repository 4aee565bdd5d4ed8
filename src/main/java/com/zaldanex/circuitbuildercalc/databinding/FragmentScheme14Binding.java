/*
 * Binds the fragment_scheme14 layout to typed fields: seven SchemeLabel views (electromotive
 * force, ideal current source and five resistors), a guideline, a clear button, a header
 * ConstraintLayout, an image, and a nested FragmentBaseSchemeBinding for the scheme_header view.
 * Every instance comes from bind, whether a caller starts from a LayoutInflater through inflate or
 * from a view that already exists. bind checks the twelve required IDs one after another and stops
 * at the first one that is absent, throwing NullPointerException with its name. If all are
 * present, it passes the views to the private constructor, which stores them in final fields.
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

public final class FragmentScheme14Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view given to bind, narrowed to
   * ConstraintLayout.
   */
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
  public final SchemeLabel resistor5;

  /**
   * Holds the binding built from the scheme_header view, not the View itself.
   */
  @NonNull
  public final FragmentBaseSchemeBinding schemeHeader;

  @NonNull
  public final ImageView schemeImage;

  private FragmentScheme14Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline buttonGuideline, @NonNull MaterialButton clearFields,
      @NonNull SchemeLabel electromotiveForce, @NonNull ConstraintLayout header,
      @NonNull SchemeLabel idealCurrentSource, @NonNull SchemeLabel resistor1,
      @NonNull SchemeLabel resistor2, @NonNull SchemeLabel resistor3, @NonNull SchemeLabel resistor4,
      @NonNull SchemeLabel resistor5, @NonNull FragmentBaseSchemeBinding schemeHeader,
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
    this.resistor5 = resistor5;
    this.schemeHeader = schemeHeader;
    this.schemeImage = schemeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheme14Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no layout parameters
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheme14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, because inflating with attach
    // would return the parent instead of the layout root that bind must receive.
    View root = inflater.inflate(R.layout.fragment_scheme14, parent, false);
    // A true attachToParent requires a non-null parent, since parent.addView is called without a
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheme14Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the code after this block, while success returns from within it,
    // so the lines after the block run only for a missing view.
    missingId: {
      // Each assignment to id comes before its lookup, so id holds the failed view's ID when the
      // block is left; with resistor_5 absent, the nine lookups before it succeed and the error
      // reports resistor_5.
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

      id = R.id.resistor_5;
      SchemeLabel resistor5 = rootView.findViewById(id);
      if (resistor5 == null) {
        break missingId;
      }

      id = R.id.scheme_header;
      // Looked up as a plain View, since it is only passed to FragmentBaseSchemeBinding.bind.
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

      // The arguments follow the constructor's parameter order; the cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentScheme14Binding((ConstraintLayout) rootView, buttonGuideline, clearFields,
          electromotiveForce, header, idealCurrentSource, resistor1, resistor2, resistor3, resistor4,
          resistor5, binding_schemeHeader, schemeImage);
    }
    // The resource name has the form package:id/entry, for example
    // "com.zaldanex.circuitbuildercalc:id/resistor_5".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
