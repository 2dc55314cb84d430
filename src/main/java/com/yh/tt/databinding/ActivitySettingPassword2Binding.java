/*
 * Collects typed references to the views of the activity_setting_password2 layout: a Header, two
 * ClearEditText fields (mPassword, mPassword2), the mSure button, three ConstraintLayout
 * containers, the line2 view and six TextViews. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required id beneath that root and either returns a
 * fully populated instance or throws. Code that already has an inflated root can call bind
 * directly, and getRoot and the final fields only return what bind found.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.view.ClearEditText;
import com.yh.lib_ui.view.Header;
import com.yh.tt.R;

public final class ActivitySettingPassword2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cls2;

  @NonNull
  public final ConstraintLayout cls3;

  @NonNull
  public final View line2;

  @NonNull
  public final Header mHeader;

  @NonNull
  public final ClearEditText mPassword;

  @NonNull
  public final ClearEditText mPassword2;

  @NonNull
  public final AppCompatButton mSure;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter;
   * the root is kept apart from the children and exposed through getRoot.
   */
  private ActivitySettingPassword2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cls2,
      @NonNull ConstraintLayout cls3, @NonNull View line2, @NonNull Header mHeader,
      @NonNull ClearEditText mPassword, @NonNull ClearEditText mPassword2,
      @NonNull AppCompatButton mSure, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cls2 = cls2;
    this.cls3 = cls3;
    this.line2 = line2;
    this.mHeader = mHeader;
    this.mPassword = mPassword;
    this.mPassword2 = mPassword2;
    this.mSure = mSure;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPassword2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup to build LayoutParams from, so the root's own
    // layout_width and layout_height are not applied until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPassword2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attachToRoot stays false
    // because with true the inflater would return the parent rather than the inflated root that
    // bind needs.
    View root = inflater.inflate(R.layout.activity_setting_password2, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPassword2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes the id into id before searching, so a break leaves id naming the first view
    // not found; when all fourteen lookups succeed the block returns and the throw is skipped. If
    // both mPassword and tv3 are absent, only mPassword is reported.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cls2;
      ConstraintLayout cls2 = rootView.findViewById(id);
      if (cls2 == null) {
        break missingId;
      }

      id = R.id.cls3;
      ConstraintLayout cls3 = rootView.findViewById(id);
      if (cls3 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.mHeader;
      Header mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mPassword;
      ClearEditText mPassword = rootView.findViewById(id);
      if (mPassword == null) {
        break missingId;
      }

      id = R.id.mPassword2;
      ClearEditText mPassword2 = rootView.findViewById(id);
      if (mPassword2 == null) {
        break missingId;
      }

      id = R.id.mSure;
      AppCompatButton mSure = rootView.findViewById(id);
      if (mSure == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      // The root is not looked up by id but cast, so a layout whose top-level view is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivitySettingPassword2Binding((ConstraintLayout) rootView, cl1, cls2, cls3,
          line2, mHeader, mPassword, mPassword2, mSure, tv1, tv2, tv3, tv4, tv5, tv6);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing mSure
    // gives a message ending in id/mSure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
