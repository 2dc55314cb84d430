/*
 * Holds typed references to the activity_web layout: a Header and a CommonWebView inside a
 * LinearLayout root. inflate passes the new root to bind. bind finds mHeader and then mWebLayout
 * by id, and throws a NullPointerException naming the first id it does not find.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.view.Header;
import com.yh.tt.R;
import com.yh.tt.view.CommonWebView;

/**
 * Binds activity_web: the title bar and the web view.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Header mHeader;

  @NonNull
  public final CommonWebView mWebLayout;

  private ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull Header mHeader,
      @NonNull CommonWebView mWebLayout) {
    this.rootView = rootView;
    this.mHeader = mHeader;
    this.mWebLayout = mWebLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since the view is added to it below.
    // Otherwise parent only provides the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block keeps in id the lookup that failed, and getResourceName turns it
    // into a readable name for the message.
    missingId: {
      id = R.id.mHeader;
      Header mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }
      id = R.id.mWebLayout;
      CommonWebView mWebLayout = rootView.findViewById(id);
      if (mWebLayout == null) {
        break missingId;
      }
      // A root of any other class makes this cast throw.
      return new ActivityWebBinding((LinearLayout) rootView, mHeader, mWebLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
