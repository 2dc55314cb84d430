/*
 * Binds R.layout.order_map_status, a ConstraintLayout whose twenty required children are two
 * ConstraintLayouts, two LinearLayouts, an ImageView, a RecyclerView and fourteen TextViews. The
 * inflate overloads inflate it detached, optionally add it to a parent and pass it to bind, and
 * bind can also wrap a tree inflated elsewhere. bind looks the children up in field order. The
 * constructor either receives all twenty references, or bind stops at the first missing ID and
 * throws a NullPointerException naming it.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.tt.R;

public final class OrderMapStatusBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, stored after the ConstraintLayout cast and handed back
   * by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cls10;

  @NonNull
  public final TextView mAction;

  @NonNull
  public final TextView mAdd;

  @NonNull
  public final TextView mAddPhoto;

  @NonNull
  public final TextView mCancel;

  @NonNull
  public final TextView mCarNum;

  @NonNull
  public final ConstraintLayout mDriverInfo;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final TextView mLength;

  @NonNull
  public final TextView mMessage;

  @NonNull
  public final LinearLayout mMessageLin;

  @NonNull
  public final TextView mMobile;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mNickName;

  @NonNull
  public final TextView mSize;

  @NonNull
  public final TextView mStar;

  @NonNull
  public final TextView mStatus;

  /**
   * Typed as the framework RecyclerView; bind only finds it, so the caller must set an adapter and
   * a layout manager before it shows any items.
   */
  @NonNull
  public final RecyclerView mTag;

  @NonNull
  public final TextView mTip;

  @NonNull
  public final LinearLayout re;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private OrderMapStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cls10, @NonNull TextView mAction, @NonNull TextView mAdd,
      @NonNull TextView mAddPhoto, @NonNull TextView mCancel, @NonNull TextView mCarNum,
      @NonNull ConstraintLayout mDriverInfo, @NonNull ImageView mIcon, @NonNull TextView mLength,
      @NonNull TextView mMessage, @NonNull LinearLayout mMessageLin, @NonNull TextView mMobile,
      @NonNull TextView mName, @NonNull TextView mNickName, @NonNull TextView mSize,
      @NonNull TextView mStar, @NonNull TextView mStatus, @NonNull RecyclerView mTag,
      @NonNull TextView mTip, @NonNull LinearLayout re) {
    this.rootView = rootView;
    this.cls10 = cls10;
    this.mAction = mAction;
    this.mAdd = mAdd;
    this.mAddPhoto = mAddPhoto;
    this.mCancel = mCancel;
    this.mCarNum = mCarNum;
    this.mDriverInfo = mDriverInfo;
    this.mIcon = mIcon;
    this.mLength = mLength;
    this.mMessage = mMessage;
    this.mMessageLin = mMessageLin;
    this.mMobile = mMobile;
    this.mName = mName;
    this.mNickName = mNickName;
    this.mSize = mSize;
    this.mStar = mStar;
    this.mStatus = mStatus;
    this.mTag = mTag;
    this.mTip = mTip;
    this.re = re;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMapStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMapStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns this layout's root; the parent, if any, only
    // supplies layout params, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.order_map_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMapStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so breaking out leaves it on the failing ID; with twenty
    // checks in field order, a layout missing both mMobile and mTip reports mMobile, and every
    // lookup after a miss is skipped.
    missingId: {
      id = R.id.cls10;
      ConstraintLayout cls10 = rootView.findViewById(id);
      if (cls10 == null) {
        break missingId;
      }

      id = R.id.mAction;
      TextView mAction = rootView.findViewById(id);
      if (mAction == null) {
        break missingId;
      }

      id = R.id.mAdd;
      TextView mAdd = rootView.findViewById(id);
      if (mAdd == null) {
        break missingId;
      }

      id = R.id.mAddPhoto;
      TextView mAddPhoto = rootView.findViewById(id);
      if (mAddPhoto == null) {
        break missingId;
      }

      id = R.id.mCancel;
      TextView mCancel = rootView.findViewById(id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mCarNum;
      TextView mCarNum = rootView.findViewById(id);
      if (mCarNum == null) {
        break missingId;
      }

      id = R.id.mDriverInfo;
      ConstraintLayout mDriverInfo = rootView.findViewById(id);
      if (mDriverInfo == null) {
        break missingId;
      }

      id = R.id.mIcon;
      ImageView mIcon = rootView.findViewById(id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mLength;
      TextView mLength = rootView.findViewById(id);
      if (mLength == null) {
        break missingId;
      }

      id = R.id.mMessage;
      TextView mMessage = rootView.findViewById(id);
      if (mMessage == null) {
        break missingId;
      }

      id = R.id.mMessageLin;
      LinearLayout mMessageLin = rootView.findViewById(id);
      if (mMessageLin == null) {
        break missingId;
      }

      id = R.id.mMobile;
      TextView mMobile = rootView.findViewById(id);
      if (mMobile == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = rootView.findViewById(id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mNickName;
      TextView mNickName = rootView.findViewById(id);
      if (mNickName == null) {
        break missingId;
      }

      id = R.id.mSize;
      TextView mSize = rootView.findViewById(id);
      if (mSize == null) {
        break missingId;
      }

      id = R.id.mStar;
      TextView mStar = rootView.findViewById(id);
      if (mStar == null) {
        break missingId;
      }

      id = R.id.mStatus;
      TextView mStatus = rootView.findViewById(id);
      if (mStatus == null) {
        break missingId;
      }

      id = R.id.mTag;
      RecyclerView mTag = rootView.findViewById(id);
      if (mTag == null) {
        break missingId;
      }

      id = R.id.mTip;
      TextView mTip = rootView.findViewById(id);
      if (mTip == null) {
        break missingId;
      }

      id = R.id.re;
      LinearLayout re = rootView.findViewById(id);
      if (re == null) {
        break missingId;
      }

      // Runs only after all twenty lookups succeed; the unchecked cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new OrderMapStatusBinding((ConstraintLayout) rootView, cls10, mAction, mAdd,
          mAddPhoto, mCancel, mCarNum, mDriverInfo, mIcon, mLength, mMessage, mMessageLin, mMobile,
          mName, mNickName, mSize, mStar, mStatus, mTag, mTip, re);
    }
    // getResourceName turns the integer into package:id/name form, so the message names the
    // missing view; for example, a missing mTag gives a message ending in id/mTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
