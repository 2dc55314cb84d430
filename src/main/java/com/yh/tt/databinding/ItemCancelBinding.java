/*
 * Binds the item_cancel layout: a root ConstraintLayout with a CheckBox and a TextView, looked up
 * by ID in bind. Callers either inflate through an inflate overload, which forwards to bind, or
 * call bind on a view already inflated from that layout. Both fields are non-null in any returned
 * instance, since a failed lookup throws a NullPointerException naming the missing ID.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.tt.R;

/**
 * A view binding class for the layout item_cancel.xml.
 *
 * A view binding class is a utility class that provides direct access to views that have an ID in a
 * particular XML layout file.
 */
public final class ItemCancelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox mCheckBox;

  @NonNull
  public final TextView mTitle;

  private ItemCancelBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox mCheckBox,
      @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mCheckBox = mCheckBox;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes become layout params of the parent's type;
    // attaching is done separately so bind gets the root, not the parent.
    View root = inflater.inflate(R.layout.item_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both views are missing the message names mCheckBox's ID.
      id = R.id.mCheckBox;
      CheckBox mCheckBox = rootView.findViewById(id);
      if (mCheckBox == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      return new ItemCancelBinding((ConstraintLayout) rootView, mCheckBox, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
