/*
 * Wraps the fragment_scheme_frame3 layout, exposing only its LinearLayout root. Both inflate
 * overloads lead to bind, which checks the root for null and casts it, with no child lookups.
 */
package com.zaldanex.circuitbuildercalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldanex.circuitbuildercalc.R;

public final class FragmentSchemeFrame3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentSchemeFrame3Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchemeFrame3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchemeFrame3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the result; if attachment is requested it happens next, and
    // the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_scheme_frame3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchemeFrame3Binding bind(@NonNull View rootView) {
    // Null is the only condition checked, because no child views are looked up; the message names
    // the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout raises ClassCastException here.
    return new FragmentSchemeFrame3Binding((LinearLayout) rootView);
  }
}
