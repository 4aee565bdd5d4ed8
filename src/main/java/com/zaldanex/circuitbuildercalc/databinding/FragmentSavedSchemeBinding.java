/*
 * Holds the inflated fragment_saved_scheme layout with its ok button and header text as final
 * fields next to the root. inflate builds the tree and delegates to bind, which looks up both
 * children by id and throws if either one is absent.
 */
package com.zaldanex.circuitbuildercalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zaldanex.circuitbuildercalc.R;

public final class FragmentSavedSchemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton ok;

  @NonNull
  public final TextView savedSchemeHeader;

  private FragmentSavedSchemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton ok, @NonNull TextView savedSchemeHeader) {
    this.rootView = rootView;
    this.ok = ok;
    this.savedSchemeHeader = savedSchemeHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added below only on request, so the return value is
    // always the inflated root. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_saved_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedSchemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Looked up before saved_scheme_header, so when both are missing the error names ok.
      id = R.id.ok;
      MaterialButton ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.saved_scheme_header;
      TextView savedSchemeHeader = rootView.findViewById(id);
      if (savedSchemeHeader == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of another type throws ClassCastException here,
      // after both children were found.
      return new FragmentSavedSchemeBinding((ConstraintLayout) rootView, ok, savedSchemeHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
