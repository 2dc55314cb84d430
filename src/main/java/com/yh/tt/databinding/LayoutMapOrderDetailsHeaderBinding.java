/*
 * Holds typed references to the four required child views of
 * R.layout.layout_map_order_details_header, so screen code can read fields instead of calling
 * findViewById. Both inflate overloads end in bind, and bind can also take a tree inflated
 * elsewhere. bind builds the object only after every child is found, so no field is ever null.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.tt.R;
import com.yh.tt.view.ItemMapOrderInfo;
import com.yh.tt.view.ItemMapOrderStatus;
import com.yh.tt.view.MapOrderTimeLine;

public final class LayoutMapOrderDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout mCurrentLocation;

  @NonNull
  public final ItemMapOrderInfo mGoodInfo;

  @NonNull
  public final ItemMapOrderStatus mOrderStatus;

  @NonNull
  public final MapOrderTimeLine mTimeLine;

  private LayoutMapOrderDetailsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mCurrentLocation, @NonNull ItemMapOrderInfo mGoodInfo,
      @NonNull ItemMapOrderStatus mOrderStatus, @NonNull MapOrderTimeLine mTimeLine) {
    this.rootView = rootView;
    this.mCurrentLocation = mCurrentLocation;
    this.mGoodInfo = mGoodInfo;
    this.mOrderStatus = mOrderStatus;
    this.mTimeLine = mTimeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapOrderDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's XML layout params, and the returned tree is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapOrderDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching happens below, so attachToParent
    // true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_map_order_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapOrderDetailsHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first missing ID in this
    // order; if mGoodInfo and mTimeLine are both absent, the message names mGoodInfo.
    missingId: {
      id = R.id.mCurrentLocation;
      FrameLayout mCurrentLocation = rootView.findViewById(id);
      if (mCurrentLocation == null) {
        break missingId;
      }

      id = R.id.mGoodInfo;
      ItemMapOrderInfo mGoodInfo = rootView.findViewById(id);
      if (mGoodInfo == null) {
        break missingId;
      }

      id = R.id.mOrderStatus;
      ItemMapOrderStatus mOrderStatus = rootView.findViewById(id);
      if (mOrderStatus == null) {
        break missingId;
      }

      id = R.id.mTimeLine;
      MapOrderTimeLine mTimeLine = rootView.findViewById(id);
      if (mTimeLine == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new LayoutMapOrderDetailsHeaderBinding((LinearLayout) rootView, mCurrentLocation,
          mGoodInfo, mOrderStatus, mTimeLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
