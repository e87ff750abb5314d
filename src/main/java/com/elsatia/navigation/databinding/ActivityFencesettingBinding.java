/*
 * Gives typed access to the fourteen id-bearing views of the activity_fencesetting layout, whose
 * root is a RelativeLayout. Both inflate overloads inflate that layout and end in bind, and bind
 * can also be called on a root inflated elsewhere. bind looks up the ids in a fixed order, stops
 * at the first one it cannot find and throws, and otherwise hands every found view plus the root
 * to the private constructor. The resulting object holds only final references and does not change
 * after construction.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.elsatia.navigation.R;

/**
 * Only bind can create an instance, because the constructor is private, so no public field is null
 * once bind returns.
 */
public final class ActivityFencesettingBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the root to that class. It is reached only
     * through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View blankspace;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final TextView fencenotifypslottxt;

    @NonNull
    public final Switch fenceonoffbtn;

    @NonNull
    public final TextView fenceonofftxt;

    @NonNull
    public final RadioButton fifteenrdobtn;

    @NonNull
    public final LinearLayout firstlayout;

    @NonNull
    public final RadioButton fiverdobtn;

    @NonNull
    public final FrameLayout flAdplaceholder;

    @NonNull
    public final TextView insttext;

    @NonNull
    public final RadioGroup rggroupbtns;

    @NonNull
    public final LinearLayout secondlayout;

    @NonNull
    public final RadioButton tenrdobtn;

    @NonNull
    public final LinearLayout thirdlayout;

    private ActivityFencesettingBinding(@NonNull RelativeLayout rootView, @NonNull View blankspace,
            @NonNull BottomNavigationView bottomNavigation, @NonNull TextView fencenotifypslottxt,
            @NonNull Switch fenceonoffbtn, @NonNull TextView fenceonofftxt,
            @NonNull RadioButton fifteenrdobtn, @NonNull LinearLayout firstlayout,
            @NonNull RadioButton fiverdobtn, @NonNull FrameLayout flAdplaceholder,
            @NonNull TextView insttext, @NonNull RadioGroup rggroupbtns,
            @NonNull LinearLayout secondlayout, @NonNull RadioButton tenrdobtn,
            @NonNull LinearLayout thirdlayout) {
        this.rootView = rootView;
        this.blankspace = blankspace;
        this.bottomNavigation = bottomNavigation;
        this.fencenotifypslottxt = fencenotifypslottxt;
        this.fenceonoffbtn = fenceonoffbtn;
        this.fenceonofftxt = fenceonofftxt;
        this.fifteenrdobtn = fifteenrdobtn;
        this.firstlayout = firstlayout;
        this.fiverdobtn = fiverdobtn;
        this.flAdplaceholder = flAdplaceholder;
        this.insttext = insttext;
        this.rggroupbtns = rggroupbtns;
        this.secondlayout = secondlayout;
        this.tenrdobtn = tenrdobtn;
        this.thirdlayout = thirdlayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFencesettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached nor given layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFencesettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true. With true, inflate would return
        // parent instead of the layout root, and bind needs the root. Here parent only supplies
        // the root's layout params.
        View root = inflater.inflate(R.layout.activity_fencesetting, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true. With a null parent, this
            // call throws NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates nothing. It needs a tree whose root is a RelativeLayout and that contains all
     * fourteen ids.
     */
    @NonNull
    public static ActivityFencesettingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step writes its id before searching, so the code after the block can report the
        // right view. For example, if both blankspace and thirdlayout are absent, the checks stop
        // at blankspace, and the message names only blankspace.
        missingId: {
            id = R.id.blankspace;
            // findChildViewById returns null when no view with this id is found, and each null
            // check below depends on that.
            View blankspace = ViewBindings.findChildViewById(rootView, id);
            if (blankspace == null) {
                break missingId;
            }

            id = R.id.bottom_navigation;
            BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigation == null) {
                break missingId;
            }

            id = R.id.fencenotifypslottxt;
            TextView fencenotifypslottxt = ViewBindings.findChildViewById(rootView, id);
            if (fencenotifypslottxt == null) {
                break missingId;
            }

            id = R.id.fenceonoffbtn;
            Switch fenceonoffbtn = ViewBindings.findChildViewById(rootView, id);
            if (fenceonoffbtn == null) {
                break missingId;
            }

            id = R.id.fenceonofftxt;
            TextView fenceonofftxt = ViewBindings.findChildViewById(rootView, id);
            if (fenceonofftxt == null) {
                break missingId;
            }

            id = R.id.fifteenrdobtn;
            RadioButton fifteenrdobtn = ViewBindings.findChildViewById(rootView, id);
            if (fifteenrdobtn == null) {
                break missingId;
            }

            id = R.id.firstlayout;
            LinearLayout firstlayout = ViewBindings.findChildViewById(rootView, id);
            if (firstlayout == null) {
                break missingId;
            }

            id = R.id.fiverdobtn;
            RadioButton fiverdobtn = ViewBindings.findChildViewById(rootView, id);
            if (fiverdobtn == null) {
                break missingId;
            }

            id = R.id.fl_adplaceholder;
            FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholder == null) {
                break missingId;
            }

            id = R.id.insttext;
            TextView insttext = ViewBindings.findChildViewById(rootView, id);
            if (insttext == null) {
                break missingId;
            }

            id = R.id.rggroupbtns;
            RadioGroup rggroupbtns = ViewBindings.findChildViewById(rootView, id);
            if (rggroupbtns == null) {
                break missingId;
            }

            id = R.id.secondlayout;
            LinearLayout secondlayout = ViewBindings.findChildViewById(rootView, id);
            if (secondlayout == null) {
                break missingId;
            }

            id = R.id.tenrdobtn;
            RadioButton tenrdobtn = ViewBindings.findChildViewById(rootView, id);
            if (tenrdobtn == null) {
                break missingId;
            }

            id = R.id.thirdlayout;
            LinearLayout thirdlayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdlayout == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. The cast still throws
            // ClassCastException if the root is not a RelativeLayout.
            return new ActivityFencesettingBinding((RelativeLayout) rootView, blankspace,
                    bottomNavigation, fencenotifypslottxt, fenceonoffbtn, fenceonofftxt,
                    fifteenrdobtn, firstlayout, fiverdobtn, flAdplaceholder, insttext, rggroupbtns,
                    secondlayout, tenrdobtn, thirdlayout);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // ends in something like id/fl_adplaceholder rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers are not forced to catch it. A layout that
        // lacks a required view fails here at binding time rather than at a later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
