/*
 * Binds the dialog_bottom_pay_select layout: a root ConstraintLayout holding two AppCompatButton
 * views that bind looks up by ID. Either inflate overload inflates the layout and delegates to
 * bind. bind throws a NullPointerException with the missing ID's resource name if either button is
 * absent, so both fields are non-null in any returned instance.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.tt.R;

/**
 * A view binding class for the layout dialog_bottom_pay_select.xml.
 *
 * A view binding class is a utility class that provides direct access to views that have an ID in a
 * particular XML layout file.
 */
public final class DialogBottomPaySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton mAliPay;

  @NonNull
  public final AppCompatButton mVChat;

  private DialogBottomPaySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton mAliPay, @NonNull AppCompatButton mVChat) {
    this.rootView = rootView;
    this.mAliPay = mAliPay;
    this.mVChat = mVChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomPaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomPaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root itself; if attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.dialog_bottom_pay_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomPaySelectBinding bind(@NonNull View rootView) {
    int id;
    // The mAliPay lookup runs first, so if both buttons are missing the exception reports its ID.
    missingId: {
      id = R.id.mAliPay;
      AppCompatButton mAliPay = rootView.findViewById(id);
      if (mAliPay == null) {
        break missingId;
      }

      id = R.id.mVChat;
      AppCompatButton mVChat = rootView.findViewById(id);
      if (mVChat == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogBottomPaySelectBinding((ConstraintLayout) rootView, mAliPay, mVChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
