/*
 * Holds typed references into the fragment_choose_frame layout: a MaterialButton, a Guideline, a
 * TabLayout and a ViewPager2 under a root ConstraintLayout. Callers either inflate, which builds
 * the tree and passes it to bind, or call bind directly on a view that is already inflated. bind
 * resolves the four ids in field order and builds the holder only when all of them exist;
 * otherwise it throws, naming the first missing id.
 */
package com.zaldanex.circuitbuildercalc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.zaldanex.circuitbuildercalc.R;

public final class FragmentChooseFrameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton choose;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Only bind calls this, and only after every argument has been found, which is what backs the
     * NonNull marks on the public fields.
     */
    private FragmentChooseFrameBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton choose,
                                       @NonNull Guideline guideline, @NonNull TabLayout tabs,
                                       @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.choose = choose;
        this.guideline = guideline;
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChooseFrameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChooseFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // With attach left false, inflate returns the layout's own root rather than the parent, so
        // bind receives that view; the parent still supplies the layout params.
        View root = inflater.inflate(R.layout.fragment_choose_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChooseFrameBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.choose;
            MaterialButton choose = rootView.findViewById(id);
            if (choose == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.tabs;
            // The found view is cast to the declared type by inference, so if the tabs id sits on
            // a view of another class, a ClassCastException is thrown instead of reaching the null
            // check.
            TabLayout tabs = rootView.findViewById(id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentChooseFrameBinding((ConstraintLayout) rootView, choose, guideline, tabs,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
