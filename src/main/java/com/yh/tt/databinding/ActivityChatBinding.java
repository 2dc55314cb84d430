/*
 * Holds typed references to the views of the activity_chat layout: a Header, an EditText, a
 * RecyclerView and a TextView, under a ConstraintLayout root that getRoot returns. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks the views up by id in a
 * fixed order. It either returns a binding that holds all four or throws for the first view it
 * cannot find.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.view.Header;
import com.yh.tt.R;

/**
 * A view binding class for the layout activity_chat.xml: header, message list, input and send button.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Header mHeader;

  @NonNull
  public final EditText mInput;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mSend;

  private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull Header mHeader,
      @NonNull EditText mInput, @NonNull RecyclerView mRecyclerView, @NonNull TextView mSend) {
    this.rootView = rootView;
    this.mHeader = mHeader;
    this.mInput = mInput;
    this.mRecyclerView = mRecyclerView;
    this.mSend = mSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters here. The view
    // is added below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this labelled block with id still set to the missing view's id, so
    // the code after the block can name that view.
    missingId: {
      id = R.id.mHeader;
      Header mHeader = (Header) rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }
      id = R.id.mInput;
      EditText mInput = (EditText) rootView.findViewById(id);
      if (mInput == null) {
        break missingId;
      }
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }
      id = R.id.mSend;
      TextView mSend = (TextView) rootView.findViewById(id);
      if (mSend == null) {
        break missingId;
      }
      // The cast makes bind reject a root that is not a ConstraintLayout with a
      // ClassCastException.
      return new ActivityChatBinding((ConstraintLayout) rootView, mHeader, mInput, mRecyclerView, mSend);
    }
    // The message carries the resource name rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
