/*
 * Keeps direct references to the views of the fragment_scheme6 layout, so callers read them as
 * fields instead of searching the tree again. Each inflate overload creates the layout and hands
 * its root to bind. Bind looks up every required id, wraps the scheme_header subtree in a
 * FragmentBaseSchemeBinding, and builds the instance through the private constructor. All fields
 * are final and set once, so they point at the views present when bind ran. If any looked-up id is
 * absent, bind throws rather than returning a partly filled object.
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
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.zaldanex.circuitbuildercalc.R;
import com.zaldanex.circuitbuildercalc.ui.custom.view.SchemeLabel;

public final class FragmentScheme6Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; it is typed as
   * ConstraintLayout because bind casts the root to that type.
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
  public final MaterialButton key;

  @NonNull
  public final SchemeLabel lamp;

  /**
   * A nested binding rather than a View: bind passes the view found at scheme_header to
   * FragmentBaseSchemeBinding.bind, and the header's children are reached through this object.
   */
  @NonNull
  public final FragmentBaseSchemeBinding schemeHeader;

  @NonNull
  public final ImageView schemeImage;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroup;

  @NonNull
  public final SchemeLabel voltmeter1;

  @NonNull
  public final SchemeLabel voltmeter2;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores references and does no lookups.
   */
  private FragmentScheme6Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline buttonGuideline, @NonNull MaterialButton clearFields,
      @NonNull SchemeLabel electromotiveForce, @NonNull ConstraintLayout header,
      @NonNull SchemeLabel idealCurrentSource, @NonNull MaterialButton key,
      @NonNull SchemeLabel lamp, @NonNull FragmentBaseSchemeBinding schemeHeader,
      @NonNull ImageView schemeImage, @NonNull MaterialButtonToggleGroup toggleGroup,
      @NonNull SchemeLabel voltmeter1, @NonNull SchemeLabel voltmeter2) {
    this.rootView = rootView;
    this.buttonGuideline = buttonGuideline;
    this.clearFields = clearFields;
    this.electromotiveForce = electromotiveForce;
    this.header = header;
    this.idealCurrentSource = idealCurrentSource;
    this.key = key;
    this.lamp = lamp;
    this.schemeHeader = schemeHeader;
    this.schemeImage = schemeImage;
    this.toggleGroup = toggleGroup;
    this.voltmeter1 = voltmeter1;
    this.voltmeter2 = voltmeter2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheme6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheme6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here: the parent only supplies layout params, and inflate then
    // returns the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_scheme6, parent, false);
    // Attachment happens here instead; a null parent with attachToParent true fails with a
    // NullPointerException at addView, so a parent must be given whenever attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheme6Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call, while id
    // still holds the id that failed. Lookups run in a fixed order, so only the first absent view
    // is reported: if key and lamp were both missing, id would stop at R.id.key.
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

      id = R.id.key;
      MaterialButton key = rootView.findViewById(id);
      if (key == null) {
        break missingId;
      }

      id = R.id.lamp;
      SchemeLabel lamp = rootView.findViewById(id);
      if (lamp == null) {
        break missingId;
      }

      id = R.id.scheme_header;
      // Fetched as a plain View because only its subtree is wanted; the null check has to come
      // before FragmentBaseSchemeBinding.bind so that call never gets null.
      View schemeHeader = rootView.findViewById(id);
      if (schemeHeader == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups; if it throws, that exception
      // leaves this method directly without reaching the error path below.
      FragmentBaseSchemeBinding binding_schemeHeader = FragmentBaseSchemeBinding.bind(schemeHeader);

      id = R.id.scheme_image;
      ImageView schemeImage = rootView.findViewById(id);
      if (schemeImage == null) {
        break missingId;
      }

      id = R.id.toggle_group;
      MaterialButtonToggleGroup toggleGroup = rootView.findViewById(id);
      if (toggleGroup == null) {
        break missingId;
      }

      id = R.id.voltmeter_1;
      SchemeLabel voltmeter1 = rootView.findViewById(id);
      if (voltmeter1 == null) {
        break missingId;
      }

      id = R.id.voltmeter_2;
      SchemeLabel voltmeter2 = rootView.findViewById(id);
      if (voltmeter2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here, after every lookup has passed.
      return new FragmentScheme6Binding((ConstraintLayout) rootView, buttonGuideline, clearFields,
          electromotiveForce, header, idealCurrentSource, key, lamp, binding_schemeHeader,
          schemeImage, toggleGroup, voltmeter1, voltmeter2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
