/*
 * Gives typed access to the ten child views of the pay_activity_online_pay layout. These include
 * two AppCompatButtons, a Header view from the shared UI library and several TextViews. Both
 * inflate overloads end in bind. bind looks up each view by id in declaration order and throws at
 * the first one it cannot find. Only a complete set reaches the private constructor. getRoot
 * returns the same root view that bind searched, cast to ConstraintLayout.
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

import com.yh.lib_ui.view.Header;
import com.yh.tt.R;

public final class PayActivityOnlinePayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout found by id inside the root, distinct from rootView itself.
     */
    @NonNull
    public final ConstraintLayout cls1;

    @NonNull
    public final AppCompatButton mAliPay;

    @NonNull
    public final TextView mContent1;

    @NonNull
    public final TextView mContent2;

    /**
     * Header comes from com.yh.lib_ui.view, so bind requires the layout to use that exact class
     * (or a subclass) for this id.
     */
    @NonNull
    public final Header mHeader;

    /**
     * Declared as plain View, so any widget with this id is accepted.
     */
    @NonNull
    public final View mLine;

    @NonNull
    public final TextView mMoneny;

    @NonNull
    public final TextView mMoneryTip;

    @NonNull
    public final AppCompatButton mVChat;

    @NonNull
    public final TextView tv1;

    /**
     * Private and called only from bind after all ten lookups succeeded. That makes every NonNull
     * field here non-null.
     */
    private PayActivityOnlinePayBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cls1, @NonNull AppCompatButton mAliPay,
            @NonNull TextView mContent1, @NonNull TextView mContent2, @NonNull Header mHeader,
            @NonNull View mLine, @NonNull TextView mMoneny, @NonNull TextView mMoneryTip,
            @NonNull AppCompatButton mVChat, @NonNull TextView tv1) {
        this.rootView = rootView;
        this.cls1 = cls1;
        this.mAliPay = mAliPay;
        this.mContent1 = mContent1;
        this.mContent2 = mContent2;
        this.mHeader = mHeader;
        this.mLine = mLine;
        this.mMoneny = mMoneny;
        this.mMoneryTip = mMoneryTip;
        this.mVChat = mVChat;
        this.tv1 = tv1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayActivityOnlinePayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching. Layout params from a container are not
        // applied until the caller adds getRoot somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayActivityOnlinePayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets it supply layout params while inflate
        // still returns this layout's root, which bind needs as the search base.
        View root = inflater.inflate(R.layout.pay_activity_online_pay, parent, false);
        // Attaching requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayActivityOnlinePayBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Because id is set before each lookup, a break leaves it naming the failed view. For
            // example, if cls1 through mHeader are found but mLine is not, the message names
            // R.id.mLine.
            id = R.id.cls1;
            ConstraintLayout cls1 = rootView.findViewById(id);
            if (cls1 == null) {
                break missingId;
            }

            id = R.id.mAliPay;
            AppCompatButton mAliPay = rootView.findViewById(id);
            if (mAliPay == null) {
                break missingId;
            }

            id = R.id.mContent1;
            TextView mContent1 = rootView.findViewById(id);
            if (mContent1 == null) {
                break missingId;
            }

            id = R.id.mContent2;
            TextView mContent2 = rootView.findViewById(id);
            if (mContent2 == null) {
                break missingId;
            }

            id = R.id.mHeader;
            // findViewById returns a View, so a view with this id that is not a Header fails with
            // ClassCastException here rather than at the null check.
            Header mHeader = rootView.findViewById(id);
            if (mHeader == null) {
                break missingId;
            }

            id = R.id.mLine;
            View mLine = rootView.findViewById(id);
            if (mLine == null) {
                break missingId;
            }

            id = R.id.mMoneny;
            TextView mMoneny = rootView.findViewById(id);
            if (mMoneny == null) {
                break missingId;
            }

            id = R.id.mMoneryTip;
            TextView mMoneryTip = rootView.findViewById(id);
            if (mMoneryTip == null) {
                break missingId;
            }

            id = R.id.mVChat;
            AppCompatButton mVChat = rootView.findViewById(id);
            if (mVChat == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout. Any other root type
            // throws ClassCastException after all lookups have passed.
            return new PayActivityOnlinePayBinding((ConstraintLayout) rootView, cls1, mAliPay,
                    mContent1, mContent2, mHeader, mLine, mMoneny, mMoneryTip, mVChat, tv1);
        }
        // Reached only by a break. getResourceName expands the int id into its package:type/entry
        // name so the error identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
