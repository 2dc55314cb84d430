/*
 * Binds the guide_view layout, whose root is a FrameLayout holding one ImageView found by ID.
 * inflate inflates the layout, optionally attaches it, and passes it to bind; bind throws a
 * NullPointerException with the ID's resource name when the image view is missing.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.tt.R;

/**
 * A view binding class for the layout guide_view.xml.
 *
 * A view binding class is a utility class that provides direct access to views that have an ID in a
 * particular XML layout file.
 */
public final class GuideViewBinding implements ViewBinding {
  /**
   * Declared as FrameLayout, unlike the ConstraintLayout roots of the dialog bindings; bind casts
   * the root to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mGuideView;

  private GuideViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView mGuideView) {
    this.rootView = rootView;
    this.mGuideView = mGuideView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.guide_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mGuideView;
      ImageView mGuideView = rootView.findViewById(id);
      if (mGuideView == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a FrameLayout.
      return new GuideViewBinding((FrameLayout) rootView, mGuideView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
