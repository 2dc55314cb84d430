/*
 * Binds the item_order_message layout to its ConstraintLayout root and twelve typed child
 * references. Among them are two RecyclerViews and a view of the project's
 * InteracpetConstraintLayout type. Both inflate overloads end in bind, which walks the child ids
 * in a fixed order. Bind stops at the first id it cannot find and reports it by resource name.
 * Only when all twelve resolve does bind call the private constructor, whose fields callers then
 * read directly, so each lookup happens once per binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.tt.R;
import com.yh.tt.view.InteracpetConstraintLayout;

public final class ItemOrderMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  /**
   * Typed as InteracpetConstraintLayout, so the view with id lin in the layout must be that class
   * or a subclass of it.
   */
  @NonNull
  public final InteracpetConstraintLayout lin;

  @NonNull
  public final TextView mDataTime;

  @NonNull
  public final TextView mDisTime;

  @NonNull
  public final RecyclerView mEndRecyclerView;

  @NonNull
  public final TextView mOrderStatus;

  @NonNull
  public final TextView mPrice;

  @NonNull
  public final TextView mStart;

  @NonNull
  public final TextView mStartDetail;

  @NonNull
  public final TextView mStatus;

  @NonNull
  public final RecyclerView mTag;

  @NonNull
  public final TextView mTime;

  private ItemOrderMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull InteracpetConstraintLayout lin, @NonNull TextView mDataTime,
      @NonNull TextView mDisTime, @NonNull RecyclerView mEndRecyclerView,
      @NonNull TextView mOrderStatus, @NonNull TextView mPrice, @NonNull TextView mStart,
      @NonNull TextView mStartDetail, @NonNull TextView mStatus, @NonNull RecyclerView mTag,
      @NonNull TextView mTime) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.lin = lin;
    this.mDataTime = mDataTime;
    this.mDisTime = mDisTime;
    this.mEndRecyclerView = mEndRecyclerView;
    this.mOrderStatus = mOrderStatus;
    this.mPrice = mPrice;
    this.mStart = mStart;
    this.mStartDetail = mStartDetail;
    this.mStatus = mStatus;
    this.mTag = mTag;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied as layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that the root is always inflated the same way. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_order_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMessageBinding bind(@NonNull View rootView) {
    int id;
    // The order of these checks decides which id is reported. For example, if both mPrice and
    // mTime are absent, the message names mPrice, since the block exits there with id still set to
    // it.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.lin;
      // A view with id lin that exists but has another class passes the null check only if the
      // cast succeeds; otherwise it throws ClassCastException, not the missing-view exception.
      InteracpetConstraintLayout lin = (InteracpetConstraintLayout) rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.mDataTime;
      TextView mDataTime = (TextView) rootView.findViewById(id);
      if (mDataTime == null) {
        break missingId;
      }

      id = R.id.mDisTime;
      TextView mDisTime = (TextView) rootView.findViewById(id);
      if (mDisTime == null) {
        break missingId;
      }

      id = R.id.mEndRecyclerView;
      RecyclerView mEndRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (mEndRecyclerView == null) {
        break missingId;
      }

      id = R.id.mOrderStatus;
      TextView mOrderStatus = (TextView) rootView.findViewById(id);
      if (mOrderStatus == null) {
        break missingId;
      }

      id = R.id.mPrice;
      TextView mPrice = (TextView) rootView.findViewById(id);
      if (mPrice == null) {
        break missingId;
      }

      id = R.id.mStart;
      TextView mStart = (TextView) rootView.findViewById(id);
      if (mStart == null) {
        break missingId;
      }

      id = R.id.mStartDetail;
      TextView mStartDetail = (TextView) rootView.findViewById(id);
      if (mStartDetail == null) {
        break missingId;
      }

      id = R.id.mStatus;
      TextView mStatus = (TextView) rootView.findViewById(id);
      if (mStatus == null) {
        break missingId;
      }

      id = R.id.mTag;
      // Like mEndRecyclerView, mTag is cast to RecyclerView, so both ids must name RecyclerView
      // instances in the layout.
      RecyclerView mTag = (RecyclerView) rootView.findViewById(id);
      if (mTag == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = (TextView) rootView.findViewById(id);
      if (mTime == null) {
        break missingId;
      }

      return new ItemOrderMessageBinding((ConstraintLayout) rootView, iv1, lin, mDataTime, mDisTime,
          mEndRecyclerView, mOrderStatus, mPrice, mStart, mStartDetail, mStatus, mTag, mTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
