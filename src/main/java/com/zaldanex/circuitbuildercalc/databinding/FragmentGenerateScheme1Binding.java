/*
 * Binds the views of the fragment_generate_scheme1 layout to typed public final fields, so callers
 * reach each view without their own lookups. A caller either inflates the layout through one of
 * the two inflate overloads, which both end in bind, or passes an already inflated root straight
 * to bind. bind checks every required id in a fixed order and builds the object only when all are
 * present. Otherwise it throws, naming the first id it could not find. The root must be a
 * ConstraintLayout, because it is cast to that type and also exposed as constr.
 */
package com.zaldanex.circuitbuildercalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zaldanex.circuitbuildercalc.R;
import com.zaldanex.circuitbuildercalc.ui.custom.view.SchemeLabel;

public final class FragmentGenerateScheme1Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same object as the constr field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SchemeLabel amperage;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final Guideline buttonGuideline;

  @NonNull
  public final MaterialButton clearFields;

  /**
   * Not found by id: bind stores the root view itself here, so constr and getRoot() always return
   * one instance.
   */
  @NonNull
  public final ConstraintLayout constr;

  @NonNull
  public final SchemeLabel electromotiveForceLabel;

  /**
   * element0Image to element4Image are five ImageViews, found by the ids element_0_image to
   * element_4_image.
   */
  @NonNull
  public final ImageView element0Image;

  /**
   * The five labels element10Label to element14Label come from the ids element_1_0_label to
   * element_1_4_label; each field name is its id with the underscores dropped and the parts joined
   * in camel case.
   */
  @NonNull
  public final SchemeLabel element10Label;

  @NonNull
  public final SchemeLabel element11Label;

  @NonNull
  public final SchemeLabel element12Label;

  @NonNull
  public final SchemeLabel element13Label;

  @NonNull
  public final SchemeLabel element14Label;

  @NonNull
  public final ImageView element1Image;

  @NonNull
  public final ImageView element2Image;

  @NonNull
  public final ImageView element3Image;

  @NonNull
  public final ImageView element4Image;

  @NonNull
  public final ImageView schemeImage;

  @NonNull
  public final TextView schemeTitle;

  @NonNull
  public final SchemeLabel totalCapacitorCharge;

  @NonNull
  public final SchemeLabel totalResistorCharge;

  /**
   * Private, so instances come only from bind, which has already checked that every argument found
   * by id is non-null.
   */
  private FragmentGenerateScheme1Binding(@NonNull ConstraintLayout rootView,
      @NonNull SchemeLabel amperage, @NonNull ImageView backArrow,
      @NonNull Guideline buttonGuideline, @NonNull MaterialButton clearFields,
      @NonNull ConstraintLayout constr, @NonNull SchemeLabel electromotiveForceLabel,
      @NonNull ImageView element0Image, @NonNull SchemeLabel element10Label,
      @NonNull SchemeLabel element11Label, @NonNull SchemeLabel element12Label,
      @NonNull SchemeLabel element13Label, @NonNull SchemeLabel element14Label,
      @NonNull ImageView element1Image, @NonNull ImageView element2Image,
      @NonNull ImageView element3Image, @NonNull ImageView element4Image,
      @NonNull ImageView schemeImage, @NonNull TextView schemeTitle,
      @NonNull SchemeLabel totalCapacitorCharge, @NonNull SchemeLabel totalResistorCharge) {
    this.rootView = rootView;
    this.amperage = amperage;
    this.backArrow = backArrow;
    this.buttonGuideline = buttonGuideline;
    this.clearFields = clearFields;
    this.constr = constr;
    this.electromotiveForceLabel = electromotiveForceLabel;
    this.element0Image = element0Image;
    this.element10Label = element10Label;
    this.element11Label = element11Label;
    this.element12Label = element12Label;
    this.element13Label = element13Label;
    this.element14Label = element14Label;
    this.element1Image = element1Image;
    this.element2Image = element2Image;
    this.element3Image = element3Image;
    this.element4Image = element4Image;
    this.schemeImage = schemeImage;
    this.schemeTitle = schemeTitle;
    this.totalCapacitorCharge = totalCapacitorCharge;
    this.totalResistorCharge = totalResistorCharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenerateScheme1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateScheme1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; it still uses the parent to make layout params for the root
    // from its XML attributes, and it returns the layout's own root rather than the parent, which
    // is what bind needs. Attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_generate_scheme1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateScheme1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A null lookup leaves this labeled block with id still holding the id that failed; reaching
    // the return inside means every view was found.
    missingId: {
      id = R.id.amperage;
      SchemeLabel amperage = rootView.findViewById(id);
      if (amperage == null) {
        break missingId;
      }

      id = R.id.back_arrow;
      ImageView backArrow = rootView.findViewById(id);
      if (backArrow == null) {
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

      // Cast rather than looked up; a root that is not a ConstraintLayout fails here with
      // ClassCastException, not with the missing-view exception.
      ConstraintLayout constr = (ConstraintLayout) rootView;

      id = R.id.electromotive_force_label;
      SchemeLabel electromotiveForceLabel = rootView.findViewById(id);
      if (electromotiveForceLabel == null) {
        break missingId;
      }

      id = R.id.element_0_image;
      ImageView element0Image = rootView.findViewById(id);
      if (element0Image == null) {
        break missingId;
      }

      id = R.id.element_1_0_label;
      SchemeLabel element10Label = rootView.findViewById(id);
      if (element10Label == null) {
        break missingId;
      }

      id = R.id.element_1_1_label;
      SchemeLabel element11Label = rootView.findViewById(id);
      if (element11Label == null) {
        break missingId;
      }

      id = R.id.element_1_2_label;
      SchemeLabel element12Label = rootView.findViewById(id);
      if (element12Label == null) {
        break missingId;
      }

      id = R.id.element_1_3_label;
      SchemeLabel element13Label = rootView.findViewById(id);
      if (element13Label == null) {
        break missingId;
      }

      id = R.id.element_1_4_label;
      SchemeLabel element14Label = rootView.findViewById(id);
      if (element14Label == null) {
        break missingId;
      }

      id = R.id.element_1_image;
      ImageView element1Image = rootView.findViewById(id);
      if (element1Image == null) {
        break missingId;
      }

      id = R.id.element_2_image;
      ImageView element2Image = rootView.findViewById(id);
      if (element2Image == null) {
        break missingId;
      }

      id = R.id.element_3_image;
      ImageView element3Image = rootView.findViewById(id);
      if (element3Image == null) {
        break missingId;
      }

      id = R.id.element_4_image;
      ImageView element4Image = rootView.findViewById(id);
      if (element4Image == null) {
        break missingId;
      }

      id = R.id.scheme_image;
      ImageView schemeImage = rootView.findViewById(id);
      if (schemeImage == null) {
        break missingId;
      }

      id = R.id.scheme_title;
      TextView schemeTitle = rootView.findViewById(id);
      if (schemeTitle == null) {
        break missingId;
      }

      id = R.id.total_capacitor_charge;
      SchemeLabel totalCapacitorCharge = rootView.findViewById(id);
      if (totalCapacitorCharge == null) {
        break missingId;
      }

      id = R.id.total_resistor_charge;
      SchemeLabel totalResistorCharge = rootView.findViewById(id);
      if (totalResistorCharge == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as constr.
      return new FragmentGenerateScheme1Binding((ConstraintLayout) rootView, amperage, backArrow,
          buttonGuideline, clearFields, constr, electromotiveForceLabel, element0Image,
          element10Label, element11Label, element12Label, element13Label, element14Label,
          element1Image, element2Image, element3Image, element4Image, schemeImage, schemeTitle,
          totalCapacitorCharge, totalResistorCharge);
    }
    // For example, if element_1_2_label is absent, the lookups through element_1_1_label succeed
    // and id holds R.id.element_1_2_label. The message then ends with that id's full resource
    // name, in the form package:id/element_1_2_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
