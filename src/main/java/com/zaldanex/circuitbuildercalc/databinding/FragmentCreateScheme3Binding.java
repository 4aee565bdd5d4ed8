/*
 * Binds the views of the fragment_create_scheme3 layout to typed final fields so callers reach
 * them without repeated lookups. An instance comes from either inflate overload, which inflates
 * the layout and passes its root to bind, or from calling bind directly on an already inflated
 * view. bind looks up each required id under the root in a fixed order and either builds the
 * binding from every found view or throws, naming the first id it could not find. Once built, the
 * fields never change and getRoot returns the view bind received.
 */
package com.zaldanex.circuitbuildercalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zaldanex.circuitbuildercalc.R;

/**
 * Holds one reference per required view: the back arrow, four image buttons, the check button and
 * checkmark, a title, a scheme image, a guideline, and twelve element images and twelve radio
 * buttons numbered 0 to 11.
 */
public final class FragmentCreateScheme3Binding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ampermeterButton;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageButton capacitorButton;

  @NonNull
  public final MaterialButton check;

  @NonNull
  public final ImageView checkmark;

  @NonNull
  public final ImageView element0Image;

  /**
   * element10Image and element11Image sit between element0Image and element1Image here, in the
   * constructor and in bind, so a field's position in these lists does not follow its number.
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

  /**
   * Kept like the other views even though a Guideline draws nothing and only anchors
   * ConstraintLayout constraints.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RadioButton radioElement0;

  @NonNull
  public final RadioButton radioElement1;

  @NonNull
  public final RadioButton radioElement10;

  @NonNull
  public final RadioButton radioElement11;

  @NonNull
  public final RadioButton radioElement2;

  @NonNull
  public final RadioButton radioElement3;

  @NonNull
  public final RadioButton radioElement4;

  @NonNull
  public final RadioButton radioElement5;

  @NonNull
  public final RadioButton radioElement6;

  @NonNull
  public final RadioButton radioElement7;

  @NonNull
  public final RadioButton radioElement8;

  @NonNull
  public final RadioButton radioElement9;

  @NonNull
  public final ImageButton resistorButton;

  @NonNull
  public final ImageView schemeImage;

  @NonNull
  public final TextView schemeTitle;

  @NonNull
  public final ImageButton voltmeterButton;

  /**
   * Only bind calls this, after every lookup returned non-null, so no field is null. Arguments are
   * matched by position and twelve of them are ImageViews and twelve RadioButtons, so swapping two
   * of a kind compiles but binds fields to the wrong views.
   */
  private FragmentCreateScheme3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ampermeterButton, @NonNull ImageView backArrow,
      @NonNull ImageButton capacitorButton, @NonNull MaterialButton check,
      @NonNull ImageView checkmark, @NonNull ImageView element0Image,
      @NonNull ImageView element10Image, @NonNull ImageView element11Image,
      @NonNull ImageView element1Image, @NonNull ImageView element2Image,
      @NonNull ImageView element3Image, @NonNull ImageView element4Image,
      @NonNull ImageView element5Image, @NonNull ImageView element6Image,
      @NonNull ImageView element7Image, @NonNull ImageView element8Image,
      @NonNull ImageView element9Image, @NonNull Guideline guideline,
      @NonNull RadioButton radioElement0, @NonNull RadioButton radioElement1,
      @NonNull RadioButton radioElement10, @NonNull RadioButton radioElement11,
      @NonNull RadioButton radioElement2, @NonNull RadioButton radioElement3,
      @NonNull RadioButton radioElement4, @NonNull RadioButton radioElement5,
      @NonNull RadioButton radioElement6, @NonNull RadioButton radioElement7,
      @NonNull RadioButton radioElement8, @NonNull RadioButton radioElement9,
      @NonNull ImageButton resistorButton, @NonNull ImageView schemeImage,
      @NonNull TextView schemeTitle, @NonNull ImageButton voltmeterButton) {
    this.rootView = rootView;
    this.ampermeterButton = ampermeterButton;
    this.backArrow = backArrow;
    this.capacitorButton = capacitorButton;
    this.check = check;
    this.checkmark = checkmark;
    this.element0Image = element0Image;
    this.element10Image = element10Image;
    this.element11Image = element11Image;
    this.element1Image = element1Image;
    this.element2Image = element2Image;
    this.element3Image = element3Image;
    this.element4Image = element4Image;
    this.element5Image = element5Image;
    this.element6Image = element6Image;
    this.element7Image = element7Image;
    this.element8Image = element8Image;
    this.element9Image = element9Image;
    this.guideline = guideline;
    this.radioElement0 = radioElement0;
    this.radioElement1 = radioElement1;
    this.radioElement10 = radioElement10;
    this.radioElement11 = radioElement11;
    this.radioElement2 = radioElement2;
    this.radioElement3 = radioElement3;
    this.radioElement4 = radioElement4;
    this.radioElement5 = radioElement5;
    this.radioElement6 = radioElement6;
    this.radioElement7 = radioElement7;
    this.radioElement8 = radioElement8;
    this.radioElement9 = radioElement9;
    this.resistorButton = resistorButton;
    this.schemeImage = schemeImage;
    this.schemeTitle = schemeTitle;
    this.voltmeterButton = voltmeterButton;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes yield no LayoutParams; the caller
   * that adds the root to a container must provide them.
   */
  @NonNull
  public static FragmentCreateScheme3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding whose root is the layout root; parent must be non-null when attachToParent
   * is true, otherwise addView throws NullPointerException.
   */
  @NonNull
  public static FragmentCreateScheme3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, because inflate with true returns the parent rather than the layout
    // root; parent is still given so the root's LayoutParams are built to match it.
    View root = inflater.inflate(R.layout.fragment_create_scheme3, parent, false);
    // Attaches the root as the last child of parent, the step inflate was told to skip.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if an id is missing the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view; findViewById searches it and its descendants, so a view not holding this
   * layout throws at the first id it lacks.
   */
  @NonNull
  public static FragmentCreateScheme3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes its id into id before the lookup, so a break leaves id naming exactly the
    // view that was null.
    missingId: {
      // The checks follow a fixed sequence and only the first absent view is reported; the rest
      // are never looked up.
      id = R.id.ampermeter_button;
      // The assignment casts the found view to ImageButton, so a view of another class with this
      // id throws ClassCastException rather than reaching the null check.
      ImageButton ampermeterButton = rootView.findViewById(id);
      if (ampermeterButton == null) {
        break missingId;
      }

      id = R.id.back_arrow;
      ImageView backArrow = rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.capacitor_button;
      ImageButton capacitorButton = rootView.findViewById(id);
      if (capacitorButton == null) {
        break missingId;
      }

      id = R.id.check;
      MaterialButton check = rootView.findViewById(id);
      if (check == null) {
        break missingId;
      }

      id = R.id.checkmark;
      ImageView checkmark = rootView.findViewById(id);
      if (checkmark == null) {
        break missingId;
      }

      id = R.id.element_0_image;
      ImageView element0Image = rootView.findViewById(id);
      if (element0Image == null) {
        break missingId;
      }

      // Checked right after element_0_image and before element_1_image, so with both
      // element_1_image and element_10_image missing, the message names element_10_image.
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

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.radio_element0;
      RadioButton radioElement0 = rootView.findViewById(id);
      if (radioElement0 == null) {
        break missingId;
      }

      id = R.id.radio_element1;
      RadioButton radioElement1 = rootView.findViewById(id);
      if (radioElement1 == null) {
        break missingId;
      }

      // Checked before radio_element2, so if radio_element2 and radio_element11 are both absent,
      // radio_element11 is the one reported.
      id = R.id.radio_element10;
      RadioButton radioElement10 = rootView.findViewById(id);
      if (radioElement10 == null) {
        break missingId;
      }

      id = R.id.radio_element11;
      RadioButton radioElement11 = rootView.findViewById(id);
      if (radioElement11 == null) {
        break missingId;
      }

      id = R.id.radio_element2;
      RadioButton radioElement2 = rootView.findViewById(id);
      if (radioElement2 == null) {
        break missingId;
      }

      id = R.id.radio_element3;
      RadioButton radioElement3 = rootView.findViewById(id);
      if (radioElement3 == null) {
        break missingId;
      }

      id = R.id.radio_element4;
      RadioButton radioElement4 = rootView.findViewById(id);
      if (radioElement4 == null) {
        break missingId;
      }

      id = R.id.radio_element5;
      RadioButton radioElement5 = rootView.findViewById(id);
      if (radioElement5 == null) {
        break missingId;
      }

      id = R.id.radio_element6;
      RadioButton radioElement6 = rootView.findViewById(id);
      if (radioElement6 == null) {
        break missingId;
      }

      id = R.id.radio_element7;
      RadioButton radioElement7 = rootView.findViewById(id);
      if (radioElement7 == null) {
        break missingId;
      }

      id = R.id.radio_element8;
      RadioButton radioElement8 = rootView.findViewById(id);
      if (radioElement8 == null) {
        break missingId;
      }

      id = R.id.radio_element9;
      RadioButton radioElement9 = rootView.findViewById(id);
      if (radioElement9 == null) {
        break missingId;
      }

      id = R.id.resistor_button;
      ImageButton resistorButton = rootView.findViewById(id);
      if (resistorButton == null) {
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

      id = R.id.voltmeter_button;
      ImageButton voltmeterButton = rootView.findViewById(id);
      if (voltmeterButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the root itself is a
      // ConstraintLayout and throws ClassCastException otherwise, even though all children were
      // found.
      return new FragmentCreateScheme3Binding((ConstraintLayout) rootView, ampermeterButton,
          backArrow, capacitorButton, check, checkmark, element0Image, element10Image,
          element11Image, element1Image, element2Image, element3Image, element4Image, element5Image,
          element6Image, element7Image, element8Image, element9Image, guideline, radioElement0,
          radioElement1, radioElement10, radioElement11, radioElement2, radioElement3,
          radioElement4, radioElement5, radioElement6, radioElement7, radioElement8, radioElement9,
          resistorButton, schemeImage, schemeTitle, voltmeterButton);
    }
    // Runs only after a break; getResourceName turns the stored id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, e.g. a layout lacking radio_element9
    // gives a message ending in id/radio_element9.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
