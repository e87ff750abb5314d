/*
 * Wraps the activity_historyinformative layout. inflate builds the tree and passes it to bind,
 * which requires a CardView, a Button and two TextViews by id and stores them with the
 * RelativeLayout root through the private constructor. Lookups run in a fixed order, and the first
 * id not found ends bind with an exception naming it, so a built instance never holds a null view.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatia.navigation.R;

public final class ActivityHistoryinformativeBinding implements ViewBinding {
  /**
   * Top container, reached only through getRoot, and typed by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Button continuebtn;

  @NonNull
  public final TextView markersubtitleLabel;

  @NonNull
  public final TextView markertitleLabel;

  private ActivityHistoryinformativeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull Button continuebtn,
      @NonNull TextView markersubtitleLabel, @NonNull TextView markertitleLabel) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.continuebtn = continuebtn;
    this.markersubtitleLabel = markersubtitleLabel;
    this.markertitleLabel = markertitleLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryinformativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryinformativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to give the root matching layout params; attaching happens
    // separately, so the tree is added at most once.
    View root = inflater.inflate(R.layout.activity_historyinformative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryinformativeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Trace: if markertitle_label is absent, cardView, continuebtn and markersubtitle_label are
    // found, id ends at R.id.markertitle_label, and the message names it.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.continuebtn;
      Button continuebtn = ViewBindings.findChildViewById(rootView, id);
      if (continuebtn == null) {
        break missingId;
      }

      // The resource ids keep their underscores while the fields are camelCase, as with
      // markersubtitle_label and markersubtitleLabel.
      id = R.id.markersubtitle_label;
      TextView markersubtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (markersubtitleLabel == null) {
        break missingId;
      }

      id = R.id.markertitle_label;
      TextView markertitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (markertitleLabel == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityHistoryinformativeBinding((RelativeLayout) rootView, cardView, continuebtn,
          markersubtitleLabel, markertitleLabel);
    }
    // After a break, id holds the missing view's id, and getResourceName turns it into readable
    // text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
