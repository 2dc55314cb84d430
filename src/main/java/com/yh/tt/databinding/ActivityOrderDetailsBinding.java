/*
 * Binds activity_order_details to eight required child views beside the ConstraintLayout root,
 * among them a MapView, a MyRecyclerView and a CoordinatorLayout. inflate builds the tree and
 * hands the root to bind. bind checks each ID in order and either builds a holder of final
 * references or throws, naming the first missing ID. The holder only stores what bind found and
 * calls nothing on those views.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.yh.lib_ui.view.Header;
import com.yh.tt.R;
import com.yh.tt.view.MyRecyclerView;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cls1;

  /**
   * Held as MyRecyclerView, so the layout's view with ID mBottomSheet must be that class or the
   * cast in bind throws.
   */
  @NonNull
  public final MyRecyclerView mBottomSheet;

  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

  @NonNull
  public final Header mHeader;

  @NonNull
  public final ImageView mKefu;

  @NonNull
  public final TextView mLeft;

  @NonNull
  public final MapView mMap;

  @NonNull
  public final TextView mRight;

  private ActivityOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cls1, @NonNull MyRecyclerView mBottomSheet,
      @NonNull CoordinatorLayout mCoordinatorLayout, @NonNull Header mHeader,
      @NonNull ImageView mKefu, @NonNull TextView mLeft, @NonNull MapView mMap,
      @NonNull TextView mRight) {
    this.rootView = rootView;
    this.cls1 = cls1;
    this.mBottomSheet = mBottomSheet;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.mHeader = mHeader;
    this.mKefu = mKefu;
    this.mLeft = mLeft;
    this.mMap = mMap;
    this.mRight = mRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, while parent still provides layout
    // params.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // A true attachToParent with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null; with both mMap and mRight missing, only mMap is named.
    missingId: {
      id = R.id.cls1;
      ConstraintLayout cls1 = (ConstraintLayout) rootView.findViewById(id);
      if (cls1 == null) {
        break missingId;
      }

      id = R.id.mBottomSheet;
      MyRecyclerView mBottomSheet = (MyRecyclerView) rootView.findViewById(id);
      if (mBottomSheet == null) {
        break missingId;
      }

      id = R.id.mCoordinatorLayout;
      CoordinatorLayout mCoordinatorLayout = (CoordinatorLayout) rootView.findViewById(id);
      if (mCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.mHeader;
      Header mHeader = (Header) rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mKefu;
      ImageView mKefu = (ImageView) rootView.findViewById(id);
      if (mKefu == null) {
        break missingId;
      }

      id = R.id.mLeft;
      TextView mLeft = (TextView) rootView.findViewById(id);
      if (mLeft == null) {
        break missingId;
      }

      id = R.id.mMap;
      // If this ID belongs to another view class, the cast to MapView fails with
      // ClassCastException, not the missing-ID error.
      MapView mMap = (MapView) rootView.findViewById(id);
      if (mMap == null) {
        break missingId;
      }

      id = R.id.mRight;
      TextView mRight = (TextView) rootView.findViewById(id);
      if (mRight == null) {
        break missingId;
      }

      // Reached only once all eight lookups succeeded. The root cast requires a ConstraintLayout.
      return new ActivityOrderDetailsBinding((ConstraintLayout) rootView, cls1, mBottomSheet,
          mCoordinatorLayout, mHeader, mKefu, mLeft, mMap, mRight);
    }
    // id still holds the failed lookup's ID, so the message names that view's package-qualified
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
