/*
 * Binds R.layout.map_order_time_line, a ConstraintLayout root with a plain View, line, and two
 * TextViews, mCopy and mOrderNum. The inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and pass it to bind. bind returns an instance only when all three
 * children are found.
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

import com.yh.tt.R;

public final class MapOrderTimeLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView mCopy;

  @NonNull
  public final TextView mOrderNum;

  private MapOrderTimeLineBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView mCopy, @NonNull TextView mOrderNum) {
    this.rootView = rootView;
    this.line = line;
    this.mCopy = mCopy;
    this.mOrderNum = mOrderNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapOrderTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapOrderTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards still gives the root the
    // parent's layout params, and the method returns the root rather than the parent.
    View root = inflater.inflate(R.layout.map_order_time_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapOrderTimeLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mCopy;
      TextView mCopy = rootView.findViewById(id);
      if (mCopy == null) {
        break missingId;
      }

      id = R.id.mOrderNum;
      TextView mOrderNum = rootView.findViewById(id);
      if (mOrderNum == null) {
        break missingId;
      }

      return new MapOrderTimeLineBinding((ConstraintLayout) rootView, line, mCopy, mOrderNum);
    }
    // This line is reached only through a break; getResourceName turns the integer ID into a name
    // of the form package:id/mCopy for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
