/*
 * Wraps the activity_gpslocatorloading layout. inflate builds the tree and passes it to bind,
 * which requires ilmtxt, imgLogo, nameview and signupprogressBar in that order and stores them
 * with the RelativeLayout root. Field names and types match those of
 * ActivityGetDirectionloadingBinding, but this class inflates only activity_gpslocatorloading. A
 * missing id ends bind with an exception naming it, so no field of a built instance is null.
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

public final class ActivityGpslocatorloadingBinding implements ViewBinding {
  /**
   * Top container, private and exposed through getRoot; its type comes from bind's cast.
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

  private ActivityGpslocatorloadingBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityGpslocatorloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree whose root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGpslocatorloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields layout params fitting that parent, while
    // adding the view is left to the check below.
    View root = inflater.inflate(R.layout.activity_gpslocatorloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGpslocatorloadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Trace: if ilmtxt is absent, the first lookup fails and id stays R.id.ilmtxt, so no other
    // view is searched and that name is reported.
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

      id = R.id.signupprogressBar;
      ProgressBar signupprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (signupprogressBar == null) {
        break missingId;
      }

      // Only reached after all four lookups returned non-null. The cast throws ClassCastException
      // for a root of another type.
      return new ActivityGpslocatorloadingBinding((RelativeLayout) rootView, ilmtxt, imgLogo,
          nameview, signupprogressBar);
    }
    // Reports the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
