/*
 * Wraps the activity_get_directionloading layout. inflate builds the tree and passes it to bind,
 * which requires two TextViews, an ImageView and a ProgressBar under fixed ids before storing them
 * with the RelativeLayout root. The same four ids and field types appear in
 * ActivityGpslocatorloadingBinding, but each class inflates only its own layout. Any id not found
 * stops bind with an exception naming it, so a built instance never holds a null view.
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

public final class ActivityGetDirectionloadingBinding implements ViewBinding {
  /**
   * Top container, reachable only through getRoot; bind's cast fixes its type.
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

  private ActivityGetDirectionloadingBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityGetDirectionloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetDirectionloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with attach set to false gives the root layout params for that parent without
    // adding it, leaving attachment to the check below.
    View root = inflater.inflate(R.layout.activity_get_directionloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetDirectionloadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Trace: if nameview is missing, ilmtxt and imgLogo are found first, id stops at
    // R.id.nameview, and the exception reports that name.
    missingId: {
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

      // The ProgressBar is looked up last, so its absence is reported only when the other three
      // views exist.
      id = R.id.signupprogressBar;
      ProgressBar signupprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (signupprogressBar == null) {
        break missingId;
      }

      // Only reached once all four lookups succeed; the cast fails with ClassCastException for a
      // root that is not a RelativeLayout.
      return new ActivityGetDirectionloadingBinding((RelativeLayout) rootView, ilmtxt, imgLogo,
          nameview, signupprogressBar);
    }
    // Converts the id left by the failed lookup into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
