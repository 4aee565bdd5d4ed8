/*
 * Binds one my_scheme_item_1 row, which has the my_scheme_item_0 shape plus a sixth element image:
 * root ConstraintLayout, delete image, element images 0 to 5, guideline, name text and scheme
 * image. inflate creates the views and passes the root to bind. bind finds the ten children in
 * field order. It either returns a binding whose public fields are all non-null or throws a
 * NullPointerException naming the first missing id.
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

public final class MySchemeItem1Binding implements ViewBinding {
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
  public final Guideline guideline;

  @NonNull
  public final TextView mySchemeName;

  @NonNull
  public final ImageView schemeImage;

  private MySchemeItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteMyScheme, @NonNull ImageView element0Image,
      @NonNull ImageView element1Image, @NonNull ImageView element2Image,
      @NonNull ImageView element3Image, @NonNull ImageView element4Image,
      @NonNull ImageView element5Image, @NonNull Guideline guideline,
      @NonNull TextView mySchemeName, @NonNull ImageView schemeImage) {
    this.rootView = rootView;
    this.deleteMyScheme = deleteMyScheme;
    this.element0Image = element0Image;
    this.element1Image = element1Image;
    this.element2Image = element2Image;
    this.element3Image = element3Image;
    this.element4Image = element4Image;
    this.element5Image = element5Image;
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
  public static MySchemeItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySchemeItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attach stays false. addView is the only place the root
    // joins parent, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.my_scheme_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySchemeItem1Binding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's id.
    int id;
    // Each step writes id before searching, so after any break id names the exact view that
    // failed. For example, a layout lacking both element_5_image and scheme_image reports only
    // element_5_image, because it comes first.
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

      // element_5_image is the one element lookup this row adds over my_scheme_item_0. Both
      // layouts share ids such as delete_my_scheme and my_scheme_name, so those fields carry the
      // same names in either binding.
      id = R.id.element_5_image;
      ImageView element5Image = rootView.findViewById(id);
      if (element5Image == null) {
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

      return new MySchemeItem1Binding((ConstraintLayout) rootView, deleteMyScheme, element0Image,
          element1Image, element2Image, element3Image, element4Image, element5Image, guideline,
          mySchemeName, schemeImage);
    }
    // The resource name is looked up only on failure, so a successful bind never touches
    // Resources. The thrown message pairs the fixed prefix with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
