/*
 * Turns a URL into an ExoPlayer media source using the provider's shared data source factory. It
 * picks HLS when the URL text contains .m3u8 anywhere and progressive loading otherwise.
 */
package shared.core.mediasource

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import shared.core.datasource.DataSourceProvider

/**
 * Builds the media source for a URL: HLS for .m3u8 addresses, progressive for the rest.
 */
class MediaSourceBuilder(context: Context, private val provider: DataSourceProvider) {
    private val appContext: Context = context.applicationContext

    fun build(url: String): MediaSource {
        val item = MediaItem.fromUri(Uri.parse(url))
        // This is a plain substring test, so a query such as ?src=x.m3u8 also selects HLS.
        return if (url.contains(".m3u8")) {
            HlsMediaSource.Factory(provider.factory).createMediaSource(item)
        } else {
            ProgressiveMediaSource.Factory(provider.factory).createMediaSource(item)
        }
    }
}
