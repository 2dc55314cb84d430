/*
 * Binds the header_layout layout to typed fields: inflate builds the view tree and passes its root
 * to bind, which finds each required child by id and throws a NullPointerException naming the
 * first one absent. The root must be a RelativeLayout, and it is exposed both through getRoot and
 * as mParent.
 */
package com.yh.lib_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.R;

public final class HeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView imgBack;

  @NonNull
  public final TextView line;

  /**
   * Same object as rootView; bind takes it from the root itself rather than from a lookup, so it
   * can never be the missing view.
   */
  @NonNull
  public final RelativeLayout mParent;

  @NonNull
  public final LinearLayout mRightLine;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private HeaderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView imgBack,
      @NonNull TextView line, @NonNull RelativeLayout mParent, @NonNull LinearLayout mRightLine,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.line = line;
    this.mParent = mParent;
    this.mRightLine = mRightLine;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; addView does the attaching and
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out of this block leaves it on the first view not
    // found; if img_back and line exist but mRightLine does not, id still holds R.id.mRightLine at
    // the throw.
    missingId: {
      id = R.id.img_back;
      TextView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      RelativeLayout mParent = (RelativeLayout) rootView;

      id = R.id.mRightLine;
      LinearLayout mRightLine = rootView.findViewById(id);
      if (mRightLine == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HeaderLayoutBinding((RelativeLayout) rootView, imgBack, line, mParent, mRightLine,
          tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
