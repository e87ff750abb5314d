/*
 * Binds the fr_term_conditions layout, which holds a text view, a frame, a progress bar and a web
 * view under a RelativeLayout root. The inflate methods inflate the layout and pass its root to
 * bind. bind finds the four children by id in order and throws naming the first one missing. The
 * built object exposes them as final fields.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elsatia.navigation.R;

public final class FrTermConditionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentview;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ProgressBar loadprogressBar;

  /**
   * Holds the same WebView instance that stays in the layout; the binding adds no state or
   * lifecycle handling for it.
   */
  @NonNull
  public final WebView myWebView;

  private FrTermConditionsBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentview,
      @NonNull FrameLayout flAdplaceholder, @NonNull ProgressBar loadprogressBar,
      @NonNull WebView myWebView) {
    this.rootView = rootView;
    this.contentview = contentview;
    this.flAdplaceholder = flAdplaceholder;
    this.loadprogressBar = loadprogressBar;
    this.myWebView = myWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrTermConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrTermConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout params; the inflater never attaches, and
    // addView does so below only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fr_term_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrTermConditionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.contentview;
      TextView contentview = ViewBindings.findChildViewById(rootView, id);
      if (contentview == null) {
        break missingId;
      }

      // The id is fl_adplaceholder while the field is flAdplaceholder, so the layout must declare
      // the underscored form.
      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.loadprogressBar;
      ProgressBar loadprogressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadprogressBar == null) {
        break missingId;
      }

      id = R.id.myWebView;
      WebView myWebView = ViewBindings.findChildViewById(rootView, id);
      if (myWebView == null) {
        break missingId;
      }

      // Built only after all four lookups returned a view; the cast fails with ClassCastException
      // on a non-RelativeLayout root.
      return new FrTermConditionsBinding((RelativeLayout) rootView, contentview, flAdplaceholder,
          loadprogressBar, myWebView);
    }
    // Names the first missing id in full resource form; if only the progress bar were absent, the
    // message would end in id/loadprogressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
