/*
 * Wraps the root LinearLayout of the fragment_scheme_frame4 layout so callers reach it through the
 * ViewBinding interface. The layout exposes no child views, so bind only checks the root for null
 * and casts it.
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

public final class FragmentSchemeFrame4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentSchemeFrame4Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchemeFrame4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchemeFrame4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false lets parent supply layout params without adding the
    // view. When attachToParent is true, parent must be non-null, because addView below is what
    // attaches it.
    View root = inflater.inflate(R.layout.fragment_scheme_frame4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchemeFrame4Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than LinearLayout makes this cast throw a ClassCastException
    // instead of returning a binding.
    return new FragmentSchemeFrame4Binding((LinearLayout) rootView);
  }
}
