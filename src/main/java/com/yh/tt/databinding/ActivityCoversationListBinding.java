/*
 * Inflates activity_coversation_list and binds its one required child, mHeader, alongside the
 * root. bind throws with the resource name if the header is absent, so a returned holder never has
 * a null field.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.view.Header;
import com.yh.tt.R;

public final class ActivityCoversationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Header mHeader;

  private ActivityCoversationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Header mHeader) {
    this.rootView = rootView;
    this.mHeader = mHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps the returned view the layout root. Parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoversationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mHeader;
      Header mHeader = (Header) rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ActivityCoversationListBinding((ConstraintLayout) rootView, mHeader);
    }
    // Reached only through the break, when id still holds R.id.mHeader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
