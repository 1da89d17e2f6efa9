/*
 * Form-encodes a string as UTF-8, so spaces become plus signs.
 */
package tordatec

import java.net.URLEncoder

class UrlEncoder : (String) -> String {
    override fun invoke(value: String): String = URLEncoder.encode(value, "UTF-8")
}
