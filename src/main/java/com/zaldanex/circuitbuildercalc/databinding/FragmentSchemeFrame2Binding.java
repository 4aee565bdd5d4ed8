/*
 * Wraps the fragment_scheme_frame2 layout and exposes only its LinearLayout root, with no child
 * fields. Both inflate overloads create the layout and pass its root to bind, which checks for
 * null and casts.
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

public final class FragmentSchemeFrame2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentSchemeFrame2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchemeFrame2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchemeFrame2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root; a requested attachment is done next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scheme_frame2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchemeFrame2Binding bind(@NonNull View rootView) {
    // The only check bind makes, since no child views are looked up; the message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout raises ClassCastException here.
    return new FragmentSchemeFrame2Binding((LinearLayout) rootView);
  }
}
