/*
 * Binds the views of the fragment_featured layout (a RecyclerView, the starEmptyFeatured image and
 * textEmptyFeatured text, a divider and two guidelines) to final fields. Either inflate overload
 * inflates the layout and passes its root to bind, which looks up all six ids under the root in a
 * fixed order and throws naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaldanex.circuitbuildercalc.R;

public final class FragmentFeaturedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under the divider id passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView featuredSchemes;

  @NonNull
  public final ImageView starEmptyFeatured;

  @NonNull
  public final TextView textEmptyFeatured;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline verticalGuideline;

  private FragmentFeaturedBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RecyclerView featuredSchemes, @NonNull ImageView starEmptyFeatured,
      @NonNull TextView textEmptyFeatured, @NonNull Guideline topGuideline,
      @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.divider = divider;
    this.featuredSchemes = featuredSchemes;
    this.starEmptyFeatured = starEmptyFeatured;
    this.textEmptyFeatured = textEmptyFeatured;
    this.topGuideline = topGuideline;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, because inflate with true returns the parent rather than the layout
    // root; parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_featured, parent, false);
    // attachToParent true with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order and stop at the first absent view; with divider and top_guideline
      // both missing, the message names divider.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.featured_schemes;
      RecyclerView featuredSchemes = rootView.findViewById(id);
      if (featuredSchemes == null) {
        break missingId;
      }

      id = R.id.star_empty_featured;
      ImageView starEmptyFeatured = rootView.findViewById(id);
      if (starEmptyFeatured == null) {
        break missingId;
      }

      id = R.id.text_empty_featured;
      TextView textEmptyFeatured = rootView.findViewById(id);
      if (textEmptyFeatured == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = rootView.findViewById(id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new FragmentFeaturedBinding((ConstraintLayout) rootView, divider, featuredSchemes,
          starEmptyFeatured, textEmptyFeatured, topGuideline, verticalGuideline);
    }
    // Reached only through a break, with id holding the missing view's id, turned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
