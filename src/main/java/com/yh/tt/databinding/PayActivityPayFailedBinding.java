/*
 * Gives typed access to the five child views of the pay_activity_pay_failed layout: an ImageView,
 * a TextView, a Header and two AppCompatButtons. Both inflate overloads funnel into bind. bind
 * looks up each id in order and throws at the first absent view. When all are present, it hands
 * them to the private constructor, and getRoot later returns the root view it searched.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yh.lib_ui.view.Header;
import com.yh.tt.R;

/**
 * Instances hold only final view references, set once in the constructor, so a binding stays tied
 * to the tree it was bound to.
 */
public final class PayActivityPayFailedBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final AppCompatButton mBack;

    @NonNull
    public final TextView mContent;

    @NonNull
    public final Header mHeader;

    @NonNull
    public final AppCompatButton mOrder;

    /**
     * Private and reached only from bind after all five lookups returned non-null views.
     */
    private PayActivityPayFailedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
            @NonNull AppCompatButton mBack, @NonNull TextView mContent, @NonNull Header mHeader,
            @NonNull AppCompatButton mOrder) {
        this.rootView = rootView;
        this.iv = iv;
        this.mBack = mBack;
        this.mContent = mContent;
        this.mHeader = mHeader;
        this.mOrder = mOrder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayActivityPayFailedBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument form with a null parent and no attaching. The caller
        // adds getRoot to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayActivityPayFailedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens below, so inflate returns
        // the layout's own root for bind to search.
        View root = inflater.inflate(R.layout.pay_activity_pay_failed, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayActivityPayFailedBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Each id is stored before its lookup. If iv, mBack and mContent are found but mHeader
            // is not, id ends as R.id.mHeader and the message names it.
            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.mBack;
            AppCompatButton mBack = rootView.findViewById(id);
            if (mBack == null) {
                break missingId;
            }

            id = R.id.mContent;
            TextView mContent = rootView.findViewById(id);
            if (mContent == null) {
                break missingId;
            }

            id = R.id.mHeader;
            // The view with this id must be the library Header class or a subclass. Otherwise the
            // assignment fails with ClassCastException.
            Header mHeader = rootView.findViewById(id);
            if (mHeader == null) {
                break missingId;
            }

            id = R.id.mOrder;
            AppCompatButton mOrder = rootView.findViewById(id);
            if (mOrder == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout, or it throws
            // ClassCastException.
            return new PayActivityPayFailedBinding((ConstraintLayout) rootView, iv, mBack, mContent,
                    mHeader, mOrder);
        }
        // Only a break reaches this point, so id is the first one whose view was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
