/*
 * Binds the fragment_scheme11 layout, the largest of these scheme screens. It holds thirteen
 * SchemeLabel entries (six current sources, an electromotive force and six resistors), plus a
 * guideline, a clear-fields button, a header container, a nested header binding and a scheme
 * image. Either inflate overload builds the tree and passes it to bind, the only path that reaches
 * the private constructor. bind runs eighteen lookups in declaration order and aborts at the first
 * missing id. The object only keeps references, so the fields stay tied to the tree that was bound
 * when it was created.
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

public final class FragmentScheme11Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline buttonGuideline;

  @NonNull
  public final MaterialButton clearFields;

  @NonNull
  public final SchemeLabel currentSource1;

  @NonNull
  public final SchemeLabel currentSource2;

  @NonNull
  public final SchemeLabel currentSource3;

  @NonNull
  public final SchemeLabel currentSource4;

  @NonNull
  public final SchemeLabel currentSource5;

  @NonNull
  public final SchemeLabel currentSource6;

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

  @NonNull
  public final SchemeLabel resistor4;

  @NonNull
  public final SchemeLabel resistor5;

  @NonNull
  public final SchemeLabel resistor6;

  /**
   * A nested binding object, not a view, so the included header's children are reached through it.
   */
  @NonNull
  public final FragmentBaseSchemeBinding schemeHeader;

  @NonNull
  public final ImageView schemeImage;

  private FragmentScheme11Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline buttonGuideline, @NonNull MaterialButton clearFields,
      @NonNull SchemeLabel currentSource1, @NonNull SchemeLabel currentSource2,
      @NonNull SchemeLabel currentSource3, @NonNull SchemeLabel currentSource4,
      @NonNull SchemeLabel currentSource5, @NonNull SchemeLabel currentSource6,
      @NonNull SchemeLabel electromotiveForce, @NonNull ConstraintLayout header,
      @NonNull SchemeLabel resistor1, @NonNull SchemeLabel resistor2, @NonNull SchemeLabel resistor3,
      @NonNull SchemeLabel resistor4, @NonNull SchemeLabel resistor5, @NonNull SchemeLabel resistor6,
      @NonNull FragmentBaseSchemeBinding schemeHeader, @NonNull ImageView schemeImage) {
    this.rootView = rootView;
    this.buttonGuideline = buttonGuideline;
    this.clearFields = clearFields;
    this.currentSource1 = currentSource1;
    this.currentSource2 = currentSource2;
    this.currentSource3 = currentSource3;
    this.currentSource4 = currentSource4;
    this.currentSource5 = currentSource5;
    this.currentSource6 = currentSource6;
    this.electromotiveForce = electromotiveForce;
    this.header = header;
    this.resistor1 = resistor1;
    this.resistor2 = resistor2;
    this.resistor3 = resistor3;
    this.resistor4 = resistor4;
    this.resistor5 = resistor5;
    this.resistor6 = resistor6;
    this.schemeHeader = schemeHeader;
    this.schemeImage = schemeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheme11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheme11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root and not the parent. A given parent then
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_scheme11, parent, false);
    if (attachToParent) {
      // Executed only for attachToParent true, so callers choosing that must pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheme11Binding bind(@NonNull View rootView) {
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

      // The six current-source lookups run in numeric order. If current_source_4 is missing, the
      // first five lookups (button_guideline, clear_fields and sources 1 to 3) succeed, the fourth
      // source fails, and the remaining twelve lookups are skipped.
      id = R.id.current_source_1;
      SchemeLabel currentSource1 = rootView.findViewById(id);
      if (currentSource1 == null) {
        break missingId;
      }

      id = R.id.current_source_2;
      SchemeLabel currentSource2 = rootView.findViewById(id);
      if (currentSource2 == null) {
        break missingId;
      }

      id = R.id.current_source_3;
      SchemeLabel currentSource3 = rootView.findViewById(id);
      if (currentSource3 == null) {
        break missingId;
      }

      id = R.id.current_source_4;
      SchemeLabel currentSource4 = rootView.findViewById(id);
      if (currentSource4 == null) {
        break missingId;
      }

      id = R.id.current_source_5;
      SchemeLabel currentSource5 = rootView.findViewById(id);
      if (currentSource5 == null) {
        break missingId;
      }

      id = R.id.current_source_6;
      SchemeLabel currentSource6 = rootView.findViewById(id);
      if (currentSource6 == null) {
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

      id = R.id.resistor_6;
      SchemeLabel resistor6 = rootView.findViewById(id);
      if (resistor6 == null) {
        break missingId;
      }

      // Found as a plain View and then wrapped. Any exception from FragmentBaseSchemeBinding.bind
      // leaves this method unchanged, because nothing catches it here.
      id = R.id.scheme_header;
      View schemeHeader = rootView.findViewById(id);
      if (schemeHeader == null) {
        break missingId;
      }
      FragmentBaseSchemeBinding binding_schemeHeader = FragmentBaseSchemeBinding.bind(schemeHeader);

      // The last lookup, so it is reached only after the nested header binding has been built.
      id = R.id.scheme_image;
      ImageView schemeImage = rootView.findViewById(id);
      if (schemeImage == null) {
        break missingId;
      }

      // The cast of rootView happens only here. A root of another type throws ClassCastException
      // after all eighteen lookups have succeeded, not the missing-view error.
      return new FragmentScheme11Binding((ConstraintLayout) rootView, buttonGuideline, clearFields,
          currentSource1, currentSource2, currentSource3, currentSource4, currentSource5,
          currentSource6, electromotiveForce, header, resistor1, resistor2, resistor3, resistor4,
          resistor5, resistor6, binding_schemeHeader, schemeImage);
    }
    // getResourceName yields the full name, e.g.
    // "com.zaldanex.circuitbuildercalc:id/resistor_5", so the message identifies exactly
    // which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
