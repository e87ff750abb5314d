/*
 * Binds the four views of the activity_findmylocationloading layout, which sit under a
 * RelativeLayout root, to final public fields. The inflate overloads inflate this layout and end
 * in bind, while bind alone serves a root that was inflated elsewhere. bind looks up ilmtxt,
 * imgLogo, nameview and signupprogressBar one after another. The first absent id ends the lookups
 * with an exception that names it. Otherwise, all four views and the root go to the private
 * constructor.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatia.navigation.R;

public final class ActivityFindmylocationloadingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView ilmtxt;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final TextView nameview;

    @NonNull
    public final ProgressBar signupprogressBar;

    private ActivityFindmylocationloadingBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView ilmtxt, @NonNull ImageView imgLogo, @NonNull TextView nameview,
            @NonNull ProgressBar signupprogressBar) {
        this.rootView = rootView;
        this.ilmtxt = ilmtxt;
        this.imgLogo = imgLogo;
        this.nameview = nameview;
        this.signupprogressBar = signupprogressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFindmylocationloadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent: the root is left detached and gets no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFindmylocationloadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_findmylocationloading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFindmylocationloadingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.ilmtxt;
            TextView ilmtxt = ViewBindings.findChildViewById(rootView, id);
            if (ilmtxt == null) {
                break missingId;
            }

            // The local's type adds a cast to the lookup result. A view of another class under
            // imgLogo throws ClassCastException here instead of reaching the null check.
            id = R.id.imgLogo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.nameview;
            TextView nameview = ViewBindings.findChildViewById(rootView, id);
            if (nameview == null) {
                break missingId;
            }

            id = R.id.signupprogressBar;
            ProgressBar signupprogressBar = ViewBindings.findChildViewById(rootView, id);
            if (signupprogressBar == null) {
                break missingId;
            }

            return new ActivityFindmylocationloadingBinding((RelativeLayout) rootView, ilmtxt,
                    imgLogo, nameview, signupprogressBar);
        }
        // getResourceName gives the id's full name, with the package followed by
        // :id/signupprogressBar, in place of the bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
