/*
 * Binds activity_order_message. inflate builds the view tree, and bind finds a Header, a
 * RecyclerView and a SmartRefreshLayout by ID and stores them with the ConstraintLayout root in
 * final fields. The first ID not found stops binding with an exception naming it.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.lib_ui.view.Header;
import com.yh.tt.R;

public final class ActivityOrderMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Header mHeader;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * bind casts to SmartRefreshLayout, so the layout's view with this ID must be that class.
   */
  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  private ActivityOrderMessageBinding(@NonNull ConstraintLayout rootView, @NonNull Header mHeader,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefreshLayout) {
    this.rootView = rootView;
    this.mHeader = mHeader;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the root because attaching is skipped here and done by hand when asked;
    // that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderMessageBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, control jumps past the return with id naming the absent view, e.g.
    // R.id.mRecyclerView if only that one is missing.
    missingId: {
      id = R.id.mHeader;
      Header mHeader = (Header) rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root.
      return new ActivityOrderMessageBinding((ConstraintLayout) rootView, mHeader, mRecyclerView,
          mSmartRefreshLayout);
    }
    // The message carries the package-qualified name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
