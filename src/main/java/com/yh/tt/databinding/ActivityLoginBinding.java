/*
 * Binds activity_login by inflating it and locating seven child views by ID: a plain View, a
 * CheckBox, an ImageView, two AppCompatButtons, a ClearEditText and a TextView. bind checks them
 * in declaration order. If all exist it returns a holder of final references; otherwise it throws
 * a NullPointerException naming the first missing ID. inflate only prepares the tree and always
 * ends in bind.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.view.ClearEditText;
import com.yh.tt.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root kept private and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final CheckBox mAgreement;

  @NonNull
  public final ImageView mClose;

  @NonNull
  public final AppCompatButton mGetCode;

  @NonNull
  public final ClearEditText mMobiles;

  @NonNull
  public final AppCompatButton mPwdLogin;

  @NonNull
  public final TextView mTip;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull CheckBox mAgreement, @NonNull ImageView mClose, @NonNull AppCompatButton mGetCode,
      @NonNull ClearEditText mMobiles, @NonNull AppCompatButton mPwdLogin, @NonNull TextView mTip) {
    this.rootView = rootView;
    this.line1 = line1;
    this.mAgreement = mAgreement;
    this.mClose = mClose;
    this.mGetCode = mGetCode;
    this.mMobiles = mMobiles;
    this.mPwdLogin = mPwdLogin;
    this.mTip = mTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root is sized without any
   * container's layout params.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterward means the return value is the root, not parent. When
    // attachToParent is true, a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the break path can report exactly which view was
    // missing.
    missingId: {
      id = R.id.line1;
      // Found as a plain View. Every other lookup is cast, and a view of the wrong class there
      // throws ClassCastException rather than the error below.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.mAgreement;
      CheckBox mAgreement = (CheckBox) rootView.findViewById(id);
      if (mAgreement == null) {
        break missingId;
      }

      id = R.id.mClose;
      ImageView mClose = (ImageView) rootView.findViewById(id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mGetCode;
      AppCompatButton mGetCode = (AppCompatButton) rootView.findViewById(id);
      if (mGetCode == null) {
        break missingId;
      }

      id = R.id.mMobiles;
      ClearEditText mMobiles = (ClearEditText) rootView.findViewById(id);
      if (mMobiles == null) {
        break missingId;
      }

      id = R.id.mPwdLogin;
      AppCompatButton mPwdLogin = (AppCompatButton) rootView.findViewById(id);
      if (mPwdLogin == null) {
        break missingId;
      }

      id = R.id.mTip;
      TextView mTip = (TextView) rootView.findViewById(id);
      if (mTip == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root for the cast to succeed.
      return new ActivityLoginBinding((ConstraintLayout) rootView, line1, mAgreement, mClose,
          mGetCode, mMobiles, mPwdLogin, mTip);
    }
    // Reached only by break. getResourceName resolves id to its package-qualified name, ending in
    // id/mTip when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
