/*
 * Binds one my_scheme_item_0 row: a root ConstraintLayout holding a delete image, five numbered
 * element images (0 to 4), a guideline, a name text and a scheme image. inflate turns the layout
 * into views and hands the root to bind. bind resolves the nine children one by one in field order
 * and builds the binding only if every one exists; otherwise it throws, naming the first missing
 * id. The fields are final and set once, so a binding stays tied to the tree it was built from,
 * and a new tree needs a new inflate or bind.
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

public final class MySchemeItem0Binding implements ViewBinding {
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
  public final Guideline guideline;

  @NonNull
  public final TextView mySchemeName;

  @NonNull
  public final ImageView schemeImage;

  private MySchemeItem0Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteMyScheme, @NonNull ImageView element0Image,
      @NonNull ImageView element1Image, @NonNull ImageView element2Image,
      @NonNull ImageView element3Image, @NonNull ImageView element4Image,
      @NonNull Guideline guideline, @NonNull TextView mySchemeName,
      @NonNull ImageView schemeImage) {
    this.rootView = rootView;
    this.deleteMyScheme = deleteMyScheme;
    this.element0Image = element0Image;
    this.element1Image = element1Image;
    this.element2Image = element2Image;
    this.element3Image = element3Image;
    this.element4Image = element4Image;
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
  public static MySchemeItem0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySchemeItem0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, so the row is built detached. The caller must add
    // the returned root itself when attachToParent is false; when it is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.my_scheme_item_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySchemeItem0Binding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's id.
    int id;
    missingId: {
      id = R.id.delete_my_scheme;
      ImageView deleteMyScheme = rootView.findViewById(id);
      if (deleteMyScheme == null) {
        break missingId;
      }

      // Each of the five element lookups uses its own numbered id. With element_0 to element_2
      // found and element_3_image absent, id is left at R.id.element_3_image, and element_4_image,
      // guideline, name and scheme image are never looked up.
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

      // Arguments follow the constructor's parameter order exactly. All of them except guideline
      // and mySchemeName are ImageView, so swapping two image arguments would still compile but
      // bind the wrong views.
      return new MySchemeItem0Binding((ConstraintLayout) rootView, deleteMyScheme, element0Image,
          element1Image, element2Image, element3Image, element4Image, guideline, mySchemeName,
          schemeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
