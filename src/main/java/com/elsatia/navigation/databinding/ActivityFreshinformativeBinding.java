/*
 * Wraps the views of the activity_freshinformative layout in one object. inflate builds the view
 * tree from that layout, and bind looks up five required children by id in a fixed order; the
 * private constructor then stores them as final fields. Both inflate paths end in bind, so a tree
 * missing any of the five ids fails in the same way whether it was inflated here or passed in.
 * getRoot returns the top RelativeLayout that holds them all.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatia.navigation.R;

public final class ActivityFreshinformativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button continuebtn;

  @NonNull
  public final TextView finfotxt;

  @NonNull
  public final TextView flatestfeatures;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView latestfeaturesdetails;

  private ActivityFreshinformativeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button continuebtn, @NonNull TextView finfotxt, @NonNull TextView flatestfeatures,
      @NonNull ImageView imgLogo, @NonNull TextView latestfeaturesdetails) {
    this.rootView = rootView;
    this.continuebtn = continuebtn;
    this.finfotxt = finfotxt;
    this.flatestfeatures = flatestfeatures;
    this.imgLogo = imgLogo;
    this.latestfeaturesdetails = latestfeaturesdetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreshinformativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the tree is built detached, and its root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreshinformativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from the parent's type, while attaching is left to the next step, so the tree is added to
    // parent at most once.
    View root = inflater.inflate(R.layout.activity_freshinformative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreshinformativeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup first stores its id, so that on a break, id names the view that failed. For
    // example, if imgLogo is absent, the first three lookups succeed, id holds R.id.imgLogo, and
    // the message names that resource.
    missingId: {
      id = R.id.continuebtn;
      Button continuebtn = ViewBindings.findChildViewById(rootView, id);
      if (continuebtn == null) {
        break missingId;
      }

      id = R.id.finfotxt;
      TextView finfotxt = ViewBindings.findChildViewById(rootView, id);
      if (finfotxt == null) {
        break missingId;
      }

      id = R.id.flatestfeatures;
      TextView flatestfeatures = ViewBindings.findChildViewById(rootView, id);
      if (flatestfeatures == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.latestfeaturesdetails;
      TextView latestfeaturesdetails = ViewBindings.findChildViewById(rootView, id);
      if (latestfeaturesdetails == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ActivityFreshinformativeBinding((RelativeLayout) rootView, continuebtn, finfotxt,
          flatestfeatures, imgLogo, latestfeaturesdetails);
    }
    // Turns the numeric id into its resource name, so the exception message shows the layout's id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
