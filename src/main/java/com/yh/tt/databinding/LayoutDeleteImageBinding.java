/*
 * Binds the layout_delete_image layout, a ConstraintLayout root holding two ImageViews, to typed
 * final fields. Inflate builds the tree and defers to bind. Bind looks up mDelete and then
 * mImageView, and throws naming the first one missing. Otherwise bind creates the binding through
 * the private constructor.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.tt.R;

public final class LayoutDeleteImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mDelete;

  @NonNull
  public final ImageView mImageView;

  private LayoutDeleteImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mDelete,
      @NonNull ImageView mImageView) {
    this.rootView = rootView;
    this.mDelete = mDelete;
    this.mImageView = mImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeleteImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeleteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching is done by addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_delete_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeleteImageBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, a missing mDelete is reported even when mImageView is
    // also absent.
    missingId: {
      id = R.id.mDelete;
      ImageView mDelete = (ImageView) rootView.findViewById(id);
      if (mDelete == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = (ImageView) rootView.findViewById(id);
      if (mImageView == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new LayoutDeleteImageBinding((ConstraintLayout) rootView, mDelete, mImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
