/*
 * Collects typed references to the views of the activity_setting_password layout: a Header,
 * ClearEditText inputs mMobile and mCode, the mGetCode TextView, the mNext button, three
 * ConstraintLayouts, line2 and six TextViews. inflate builds the tree from the layout resource and
 * hands its root to bind. bind resolves the fifteen required children by id in a fixed order and
 * constructs the binding, or throws naming the first one it cannot find. The resulting object's
 * fields are final and only return the views it was given.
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

public final class ActivitySettingPasswordBinding implements ViewBinding {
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
  public final ClearEditText mCode;

  @NonNull
  public final TextView mGetCode;

  @NonNull
  public final Header mHeader;

  @NonNull
  public final ClearEditText mMobile;

  @NonNull
  public final AppCompatButton mNext;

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
   * Only bind calls this, after every lookup has succeeded, so no field can be null. The argument
   * order must match what bind passes, because several parameters share a type (three
   * ConstraintLayouts, six TextViews) and a swap would still compile.
   */
  private ActivitySettingPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cls2,
      @NonNull ConstraintLayout cls3, @NonNull View line2, @NonNull ClearEditText mCode,
      @NonNull TextView mGetCode, @NonNull Header mHeader, @NonNull ClearEditText mMobile,
      @NonNull AppCompatButton mNext, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cls2 = cls2;
    this.cls3 = cls3;
    this.line2 = line2;
    this.mCode = mCode;
    this.mGetCode = mGetCode;
    this.mHeader = mHeader;
    this.mMobile = mMobile;
    this.mNext = mNext;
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
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the inflated root instead
    // of parent; the parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_setting_password, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation; attachToParent true with a null parent ends in
      // NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // break missingId jumps past the return to the throw below, carrying in id the resource last
    // searched, which is the one that came back null. For example, if only mCode is absent, cl1
    // through line2 resolve and id holds R.id.mCode.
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

      id = R.id.mCode;
      ClearEditText mCode = rootView.findViewById(id);
      if (mCode == null) {
        break missingId;
      }

      id = R.id.mGetCode;
      TextView mGetCode = rootView.findViewById(id);
      if (mGetCode == null) {
        break missingId;
      }

      id = R.id.mHeader;
      Header mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mMobile;
      ClearEditText mMobile = rootView.findViewById(id);
      if (mMobile == null) {
        break missingId;
      }

      id = R.id.mNext;
      AppCompatButton mNext = rootView.findViewById(id);
      if (mNext == null) {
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

      // Casting the passed root assumes the layout's top-level element is a ConstraintLayout; bind
      // on any other root throws ClassCastException after the child lookups pass.
      return new ActivitySettingPasswordBinding((ConstraintLayout) rootView, cl1, cls2, cls3, line2,
          mCode, mGetCode, mHeader, mMobile, mNext, tv1, tv2, tv3, tv4, tv5, tv6);
    }
    // The resource name is used rather than the raw integer so the exception names the view, e.g.
    // a message ending in id/mNext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
