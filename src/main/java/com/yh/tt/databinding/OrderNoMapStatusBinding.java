/*
 * Gives typed access to the views of the order_no_map_status layout, so callers don't have to look
 * each one up themselves. Both inflate overloads end in bind. bind finds fifteen child views by id
 * in a fixed order and stops at the first one that is absent. It passes every found view to the
 * private constructor, which stores each in a final field. getRoot returns the same
 * ConstraintLayout that was given to bind, so the binding and its views share one tree and hold no
 * other state.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.tt.R;

public final class OrderNoMapStatusBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot. It is the view passed to bind, cast to
     * ConstraintLayout, not a separate lookup.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView mAdd;

    @NonNull
    public final TextView mAddPhoto;

    @NonNull
    public final TextView mCarNum;

    @NonNull
    public final ConstraintLayout mDriverInfo;

    @NonNull
    public final ImageView mIcon;

    @NonNull
    public final TextView mLength;

    @NonNull
    public final TextView mMessage;

    @NonNull
    public final LinearLayout mMessageLin;

    @NonNull
    public final TextView mMobile;

    @NonNull
    public final TextView mName;

    @NonNull
    public final TextView mNickName;

    @NonNull
    public final TextView mSize;

    @NonNull
    public final TextView mStar;

    @NonNull
    public final RecyclerView mTag;

    @NonNull
    public final LinearLayout re;

    /**
     * Private, so bind is the only way to build an instance. bind calls it only after every lookup
     * returned non-null, which is why the NonNull marks on the public fields hold.
     */
    private OrderNoMapStatusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mAdd,
            @NonNull TextView mAddPhoto, @NonNull TextView mCarNum,
            @NonNull ConstraintLayout mDriverInfo, @NonNull ImageView mIcon,
            @NonNull TextView mLength, @NonNull TextView mMessage,
            @NonNull LinearLayout mMessageLin, @NonNull TextView mMobile,
            @NonNull TextView mName, @NonNull TextView mNickName, @NonNull TextView mSize,
            @NonNull TextView mStar, @NonNull RecyclerView mTag, @NonNull LinearLayout re) {
        this.rootView = rootView;
        this.mAdd = mAdd;
        this.mAddPhoto = mAddPhoto;
        this.mCarNum = mCarNum;
        this.mDriverInfo = mDriverInfo;
        this.mIcon = mIcon;
        this.mLength = mLength;
        this.mMessage = mMessage;
        this.mMessageLin = mMessageLin;
        this.mMobile = mMobile;
        this.mName = mName;
        this.mNickName = mNickName;
        this.mSize = mSize;
        this.mStar = mStar;
        this.mTag = mTag;
        this.re = re;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderNoMapStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching. The root gets no layout params from a
        // container, and the caller must add getRoot to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderNoMapStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given. The parent then only supplies layout
        // params, and inflate returns the layout's own root rather than the parent, which is the
        // view bind needs to search.
        View root = inflater.inflate(R.layout.order_no_map_status, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderNoMapStatusBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the failed view. For
        // example, if mAdd and mAddPhoto are found but mCarNum is not, id still holds R.id.mCarNum
        // when control reaches the throw.
        missingId: {
            id = R.id.mAdd;
            // findViewById checks rootView and its descendants, so a view with this id anywhere in
            // the inflated tree satisfies the lookup.
            TextView mAdd = rootView.findViewById(id);
            if (mAdd == null) {
                break missingId;
            }

            id = R.id.mAddPhoto;
            TextView mAddPhoto = rootView.findViewById(id);
            if (mAddPhoto == null) {
                break missingId;
            }

            id = R.id.mCarNum;
            TextView mCarNum = rootView.findViewById(id);
            if (mCarNum == null) {
                break missingId;
            }

            id = R.id.mDriverInfo;
            ConstraintLayout mDriverInfo = rootView.findViewById(id);
            if (mDriverInfo == null) {
                break missingId;
            }

            id = R.id.mIcon;
            ImageView mIcon = rootView.findViewById(id);
            if (mIcon == null) {
                break missingId;
            }

            id = R.id.mLength;
            TextView mLength = rootView.findViewById(id);
            if (mLength == null) {
                break missingId;
            }

            id = R.id.mMessage;
            TextView mMessage = rootView.findViewById(id);
            if (mMessage == null) {
                break missingId;
            }

            id = R.id.mMessageLin;
            LinearLayout mMessageLin = rootView.findViewById(id);
            if (mMessageLin == null) {
                break missingId;
            }

            id = R.id.mMobile;
            TextView mMobile = rootView.findViewById(id);
            if (mMobile == null) {
                break missingId;
            }

            id = R.id.mName;
            TextView mName = rootView.findViewById(id);
            if (mName == null) {
                break missingId;
            }

            id = R.id.mNickName;
            TextView mNickName = rootView.findViewById(id);
            if (mNickName == null) {
                break missingId;
            }

            id = R.id.mSize;
            TextView mSize = rootView.findViewById(id);
            if (mSize == null) {
                break missingId;
            }

            id = R.id.mStar;
            TextView mStar = rootView.findViewById(id);
            if (mStar == null) {
                break missingId;
            }

            id = R.id.mTag;
            RecyclerView mTag = rootView.findViewById(id);
            if (mTag == null) {
                break missingId;
            }

            id = R.id.re;
            LinearLayout re = rootView.findViewById(id);
            if (re == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout. Any other root type
            // throws ClassCastException here, even after every lookup has passed.
            return new OrderNoMapStatusBinding((ConstraintLayout) rootView, mAdd, mAddPhoto,
                    mCarNum, mDriverInfo, mIcon, mLength, mMessage, mMessageLin, mMobile, mName,
                    mNickName, mSize, mStar, mTag, re);
        }
        // Reached only through a break. getResourceName turns the int id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, at bind time, reports the exact absent id before any caller can touch a
        // null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
