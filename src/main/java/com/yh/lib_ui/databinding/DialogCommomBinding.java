/*
 * Binds the dialog_commom layout to typed fields: inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and hands the root to bind, which looks up every
 * required child by id. Every lookup must succeed before the object is built, so an instance
 * always holds all seven child views plus the root. If a child is missing, bind throws a
 * NullPointerException that names the resource.
 */
package com.yh.lib_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.R;

public final class DialogCommomBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so it must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final ConstraintLayout mContentLayout;

  @NonNull
  public final TextView mLeftButton;

  @NonNull
  public final TextView mRightButton;

  @NonNull
  public final TextView mTitle;

  private DialogCommomBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull TextView mContent, @NonNull ConstraintLayout mContentLayout,
      @NonNull TextView mLeftButton, @NonNull TextView mRightButton, @NonNull TextView mTitle) {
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
  public static DialogCommomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means the parent only supplies layout parameters;
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_commom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommomBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break out of this labeled block leaves it naming the
    // first child missing in this order; if line1 exists but line2 does not, the message reports
    // line2.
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
      TextView mContent = rootView.findViewById(id);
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

      return new DialogCommomBinding((ConstraintLayout) rootView, line1, line2, mContent,
          mContentLayout, mLeftButton, mRightButton, mTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
