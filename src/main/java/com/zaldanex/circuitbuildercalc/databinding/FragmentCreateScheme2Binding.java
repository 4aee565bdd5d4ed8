/*
 * Binds the views of the fragment_create_scheme2 layout to typed final fields so callers reach
 * them without repeated lookups. An instance comes from either inflate overload, which inflates
 * the layout and passes its root to bind, or from calling bind directly on an already inflated
 * view. bind looks up each required id under the root and either builds the binding from all of
 * the found views or throws, naming the first id it could not find. Once built, the fields never
 * change and getRoot returns the same view object that bind received.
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
 * checkmark, a title, a scheme image, a guideline, and eight element images and eight radio
 * buttons numbered 0 to 7.
 */
public final class FragmentCreateScheme2Binding implements ViewBinding {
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

  /**
   * Kept like the other views even though a Guideline draws nothing and only serves as an anchor
   * for ConstraintLayout constraints.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RadioButton radioElement0;

  @NonNull
  public final RadioButton radioElement1;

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
  public final ImageButton resistorButton;

  @NonNull
  public final ImageView schemeImage;

  @NonNull
  public final TextView schemeTitle;

  @NonNull
  public final ImageButton voltmeterButton;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each field holds a
   * view. Arguments are matched by position and many share a type, so reordering them in bind
   * would still compile but point fields at the wrong views.
   */
  private FragmentCreateScheme2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ampermeterButton, @NonNull ImageView backArrow,
      @NonNull ImageButton capacitorButton, @NonNull MaterialButton check,
      @NonNull ImageView checkmark, @NonNull ImageView element0Image,
      @NonNull ImageView element1Image, @NonNull ImageView element2Image,
      @NonNull ImageView element3Image, @NonNull ImageView element4Image,
      @NonNull ImageView element5Image, @NonNull ImageView element6Image,
      @NonNull ImageView element7Image, @NonNull Guideline guideline,
      @NonNull RadioButton radioElement0, @NonNull RadioButton radioElement1,
      @NonNull RadioButton radioElement2, @NonNull RadioButton radioElement3,
      @NonNull RadioButton radioElement4, @NonNull RadioButton radioElement5,
      @NonNull RadioButton radioElement6, @NonNull RadioButton radioElement7,
      @NonNull ImageButton resistorButton, @NonNull ImageView schemeImage,
      @NonNull TextView schemeTitle, @NonNull ImageButton voltmeterButton) {
    this.rootView = rootView;
    this.ampermeterButton = ampermeterButton;
    this.backArrow = backArrow;
    this.capacitorButton = capacitorButton;
    this.check = check;
    this.checkmark = checkmark;
    this.element0Image = element0Image;
    this.element1Image = element1Image;
    this.element2Image = element2Image;
    this.element3Image = element3Image;
    this.element4Image = element4Image;
    this.element5Image = element5Image;
    this.element6Image = element6Image;
    this.element7Image = element7Image;
    this.guideline = guideline;
    this.radioElement0 = radioElement0;
    this.radioElement1 = radioElement1;
    this.radioElement2 = radioElement2;
    this.radioElement3 = radioElement3;
    this.radioElement4 = radioElement4;
    this.radioElement5 = radioElement5;
    this.radioElement6 = radioElement6;
    this.radioElement7 = radioElement7;
    this.resistorButton = resistorButton;
    this.schemeImage = schemeImage;
    this.schemeTitle = schemeTitle;
    this.voltmeterButton = voltmeterButton;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers can
   * use layout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams; whoever
   * later adds the root to a container must supply them.
   */
  @NonNull
  public static FragmentCreateScheme2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding whose root is the layout root, attached to parent only when attachToParent
   * is true; attachToParent true with a null parent fails in addView with NullPointerException.
   */
  @NonNull
  public static FragmentCreateScheme2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with true returns the
    // parent instead of the layout root; parent is still passed so the root gets LayoutParams that
    // fit it.
    View root = inflater.inflate(R.layout.fragment_create_scheme2, parent, false);
    // Adds the root as the last child of parent, doing the attach step that inflate was told to
    // skip.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so on a missing id the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view; findViewById searches the view and its descendants, so a view that does not
   * hold this layout throws on the first id it lacks.
   */
  @NonNull
  public static FragmentCreateScheme2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id in id before calling findViewById, so at any break id names exactly
    // the view that came back null.
    missingId: {
      // Lookups run in this fixed order and only the first missing view is reported: with
      // back_arrow and check both absent, the message names back_arrow.
      id = R.id.ampermeter_button;
      // The assignment casts the result to ImageButton, so a view of another class under this id
      // throws ClassCastException instead of reaching the null check.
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

      // Reached only when all lookups succeeded. The cast assumes the root itself is a
      // ConstraintLayout; any other root class throws ClassCastException here even though every
      // child was found.
      return new FragmentCreateScheme2Binding((ConstraintLayout) rootView, ampermeterButton,
          backArrow, capacitorButton, check, checkmark, element0Image, element1Image, element2Image,
          element3Image, element4Image, element5Image, element6Image, element7Image, guideline,
          radioElement0, radioElement1, radioElement2, radioElement3, radioElement4, radioElement5,
          radioElement6, radioElement7, resistorButton, schemeImage, schemeTitle, voltmeterButton);
    }
    // Runs only after a break, with id still holding the id of the view that was null;
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, e.g. a layout without scheme_title gives
    // a message ending in id/scheme_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
