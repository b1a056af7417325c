/*
 * Static helpers return an unchecked I/O exception's cause, or the cache's value for a class; a
 * null receiver throws NullPointerException.
 */
package okhttp3

import java.io.IOException
import kotlinx.coroutines.internal.`ClassValueCtorCache$cache$1`
import org.jsoup.UncheckedIOException

object HeadersExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun unwrapCause(uncheckedIOException: UncheckedIOException?): IOException? = uncheckedIOException!!.getCause()
    @JvmStatic
    fun getCachedValue(ccc: `ClassValueCtorCache$cache$1`?, clazz: Class<*>?): Any? = ccc!!.get(clazz)
}
