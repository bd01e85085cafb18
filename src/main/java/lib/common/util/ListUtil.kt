package lib.common.util

import java.util.Collections

/** Reverses a list in place. */
object ListUtil {
    @JvmStatic
    fun reverse(list: MutableList<*>?) {
        if (list != null) Collections.reverse(list)
    }
}
