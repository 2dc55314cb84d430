/*
 * Binds activity_login_code. inflate builds the tree from that resource, and bind collects seven
 * required child views by ID. It then wraps them and the ConstraintLayout root in a holder of
 * final fields. The checks run one after another, and the first ID not found ends binding with an
 * exception naming it, so a returned holder always has every view.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.view.ClearEditText;
import com.yh.tt.R;

public final class ActivityLoginCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final ImageView mClose;

  @NonNull
  public final ClearEditText mCode;

  /**
   * A TextView here, while the login layout binds the same ID name to an AppCompatButton. Each
   * holder casts to its own layout's class.
   */
  @NonNull
  public final TextView mGetCode;

  @NonNull
  public final TextView mMobileTip;

  @NonNull
  public final TextView mTip;

  @NonNull
  public final AppCompatButton mVer;

  private ActivityLoginCodeBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull ImageView mClose, @NonNull ClearEditText mCode, @NonNull TextView mGetCode,
      @NonNull TextView mMobileTip, @NonNull TextView mTip, @NonNull AppCompatButton mVer) {
    this.rootView = rootView;
    this.line1 = line1;
    this.mClose = mClose;
    this.mCode = mCode;
    this.mGetCode = mGetCode;
    this.mMobileTip = mMobileTip;
    this.mTip = mTip;
    this.mVer = mVer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so the method returns it rather than parent.
    // Attaching, if asked, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
    int id;
    // Break target: a null lookup leaves the block with id set to the view that was not found.
    missingId: {
      id = R.id.line1;
      // No cast for a plain View. The other lookups cast and would throw ClassCastException on a
      // view of another class.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.mClose;
      ImageView mClose = (ImageView) rootView.findViewById(id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mCode;
      ClearEditText mCode = (ClearEditText) rootView.findViewById(id);
      if (mCode == null) {
        break missingId;
      }

      id = R.id.mGetCode;
      TextView mGetCode = (TextView) rootView.findViewById(id);
      if (mGetCode == null) {
        break missingId;
      }

      id = R.id.mMobileTip;
      TextView mMobileTip = (TextView) rootView.findViewById(id);
      if (mMobileTip == null) {
        break missingId;
      }

      id = R.id.mTip;
      TextView mTip = (TextView) rootView.findViewById(id);
      if (mTip == null) {
        break missingId;
      }

      id = R.id.mVer;
      AppCompatButton mVer = (AppCompatButton) rootView.findViewById(id);
      if (mVer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityLoginCodeBinding((ConstraintLayout) rootView, line1, mClose, mCode,
          mGetCode, mMobileTip, mTip, mVer);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
