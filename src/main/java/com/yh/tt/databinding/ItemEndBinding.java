/*
 * Binds the item_end layout, holding its root ConstraintLayout plus one ImageView and three
 * TextViews found by ID. The inflate overloads inflate the layout and delegate to bind. bind
 * checks the four IDs in order and throws a NullPointerException with the resource name of the
 * first one missing. References are final and set only by the private constructor called from
 * bind.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.tt.R;

/**
 * A view binding class for the layout item_end.xml.
 *
 * A view binding class is a utility class that provides direct access to views that have an ID in a
 * particular XML layout file.
 */
public final class ItemEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final TextView mEnd;

  @NonNull
  public final TextView mEndDetail;

  @NonNull
  public final TextView mStartContact;

  private ItemEndBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv2,
      @NonNull TextView mEnd, @NonNull TextView mEndDetail, @NonNull TextView mStartContact) {
    this.rootView = rootView;
    this.iv2 = iv2;
    this.mEnd = mEnd;
    this.mEndDetail = mEndDetail;
    this.mStartContact = mStartContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate is told not to attach so it returns the root rather than the parent; attaching, if
    // requested, comes next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEndBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the error path knows which one failed, and the
    // lookups stop at the first miss.
    missingId: {
      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.mEnd;
      TextView mEnd = rootView.findViewById(id);
      if (mEnd == null) {
        break missingId;
      }

      id = R.id.mEndDetail;
      TextView mEndDetail = rootView.findViewById(id);
      if (mEndDetail == null) {
        break missingId;
      }

      id = R.id.mStartContact;
      TextView mStartContact = rootView.findViewById(id);
      if (mStartContact == null) {
        break missingId;
      }

      // All four children exist at this point; the cast throws ClassCastException if the root view
      // is not a ConstraintLayout.
      return new ItemEndBinding((ConstraintLayout) rootView, iv2, mEnd, mEndDetail, mStartContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
