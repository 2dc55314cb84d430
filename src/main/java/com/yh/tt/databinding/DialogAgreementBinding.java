/*
 * Wraps the dialog_agreement layout: mContent inside mContentScrollView, the mAg and mTitle
 * TextViews, mContentLayout, TextViews mLeftButton and mRightButton, and the views line1 and
 * line2. inflate builds the tree and delegates to bind. bind looks up the nine children by id in a
 * fixed order and either constructs the binding or throws NullPointerException naming the first
 * absent id. The binding's fields are final and it keeps no other state.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.yh.tt.R;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView mAg;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final ConstraintLayout mContentLayout;

  @NonNull
  public final NestedScrollView mContentScrollView;

  @NonNull
  public final TextView mLeftButton;

  @NonNull
  public final TextView mRightButton;

  @NonNull
  public final TextView mTitle;

  /**
   * Private and fed only by bind, so every parameter is a view that was found. The five TextViews
   * and two Views are told apart only by position, so the argument order in bind must track this
   * signature.
   */
  private DialogAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull TextView mAg, @NonNull TextView mContent,
      @NonNull ConstraintLayout mContentLayout, @NonNull NestedScrollView mContentScrollView,
      @NonNull TextView mLeftButton, @NonNull TextView mRightButton, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.mAg = mAg;
    this.mContent = mContent;
    this.mContentLayout = mContentLayout;
    this.mContentScrollView = mContentScrollView;
    this.mLeftButton = mLeftButton;
    this.mRightButton = mRightButton;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller gets a detached root and must place getRoot() into a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root instead of parent depends on attachToRoot being false. The
    // optional addView below then attaches it, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each search stores its id first, so a break reaches the throw with the id of the first
    // missing view. For a layout lacking mContentScrollView, line1 through mContentLayout resolve
    // and the message names mContentScrollView.
    missingId: {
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

      id = R.id.mAg;
      TextView mAg = rootView.findViewById(id);
      if (mAg == null) {
        break missingId;
      }

      id = R.id.mContent;
      TextView mContent = rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mContentLayout;
      ConstraintLayout mContentLayout = rootView.findViewById(id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mContentScrollView;
      NestedScrollView mContentScrollView = rootView.findViewById(id);
      if (mContentScrollView == null) {
        break missingId;
      }

      id = R.id.mLeftButton;
      TextView mLeftButton = rootView.findViewById(id);
      if (mLeftButton == null) {
        break missingId;
      }

      id = R.id.mRightButton;
      TextView mRightButton = rootView.findViewById(id);
      if (mRightButton == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      // Casting the passed root means bind fails with ClassCastException if the top-level view is
      // not a ConstraintLayout.
      return new DialogAgreementBinding((ConstraintLayout) rootView, line1, line2, mAg, mContent,
          mContentLayout, mContentScrollView, mLeftButton, mRightButton, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
