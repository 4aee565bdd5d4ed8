/*
 * Gives typed access to the views of the fragment_scheme22 layout: seven capacitor labels, an
 * electromotive force label, a voltmeter label, the clear button, the header, the image and a
 * guideline. Both inflate overloads create the view tree and pass its root to bind. bind resolves
 * each id in a fixed order and calls the private constructor only after every view is found, so
 * each final field is set once with a view that exists. The scheme_header view is kept as a
 * FragmentBaseSchemeBinding built from that view, not as a plain View.
 */
package com.zaldanex.circuitbuildercalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zaldanex.circuitbuildercalc.R;
import com.zaldanex.circuitbuildercalc.ui.custom.view.SchemeLabel;

public final class FragmentScheme22Binding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot; it is typed ConstraintLayout because bind
   * casts the root it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline buttonGuideline;

  @NonNull
  public final SchemeLabel capacitor1;

  @NonNull
  public final SchemeLabel capacitor2;

  @NonNull
  public final SchemeLabel capacitor3;

  @NonNull
  public final SchemeLabel capacitor4;

  @NonNull
  public final SchemeLabel capacitor5;

  @NonNull
  public final SchemeLabel capacitor6;

  @NonNull
  public final SchemeLabel capacitor7;

  @NonNull
  public final MaterialButton clearFields;

  @NonNull
  public final SchemeLabel electromotiveForce;

  @NonNull
  public final ConstraintLayout header;

  /**
   * Holds a nested binding that bind builds from the view found under scheme_header, not the view
   * itself.
   */
  @NonNull
  public final FragmentBaseSchemeBinding schemeHeader;

  @NonNull
  public final ImageView schemeImage;

  @NonNull
  public final SchemeLabel voltmeter1;

  /**
   * Only assigns fields and does no checks of its own; it relies on bind, its only caller, having
   * rejected every null first.
   */
  private FragmentScheme22Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline buttonGuideline, @NonNull SchemeLabel capacitor1,
      @NonNull SchemeLabel capacitor2, @NonNull SchemeLabel capacitor3,
      @NonNull SchemeLabel capacitor4, @NonNull SchemeLabel capacitor5,
      @NonNull SchemeLabel capacitor6, @NonNull SchemeLabel capacitor7,
      @NonNull MaterialButton clearFields, @NonNull SchemeLabel electromotiveForce,
      @NonNull ConstraintLayout header, @NonNull FragmentBaseSchemeBinding schemeHeader,
      @NonNull ImageView schemeImage, @NonNull SchemeLabel voltmeter1) {
    this.rootView = rootView;
    this.buttonGuideline = buttonGuideline;
    this.capacitor1 = capacitor1;
    this.capacitor2 = capacitor2;
    this.capacitor3 = capacitor3;
    this.capacitor4 = capacitor4;
    this.capacitor5 = capacitor5;
    this.capacitor6 = capacitor6;
    this.capacitor7 = capacitor7;
    this.clearFields = clearFields;
    this.electromotiveForce = electromotiveForce;
    this.header = header;
    this.schemeHeader = schemeHeader;
    this.schemeImage = schemeImage;
    this.voltmeter1 = voltmeter1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentScheme22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when it
   * is false, parent may be null.
   */
  @NonNull
  public static FragmentScheme22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which
    // bind needs, while parent still shapes the root's layout params; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_scheme22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding once all fourteen ids resolve under rootView, and otherwise throws
   * NullPointerException for the first one missing; a rootView that is not a ConstraintLayout
   * fails the cast at construction with ClassCastException.
   */
  @NonNull
  public static FragmentScheme22Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; id then names it in the error.
    int id;
    missingId: {
      id = R.id.button_guideline;
      Guideline buttonGuideline = rootView.findViewById(id);
      if (buttonGuideline == null) {
        break missingId;
      }

      id = R.id.capacitor_1;
      SchemeLabel capacitor1 = rootView.findViewById(id);
      if (capacitor1 == null) {
        break missingId;
      }

      id = R.id.capacitor_2;
      SchemeLabel capacitor2 = rootView.findViewById(id);
      if (capacitor2 == null) {
        break missingId;
      }

      // Example: if capacitor_1 and capacitor_2 are found but capacitor_3 is not, id still holds
      // capacitor_3 when the break runs, so capacitor_4 and the later ids are never searched.
      id = R.id.capacitor_3;
      SchemeLabel capacitor3 = rootView.findViewById(id);
      if (capacitor3 == null) {
        break missingId;
      }

      id = R.id.capacitor_4;
      SchemeLabel capacitor4 = rootView.findViewById(id);
      if (capacitor4 == null) {
        break missingId;
      }

      id = R.id.capacitor_5;
      SchemeLabel capacitor5 = rootView.findViewById(id);
      if (capacitor5 == null) {
        break missingId;
      }

      id = R.id.capacitor_6;
      SchemeLabel capacitor6 = rootView.findViewById(id);
      if (capacitor6 == null) {
        break missingId;
      }

      id = R.id.capacitor_7;
      SchemeLabel capacitor7 = rootView.findViewById(id);
      if (capacitor7 == null) {
        break missingId;
      }

      id = R.id.clear_fields;
      MaterialButton clearFields = rootView.findViewById(id);
      if (clearFields == null) {
        break missingId;
      }

      id = R.id.electromotive_force;
      SchemeLabel electromotiveForce = rootView.findViewById(id);
      if (electromotiveForce == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.scheme_header;
      View schemeHeader = rootView.findViewById(id);
      if (schemeHeader == null) {
        break missingId;
      }
      // The header is bound before scheme_image and voltmeter_1 are checked, so if either of those
      // is missing, this nested binding is built and then dropped when the method throws.
      FragmentBaseSchemeBinding binding_schemeHeader = FragmentBaseSchemeBinding.bind(schemeHeader);

      id = R.id.scheme_image;
      ImageView schemeImage = rootView.findViewById(id);
      if (schemeImage == null) {
        break missingId;
      }

      id = R.id.voltmeter_1;
      SchemeLabel voltmeter1 = rootView.findViewById(id);
      if (voltmeter1 == null) {
        break missingId;
      }

      // This line is reached only after every lookup above returned non-null.
      return new FragmentScheme22Binding((ConstraintLayout) rootView, buttonGuideline, capacitor1,
          capacitor2, capacitor3, capacitor4, capacitor5, capacitor6, capacitor7, clearFields,
          electromotiveForce, header, binding_schemeHeader, schemeImage, voltmeter1);
    }
    // Example message: "Missing required view with ID:
    // com.zaldanex.circuitbuildercalc:id/capacitor_3".
    String missingId = rootView.getResources().getResourceName(id);
    // The block label and this local are both named missingId; Java keeps labels and variables
    // apart, so they do not clash.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
