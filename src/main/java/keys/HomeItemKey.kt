/*
 * Supplies lazy-list keys for home page sections, built from a section's position and the name of
 * its class.
 */
package keys

import com.caltano.platform.ui.home.AndroidHomePageViewModel

/** The lazy list key of the home page's section at an index: its place and its kind, unique on the page. */
class HomeItemKey(private val viewModel: AndroidHomePageViewModel) : (Int, Any) -> Any {
    /**
     * Index 3 with a child of class Banner gives "3:Banner". A class with no simple name, such as
     * an anonymous one, gives "3:null".
     */
    override fun invoke(index: Int, child: Any): Any = "$index:${child::class.simpleName}"
}
