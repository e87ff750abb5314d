/*
 * Static helpers that mostly forward one call to a navigation item, snackbar layout, text input
 * layout or collection, returning that call's result unchanged; no state is kept between calls.
 */
package com.google.firebase

import android.view.ViewStructure
import android.view.WindowInsets
import android.view.autofill.AutofillId
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.textfield.TextInputLayout
import java.util.Spliterator

// Outlined calls to platform APIs that are not available on every API level.
object `Timestamp$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun m(navigationBarItemView: NavigationBarItemView, enabled: Boolean) {
        // The item view's default focus highlight is switched on or off, and nothing is returned.
        navigationBarItemView.setDefaultFocusHighlightEnabled(enabled)
    }

    @JvmStatic
    fun m(snackbarBaseLayout: BaseTransientBottomBar.SnackbarBaseLayout): WindowInsets? {
        val rootWindowInsets: WindowInsets?
        rootWindowInsets = snackbarBaseLayout.getRootWindowInsets()
        return rootWindowInsets
    }

    @JvmStatic
    fun m() {
    }

    @JvmStatic
    fun m(textInputLayout: TextInputLayout): AutofillId? {
        val autofillId: AutofillId?
        autofillId = textInputLayout.getAutofillId()
        return autofillId
    }

    @JvmStatic
    fun `m$1`(textInputLayout: TextInputLayout, viewStructure: ViewStructure, flags: Int) {
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, flags)
    }

    @JvmStatic
    fun m(collection: Collection<*>): Spliterator<*> {
        val spliterator: Spliterator<*>
        spliterator = collection.spliterator()
        return spliterator
    }

    @JvmStatic
    fun m(textInputLayout: TextInputLayout, viewStructure: ViewStructure, flags: Int) {
        // This fills the regular autofill structure with the same arguments that m$1 takes.
        textInputLayout.onProvideAutofillStructure(viewStructure, flags)
    }
}
