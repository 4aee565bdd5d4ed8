/*
 * Binds the views of the fragment_generate_scheme2 layout to typed public final fields, so calling
 * code can use each view directly instead of searching the tree. The two inflate overloads build
 * the view tree and hand its root to bind, and a caller holding an inflated root can call bind
 * itself. bind looks up each required id in a fixed order and returns a binding only when every
 * view exists. Otherwise it throws an exception that names the first missing id. The root is cast
 * to ConstraintLayout and serves both as the returned root and as the constr field.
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

public final class FragmentGenerateScheme2Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; constr refers to the same object.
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
   * Never looked up by id: bind assigns the root view here, so this field and getRoot() give the
   * same instance.
   */
  @NonNull
  public final ConstraintLayout constr;

  @NonNull
  public final SchemeLabel electromotiveForceLabel;

  /**
   * element0Image to element5Image are six ImageViews from element_0_image to element_5_image.
   * bind finds images 0 and 1 before the labels and images 2 to 5 after them.
   */
  @NonNull
  public final ImageView element0Image;

  @NonNull
  public final ImageView element1Image;

  /**
   * The six labels element20Label to element25Label map to the ids element_2_0_label to
   * element_2_5_label. A field name is its id without underscores, joined in camel case.
   */
  @NonNull
  public final SchemeLabel element20Label;

  @NonNull
  public final SchemeLabel element21Label;

  @NonNull
  public final SchemeLabel element22Label;

  @NonNull
  public final SchemeLabel element23Label;

  @NonNull
  public final SchemeLabel element24Label;

  @NonNull
  public final SchemeLabel element25Label;

  @NonNull
  public final ImageView element2Image;

  @NonNull
  public final ImageView element3Image;

  @NonNull
  public final ImageView element4Image;

  @NonNull
  public final ImageView element5Image;

  @NonNull
  public final ImageView schemeImage;

  @NonNull
  public final TextView schemeTitle;

  @NonNull
  public final SchemeLabel totalCapacitorCharge;

  @NonNull
  public final SchemeLabel totalResistorCharge;

  /**
   * Private, so the only way to get an instance is bind, which passes views only after each lookup
   * by id has returned non-null.
   */
  private FragmentGenerateScheme2Binding(@NonNull ConstraintLayout rootView,
      @NonNull SchemeLabel amperage, @NonNull ImageView backArrow,
      @NonNull Guideline buttonGuideline, @NonNull MaterialButton clearFields,
      @NonNull ConstraintLayout constr, @NonNull SchemeLabel electromotiveForceLabel,
      @NonNull ImageView element0Image, @NonNull ImageView element1Image,
      @NonNull SchemeLabel element20Label, @NonNull SchemeLabel element21Label,
      @NonNull SchemeLabel element22Label, @NonNull SchemeLabel element23Label,
      @NonNull SchemeLabel element24Label, @NonNull SchemeLabel element25Label,
      @NonNull ImageView element2Image, @NonNull ImageView element3Image,
      @NonNull ImageView element4Image, @NonNull ImageView element5Image,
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
    this.element20Label = element20Label;
    this.element21Label = element21Label;
    this.element22Label = element22Label;
    this.element23Label = element23Label;
    this.element24Label = element24Label;
    this.element25Label = element25Label;
    this.element2Image = element2Image;
    this.element3Image = element3Image;
    this.element4Image = element4Image;
    this.element5Image = element5Image;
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
  public static FragmentGenerateScheme2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenerateScheme2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the call returns the layout's root and not the parent; the
    // parent, when given, still supplies layout params built from the root's XML attributes.
    // Adding to the parent is done separately below, only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_generate_scheme2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if an id is missing the root is already attached
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentGenerateScheme2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id holding the id that failed, and
    // control falls through to the throw below. The return inside is reached only if all the
    // lookups succeed.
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

      // Cast, not a lookup: a root of another type fails here with ClassCastException instead of
      // the missing-view exception.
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

      id = R.id.element_2_0_label;
      SchemeLabel element20Label = rootView.findViewById(id);
      if (element20Label == null) {
        break missingId;
      }

      id = R.id.element_2_1_label;
      SchemeLabel element21Label = rootView.findViewById(id);
      if (element21Label == null) {
        break missingId;
      }

      id = R.id.element_2_2_label;
      SchemeLabel element22Label = rootView.findViewById(id);
      if (element22Label == null) {
        break missingId;
      }

      id = R.id.element_2_3_label;
      SchemeLabel element23Label = rootView.findViewById(id);
      if (element23Label == null) {
        break missingId;
      }

      id = R.id.element_2_4_label;
      SchemeLabel element24Label = rootView.findViewById(id);
      if (element24Label == null) {
        break missingId;
      }

      id = R.id.element_2_5_label;
      SchemeLabel element25Label = rootView.findViewById(id);
      if (element25Label == null) {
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

      id = R.id.element_5_image;
      ImageView element5Image = rootView.findViewById(id);
      if (element5Image == null) {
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

      // The root fills two constructor arguments, rootView and constr.
      return new FragmentGenerateScheme2Binding((ConstraintLayout) rootView, amperage, backArrow,
          buttonGuideline, clearFields, constr, electromotiveForceLabel, element0Image,
          element1Image, element20Label, element21Label, element22Label, element23Label,
          element24Label, element25Label, element2Image, element3Image, element4Image, element5Image,
          schemeImage, schemeTitle, totalCapacitorCharge, totalResistorCharge);
    }
    // Example: with element_2_3_label absent, the lookups up to element_2_2_label pass, and id
    // holds R.id.element_2_3_label when the block exits. getResourceName turns it into its full
    // name, in the form package:id/element_2_3_label, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
