/*
 * Binds the fragment_tutorial layout to fields for its back arrow, its header ConstraintLayout,
 * its premium MaterialButton and its title text. inflate creates the tree from the layout and
 * forwards its root to bind. bind finds the four children in declaration order and throws on the
 * first one absent, so a returned binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zaldanex.circuitbuildercalc.R;

public final class FragmentTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final MaterialButton premium;

  @NonNull
  public final TextView title;

  private FragmentTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrow,
      @NonNull ConstraintLayout header, @NonNull MaterialButton premium, @NonNull TextView title) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.header = header;
    this.premium = premium;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView throws. With false, the method returns a
    // detached view that the caller must add itself.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's id.
    int id;
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.header;
      // header is itself a ConstraintLayout. It is found by searching the whole tree under
      // rootView, so it may be nested at any depth, not only as a direct child.
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.premium;
      MaterialButton premium = rootView.findViewById(id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reaching here means all four lookups passed. The root must be a ConstraintLayout or the
      // cast throws.
      return new FragmentTutorialBinding((ConstraintLayout) rootView, backArrow, header, premium,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
