/*
 * Binds the item_sys_message layout's ConstraintLayout root and four children (three TextViews and
 * one ImageView) to typed final fields. The inflate overloads create the tree and pass it to bind.
 * Bind resolves each child by id in a fixed order, throws on the first one missing, and otherwise
 * builds the binding through the private constructor. Callers use the fields directly afterwards,
 * with no further lookups.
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
import androidx.viewbinding.ViewBinding;

import com.yh.tt.R;

public final class ItemSysMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTitle;

  private ItemSysMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mContent,
      @NonNull ImageView mImageView, @NonNull TextView mTime, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mImageView = mImageView;
    this.mTime = mTime;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSysMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSysMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching goes through the addView below, which
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_sys_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSysMessageBinding bind(@NonNull View rootView) {
    int id;
    // Id is updated before every lookup, so the exception below names the first missing child in
    // the order mContent, mImageView, mTime, mTitle.
    missingId: {
      id = R.id.mContent;
      TextView mContent = (TextView) rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mImageView;
      // mImageView is cast to ImageView, so a view with this id of another class throws
      // ClassCastException here.
      ImageView mImageView = (ImageView) rootView.findViewById(id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = (TextView) rootView.findViewById(id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = (TextView) rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type fails at this point.
      return new ItemSysMessageBinding((ConstraintLayout) rootView, mContent, mImageView, mTime,
          mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
