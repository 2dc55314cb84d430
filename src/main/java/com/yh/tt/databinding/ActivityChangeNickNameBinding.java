/*
 * Binds the activity_change_nick_name layout's three id-bearing views, a Header, a ClearEditText
 * input and a TextView, to final fields. inflate creates the tree and passes its root to bind,
 * which looks up mHeader, mInput and mSubmit in that order and constructs the binding only if all
 * are found, else throws naming the first missing id.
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

import com.yh.lib_ui.view.ClearEditText;
import com.yh.lib_ui.view.Header;
import com.yh.tt.R;

public final class ActivityChangeNickNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Header mHeader;

  /**
   * A ClearEditText from the com.yh.lib_ui.view package; the generic findViewById assignment in
   * bind requires the view with this id to be that class.
   */
  @NonNull
  public final ClearEditText mInput;

  @NonNull
  public final TextView mSubmit;

  private ActivityChangeNickNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Header mHeader, @NonNull ClearEditText mInput, @NonNull TextView mSubmit) {
    this.rootView = rootView;
    this.mHeader = mHeader;
    this.mInput = mInput;
    this.mSubmit = mSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's own root, the one bind
    // expects to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_change_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNickNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mHeader;
      Header mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mInput;
      ClearEditText mInput = rootView.findViewById(id);
      if (mInput == null) {
        break missingId;
      }

      id = R.id.mSubmit;
      TextView mSubmit = rootView.findViewById(id);
      if (mSubmit == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout comes after every lookup, so a missing child is
      // reported before a wrong root type is.
      return new ActivityChangeNickNameBinding((ConstraintLayout) rootView, mHeader, mInput,
          mSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
