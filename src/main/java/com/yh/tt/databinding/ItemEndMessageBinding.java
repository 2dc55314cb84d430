/*
 * Gives callers the item_end_message layout's root ConstraintLayout and four child views as typed
 * final fields, so they do not look views up again. Either inflate overload builds the view tree
 * and passes it to bind. Bind finds each child by id, checks that it exists and then calls the
 * private constructor. Bind can also be called on a tree that other code inflated. After
 * construction the object only holds references and does no further lookups.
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

public final class ItemEndMessageBinding implements ViewBinding {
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

  private ItemEndMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv2,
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
  public static ItemEndMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEndMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by the explicit addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_end_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEndMessageBinding bind(@NonNull View rootView) {
    int id;
    // Id is reassigned before each lookup, so an early break leaves it holding the first id that
    // was not found. When all four views resolve, the return exits the block and the exception
    // lines never run.
    missingId: {
      id = R.id.iv2;
      ImageView iv2 = (ImageView) rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.mEnd;
      TextView mEnd = (TextView) rootView.findViewById(id);
      if (mEnd == null) {
        break missingId;
      }

      id = R.id.mEndDetail;
      TextView mEndDetail = (TextView) rootView.findViewById(id);
      if (mEndDetail == null) {
        break missingId;
      }

      id = R.id.mStartContact;
      TextView mStartContact = (TextView) rootView.findViewById(id);
      if (mStartContact == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ItemEndMessageBinding((ConstraintLayout) rootView, iv2, mEnd, mEndDetail,
          mStartContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
