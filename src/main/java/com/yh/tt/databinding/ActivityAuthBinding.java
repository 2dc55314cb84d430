/*
 * Holds typed references to every view with an id in the activity_auth layout, so callers read
 * fields instead of calling findViewById themselves. Callers get an instance from one of the
 * inflate methods or from bind; inflate builds the view tree and hands its root to bind, which
 * looks up each id in a fixed order and passes all results to the private constructor. After
 * construction every field is final and none is null. If any id cannot be found, bind throws
 * instead of returning a partly filled object.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.view.Header;
import com.yh.tt.R;
import com.yh.tt.view.DeleteImageView;

public final class ActivityAuthBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same View that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cls1;

  @NonNull
  public final ConstraintLayout cls2;

  @NonNull
  public final ConstraintLayout cls3;

  /**
   * Of the text inputs, only department, mName, mNum and post are declared EditText; each field's
   * type matches what bind assigns from its lookup.
   */
  @NonNull
  public final EditText department;

  @NonNull
  public final TextView frequency;

  @NonNull
  public final TextView industry;

  @NonNull
  public final View line1;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final View line7;

  @NonNull
  public final LinearLayout mAuthStatusLin;

  @NonNull
  public final TextView mAuthType;

  @NonNull
  public final LinearLayout mDepartmentLayout;

  @NonNull
  public final LinearLayout mFrequencyLayout;

  @NonNull
  public final Header mHeader;

  @NonNull
  public final TextView mImageTip;

  @NonNull
  public final LinearLayout mIndustryLayout;

  @NonNull
  public final EditText mName;

  @NonNull
  public final EditText mNum;

  @NonNull
  public final TextView mPersonnel;

  @NonNull
  public final LinearLayout mPersonnelLayout;

  /**
   * A DeleteImageView from this app's own view package; bind expects the view with id mPhoto to be
   * that class or a subclass.
   */
  @NonNull
  public final DeleteImageView mPhoto;

  @NonNull
  public final LinearLayout mPostLayout;

  @NonNull
  public final TextView mRange;

  @NonNull
  public final LinearLayout mRangeLayout;

  @NonNull
  public final TextView mSubmit;

  @NonNull
  public final TextView mTip;

  @NonNull
  public final EditText post;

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

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null; the constructor only stores them and does no checks of its own.
   */
  private ActivityAuthBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cls1,
      @NonNull ConstraintLayout cls2, @NonNull ConstraintLayout cls3,
      @NonNull EditText department, @NonNull TextView frequency, @NonNull TextView industry,
      @NonNull View line1, @NonNull View line3, @NonNull View line4, @NonNull View line5,
      @NonNull View line6, @NonNull View line7, @NonNull LinearLayout mAuthStatusLin,
      @NonNull TextView mAuthType, @NonNull LinearLayout mDepartmentLayout,
      @NonNull LinearLayout mFrequencyLayout, @NonNull Header mHeader,
      @NonNull TextView mImageTip, @NonNull LinearLayout mIndustryLayout,
      @NonNull EditText mName, @NonNull EditText mNum, @NonNull TextView mPersonnel,
      @NonNull LinearLayout mPersonnelLayout, @NonNull DeleteImageView mPhoto,
      @NonNull LinearLayout mPostLayout, @NonNull TextView mRange,
      @NonNull LinearLayout mRangeLayout, @NonNull TextView mSubmit, @NonNull TextView mTip,
      @NonNull EditText post, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tv4, @NonNull TextView tv5) {
    this.rootView = rootView;
    this.cls1 = cls1;
    this.cls2 = cls2;
    this.cls3 = cls3;
    this.department = department;
    this.frequency = frequency;
    this.industry = industry;
    this.line1 = line1;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.mAuthStatusLin = mAuthStatusLin;
    this.mAuthType = mAuthType;
    this.mDepartmentLayout = mDepartmentLayout;
    this.mFrequencyLayout = mFrequencyLayout;
    this.mHeader = mHeader;
    this.mImageTip = mImageTip;
    this.mIndustryLayout = mIndustryLayout;
    this.mName = mName;
    this.mNum = mNum;
    this.mPersonnel = mPersonnel;
    this.mPersonnelLayout = mPersonnelLayout;
    this.mPhoto = mPhoto;
    this.mPostLayout = mPostLayout;
    this.mRange = mRange;
    this.mRangeLayout = mRangeLayout;
    this.mSubmit = mSubmit;
    this.mTip = mTip;
    this.post = post;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
  }

  /**
   * Returns the root captured at bind time; the ViewBinding interface lets generic code such as
   * setContentView(binding.getRoot()) treat every binding the same way.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params and nothing is attached; the
   * caller places the returned root itself.
   */
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while returning the inflated root itself rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    // Attaching in a separate step keeps root as the value handed to bind either way; addView adds
    // it as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks 35 child views in declaration order and builds the binding only when all are present;
   * it can also be called directly on a root that was inflated elsewhere.
   */
  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Only a full pass through every lookup reaches the return inside this block; the code after
    // the block runs solely on failure.
    missingId: {
      id = R.id.cls1;
      // findViewById searches rootView and all its descendants, returning null when no view
      // carries the id.
      ConstraintLayout cls1 = rootView.findViewById(id);
      if (cls1 == null) {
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

      id = R.id.department;
      // findViewById is generic, so this assignment casts to EditText; a view with this id of
      // another class fails with ClassCastException rather than taking the null branch.
      EditText department = rootView.findViewById(id);
      if (department == null) {
        break missingId;
      }

      id = R.id.frequency;
      TextView frequency = rootView.findViewById(id);
      if (frequency == null) {
        break missingId;
      }

      id = R.id.industry;
      TextView industry = rootView.findViewById(id);
      if (industry == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = rootView.findViewById(id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = rootView.findViewById(id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.mAuthStatusLin;
      LinearLayout mAuthStatusLin = rootView.findViewById(id);
      if (mAuthStatusLin == null) {
        break missingId;
      }

      id = R.id.mAuthType;
      TextView mAuthType = rootView.findViewById(id);
      if (mAuthType == null) {
        break missingId;
      }

      id = R.id.mDepartmentLayout;
      LinearLayout mDepartmentLayout = rootView.findViewById(id);
      if (mDepartmentLayout == null) {
        break missingId;
      }

      id = R.id.mFrequencyLayout;
      LinearLayout mFrequencyLayout = rootView.findViewById(id);
      if (mFrequencyLayout == null) {
        break missingId;
      }

      id = R.id.mHeader;
      // Header, from the com.yh.lib_ui.view package, is found and null-checked exactly like the
      // platform widgets.
      Header mHeader = rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mImageTip;
      TextView mImageTip = rootView.findViewById(id);
      if (mImageTip == null) {
        break missingId;
      }

      id = R.id.mIndustryLayout;
      LinearLayout mIndustryLayout = rootView.findViewById(id);
      if (mIndustryLayout == null) {
        break missingId;
      }

      // Order matters only for the error: if both mName and tv3 are absent, the block breaks here
      // first, so the message names mName and tv3 is never looked up.
      id = R.id.mName;
      EditText mName = rootView.findViewById(id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mNum;
      EditText mNum = rootView.findViewById(id);
      if (mNum == null) {
        break missingId;
      }

      id = R.id.mPersonnel;
      TextView mPersonnel = rootView.findViewById(id);
      if (mPersonnel == null) {
        break missingId;
      }

      id = R.id.mPersonnelLayout;
      LinearLayout mPersonnelLayout = rootView.findViewById(id);
      if (mPersonnelLayout == null) {
        break missingId;
      }

      id = R.id.mPhoto;
      DeleteImageView mPhoto = rootView.findViewById(id);
      if (mPhoto == null) {
        break missingId;
      }

      id = R.id.mPostLayout;
      LinearLayout mPostLayout = rootView.findViewById(id);
      if (mPostLayout == null) {
        break missingId;
      }

      id = R.id.mRange;
      TextView mRange = rootView.findViewById(id);
      if (mRange == null) {
        break missingId;
      }

      id = R.id.mRangeLayout;
      LinearLayout mRangeLayout = rootView.findViewById(id);
      if (mRangeLayout == null) {
        break missingId;
      }

      id = R.id.mSubmit;
      TextView mSubmit = rootView.findViewById(id);
      if (mSubmit == null) {
        break missingId;
      }

      id = R.id.mTip;
      TextView mTip = rootView.findViewById(id);
      if (mTip == null) {
        break missingId;
      }

      id = R.id.post;
      EditText post = rootView.findViewById(id);
      if (post == null) {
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

      // Reached only after all 35 lookups succeed; the cast of rootView to ConstraintLayout comes
      // last, so a root of another class fails with ClassCastException even when every child
      // exists.
      return new ActivityAuthBinding((ConstraintLayout) rootView, cls1, cls2, cls3, department,
          frequency, industry, line1, line3, line4, line5, line6, line7, mAuthStatusLin, mAuthType,
          mDepartmentLayout, mFrequencyLayout, mHeader, mImageTip, mIndustryLayout, mName, mNum,
          mPersonnel, mPersonnelLayout, mPhoto, mPostLayout, mRange, mRangeLayout, mSubmit, mTip,
          post, tv1, tv2, tv3, tv4, tv5);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form ending in id/
    // and the view's id name, so the message tells which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means no caller ever holds a binding with an absent view;
    // the failure surfaces at inflate or bind time rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
