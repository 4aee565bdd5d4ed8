/*
 * Wraps a layout holding a scheme with a current source, an electromotive force and two resistors,
 * giving typed, non-null access to its views. The inflate methods create the layout and pass its
 * root to bind, or callers can call bind on a root they already have. bind finds each required
 * view by id and builds the object only when all are present; the first absent one aborts with an
 * exception naming it. The included header is exposed as a FragmentBaseSchemeBinding, and the
 * object keeps only its final view references.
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

public final class FragmentScheme1Binding implements ViewBinding {
  /**
   * Private; callers get the root through getRoot, and bind supplies it by casting the passed
   * view.
   */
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
   * Nested binding for the included header, so the header's child views are reached through its
   * fields.
   */
  @NonNull
  public final FragmentBaseSchemeBinding schemeHeader;

  @NonNull
  public final ImageView schemeImage;

  /**
   * Only bind reaches this constructor, and only after every lookup has returned a view.
   */
  private FragmentScheme1Binding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached view tree for callers that add it to a container themselves.
   */
  @NonNull
  public static FragmentScheme1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheme1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because LayoutInflater.inflate returns the parent rather than the new
    // view when attaching; adding the view manually keeps root as this layout's top view for bind.
    View root = inflater.inflate(R.layout.fragment_scheme1, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, so a null parent is not allowed in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheme1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // Only the first absent id in lookup order is reported: if header and resistor_2 are both
    // absent, the message names header, because it is looked up before resistor_2.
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

      id = R.id.scheme_header;
      View schemeHeader = rootView.findViewById(id);
      if (schemeHeader == null) {
        break missingId;
      }
      // The found view is converted into the header's own binding here, before scheme_image is
      // checked.
      FragmentBaseSchemeBinding binding_schemeHeader = FragmentBaseSchemeBinding.bind(schemeHeader);

      id = R.id.scheme_image;
      ImageView schemeImage = rootView.findViewById(id);
      if (schemeImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with a ClassCastException, not
      // with the missing-view message.
      return new FragmentScheme1Binding((ConstraintLayout) rootView, buttonGuideline,
          clearFields, currentSource, electromotiveForce, header, resistor1, resistor2,
          binding_schemeHeader, schemeImage);
    }
    // Resolves the id captured at the break into its package:type/entry resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
