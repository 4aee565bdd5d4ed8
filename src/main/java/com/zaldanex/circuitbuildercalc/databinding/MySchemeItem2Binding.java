/*
 * Binds one my_scheme_item_2 row, the widest of the three scheme row layouts here. It holds eight
 * element images numbered 0 to 7, plus the delete image, guideline, name text and scheme image,
 * all under a root ConstraintLayout. inflate builds the tree from the layout and gives its root to
 * bind, which resolves the twelve children in field order. The binding is built only when all
 * twelve are present; the first absent one ends the search and is reported by resource name in a
 * NullPointerException.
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

import com.zaldanex.circuitbuildercalc.R;

public final class MySchemeItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteMyScheme;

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

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView mySchemeName;

  @NonNull
  public final ImageView schemeImage;

  private MySchemeItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteMyScheme, @NonNull ImageView element0Image,
      @NonNull ImageView element1Image, @NonNull ImageView element2Image,
      @NonNull ImageView element3Image, @NonNull ImageView element4Image,
      @NonNull ImageView element5Image, @NonNull ImageView element6Image,
      @NonNull ImageView element7Image, @NonNull Guideline guideline,
      @NonNull TextView mySchemeName, @NonNull ImageView schemeImage) {
    this.rootView = rootView;
    this.deleteMyScheme = deleteMyScheme;
    this.element0Image = element0Image;
    this.element1Image = element1Image;
    this.element2Image = element2Image;
    this.element3Image = element3Image;
    this.element4Image = element4Image;
    this.element5Image = element5Image;
    this.element6Image = element6Image;
    this.element7Image = element7Image;
    this.guideline = guideline;
    this.mySchemeName = mySchemeName;
    this.schemeImage = schemeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySchemeItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySchemeItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false sizes the row by parent's layout params without
    // adding it. attachToParent true then adds the row through addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.my_scheme_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySchemeItem2Binding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's id.
    int id;
    // Twelve sequential lookups share one id variable. No binding object exists until the return
    // inside this block, so a throw never leaves a half-built binding behind.
    missingId: {
      id = R.id.delete_my_scheme;
      ImageView deleteMyScheme = rootView.findViewById(id);
      if (deleteMyScheme == null) {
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

      // element_6_image and element_7_image are the lookups this row adds beyond my_scheme_item_1.
      // A layout lacking element_6_image stops here with id at R.id.element_6_image and skips
      // element_7_image and every view after it.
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

      id = R.id.my_scheme_name;
      TextView mySchemeName = rootView.findViewById(id);
      if (mySchemeName == null) {
        break missingId;
      }

      id = R.id.scheme_image;
      ImageView schemeImage = rootView.findViewById(id);
      if (schemeImage == null) {
        break missingId;
      }

      // Thirteen arguments are passed in constructor order, root first. Ten of them are ImageView,
      // so the compiler cannot catch two swapped image arguments.
      return new MySchemeItem2Binding((ConstraintLayout) rootView, deleteMyScheme, element0Image,
          element1Image, element2Image, element3Image, element4Image, element5Image, element6Image,
          element7Image, guideline, mySchemeName, schemeImage);
    }
    // Reached only after a break; getResourceName converts the int id into its package:id/name
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
