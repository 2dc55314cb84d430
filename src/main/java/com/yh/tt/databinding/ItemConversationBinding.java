/*
 * Binds the item_conversation layout, giving non-null references to its root ConstraintLayout and
 * five child views: three TextViews, a FrameLayout and an EaseImageView from the imported easeui
 * widget package. Both inflate overloads create the view tree and pass its root to bind, which
 * looks up each ID in a fixed order. The first lookup that returns null ends binding with a
 * NullPointerException carrying that ID's resource name, so no field of a returned instance is
 * null.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.widget.EaseImageView;
import com.yh.tt.R;

/**
 * A view binding class for the layout item_conversation.xml.
 *
 * A view binding class is a utility class that provides direct access to views that have an ID in a
 * particular XML layout file.
 */
public final class ItemConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final EaseImageView mIcon;

  @NonNull
  public final FrameLayout mQBadgeView;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTitle;

  private ItemConversationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mContent,
      @NonNull EaseImageView mIcon, @NonNull FrameLayout mQBadgeView, @NonNull TextView mTime,
      @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mIcon = mIcon;
    this.mQBadgeView = mQBadgeView;
    this.mTime = mTime;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the view itself, so the returned object is always the inflated root;
    // when attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each null check into a jump to the shared error code below. Example:
    // if mContent, mIcon and mQBadgeView are found but mTime is not, id is R.id.mTime and mTitle
    // is never looked up.
    missingId: {
      id = R.id.mContent;
      TextView mContent = rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mIcon;
      EaseImageView mIcon = rootView.findViewById(id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mQBadgeView;
      FrameLayout mQBadgeView = rootView.findViewById(id);
      if (mQBadgeView == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = rootView.findViewById(id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      return new ItemConversationBinding((ConstraintLayout) rootView, mContent, mIcon, mQBadgeView,
          mTime, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
