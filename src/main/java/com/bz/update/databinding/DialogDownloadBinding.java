/*
 * Binds the dialog_download layout to typed fields so callers reach its views without repeated
 * lookups. Both inflate overloads build the view tree and then hand the root to bind, which finds
 * seven required children by id and passes them with the root to the private constructor. Because
 * every path ends in bind, a missing view fails the same way whether the layout was just inflated
 * or bound from an existing root. The root must be a ConstraintLayout, and the view under mContent
 * must be a NumberProgressBar.
 */
package com.bz.update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bz.update.R;
import com.vector.update_app.view.NumberProgressBar;

/**
 * Holds one reference per required view; objects are only built through bind, so every field is
 * set once an instance exists.
 */
public final class DialogDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final NumberProgressBar mContent;

  @NonNull
  public final ConstraintLayout mContentLayout;

  @NonNull
  public final TextView mLeftButton;

  @NonNull
  public final TextView mRightButton;

  @NonNull
  public final TextView mTitle;

  private DialogDownloadBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull NumberProgressBar mContent,
      @NonNull ConstraintLayout mContentLayout, @NonNull TextView mLeftButton,
      @NonNull TextView mRightButton, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.mContent = mContent;
    this.mContentLayout = mContentLayout;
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
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent still supplies layout params, and attaching is
    // done by hand below only when asked.
    View root = inflater.inflate(R.layout.dialog_download, parent, false);
    if (attachToParent) {
      // parent is used only on this branch, so it must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    // A break from this labeled block skips the return and reaches the throw, so only the first
    // view missing in lookup order is reported.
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
      NumberProgressBar mContent = rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mContentLayout;
      ConstraintLayout mContentLayout = rootView.findViewById(id);
      if (mContentLayout == null) {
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

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new DialogDownloadBinding((ConstraintLayout) rootView, line1, line2, mContent,
          mContentLayout, mLeftButton, mRightButton, mTitle);
    }
    // getResourceName turns the integer id into its package:type/entry form so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
