/*
 * Gives typed access to the views of the picture_bottom_bar layout, whose root is a
 * RelativeLayout. Both inflate overloads hand the inflated root to bind. bind looks up four child
 * views by id and throws at the first absent one. For selectBarLayout it does no lookup: it reuses
 * the root itself. The private constructor then stores every view, so getRoot and selectBarLayout
 * refer to one object.
 */
package com.yh.tt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yh.tt.R;

public final class PictureBottomBarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox cbOriginal;

    @NonNull
    public final TextView pictureIdPreview;

    @NonNull
    public final TextView pictureTvOk;

    /**
     * Holds the same RelativeLayout object that getRoot returns, not a separate child.
     */
    @NonNull
    public final RelativeLayout selectBarLayout;

    @NonNull
    public final TextView tvMediaNum;

    /**
     * Private and reached only from bind, after the four id lookups succeeded and the root was
     * cast.
     */
    private PictureBottomBarBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbOriginal,
            @NonNull TextView pictureIdPreview, @NonNull TextView pictureTvOk,
            @NonNull RelativeLayout selectBarLayout, @NonNull TextView tvMediaNum) {
        this.rootView = rootView;
        this.cbOriginal = cbOriginal;
        this.pictureIdPreview = pictureIdPreview;
        this.pictureTvOk = pictureTvOk;
        this.selectBarLayout = selectBarLayout;
        this.tvMediaNum = tvMediaNum;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PictureBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching. The caller adds getRoot to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PictureBottomBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params. inflate returns the RelativeLayout
        // root, and attaching is done below.
        View root = inflater.inflate(R.layout.picture_bottom_bar, parent, false);
        // A true flag requires a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PictureBottomBarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // id is stored before each lookup. If cb_original and picture_id_preview are found but
            // picture_tv_ok is not, id ends as R.id.picture_tv_ok and the message names it.
            id = R.id.cb_original;
            CheckBox cbOriginal = rootView.findViewById(id);
            if (cbOriginal == null) {
                break missingId;
            }

            id = R.id.picture_id_preview;
            TextView pictureIdPreview = rootView.findViewById(id);
            if (pictureIdPreview == null) {
                break missingId;
            }

            id = R.id.picture_tv_ok;
            TextView pictureTvOk = rootView.findViewById(id);
            if (pictureTvOk == null) {
                break missingId;
            }

            // No findViewById here: the root itself plays this role. A wrong root type throws
            // ClassCastException at this cast instead of producing the missing-view message.
            RelativeLayout selectBarLayout = (RelativeLayout) rootView;

            id = R.id.tv_media_num;
            TextView tvMediaNum = rootView.findViewById(id);
            if (tvMediaNum == null) {
                break missingId;
            }

            // The same cast is repeated for rootView, so both constructor arguments receive the
            // same RelativeLayout.
            return new PictureBottomBarBinding((RelativeLayout) rootView, cbOriginal,
                    pictureIdPreview, pictureTvOk, selectBarLayout, tvMediaNum);
        }
        // Only a break from the lookups reaches here. The cast above cannot set id, so the name is
        // always from a failed findViewById.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
