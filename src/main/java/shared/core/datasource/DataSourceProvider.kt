package shared.core.datasource

import android.content.Context
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

/**
 * Gives the player its data source factory (http and local files). [listener] is kept for the
 * callers that pass one; nothing reads it.
 */
class DataSourceProvider(context: Context, val listener: Any?) {
    val factory: DataSource.Factory = DefaultDataSource.Factory(
        context.applicationContext,
        DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
    )
}
