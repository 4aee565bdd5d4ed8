/*
 * Wraps the fragment_scheme_frame_1 layout, whose root must be a LinearLayout, and exposes no
 * child views, so the binding is only a typed handle on that root. Inflate passes the root to
 * bind, which checks for null and casts.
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

public final class FragmentSchemeFrame1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentSchemeFrame1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchemeFrame1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchemeFrame1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout's root; attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scheme_frame_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchemeFrame1Binding bind(@NonNull View rootView) {
    // With no child lookups, null is the only condition checked, and the message names the
    // parameter, not an id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new FragmentSchemeFrame1Binding((LinearLayout) rootView);
  }
}
