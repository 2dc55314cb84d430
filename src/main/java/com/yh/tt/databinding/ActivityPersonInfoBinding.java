/*
 * Gives typed access to five views of the activity_person_info layout and its ConstraintLayout
 * root. inflate creates the tree from the layout and passes the root to bind. bind looks up the
 * header, icon, name and two LinearLayout containers, and only builds the binding when all are
 * found.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.view.Header;
import com.yh.tt.R;

/**
 * All fields are final and set once by the private constructor, so a binding stays tied to one
 * inflated tree.
 */
public final class ActivityPersonInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Header mHeader;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final TextView mName;

  @NonNull
  public final LinearLayout mNameLayout;

  @NonNull
  public final LinearLayout mPersonHeader;

  private ActivityPersonInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Header mHeader,
      @NonNull ImageView mIcon, @NonNull TextView mName, @NonNull LinearLayout mNameLayout,
      @NonNull LinearLayout mPersonHeader) {
    this.rootView = rootView;
    this.mHeader = mHeader;
    this.mIcon = mIcon;
    this.mName = mName;
    this.mNameLayout = mNameLayout;
    this.mPersonHeader = mPersonHeader;
  }

  /**
   * Returns the root cast to ConstraintLayout once in bind; a root of another type never reaches
   * this point.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so the returned tree starts at the layout root. When
   * attachToParent is true, the root is added to parent, which must then be non-null.
   */
  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are found below rootView and checked in the order mHeader, mIcon, mName, mNameLayout,
   * mPersonHeader. The first null one decides which id the error reports.
   */
  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with id naming it.
    int id;
    missingId: {
      id = R.id.mHeader;
      Header mHeader = (Header) rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mIcon;
      ImageView mIcon = (ImageView) rootView.findViewById(id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = (TextView) rootView.findViewById(id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mNameLayout;
      LinearLayout mNameLayout = (LinearLayout) rootView.findViewById(id);
      if (mNameLayout == null) {
        break missingId;
      }

      id = R.id.mPersonHeader;
      LinearLayout mPersonHeader = (LinearLayout) rootView.findViewById(id);
      if (mPersonHeader == null) {
        break missingId;
      }

      return new ActivityPersonInfoBinding((ConstraintLayout) rootView, mHeader, mIcon, mName,
          mNameLayout, mPersonHeader);
    }
    // id still holds the lookup that failed, so getResourceName yields that view's name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
