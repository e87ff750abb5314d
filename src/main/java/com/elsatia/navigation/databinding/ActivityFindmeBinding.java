/*
 * Gives typed access to the four views of the activity_findme layout, which is rooted at a
 * RelativeLayout. Both inflate overloads inflate that layout and pass its root to bind, which can
 * also take a root inflated elsewhere. bind looks up countrycodetv, findmecardview, findmeinfotv
 * and titletxt in that order. It either builds an unchanging binding or throws an exception that
 * names the first id it could not find.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.elsatia.navigation.R;

public final class ActivityFindmeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CountryCodePicker countrycodetv;

    @NonNull
    public final CardView findmecardview;

    @NonNull
    public final TextView findmeinfotv;

    @NonNull
    public final TextView titletxt;

    private ActivityFindmeBinding(@NonNull RelativeLayout rootView,
            @NonNull CountryCodePicker countrycodetv, @NonNull CardView findmecardview,
            @NonNull TextView findmeinfotv, @NonNull TextView titletxt) {
        this.rootView = rootView;
        this.countrycodetv = countrycodetv;
        this.findmecardview = findmecardview;
        this.findmeinfotv = findmeinfotv;
        this.titletxt = titletxt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFindmeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFindmeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root, which bind needs.
        // The attaching, when asked for, happens on the next lines instead.
        View root = inflater.inflate(R.layout.activity_findme, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFindmeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // id is set before each lookup, which lets the code after the block name the right
            // view. If findmecardview and titletxt are both missing, only findmecardview is named.
            id = R.id.countrycodetv;
            CountryCodePicker countrycodetv = ViewBindings.findChildViewById(rootView, id);
            if (countrycodetv == null) {
                break missingId;
            }

            id = R.id.findmecardview;
            CardView findmecardview = ViewBindings.findChildViewById(rootView, id);
            if (findmecardview == null) {
                break missingId;
            }

            id = R.id.findmeinfotv;
            TextView findmeinfotv = ViewBindings.findChildViewById(rootView, id);
            if (findmeinfotv == null) {
                break missingId;
            }

            id = R.id.titletxt;
            TextView titletxt = ViewBindings.findChildViewById(rootView, id);
            if (titletxt == null) {
                break missingId;
            }

            // Reached only after all four lookups returned views. A root that is not a
            // RelativeLayout still fails here with ClassCastException.
            return new ActivityFindmeBinding((RelativeLayout) rootView, countrycodetv,
                    findmecardview, findmeinfotv, titletxt);
        }
        // Converts the numeric id to its full package:id/entry resource name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
