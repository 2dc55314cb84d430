/*
 * Holds typed references to the views of the activity_order_nomap_details layout, so callers reach
 * them through fields instead of repeated lookups. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind finds fifteen views by id, checks that each is
 * present, and passes them with the root to the private constructor. An instance exists only once
 * every view has been found. The first absent id stops the search and ends in a
 * NullPointerException naming that id.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.view.Header;
import com.yh.tt.R;
import com.yh.tt.view.ItemOrderInfo;
import com.yh.tt.view.NoMapOrderStatus;
import com.yh.tt.view.OrderTimeLine;

public final class ActivityOrderNomapDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, so the root stays the exact ConstraintLayout that
   * bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final CardView cls1;

  @NonNull
  public final TextView mAction;

  @NonNull
  public final TextView mCancel;

  @NonNull
  public final ConstraintLayout mCenter;

  @NonNull
  public final ItemOrderInfo mGoodInfo;

  @NonNull
  public final Header mHeader;

  @NonNull
  public final ImageView mKefu;

  @NonNull
  public final TextView mLeft;

  @NonNull
  public final NoMapOrderStatus mOrderStatus;

  @NonNull
  public final TextView mRight;

  @NonNull
  public final TextView mStatus;

  @NonNull
  public final OrderTimeLine mTimeLine;

  @NonNull
  public final TextView mTip;

  @NonNull
  public final ConstraintLayout mTop;

  private ActivityOrderNomapDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull CardView cls1, @NonNull TextView mAction,
      @NonNull TextView mCancel, @NonNull ConstraintLayout mCenter,
      @NonNull ItemOrderInfo mGoodInfo, @NonNull Header mHeader, @NonNull ImageView mKefu,
      @NonNull TextView mLeft, @NonNull NoMapOrderStatus mOrderStatus, @NonNull TextView mRight,
      @NonNull TextView mStatus, @NonNull OrderTimeLine mTimeLine, @NonNull TextView mTip,
      @NonNull ConstraintLayout mTop) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cls1 = cls1;
    this.mAction = mAction;
    this.mCancel = mCancel;
    this.mCenter = mCenter;
    this.mGoodInfo = mGoodInfo;
    this.mHeader = mHeader;
    this.mKefu = mKefu;
    this.mLeft = mLeft;
    this.mOrderStatus = mOrderStatus;
    this.mRight = mRight;
    this.mStatus = mStatus;
    this.mTimeLine = mTimeLine;
    this.mTip = mTip;
    this.mTop = mTop;
  }

  /**
   * Returns the outermost view of the layout, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root gets no layout params from a container and is left detached.
   */
  @NonNull
  public static ActivityOrderNomapDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false and the view is added by hand afterwards, because
   * with true it would return the parent and bind would search the wrong tree. The parent is still
   * passed so the inflater can build layout params for the root. When attachToParent is true,
   * parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityOrderNomapDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_nomap_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. Each result is cast to its field's type,
   * so a view of another type under the same id throws ClassCastException. A root that is not a
   * ConstraintLayout fails the cast at the constructor call.
   */
  @NonNull
  public static ActivityOrderNomapDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with id naming it.
    int id;
    // Lookups run in field order, so when several views are absent the error names the first. For
    // example, with bottom_sheet and cls1 present but mAction absent, id is left at R.id.mAction
    // and mCancel is never tried.
    missingId: {
      id = R.id.bottom_sheet;
      NestedScrollView bottomSheet = (NestedScrollView) rootView.findViewById(id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cls1;
      CardView cls1 = (CardView) rootView.findViewById(id);
      if (cls1 == null) {
        break missingId;
      }

      id = R.id.mAction;
      TextView mAction = (TextView) rootView.findViewById(id);
      if (mAction == null) {
        break missingId;
      }

      id = R.id.mCancel;
      TextView mCancel = (TextView) rootView.findViewById(id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mCenter;
      ConstraintLayout mCenter = (ConstraintLayout) rootView.findViewById(id);
      if (mCenter == null) {
        break missingId;
      }

      id = R.id.mGoodInfo;
      ItemOrderInfo mGoodInfo = (ItemOrderInfo) rootView.findViewById(id);
      if (mGoodInfo == null) {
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

      id = R.id.mOrderStatus;
      NoMapOrderStatus mOrderStatus = (NoMapOrderStatus) rootView.findViewById(id);
      if (mOrderStatus == null) {
        break missingId;
      }

      id = R.id.mRight;
      TextView mRight = (TextView) rootView.findViewById(id);
      if (mRight == null) {
        break missingId;
      }

      id = R.id.mStatus;
      TextView mStatus = (TextView) rootView.findViewById(id);
      if (mStatus == null) {
        break missingId;
      }

      id = R.id.mTimeLine;
      OrderTimeLine mTimeLine = (OrderTimeLine) rootView.findViewById(id);
      if (mTimeLine == null) {
        break missingId;
      }

      id = R.id.mTip;
      TextView mTip = (TextView) rootView.findViewById(id);
      if (mTip == null) {
        break missingId;
      }

      id = R.id.mTop;
      ConstraintLayout mTop = (ConstraintLayout) rootView.findViewById(id);
      if (mTop == null) {
        break missingId;
      }

      return new ActivityOrderNomapDetailsBinding((ConstraintLayout) rootView, bottomSheet, cls1,
          mAction, mCancel, mCenter, mGoodInfo, mHeader, mKefu, mLeft, mOrderStatus, mRight,
          mStatus, mTimeLine, mTip, mTop);
    }
    // Reached only through a break. getResourceName turns the int id left by the failed lookup
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
