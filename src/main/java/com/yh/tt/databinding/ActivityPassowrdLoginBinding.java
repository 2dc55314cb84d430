/*
 * Binds the activity_passowrd_login layout to nine typed view fields plus its ConstraintLayout
 * root. inflate builds the tree and hands the root to bind. bind looks up each id in turn and
 * either builds the binding with all views present or throws on the first one missing. Fields are
 * final and set once, so a binding always points at the views of the tree it was made from.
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

/**
 * Instances come only from bind, which guarantees every field is non-null.
 */
public final class ActivityPassowrdLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final CheckBox mAgreement;

  @NonNull
  public final ImageView mClose;

  @NonNull
  public final TextView mForget;

  @NonNull
  public final AppCompatButton mLogin;

  @NonNull
  public final ClearEditText mMobiles;

  @NonNull
  public final ClearEditText mPassword;

  @NonNull
  public final TextView mTip;

  /**
   * Assigns every view exactly as bind found it, with no further checks.
   */
  private ActivityPassowrdLoginBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull CheckBox mAgreement, @NonNull ImageView mClose,
      @NonNull TextView mForget, @NonNull AppCompatButton mLogin, @NonNull ClearEditText mMobiles,
      @NonNull ClearEditText mPassword, @NonNull TextView mTip) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.mAgreement = mAgreement;
    this.mClose = mClose;
    this.mForget = mForget;
    this.mLogin = mLogin;
    this.mMobiles = mMobiles;
    this.mPassword = mPassword;
    this.mTip = mTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent container, so the root stays detached.
   */
  @NonNull
  public static ActivityPassowrdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is forced to false so the inflater returns the layout's own root, which bind
   * needs. Attaching is then done by addView only when asked. Passing a null parent with
   * attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityPassowrdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_passowrd_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * line1 and line2 are taken as plain View without a cast, so any view type under those ids is
   * accepted. Every other lookup is cast and throws ClassCastException on a type mismatch.
   */
  @NonNull
  public static ActivityPassowrdLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with id naming it.
    int id;
    // The first null result breaks out with id still set to that lookup. For example, if only
    // mPassword is absent, the seven earlier checks pass and the message names mPassword, while
    // mTip is never looked up.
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

      id = R.id.mForget;
      TextView mForget = (TextView) rootView.findViewById(id);
      if (mForget == null) {
        break missingId;
      }

      id = R.id.mLogin;
      AppCompatButton mLogin = (AppCompatButton) rootView.findViewById(id);
      if (mLogin == null) {
        break missingId;
      }

      id = R.id.mMobiles;
      ClearEditText mMobiles = (ClearEditText) rootView.findViewById(id);
      if (mMobiles == null) {
        break missingId;
      }

      id = R.id.mPassword;
      ClearEditText mPassword = (ClearEditText) rootView.findViewById(id);
      if (mPassword == null) {
        break missingId;
      }

      id = R.id.mTip;
      TextView mTip = (TextView) rootView.findViewById(id);
      if (mTip == null) {
        break missingId;
      }

      return new ActivityPassowrdLoginBinding((ConstraintLayout) rootView, line1, line2, mAgreement,
          mClose, mForget, mLogin, mMobiles, mPassword, mTip);
    }
    // Resolves the numeric id into a readable resource name before throwing, so the error shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
