/*
 * Gives typed, non-null references to the root ConstraintLayout of the dialog_all_info layout and
 * to thirteen views inside it that carry IDs, so dialog code can reach them without its own
 * findViewById calls. Both inflate overloads build the view tree and hand its root to bind, and
 * bind can also be called directly on a view already inflated from that layout. bind looks up
 * every required ID in a fixed order and throws a NullPointerException naming the first ID it
 * cannot find, so a returned instance never holds a missing view. All references are final and set
 * once in the private constructor.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.tt.R;

/**
 * A view binding class for the layout dialog_all_info.xml.
 *
 * A view binding class is a utility class that provides direct access to views that have an ID in a
 * particular XML layout file.
 */
public final class DialogAllInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns this same object, and it is
   * what inflate adds to the parent when attaching.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout mContentLayout;

  @NonNull
  public final TextView mExtPrice;

  @NonNull
  public final TextView mOrderPrice;

  @NonNull
  public final TextView mRightButton;

  @NonNull
  public final TextView mTaxation;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Private, so bind is the only path to an instance and each field is filled only after its
   * lookup succeeded.
   */
  private DialogAllInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3, @NonNull View line1,
      @NonNull ConstraintLayout mContentLayout, @NonNull TextView mExtPrice,
      @NonNull TextView mOrderPrice, @NonNull TextView mRightButton, @NonNull TextView mTaxation,
      @NonNull TextView mTitle, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.line1 = line1;
    this.mContentLayout = mContentLayout;
    this.mExtPrice = mExtPrice;
    this.mOrderPrice = mOrderPrice;
    this.mRightButton = mRightButton;
    this.mTaxation = mTaxation;
    this.mTitle = mTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because passing true would make inflate return the parent
    // rather than the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_all_info, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent with true
      // throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllInfoBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after an early exit it still holds the ID that was not
    // found.
    int id;
    // Each break jumps past the return to the error path, and later lookups are skipped. Example:
    // with cl1 and cl2 present but cl3 absent, id ends as R.id.cl3 and only that ID is reported.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = rootView.findViewById(id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.cl3;
      ConstraintLayout cl3 = rootView.findViewById(id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.mContentLayout;
      ConstraintLayout mContentLayout = rootView.findViewById(id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mExtPrice;
      TextView mExtPrice = rootView.findViewById(id);
      if (mExtPrice == null) {
        break missingId;
      }

      id = R.id.mOrderPrice;
      TextView mOrderPrice = rootView.findViewById(id);
      if (mOrderPrice == null) {
        break missingId;
      }

      id = R.id.mRightButton;
      TextView mRightButton = rootView.findViewById(id);
      if (mRightButton == null) {
        break missingId;
      }

      id = R.id.mTaxation;
      TextView mTaxation = rootView.findViewById(id);
      if (mTaxation == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      return new DialogAllInfoBinding((ConstraintLayout) rootView, cl1, cl2, cl3, line1,
          mContentLayout, mExtPrice, mOrderPrice, mRightButton, mTaxation, mTitle, tv1, tv2, tv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
