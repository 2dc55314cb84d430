/*
 * Wraps the activity_setting layout: a ConstraintLayout root and ten views, among them a
 * SwitchButton and several LinearLayout rows. inflate creates the tree from the layout and passes
 * the root to bind. bind finds each id, casts it to the field type, and hands the full set to the
 * private constructor. The binding only exists when all ten views are present; otherwise bind
 * throws a NullPointerException with the first missing id's name.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.suke.widget.SwitchButton;
import com.yh.lib_ui.view.Header;
import com.yh.tt.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final LinearLayout mAbout;

  @NonNull
  public final Header mHeader;

  @NonNull
  public final SwitchButton mOpen;

  @NonNull
  public final LinearLayout mProto;

  @NonNull
  public final LinearLayout mPush;

  @NonNull
  public final TextView mPushText;

  @NonNull
  public final LinearLayout mSafe;

  @NonNull
  public final LinearLayout mUpdate;

  @NonNull
  public final TextView tv1;

  /**
   * Private, so every instance comes through bind with all views checked non-null.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl1, @NonNull LinearLayout mAbout, @NonNull Header mHeader,
      @NonNull SwitchButton mOpen, @NonNull LinearLayout mProto, @NonNull LinearLayout mPush,
      @NonNull TextView mPushText, @NonNull LinearLayout mSafe, @NonNull LinearLayout mUpdate,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.mAbout = mAbout;
    this.mHeader = mHeader;
    this.mOpen = mOpen;
    this.mProto = mProto;
    this.mPush = mPush;
    this.mPushText = mPushText;
    this.mSafe = mSafe;
    this.mUpdate = mUpdate;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root. The root is added to
   * parent afterwards only if attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById covers rootView and everything below it. The SwitchButton cast means mOpen must
   * be that exact type or a subclass, or the call throws ClassCastException.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, with id naming it.
    int id;
    // The order of checks fixes which id is reported. For example, with cl1 and mAbout present but
    // mHeader absent, id ends at R.id.mHeader and none of the later views are looked up.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = (ConstraintLayout) rootView.findViewById(id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.mAbout;
      LinearLayout mAbout = (LinearLayout) rootView.findViewById(id);
      if (mAbout == null) {
        break missingId;
      }

      id = R.id.mHeader;
      Header mHeader = (Header) rootView.findViewById(id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.mOpen;
      SwitchButton mOpen = (SwitchButton) rootView.findViewById(id);
      if (mOpen == null) {
        break missingId;
      }

      id = R.id.mProto;
      LinearLayout mProto = (LinearLayout) rootView.findViewById(id);
      if (mProto == null) {
        break missingId;
      }

      id = R.id.mPush;
      LinearLayout mPush = (LinearLayout) rootView.findViewById(id);
      if (mPush == null) {
        break missingId;
      }

      id = R.id.mPushText;
      TextView mPushText = (TextView) rootView.findViewById(id);
      if (mPushText == null) {
        break missingId;
      }

      id = R.id.mSafe;
      LinearLayout mSafe = (LinearLayout) rootView.findViewById(id);
      if (mSafe == null) {
        break missingId;
      }

      id = R.id.mUpdate;
      LinearLayout mUpdate = (LinearLayout) rootView.findViewById(id);
      if (mUpdate == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      return new ActivitySettingBinding((ConstraintLayout) rootView, cl1, mAbout, mHeader, mOpen,
          mProto, mPush, mPushText, mSafe, mUpdate, tv1);
    }
    // The id left by the failed check is turned into its resource name and put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
