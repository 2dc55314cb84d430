/*
 * Binds the item_pop_select2 layout, a ConstraintLayout root with one TextView, to a typed final
 * field. Inflate builds the tree and defers to bind. Bind looks up the single child and throws,
 * naming its id, if the child is absent. Bind also works on a tree inflated by other code.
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

public final class ItemPopSelect2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mTextInputTitle;

  private ItemPopSelect2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mTextInputTitle) {
    this.rootView = rootView;
    this.mTextInputTitle = mTextInputTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopSelect2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopSelect2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent attaches through addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pop_select2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopSelect2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is mTextInput_title while the field is mTextInputTitle; the lookup must
      // use the R name as written.
      id = R.id.mTextInput_title;
      TextView mTextInputTitle = (TextView) rootView.findViewById(id);
      if (mTextInputTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ItemPopSelect2Binding((ConstraintLayout) rootView, mTextInputTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
