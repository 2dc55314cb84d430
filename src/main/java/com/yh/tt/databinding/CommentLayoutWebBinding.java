/*
 * Wraps the comment_layout_web layout, giving typed access to a WidgetBridgeWeb view, the
 * mErrotLayout container, the errorTv text and the mRetry TextView under a ConstraintLayout root.
 * inflate creates the views and calls bind. bind resolves the four children by id and either
 * returns a binding or throws naming the first absent one.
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

import com.yh.lib_ui.view.WidgetBridgeWeb;
import com.yh.tt.R;

public final class CommentLayoutWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ConstraintLayout mErrotLayout;

  @NonNull
  public final TextView mRetry;

  @NonNull
  public final WidgetBridgeWeb realWeb;

  private CommentLayoutWebBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorTv,
      @NonNull ConstraintLayout mErrotLayout, @NonNull TextView mRetry,
      @NonNull WidgetBridgeWeb realWeb) {
    this.rootView = rootView;
    this.errorTv = errorTv;
    this.mErrotLayout = mErrotLayout;
    this.mRetry = mRetry;
    this.realWeb = realWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentLayoutWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attachment; the root's XML layout params are not applied
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentLayoutWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_layout_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root has already been added to parent before bind runs, so
    // bind works the same on attached and detached roots.
    return bind(root);
  }

  @NonNull
  public static CommentLayoutWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every search, and a null result breaks to the throw with id pointing at
    // the missing view; if only realWeb is absent, errorTv, mErrotLayout and mRetry resolve and
    // the message names realWeb.
    missingId: {
      id = R.id.errorTv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.mErrotLayout;
      ConstraintLayout mErrotLayout = rootView.findViewById(id);
      if (mErrotLayout == null) {
        break missingId;
      }

      id = R.id.mRetry;
      TextView mRetry = rootView.findViewById(id);
      if (mRetry == null) {
        break missingId;
      }

      id = R.id.realWeb;
      WidgetBridgeWeb realWeb = rootView.findViewById(id);
      if (realWeb == null) {
        break missingId;
      }

      return new CommentLayoutWebBinding((ConstraintLayout) rootView, errorTv, mErrotLayout,
          mRetry, realWeb);
    }
    // getResourceName needs the id to exist in the app's resources, which holds here because id
    // always comes from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
