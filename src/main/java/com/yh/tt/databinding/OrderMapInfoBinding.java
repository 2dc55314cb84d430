/*
 * Binds R.layout.order_map_info and exposes nine of its children as final fields, including two
 * MyRecyclerView lists and the TextViews mCarType, mStart and mStartDetail. inflate produces the
 * tree, optionally adds it to a parent and hands it to bind. bind finds each child in field order.
 * It either builds the object with all nine children or throws, naming the first one it could not
 * find.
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
import com.yh.tt.view.MyRecyclerView;

public final class OrderMapInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ConstraintLayout lin;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView mCarType;

  /**
   * R.id.mEndRecyclerView is the same constant that OrderInfoBinding looks up as a plain
   * RecyclerView; here the found view must be a MyRecyclerView, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MyRecyclerView mEndRecyclerView;

  @NonNull
  public final MyRecyclerView mGoodInfoRecy;

  @NonNull
  public final TextView mStart;

  @NonNull
  public final TextView mStartDetail;

  private OrderMapInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ConstraintLayout lin, @NonNull View line1, @NonNull View line2,
      @NonNull TextView mCarType, @NonNull MyRecyclerView mEndRecyclerView,
      @NonNull MyRecyclerView mGoodInfoRecy, @NonNull TextView mStart,
      @NonNull TextView mStartDetail) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.lin = lin;
    this.line1 = line1;
    this.line2 = line2;
    this.mCarType = mCarType;
    this.mEndRecyclerView = mEndRecyclerView;
    this.mGoodInfoRecy = mGoodInfoRecy;
    this.mStart = mStart;
    this.mStartDetail = mStartDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMapInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMapInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attachToParent true with a
    // null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.order_map_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMapInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id first, so after a break id holds the ID being searched; the nine checks
    // stop at the first miss, so later views are never looked up.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.lin;
      ConstraintLayout lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.mCarType;
      TextView mCarType = rootView.findViewById(id);
      if (mCarType == null) {
        break missingId;
      }

      id = R.id.mEndRecyclerView;
      MyRecyclerView mEndRecyclerView = rootView.findViewById(id);
      if (mEndRecyclerView == null) {
        break missingId;
      }

      id = R.id.mGoodInfoRecy;
      MyRecyclerView mGoodInfoRecy = rootView.findViewById(id);
      if (mGoodInfoRecy == null) {
        break missingId;
      }

      id = R.id.mStart;
      TextView mStart = rootView.findViewById(id);
      if (mStart == null) {
        break missingId;
      }

      id = R.id.mStartDetail;
      TextView mStartDetail = rootView.findViewById(id);
      if (mStartDetail == null) {
        break missingId;
      }

      return new OrderMapInfoBinding((ConstraintLayout) rootView, iv1, lin, line1, line2, mCarType,
          mEndRecyclerView, mGoodInfoRecy, mStart, mStartDetail);
    }
    // getResourceName resolves the ID against rootView's resources to produce the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
