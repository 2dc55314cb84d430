/*
 * Binds the dialog_bottom_photo_select layout, exposing its root ConstraintLayout, a TextView and
 * a RecyclerView. inflate builds the layout, optionally adds it to a parent, then passes the root
 * to bind. bind looks up both child IDs in order and throws a NullPointerException naming the
 * first one missing. The view types and IDs match DialogBottomSelectBinding; only the inflated
 * layout differs.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.tt.R;

/**
 * A view binding class for the layout dialog_bottom_photo_select.xml.
 *
 * A view binding class is a utility class that provides direct access to views that have an ID in a
 * particular XML layout file.
 */
public final class DialogBottomPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mCancle;

  @NonNull
  public final RecyclerView recyclerview;

  private DialogBottomPhotoSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mCancle, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.mCancle = mCancle;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root; attaching
    // happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomPhotoSelectBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being looked up, so a break leaves it pointing at the missing view.
    // Example: mCancle found but recyclerview absent gives R.id.recyclerview in the message.
    missingId: {
      id = R.id.mCancle;
      TextView mCancle = rootView.findViewById(id);
      if (mCancle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      return new DialogBottomPhotoSelectBinding((ConstraintLayout) rootView, mCancle, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
