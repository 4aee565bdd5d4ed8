/*
 * Binds the views of the fragment_generate_scheme4 layout to typed public fields. Both inflate
 * overloads create the tree from that layout and pass its root to bind. bind searches for 33 views
 * by ID, takes the root itself as constr, and hands everything to the private constructor. Lookups
 * run in the text order of the field names, so element_10_image and element_11_image are checked
 * before element_1_image, and element_4_10_label before element_4_1_label. Callers receive either
 * a binding with every field non-null or an exception naming the first view that was absent.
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

public final class FragmentGenerateScheme4Binding implements ViewBinding {
  /**
   * Set once from bind's argument and returned by getRoot; it is the same object as constr because
   * bind passes the root for both.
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
   * Filled with the cast root rather than found by ID, so it never triggers the missing-view
   * error. A root of any other class fails with ClassCastException instead.
   */
  @NonNull
  public final ConstraintLayout constr;

  @NonNull
  public final SchemeLabel electromotiveForceLabel;

  @NonNull
  public final ImageView element0Image;

  /**
   * Sits between element0Image and element1Image because members follow the text order of their
   * names, not numeric order.
   */
  @NonNull
  public final ImageView element10Image;

  @NonNull
  public final ImageView element11Image;

  @NonNull
  public final ImageView element1Image;

  @NonNull
  public final ImageView element2Image;

  @NonNull
  public final ImageView element3Image;

  @NonNull
  public final SchemeLabel element40Label;

  @NonNull
  public final SchemeLabel element410Label;

  @NonNull
  public final SchemeLabel element411Label;

  @NonNull
  public final SchemeLabel element41Label;

  @NonNull
  public final SchemeLabel element42Label;

  @NonNull
  public final SchemeLabel element43Label;

  @NonNull
  public final SchemeLabel element44Label;

  @NonNull
  public final SchemeLabel element45Label;

  @NonNull
  public final SchemeLabel element46Label;

  @NonNull
  public final SchemeLabel element47Label;

  @NonNull
  public final SchemeLabel element48Label;

  @NonNull
  public final SchemeLabel element49Label;

  @NonNull
  public final ImageView element4Image;

  @NonNull
  public final ImageView element5Image;

  @NonNull
  public final ImageView element6Image;

  @NonNull
  public final ImageView element7Image;

  @NonNull
  public final ImageView element8Image;

  @NonNull
  public final ImageView element9Image;

  @NonNull
  public final ImageView schemeImage;

  @NonNull
  public final TextView schemeTitle;

  @NonNull
  public final SchemeLabel totalCapacitorCharge;

  @NonNull
  public final SchemeLabel totalResistorCharge;

  /**
   * Only bind calls this. The 35 parameters are positional, with fourteen ImageView and sixteen
   * SchemeLabel among them. Two same-typed arguments swapped in the call compile without complaint
   * and wire a view to the wrong field, so any change to this list needs the same change in bind's
   * call.
   */
  private FragmentGenerateScheme4Binding(@NonNull ConstraintLayout rootView,
      @NonNull SchemeLabel amperage, @NonNull ImageView backArrow,
      @NonNull Guideline buttonGuideline, @NonNull MaterialButton clearFields,
      @NonNull ConstraintLayout constr, @NonNull SchemeLabel electromotiveForceLabel,
      @NonNull ImageView element0Image, @NonNull ImageView element10Image,
      @NonNull ImageView element11Image, @NonNull ImageView element1Image,
      @NonNull ImageView element2Image, @NonNull ImageView element3Image,
      @NonNull SchemeLabel element40Label, @NonNull SchemeLabel element410Label,
      @NonNull SchemeLabel element411Label, @NonNull SchemeLabel element41Label,
      @NonNull SchemeLabel element42Label, @NonNull SchemeLabel element43Label,
      @NonNull SchemeLabel element44Label, @NonNull SchemeLabel element45Label,
      @NonNull SchemeLabel element46Label, @NonNull SchemeLabel element47Label,
      @NonNull SchemeLabel element48Label, @NonNull SchemeLabel element49Label,
      @NonNull ImageView element4Image, @NonNull ImageView element5Image,
      @NonNull ImageView element6Image, @NonNull ImageView element7Image,
      @NonNull ImageView element8Image, @NonNull ImageView element9Image,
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
    this.element10Image = element10Image;
    this.element11Image = element11Image;
    this.element1Image = element1Image;
    this.element2Image = element2Image;
    this.element3Image = element3Image;
    this.element40Label = element40Label;
    this.element410Label = element410Label;
    this.element411Label = element411Label;
    this.element41Label = element41Label;
    this.element42Label = element42Label;
    this.element43Label = element43Label;
    this.element44Label = element44Label;
    this.element45Label = element45Label;
    this.element46Label = element46Label;
    this.element47Label = element47Label;
    this.element48Label = element48Label;
    this.element49Label = element49Label;
    this.element4Image = element4Image;
    this.element5Image = element5Image;
    this.element6Image = element6Image;
    this.element7Image = element7Image;
    this.element8Image = element8Image;
    this.element9Image = element9Image;
    this.schemeImage = schemeImage;
    this.schemeTitle = schemeTitle;
    this.totalCapacitorCharge = totalCapacitorCharge;
    this.totalResistorCharge = totalResistorCharge;
  }

  /**
   * Returns the root given to bind, the top of the inflated tree at or below which every field's
   * view was found.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no layout params until the
   * caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentGenerateScheme4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Lets parent supply layout params for the root, while attaching is decided separately by
   * attachToParent rather than by LayoutInflater.
   */
  @NonNull
  public static FragmentGenerateScheme4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root. With true it would return parent, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_generate_scheme4, parent, false);
    // A true flag with a null parent throws NullPointerException here, before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and contains all 33 required IDs at or below
   * it. The views are found once, and the binding keeps those references without searching again.
   */
  @NonNull
  public static FragmentGenerateScheme4Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it is the ID that returned null, which
    // the error code turns into a name.
    int id;
    // Any failed lookup jumps past the return to the error code below, so views later in the list
    // are not searched for.
    missingId: {
      id = R.id.amperage;
      // The generic findViewById casts to the declared type on assignment. A view with this ID but
      // an unrelated class throws ClassCastException, not the missing-view error.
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

      // Runs after clear_fields, so a root that is not a ConstraintLayout but holds every view
      // fails here with ClassCastException. If amperage were also missing, the earlier break would
      // report that instead.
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

      // Example of the text ordering: if both element_10_image and element_1_image are absent, the
      // break happens here and the message names element_10_image. element_1_image is never
      // searched for.
      id = R.id.element_10_image;
      ImageView element10Image = rootView.findViewById(id);
      if (element10Image == null) {
        break missingId;
      }

      id = R.id.element_11_image;
      ImageView element11Image = rootView.findViewById(id);
      if (element11Image == null) {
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

      id = R.id.element_4_0_label;
      SchemeLabel element40Label = rootView.findViewById(id);
      if (element40Label == null) {
        break missingId;
      }

      // Checked straight after element_4_0_label and ahead of element_4_1_label, again following
      // the text order of the field names.
      id = R.id.element_4_10_label;
      SchemeLabel element410Label = rootView.findViewById(id);
      if (element410Label == null) {
        break missingId;
      }

      id = R.id.element_4_11_label;
      SchemeLabel element411Label = rootView.findViewById(id);
      if (element411Label == null) {
        break missingId;
      }

      id = R.id.element_4_1_label;
      SchemeLabel element41Label = rootView.findViewById(id);
      if (element41Label == null) {
        break missingId;
      }

      id = R.id.element_4_2_label;
      SchemeLabel element42Label = rootView.findViewById(id);
      if (element42Label == null) {
        break missingId;
      }

      id = R.id.element_4_3_label;
      SchemeLabel element43Label = rootView.findViewById(id);
      if (element43Label == null) {
        break missingId;
      }

      id = R.id.element_4_4_label;
      SchemeLabel element44Label = rootView.findViewById(id);
      if (element44Label == null) {
        break missingId;
      }

      id = R.id.element_4_5_label;
      SchemeLabel element45Label = rootView.findViewById(id);
      if (element45Label == null) {
        break missingId;
      }

      id = R.id.element_4_6_label;
      SchemeLabel element46Label = rootView.findViewById(id);
      if (element46Label == null) {
        break missingId;
      }

      id = R.id.element_4_7_label;
      SchemeLabel element47Label = rootView.findViewById(id);
      if (element47Label == null) {
        break missingId;
      }

      id = R.id.element_4_8_label;
      SchemeLabel element48Label = rootView.findViewById(id);
      if (element48Label == null) {
        break missingId;
      }

      id = R.id.element_4_9_label;
      SchemeLabel element49Label = rootView.findViewById(id);
      if (element49Label == null) {
        break missingId;
      }

      id = R.id.element_4_image;
      ImageView element4Image = rootView.findViewById(id);
      if (element4Image == null) {
        break missingId;
      }

      id = R.id.element_5_image;
      ImageView element5Image = rootView.findViewById(id);
      if (element5Image == null) {
        break missingId;
      }

      id = R.id.element_6_image;
      ImageView element6Image = rootView.findViewById(id);
      if (element6Image == null) {
        break missingId;
      }

      id = R.id.element_7_image;
      ImageView element7Image = rootView.findViewById(id);
      if (element7Image == null) {
        break missingId;
      }

      id = R.id.element_8_image;
      ImageView element8Image = rootView.findViewById(id);
      if (element8Image == null) {
        break missingId;
      }

      id = R.id.element_9_image;
      ImageView element9Image = rootView.findViewById(id);
      if (element9Image == null) {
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

      // Reached only when all 33 lookups returned a view. The root is cast again for rootView, the
      // same object already held as constr.
      return new FragmentGenerateScheme4Binding((ConstraintLayout) rootView, amperage, backArrow,
          buttonGuideline, clearFields, constr, electromotiveForceLabel, element0Image,
          element10Image, element11Image, element1Image, element2Image, element3Image, element40Label,
          element410Label, element411Label, element41Label, element42Label, element43Label,
          element44Label, element45Label, element46Label, element47Label, element48Label,
          element49Label, element4Image, element5Image, element6Image, element7Image, element8Image,
          element9Image, schemeImage, schemeTitle, totalCapacitorCharge, totalResistorCharge);
    }
    // Turns the numeric ID into its resource name, for example
    // com.zaldanex.circuitbuildercalc:id/element_4_10_label, so the message names the view.
    // Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
