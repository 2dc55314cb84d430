/*
 * Binds the ui_fragment_viewpager layout, a ConstraintLayout holding a ViewPager2 and a TabLayout:
 * inflate builds the tree and passes its root to bind, which looks up both children by id and
 * returns a binding only when both exist. If either child is missing, bind throws a
 * NullPointerException naming its resource.
 */
package com.yh.lib_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.yh.lib_ui.R;

public final class UiFragmentViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private UiFragmentViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 mViewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.mViewPager = mViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiFragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiFragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching, not the inflater; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ui_fragment_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiFragmentViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // The pager is checked first, so if both children are absent the message names mViewPager; the
    // root cast throws ClassCastException if the view is not a ConstraintLayout.
    missingId: {
      id = R.id.mViewPager;
      ViewPager2 mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      return new UiFragmentViewpagerBinding((ConstraintLayout) rootView, mViewPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
