/*
 * Binds the item_order_info layout, a LinearLayout root holding three TextViews, to typed final
 * fields. The inflate overloads build the tree and hand it to bind. Bind resolves each view by id
 * and throws as soon as one is absent. Bind also accepts a tree inflated elsewhere.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.tt.R;

public final class ItemOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final TextView mTip;

  @NonNull
  public final TextView mTitle;

  private ItemOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView mContent,
      @NonNull TextView mTip, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mTip = mTip;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false and uses the parent only for layout params; the
    // addView below does the attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.item_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order mContent, mTip, mTitle. If both mTip and mTitle are missing, the
    // message names only mTip, because id still holds mTip's value when the block exits.
    missingId: {
      id = R.id.mContent;
      TextView mContent = (TextView) rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mTip;
      TextView mTip = (TextView) rootView.findViewById(id);
      if (mTip == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = (TextView) rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException instead of the
      // missing-view message.
      return new ItemOrderInfoBinding((LinearLayout) rootView, mContent, mTip, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
