/*
 * Binds the activity_photo_view layout, a RelativeLayout root holding a Header and a PhotoView.
 * inflate builds the tree and bind checks both ids before constructing the binding. If either is
 * missing, bind throws a NullPointerException that names it.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.yh.lib_ui.view.Header;
import com.yh.tt.R;

public final class ActivityPhotoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Header mHeader;

  @NonNull
  public final PhotoView photoView;

  private ActivityPhotoViewBinding(@NonNull RelativeLayout rootView, @NonNull Header mHeader,
      @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.mHeader = mHeader;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and only then adds the root to parent when attachToParent is true, so bind
   * always receives the layout root.
   */
  @NonNull
  public static ActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with id naming it.
    int id;
    missingId: {
      id = R.id.mHeader;
      Header mHeader = (Header) rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = (PhotoView) rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root must be a RelativeLayout or this cast
      // throws.
      return new ActivityPhotoViewBinding((RelativeLayout) rootView, mHeader, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
