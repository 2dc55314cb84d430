/*
 * Collects ten typed views of the activity_safe layout behind one object with a ConstraintLayout
 * root. inflate turns the layout into a view tree and gives its root to bind. bind finds each view
 * by id, and the private constructor stores them in final fields. Building fails as a whole: one
 * absent id means no binding and an exception naming that id.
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

import com.yh.lib_ui.view.Header;
import com.yh.tt.R;

public final class ActivitySafeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mCancellation;

  @NonNull
  public final TextView mEmptyTe;

  @NonNull
  public final Header mHeader;

  @NonNull
  public final TextView mMobile;

  @NonNull
  public final ConstraintLayout mPassword;

  @NonNull
  public final ConstraintLayout mPhone;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  /**
   * Every argument has already passed a null check in bind, so fields are stored as given.
   */
  private ActivitySafeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mCancellation, @NonNull TextView mEmptyTe, @NonNull Header mHeader,
      @NonNull TextView mMobile, @NonNull ConstraintLayout mPassword,
      @NonNull ConstraintLayout mPhone, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv6, @NonNull TextView tv7) {
    this.rootView = rootView;
    this.mCancellation = mCancellation;
    this.mEmptyTe = mEmptyTe;
    this.mHeader = mHeader;
    this.mMobile = mMobile;
    this.mPassword = mPassword;
    this.mPhone = mPhone;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv6 = tv6;
    this.tv7 = tv7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false so the call returns its own root rather than
   * parent. The root is then added to parent only on request, which requires parent to be
   * non-null.
   */
  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast to the field's declared type. A view whose id matches but whose class
   * differs throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ActivitySafeBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with id naming it.
    int id;
    // Checks run from mCancellation to tv7. For example, if tv3 and tv6 are both absent, id stops
    // at R.id.tv3 and only tv3 is reported.
    missingId: {
      id = R.id.mCancellation;
      ConstraintLayout mCancellation = (ConstraintLayout) rootView.findViewById(id);
      if (mCancellation == null) {
        break missingId;
      }

      id = R.id.mEmptyTe;
      TextView mEmptyTe = (TextView) rootView.findViewById(id);
      if (mEmptyTe == null) {
        break missingId;
      }

      id = R.id.mHeader;
      Header mHeader = (Header) rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mMobile;
      TextView mMobile = (TextView) rootView.findViewById(id);
      if (mMobile == null) {
        break missingId;
      }

      id = R.id.mPassword;
      ConstraintLayout mPassword = (ConstraintLayout) rootView.findViewById(id);
      if (mPassword == null) {
        break missingId;
      }

      id = R.id.mPhone;
      ConstraintLayout mPhone = (ConstraintLayout) rootView.findViewById(id);
      if (mPhone == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = (TextView) rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = (TextView) rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      return new ActivitySafeBinding((ConstraintLayout) rootView, mCancellation, mEmptyTe, mHeader,
          mMobile, mPassword, mPhone, tv2, tv3, tv6, tv7);
    }
    // Reached only after a break. The int id is mapped back to its resource name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
