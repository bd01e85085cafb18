package shared.core.popup

import android.app.Activity
import com.dalranor.gender.data.database.local.table.VideoDownloadEntity

/** The episode panel as a grid of numbers (for series with many short episodes). */
class EpisodeGridPopup(activity: Activity, list: List<VideoDownloadEntity>, current: Int) :
    EpisodeListPopup(activity, list, current, 5)
