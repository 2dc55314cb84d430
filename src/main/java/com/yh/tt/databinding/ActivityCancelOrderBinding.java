/*
 * Binds the four id-bearing views of the activity_cancel_order layout to typed final fields: a
 * ConstraintLayout container, a TextView, a Header and a RecyclerView. Both inflate variants build
 * the view tree and pass its root to bind, which finds each id in turn and calls the private
 * constructor only when all four exist; otherwise it throws a NullPointerException naming the
 * first absent id. The root must be a ConstraintLayout, since bind casts it.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.view.Header;
import com.yh.tt.R;

public final class ActivityCancelOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cls3;

  @NonNull
  public final TextView mAuth;

  @NonNull
  public final Header mHeader;

  /**
   * bind sets no adapter or layout manager on it; a RecyclerView shows no items until both are
   * assigned.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  private ActivityCancelOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cls3, @NonNull TextView mAuth, @NonNull Header mHeader,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.cls3 = cls3;
    this.mAuth = mAuth;
    this.mHeader = mHeader;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cancel_order, parent, false);
    // With attachToParent true, parent must be non-null, since it receives root through addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cls3;
      ConstraintLayout cls3 = rootView.findViewById(id);
      if (cls3 == null) {
        break missingId;
      }

      // The order of checks only decides which id the error names: with both mAuth and
      // mRecyclerView absent, mAuth is reported.
      id = R.id.mAuth;
      TextView mAuth = rootView.findViewById(id);
      if (mAuth == null) {
        break missingId;
      }

      id = R.id.mHeader;
      Header mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new ActivityCancelOrderBinding((ConstraintLayout) rootView, cls3, mAuth, mHeader,
          mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
