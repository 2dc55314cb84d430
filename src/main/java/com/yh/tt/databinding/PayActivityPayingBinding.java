/*
 * Gives typed access to the five child views of the pay_activity_paying layout. These are the same
 * ids, types and lookup order as the pay success binding: iv, mContent, mHeader, mHome and mOrder.
 * Both inflate overloads pass the inflated root to bind. bind throws at the first absent id and
 * otherwise builds the binding through the private constructor. getRoot returns that searched root
 * as a ConstraintLayout.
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
 * All view references are final and set once, so an instance stays bound to one inflated tree.
 */
public final class PayActivityPayingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView mContent;

    @NonNull
    public final Header mHeader;

    @NonNull
    public final AppCompatButton mHome;

    @NonNull
    public final AppCompatButton mOrder;

    /**
     * Private and invoked only by bind after all five lookups succeeded, which guarantees the
     * NonNull fields.
     */
    private PayActivityPayingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
            @NonNull TextView mContent, @NonNull Header mHeader, @NonNull AppCompatButton mHome,
            @NonNull AppCompatButton mOrder) {
        this.rootView = rootView;
        this.iv = iv;
        this.mContent = mContent;
        this.mHeader = mHeader;
        this.mHome = mHome;
        this.mOrder = mOrder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayActivityPayingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching. The root is left
        // for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayActivityPayingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Because attaching is done below, inflate returns
        // the layout's own root for bind.
        View root = inflater.inflate(R.layout.pay_activity_paying, parent, false);
        // Attaching requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayActivityPayingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // id is set before every lookup. If only mHome is absent, id holds R.id.mHome when the
            // block is left, and the message names it.
            id = R.id.iv;
            ImageView iv = rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.mContent;
            TextView mContent = rootView.findViewById(id);
            if (mContent == null) {
                break missingId;
            }

            id = R.id.mHeader;
            // The view with this id must be the library Header type, or the assignment throws
            // ClassCastException.
            Header mHeader = rootView.findViewById(id);
            if (mHeader == null) {
                break missingId;
            }

            id = R.id.mHome;
            AppCompatButton mHome = rootView.findViewById(id);
            if (mHome == null) {
                break missingId;
            }

            id = R.id.mOrder;
            AppCompatButton mOrder = rootView.findViewById(id);
            if (mOrder == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root. Any other root type throws
            // ClassCastException.
            return new PayActivityPayingBinding((ConstraintLayout) rootView, iv, mContent, mHeader,
                    mHome, mOrder);
        }
        // Reached only through a break. getResourceName gives the full package:type/entry name of
        // the failed id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
