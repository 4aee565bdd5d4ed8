/*
 * Holds direct references to the settings screen's root ConstraintLayout and its five required
 * children, so callers read fields instead of repeating lookups. The one-argument inflate
 * delegates to the three-argument one, which inflates fragment_settings and passes the root to
 * bind. bind looks up each child once and either returns a complete binding or throws, so every
 * public field of a returned instance is non-null.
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

import com.zaldanex.circuitbuildercalc.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageView closeDialog;

  @NonNull
  public final TextView privacyPolicy;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appLogo,
      @NonNull TextView appName, @NonNull TextView appVersion, @NonNull ImageView closeDialog,
      @NonNull TextView privacyPolicy) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.appName = appName;
    this.appVersion = appVersion;
    this.closeDialog = closeDialog;
    this.privacyPolicy = privacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. addView below does the attaching, so attachToParent true with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id set to that view's id.
    int id;
    // Lookups run in field order and stop at the first miss. For example, with app_logo present
    // but app_name absent, id holds R.id.app_name and the last three views are never searched.
    missingId: {
      id = R.id.app_logo;
      ImageView appLogo = rootView.findViewById(id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.app_version;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.close_dialog;
      ImageView closeDialog = rootView.findViewById(id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = rootView.findViewById(id);
      if (privacyPolicy == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((ConstraintLayout) rootView, appLogo, appName, appVersion,
          closeDialog, privacyPolicy);
    }
    // getResourceName turns the int id into its package:id/name form, so the message names the
    // layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
