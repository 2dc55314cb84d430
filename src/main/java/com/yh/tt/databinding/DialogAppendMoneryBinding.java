/*
 * Gives typed, non-null references to the root ConstraintLayout of the dialog_append_monery layout
 * and to nine views inside it, one of which is an EditText for user input. The inflate overloads
 * inflate that layout and pass its root to bind, and bind can also wrap a view the caller inflated
 * itself. A lookup that returns null ends binding with a NullPointerException carrying the
 * resource name of that ID, so callers get either a fully bound instance or an exception.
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
import androidx.viewbinding.ViewBinding;

import com.yh.tt.R;

/**
 * A view binding class for the layout dialog_append_monery.xml.
 *
 * A view binding class is a utility class that provides direct access to views that have an ID in a
 * particular XML layout file.
 */
public final class DialogAppendMoneryBinding implements ViewBinding {
  /**
   * The same object that was passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView mContent1;

  @NonNull
  public final ConstraintLayout mContent1Layout;

  @NonNull
  public final TextView mContent2;

  @NonNull
  public final EditText mInput;

  @NonNull
  public final TextView mLeftButton;

  @NonNull
  public final TextView mRightButton;

  @NonNull
  public final TextView mTitle;

  private DialogAppendMoneryBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
      @NonNull View line2, @NonNull TextView mContent1, @NonNull ConstraintLayout mContent1Layout,
      @NonNull TextView mContent2, @NonNull EditText mInput, @NonNull TextView mLeftButton,
      @NonNull TextView mRightButton, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.mContent1 = mContent1;
    this.mContent1Layout = mContent1Layout;
    this.mContent2 = mContent2;
    this.mInput = mInput;
    this.mLeftButton = mLeftButton;
    this.mRightButton = mRightButton;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppendMoneryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppendMoneryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_append_monery, parent, false);
    if (attachToParent) {
      // parent must not be null here; attaching is done by hand after inflation so that bind
      // receives the inflated root, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppendMoneryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block whose only normal exit is the return at its end; any break falls through to
    // the exception below.
    missingId: {
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.mContent1;
      TextView mContent1 = rootView.findViewById(id);
      if (mContent1 == null) {
        break missingId;
      }

      id = R.id.mContent1Layout;
      ConstraintLayout mContent1Layout = rootView.findViewById(id);
      if (mContent1Layout == null) {
        break missingId;
      }

      id = R.id.mContent2;
      TextView mContent2 = rootView.findViewById(id);
      if (mContent2 == null) {
        break missingId;
      }

      // The cast is set by the declared local type, so a view with this ID that is not an EditText
      // fails with ClassCastException rather than the missing-ID error.
      id = R.id.mInput;
      EditText mInput = rootView.findViewById(id);
      if (mInput == null) {
        break missingId;
      }

      id = R.id.mLeftButton;
      TextView mLeftButton = rootView.findViewById(id);
      if (mLeftButton == null) {
        break missingId;
      }

      id = R.id.mRightButton;
      TextView mRightButton = rootView.findViewById(id);
      if (mRightButton == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if bind is given a root that is not a
      // ConstraintLayout.
      return new DialogAppendMoneryBinding((ConstraintLayout) rootView, line1, line2, mContent1,
          mContent1Layout, mContent2, mInput, mLeftButton, mRightButton, mTitle);
    }
    // id still holds the ID whose lookup returned null; getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
