/*
 * Binds the views of the fragment_generate_scheme3 layout to typed public fields. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind finds each
 * required view by ID in a fixed order and hands all of them to the private constructor. A caller
 * gets either an instance whose every field is non-null or an exception, never a partly filled
 * binding. The root must be a ConstraintLayout; it is kept privately for getRoot and exposed again
 * as constr, so both refer to the same object.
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

public final class FragmentGenerateScheme3Binding implements ViewBinding {
  /**
   * Set once in the constructor and returned by getRoot; bind passes the same root here and as
   * constr.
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
   * Not looked up by ID: bind fills it with the root view itself, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout constr;

  @NonNull
  public final SchemeLabel electromotiveForceLabel;

  @NonNull
  public final ImageView element0Image;

  @NonNull
  public final ImageView element1Image;

  @NonNull
  public final ImageView element2Image;

  @NonNull
  public final SchemeLabel element30Label;

  @NonNull
  public final SchemeLabel element31Label;

  @NonNull
  public final SchemeLabel element32Label;

  @NonNull
  public final SchemeLabel element33Label;

  @NonNull
  public final SchemeLabel element34Label;

  @NonNull
  public final SchemeLabel element35Label;

  @NonNull
  public final SchemeLabel element36Label;

  @NonNull
  public final SchemeLabel element37Label;

  @NonNull
  public final ImageView element3Image;

  @NonNull
  public final ImageView element4Image;

  @NonNull
  public final ImageView element5Image;

  @NonNull
  public final ImageView element6Image;

  @NonNull
  public final ImageView element7Image;

  @NonNull
  public final ImageView schemeImage;

  @NonNull
  public final TextView schemeTitle;

  @NonNull
  public final SchemeLabel totalCapacitorCharge;

  @NonNull
  public final SchemeLabel totalResistorCharge;

  /**
   * Private, so bind is the only way to build an instance. The 27 arguments are positional and
   * many share a type: ten are ImageView and twelve are SchemeLabel. Swapping two of the same type
   * in bind's call still compiles but wires the wrong view to a field, so this list and that call
   * must change together.
   */
  private FragmentGenerateScheme3Binding(@NonNull ConstraintLayout rootView,
      @NonNull SchemeLabel amperage, @NonNull ImageView backArrow,
      @NonNull Guideline buttonGuideline, @NonNull MaterialButton clearFields,
      @NonNull ConstraintLayout constr, @NonNull SchemeLabel electromotiveForceLabel,
      @NonNull ImageView element0Image, @NonNull ImageView element1Image,
      @NonNull ImageView element2Image, @NonNull SchemeLabel element30Label,
      @NonNull SchemeLabel element31Label, @NonNull SchemeLabel element32Label,
      @NonNull SchemeLabel element33Label, @NonNull SchemeLabel element34Label,
      @NonNull SchemeLabel element35Label, @NonNull SchemeLabel element36Label,
      @NonNull SchemeLabel element37Label, @NonNull ImageView element3Image,
      @NonNull ImageView element4Image, @NonNull ImageView element5Image,
      @NonNull ImageView element6Image, @NonNull ImageView element7Image,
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
    this.element1Image = element1Image;
    this.element2Image = element2Image;
    this.element30Label = element30Label;
    this.element31Label = element31Label;
    this.element32Label = element32Label;
    this.element33Label = element33Label;
    this.element34Label = element34Label;
    this.element35Label = element35Label;
    this.element36Label = element36Label;
    this.element37Label = element37Label;
    this.element3Image = element3Image;
    this.element4Image = element4Image;
    this.element5Image = element5Image;
    this.element6Image = element6Image;
    this.element7Image = element7Image;
    this.schemeImage = schemeImage;
    this.schemeTitle = schemeTitle;
    this.totalCapacitorCharge = totalCapacitorCharge;
    this.totalResistorCharge = totalResistorCharge;
  }

  /**
   * Returns the root passed to bind, the top of the tree at or below which every field's view was
   * found.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * until the caller adds getRoot() to a container.
   */
  @NonNull
  public static FragmentGenerateScheme3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater keeps parent only as the source of layout params for the root.
   * Attaching is done below with addView, so the view handed to bind is always the layout's own
   * root and not parent.
   */
  @NonNull
  public static FragmentGenerateScheme3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_generate_scheme3, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and holds every required ID at or below it,
   * whether inflated here or elsewhere. The views are found once, and the binding keeps those
   * references without searching again.
   */
  @NonNull
  public static FragmentGenerateScheme3Binding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID that came back null.
    int id;
    // A failed lookup jumps out of this labeled block to the error code below it. Only a complete
    // set of views reaches the return inside.
    missingId: {
      id = R.id.amperage;
      // findViewById is generic, so this assignment casts the result. A view with this ID but an
      // unrelated class throws ClassCastException here, not the missing-view error.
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

      // The root is cast, not searched for, and the cast runs after the first four lookups.
      // Example: a FrameLayout root holding every required view passes clear_fields and then fails
      // here with ClassCastException. If amperage were also missing, the earlier break would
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

      id = R.id.element_3_0_label;
      SchemeLabel element30Label = rootView.findViewById(id);
      if (element30Label == null) {
        break missingId;
      }

      id = R.id.element_3_1_label;
      SchemeLabel element31Label = rootView.findViewById(id);
      if (element31Label == null) {
        break missingId;
      }

      id = R.id.element_3_2_label;
      SchemeLabel element32Label = rootView.findViewById(id);
      if (element32Label == null) {
        break missingId;
      }

      id = R.id.element_3_3_label;
      SchemeLabel element33Label = rootView.findViewById(id);
      if (element33Label == null) {
        break missingId;
      }

      id = R.id.element_3_4_label;
      SchemeLabel element34Label = rootView.findViewById(id);
      if (element34Label == null) {
        break missingId;
      }

      id = R.id.element_3_5_label;
      SchemeLabel element35Label = rootView.findViewById(id);
      if (element35Label == null) {
        break missingId;
      }

      id = R.id.element_3_6_label;
      SchemeLabel element36Label = rootView.findViewById(id);
      if (element36Label == null) {
        break missingId;
      }

      id = R.id.element_3_7_label;
      SchemeLabel element37Label = rootView.findViewById(id);
      if (element37Label == null) {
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

      // Reached only when all 25 lookups returned a view. The root is cast again for rootView, the
      // same object already held as constr.
      return new FragmentGenerateScheme3Binding((ConstraintLayout) rootView, amperage, backArrow,
          buttonGuideline, clearFields, constr, electromotiveForceLabel, element0Image,
          element1Image, element2Image, element30Label, element31Label, element32Label,
          element33Label, element34Label, element35Label, element36Label, element37Label,
          element3Image, element4Image, element5Image, element6Image, element7Image, schemeImage,
          schemeTitle, totalCapacitorCharge, totalResistorCharge);
    }
    // Turns the numeric ID into its resource name, for example
    // com.zaldanex.circuitbuildercalc:id/amperage, so the message names the view. Lookups
    // run in a fixed order, so only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
