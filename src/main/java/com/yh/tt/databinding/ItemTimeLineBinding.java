/*
 * Binds the item_time_line layout's ConstraintLayout root and nine children to typed final fields:
 * TextViews, two ImageViews, a RecyclerView and one untyped View. Both inflate overloads pass the
 * new tree to bind. Bind looks up each child in a fixed order, throws naming the first id it
 * cannot find, and otherwise calls the private constructor. Bind can also wrap a tree inflated by
 * other code. The resulting object only holds references.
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

public final class ItemTimeLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBottom;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final TextView mContent2;

  @NonNull
  public final TextView mEnd;

  @NonNull
  public final TextView mLoc;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mRemake;

  @NonNull
  public final ImageView mTop;

  /**
   * Kept as a plain View, so the layout may use any view class for the id round.
   */
  @NonNull
  public final View round;

  private ItemTimeLineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBottom,
      @NonNull TextView mContent, @NonNull TextView mContent2, @NonNull TextView mEnd,
      @NonNull TextView mLoc, @NonNull RecyclerView mRecyclerView, @NonNull TextView mRemake,
      @NonNull ImageView mTop, @NonNull View round) {
    this.rootView = rootView;
    this.mBottom = mBottom;
    this.mContent = mContent;
    this.mContent2 = mContent2;
    this.mEnd = mEnd;
    this.mLoc = mLoc;
    this.mRecyclerView = mRecyclerView;
    this.mRemake = mRemake;
    this.mTop = mTop;
    this.round = round;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; it uses the parent only for layout params, and addView
    // then attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeLineBinding bind(@NonNull View rootView) {
    int id;
    // Id is reassigned before each of the nine lookups. For example, if mLoc and mTop are both
    // absent, the block exits at mLoc and the message names mLoc.
    missingId: {
      id = R.id.mBottom;
      ImageView mBottom = (ImageView) rootView.findViewById(id);
      if (mBottom == null) {
        break missingId;
      }

      id = R.id.mContent;
      TextView mContent = (TextView) rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mContent2;
      TextView mContent2 = (TextView) rootView.findViewById(id);
      if (mContent2 == null) {
        break missingId;
      }

      id = R.id.mEnd;
      TextView mEnd = (TextView) rootView.findViewById(id);
      if (mEnd == null) {
        break missingId;
      }

      id = R.id.mLoc;
      TextView mLoc = (TextView) rootView.findViewById(id);
      if (mLoc == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // mRecyclerView is cast to RecyclerView, so a view with this id of any other class throws
      // ClassCastException rather than the missing-view exception.
      RecyclerView mRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRemake;
      TextView mRemake = (TextView) rootView.findViewById(id);
      if (mRemake == null) {
        break missingId;
      }

      id = R.id.mTop;
      ImageView mTop = (ImageView) rootView.findViewById(id);
      if (mTop == null) {
        break missingId;
      }

      id = R.id.round;
      // No cast here, so only the null check can fail for round.
      View round = rootView.findViewById(id);
      if (round == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ItemTimeLineBinding((ConstraintLayout) rootView, mBottom, mContent, mContent2,
          mEnd, mLoc, mRecyclerView, mRemake, mTop, round);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
