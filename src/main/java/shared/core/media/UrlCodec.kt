package shared.core.media

import java.net.URLEncoder

/** Encodes a URL for the local proxy's `resource.m3u8?src=` parameter. */
object UrlCodec {
    @JvmStatic
    fun encode(url: String?): String = URLEncoder.encode(url ?: "", "UTF-8")
}
