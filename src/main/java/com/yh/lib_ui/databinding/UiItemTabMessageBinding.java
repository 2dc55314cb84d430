/*
 * Binds the ui_item_tab_message layout, a FrameLayout root with one TextView: inflate builds the
 * tree and bind finds the text view by id, throwing a NullPointerException with the resource name
 * when it is absent.
 */
package com.yh.lib_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.R;

public final class UiItemTabMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textView;

  private UiItemTabMessageBinding(@NonNull FrameLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiItemTabMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiItemTabMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters; addView does the attaching when asked, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.ui_item_tab_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiItemTabMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a FrameLayout; any other type throws
      // ClassCastException.
      return new UiItemTabMessageBinding((FrameLayout) rootView, textView);
    }
    // Reached only through the break, with id still set to R.id.textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
