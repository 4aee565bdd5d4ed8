/*
 * Gives typed access to the fragment_templates layout: the root ConstraintLayout, a plain View
 * divider, the templates RecyclerView and a Guideline. Both inflate overloads end in bind, which
 * resolves the three children in that order. It either returns a binding holding all three or
 * throws, naming the first id that is absent.
 */
package com.zaldanex.circuitbuildercalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zaldanex.circuitbuildercalc.R;

public final class FragmentTemplatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView templates;

  @NonNull
  public final Guideline topGuideline;

  private FragmentTemplatesBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RecyclerView templates, @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.divider = divider;
    this.templates = templates;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself; parent only shapes the layout params, and
    // addView attaches the view only when asked.
    View root = inflater.inflate(R.layout.fragment_templates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplatesBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's id.
    int id;
    missingId: {
      id = R.id.divider;
      // divider is typed as View, so any view class under this id is accepted. The RecyclerView
      // and Guideline lookups below need that exact type or a subclass, otherwise the assignment
      // throws a ClassCastException.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.templates;
      RecyclerView templates = rootView.findViewById(id);
      if (templates == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      return new FragmentTemplatesBinding((ConstraintLayout) rootView, divider, templates,
          topGuideline);
    }
    // Example: with divider and templates found but top_guideline missing, id still equals
    // R.id.top_guideline and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
