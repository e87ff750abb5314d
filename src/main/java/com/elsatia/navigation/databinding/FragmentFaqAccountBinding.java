/*
 * Binds the fragment_faq_account layout, which exposes no child views, so the binding holds only
 * its ScrollView root. inflate inflates the layout and calls bind, which checks the root for null
 * and casts it.
 */
package com.elsatia.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elsatia.navigation.R;

public final class FragmentFaqAccountBinding implements ViewBinding {
  /**
   * The only field; there are no child lookups, so no missing-view error can arise.
   */
  @NonNull
  private final ScrollView rootView;

  private FragmentFaqAccountBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; addView does it below when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_faq_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqAccountBinding bind(@NonNull View rootView) {
    // Explicit check because @NonNull is only an annotation; a null root fails here with the
    // message rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ScrollView.
    return new FragmentFaqAccountBinding((ScrollView) rootView);
  }
}
