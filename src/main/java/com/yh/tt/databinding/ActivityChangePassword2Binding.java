/*
 * Binds the fifteen id-bearing views of activity_change_password2, among them two ClearEditText
 * inputs, a TextView, an AppCompatButton and a Header, to final public fields. Either inflate
 * method builds the tree from that layout and hands its root to bind; bind checks each id in
 * declaration order and constructs the binding only when all fifteen exist. The first id not found
 * ends the search and is reported in a NullPointerException, so no instance ever holds a null
 * field.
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

public final class ActivityChangePassword2Binding implements ViewBinding {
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

  /**
   * mSure is an AppCompatButton, so the view with id mSure in the layout must be that class or a
   * subclass for the assignment in bind to succeed.
   */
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
   * Sixteen arguments: the root first, then the fifteen children in the same order bind finds
   * them; swapping two of the same type would still compile, so keep the order aligned with the
   * call in bind.
   */
  private ActivityChangePassword2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cls2,
      @NonNull ConstraintLayout cls3, @NonNull View line2, @NonNull ClearEditText mCode,
      @NonNull TextView mGetCode, @NonNull Header mHeader, @NonNull ClearEditText mMobile,
      @NonNull AppCompatButton mSure, @NonNull TextView tv1, @NonNull TextView tv2,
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
  public static ActivityChangePassword2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePassword2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself; with true it would
    // return parent, which is not the layout's root.
    View root = inflater.inflate(R.layout.activity_change_password2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePassword2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Success needs all fifteen lookups to pass; any null jumps past the return to the code after
    // this block.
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

      // Found seventh: if mMobile is also absent, mHeader is what the error names, since the
      // search stops here and never reaches mMobile.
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

      // The children are passed positionally, in the constructor's parameter order; the rootView
      // cast can still fail with ClassCastException after every child was found.
      return new ActivityChangePassword2Binding((ConstraintLayout) rootView, cl1, cls2, cls3,
          line2, mCode, mGetCode, mHeader, mMobile, mSure, tv1, tv2, tv3, tv4, tv5, tv6);
    }
    // getResourceName yields the id's full package:type/entry name, which concat appends to the
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
