/*
 * Gives typed access to the four views of the activity_findmyfriendsloading layout: two text
 * views, an image view and a progress bar under a RelativeLayout root. Either inflate overload
 * inflates that layout and hands the root to bind, and bind can also take a root built elsewhere.
 * bind resolves ilmtxt, imgLogo, nameview and signupprogressBar in that order. It returns an
 * unchanging binding, or throws an exception that names the first id it could not resolve.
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

public final class ActivityFindmyfriendsloadingBinding implements ViewBinding {
    /**
     * Kept private and typed as RelativeLayout because bind casts the root to that class. getRoot
     * returns this same reference.
     */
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

    private ActivityFindmyfriendsloadingBinding(@NonNull RelativeLayout rootView,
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
    public static ActivityFindmyfriendsloadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFindmyfriendsloadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root rather than parent.
        // Here parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_findmyfriendsloading, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFindmyfriendsloadingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // id is updated before every lookup, so a break carries the id of the view that
            // failed. If imgLogo and nameview are both missing, the message names imgLogo.
            id = R.id.ilmtxt;
            TextView ilmtxt = ViewBindings.findChildViewById(rootView, id);
            if (ilmtxt == null) {
                break missingId;
            }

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

            return new ActivityFindmyfriendsloadingBinding((RelativeLayout) rootView, ilmtxt,
                    imgLogo, nameview, signupprogressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
