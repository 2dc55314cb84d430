/*
 * Gives typed access to the four child views of the order_time_line layout. Both inflate overloads
 * pass the inflated root to bind. bind looks up line, mCopy, mOrderNum and mRecyclerView in that
 * order, and an absent view stops the process with an exception naming its id. Only when all four
 * are found does bind call the private constructor, so an instance exists only with every field
 * non-null.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yh.tt.R;

public final class OrderTimeLineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view class with this id passes the lookup.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView mCopy;

    @NonNull
    public final TextView mOrderNum;

    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * Only bind calls this, and only with non-null arguments.
     */
    private OrderTimeLineBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
            @NonNull TextView mCopy, @NonNull TextView mOrderNum,
            @NonNull RecyclerView mRecyclerView) {
        this.rootView = rootView;
        this.line = line;
        this.mCopy = mCopy;
        this.mOrderNum = mOrderNum;
        this.mRecyclerView = mRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching. The caller places
        // getRoot into a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderTimeLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params for the root. Attaching is done
        // separately below, so the returned view is always this layout's root.
        View root = inflater.inflate(R.layout.order_time_line, parent, false);
        // A true flag with a null parent fails at addView, so attaching requires a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderTimeLineBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // The id is recorded before each lookup. If mOrderNum is absent, for example, id ends
            // as R.id.mOrderNum and the message names that entry.
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.mCopy;
            TextView mCopy = rootView.findViewById(id);
            if (mCopy == null) {
                break missingId;
            }

            id = R.id.mOrderNum;
            TextView mOrderNum = rootView.findViewById(id);
            if (mOrderNum == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = rootView.findViewById(id);
            if (mRecyclerView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, or it throws
            // ClassCastException.
            return new OrderTimeLineBinding((ConstraintLayout) rootView, line, mCopy, mOrderNum,
                    mRecyclerView);
        }
        // Only a break reaches this point, and id then holds the first id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
