/*
 * Wraps the dialog_add_price layout: mTitle, an mContent TextView, mContentLayout, an EditText
 * mInput, TextViews mLeftButton and mRightButton, and the plain views line1 and line2, all under a
 * ConstraintLayout root. inflate creates the tree and hands its root to bind, which resolves the
 * eight children by id. Callers may also call bind on a root they inflated themselves. A missing
 * child surfaces as NullPointerException at bind time rather than later at first use.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.tt.R;

public final class DialogAddPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final ConstraintLayout mContentLayout;

  @NonNull
  public final EditText mInput;

  @NonNull
  public final TextView mLeftButton;

  @NonNull
  public final TextView mRightButton;

  @NonNull
  public final TextView mTitle;

  /**
   * Four TextView parameters (mContent, mLeftButton, mRightButton, mTitle) are told apart only by
   * position, so bind must pass them in this exact order; the compiler cannot catch a swap.
   */
  private DialogAddPriceBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull TextView mContent,
      @NonNull ConstraintLayout mContentLayout, @NonNull EditText mInput,
      @NonNull TextView mLeftButton, @NonNull TextView mRightButton, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.mContent = mContent;
    this.mContentLayout = mContentLayout;
    this.mInput = mInput;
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
  public static DialogAddPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root, which bind requires;
    // parent, when given, only sets the root's LayoutParams here.
    View root = inflater.inflate(R.layout.dialog_add_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Searches run in field order, and the first null exits the block with id holding that view's
    // id; with both mInput and mTitle missing, only mInput is reported.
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

      id = R.id.mInput;
      EditText mInput = rootView.findViewById(id);
      if (mInput == null) {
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

      // The cast requires dialog_add_price's top-level view to be a ConstraintLayout; otherwise
      // bind throws ClassCastException.
      return new DialogAddPriceBinding((ConstraintLayout) rootView, line1, line2, mContent,
          mContentLayout, mInput, mLeftButton, mRightButton, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
