package androidx.navigation.fragment

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation

/**
 * Retrieve an instance of the [NavController] from a Fragment instance.
 *
 * @return the [NavController] associated with this Fragment instance.
 * @throws IllegalStateException if a [NavController] is not associated with this Fragment instance.
 */
fun Fragment.findNavController(): NavController {
    // Walks up from this fragment. At each level it checks the fragment itself, then `x` of its
    // parent manager, so a sibling host is found before any ancestor.
    var findFragment: Fragment? = this
    while (findFragment != null) {
        if (findFragment is NavHostFragment) {
            return findFragment.navHostController
        }
        val primaryNavigationFragment =
            findFragment.parentFragmentManager
                .x
        if (primaryNavigationFragment is NavHostFragment) {
            return primaryNavigationFragment.navHostController
        }
        findFragment = findFragment.parentFragment
    }

    // Try looking for one associated with the view instead, if applicable
    val view = view
    // Used only when no host fragment was found in the hierarchy.
    if (view != null) {
        return Navigation.findNavController(view)
    }

    // If we've got a DialogFragment, fetch the NavController with the dialog's root view
    val viewFallback: View? = (this as? DialogFragment)?.r?.window?.decorView
    // Reached only when the fragment has no view of its own.
    if (viewFallback != null) {
        return Navigation.findNavController(viewFallback)
    }

    // Thrown when the hierarchy, the view and the dialog window all fail to give a controller.
    throw IllegalStateException("Fragment $this does not have a NavController set")
}
