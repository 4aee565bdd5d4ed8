/*
 * Holds the inflated fragment_my_circuits layout and keeps its required child views as final
 * fields, so callers can reach them without looking them up again. Both inflate overloads build
 * the view tree and pass it to bind, and bind is the only caller of the private constructor. bind
 * resolves six child ids in a fixed order and stops at the first one it cannot find. The constr
 * field is not looked up: it is the root itself, so it is the same object that getRoot returns.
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

import com.google.android.material.button.MaterialButton;
import com.zaldanex.circuitbuildercalc.R;

public final class FragmentMyCircuitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addScheme;

  @NonNull
  public final Guideline buttonGuideline;

  /**
   * Filled in bind by casting the root view, not by an id lookup. It therefore always refers to
   * the same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout constr;

  @NonNull
  public final ImageView imageEmptyNewSchemes;

  @NonNull
  public final RecyclerView mySchemes;

  @NonNull
  public final TextView tv;

  @NonNull
  public final Guideline verticalGuideline;

  private FragmentMyCircuitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addScheme, @NonNull Guideline buttonGuideline,
      @NonNull ConstraintLayout constr, @NonNull ImageView imageEmptyNewSchemes,
      @NonNull RecyclerView mySchemes, @NonNull TextView tv, @NonNull Guideline verticalGuideline) {
    this.rootView = rootView;
    this.addScheme = addScheme;
    this.buttonGuideline = buttonGuideline;
    this.constr = constr;
    this.imageEmptyNewSchemes = imageEmptyNewSchemes;
    this.mySchemes = mySchemes;
    this.tv = tv;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCircuitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCircuitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so a given parent only supplies layout params and the call
    // returns the inflated root rather than the parent. Attaching, when asked for, happens
    // explicitly just below.
    View root = inflater.inflate(R.layout.fragment_my_circuits, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent. The
      // one-argument inflate passes null together with false and never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCircuitsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_scheme;
      MaterialButton addScheme = rootView.findViewById(id);
      if (addScheme == null) {
        break missingId;
      }

      id = R.id.button_guideline;
      Guideline buttonGuideline = rootView.findViewById(id);
      if (buttonGuideline == null) {
        break missingId;
      }

      // This is a cast, not a lookup. A root of any other type fails here with ClassCastException
      // instead of the missing-view error below.
      ConstraintLayout constr = (ConstraintLayout) rootView;

      id = R.id.image_empty_new_schemes;
      ImageView imageEmptyNewSchemes = rootView.findViewById(id);
      if (imageEmptyNewSchemes == null) {
        break missingId;
      }

      id = R.id.my_schemes;
      RecyclerView mySchemes = rootView.findViewById(id);
      if (mySchemes == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.vertical_guideline;
      Guideline verticalGuideline = rootView.findViewById(id);
      if (verticalGuideline == null) {
        break missingId;
      }

      return new FragmentMyCircuitsBinding((ConstraintLayout) rootView, addScheme, buttonGuideline,
          constr, imageEmptyNewSchemes, mySchemes, tv, verticalGuideline);
    }
    // Checks run in declaration order, so the first missing id wins. If add_scheme and tv are both
    // absent, the message names add_scheme, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
