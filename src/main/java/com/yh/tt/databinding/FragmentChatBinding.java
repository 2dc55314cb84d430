/*
 * Binds the fragment_chat layout, whose root view is itself the SmartRefreshLayout that holds a
 * RecyclerView. Only the RecyclerView is looked up by id, and if it is missing a
 * NullPointerException names its resource.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.tt.R;

/**
 * A view binding class for the layout fragment_chat.xml: the refresh layout (root) and its list.
 */
public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  private FragmentChatBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefreshLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only on request, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    int id = R.id.mRecyclerView;
    RecyclerView mRecyclerView = (RecyclerView) rootView.findViewById(id);
    if (mRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The refresh layout is the root itself, so it is cast rather than searched for. A root of
    // another class throws ClassCastException.
    SmartRefreshLayout mSmartRefreshLayout = (SmartRefreshLayout) rootView;
    // The same object fills both rootView and mSmartRefreshLayout, so getRoot() and
    // mSmartRefreshLayout return one view.
    return new FragmentChatBinding(mSmartRefreshLayout, mRecyclerView, mSmartRefreshLayout);
  }
}
