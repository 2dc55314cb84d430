/*
 * Gives typed access to twelve children of R.layout.order_info: an ImageView, a nested
 * ConstraintLayout, two plain Views, six TextViews and two lists, with mGoodInfoRecy typed as
 * MyRecyclerView. Callers get an instance from inflate, which inflates the layout, optionally
 * attaches it, then binds it, or they call bind on an existing tree. bind checks the children one
 * by one in field order and throws on the first missing one, so a returned instance has every
 * field set.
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
import com.yh.tt.view.MyRecyclerView;

public final class OrderInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ConstraintLayout lin;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView mAction;

  @NonNull
  public final TextView mCaryType;

  @NonNull
  public final TextView mCollection;

  /**
   * findViewById's result is cast to this field's type on assignment, so the view with this ID
   * must be a RecyclerView or bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView mEndRecyclerView;

  @NonNull
  public final MyRecyclerView mGoodInfoRecy;

  @NonNull
  public final TextView mStart;

  @NonNull
  public final TextView mStartContact;

  @NonNull
  public final TextView mStartDetail;

  private OrderInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ConstraintLayout lin, @NonNull View line, @NonNull View line2,
      @NonNull TextView mAction, @NonNull TextView mCaryType, @NonNull TextView mCollection,
      @NonNull RecyclerView mEndRecyclerView, @NonNull MyRecyclerView mGoodInfoRecy,
      @NonNull TextView mStart, @NonNull TextView mStartContact, @NonNull TextView mStartDetail) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.lin = lin;
    this.line = line;
    this.line2 = line2;
    this.mAction = mAction;
    this.mCaryType = mCaryType;
    this.mCollection = mCollection;
    this.mEndRecyclerView = mEndRecyclerView;
    this.mGoodInfoRecy = mGoodInfoRecy;
    this.mStart = mStart;
    this.mStartContact = mStartContact;
    this.mStartDetail = mStartDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with no parent, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout root, not the parent; addView then
    // attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any null lookup breaks out to the throw below, with id still set to the ID
    // that was just searched.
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

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.mAction;
      TextView mAction = rootView.findViewById(id);
      if (mAction == null) {
        break missingId;
      }

      id = R.id.mCaryType;
      TextView mCaryType = rootView.findViewById(id);
      if (mCaryType == null) {
        break missingId;
      }

      id = R.id.mCollection;
      TextView mCollection = rootView.findViewById(id);
      if (mCollection == null) {
        break missingId;
      }

      id = R.id.mEndRecyclerView;
      RecyclerView mEndRecyclerView = rootView.findViewById(id);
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

      id = R.id.mStartContact;
      TextView mStartContact = rootView.findViewById(id);
      if (mStartContact == null) {
        break missingId;
      }

      id = R.id.mStartDetail;
      TextView mStartDetail = rootView.findViewById(id);
      if (mStartDetail == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups succeeded; the root cast throws
      // ClassCastException if the tree's root is not a ConstraintLayout.
      return new OrderInfoBinding((ConstraintLayout) rootView, iv1, lin, line, line2, mAction,
          mCaryType, mCollection, mEndRecyclerView, mGoodInfoRecy, mStart, mStartContact,
          mStartDetail);
    }
    // Example: if mStartContact is missing, the message is the fixed text followed by its name in
    // the package:id/mStartContact form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
