/*
 * Each of the four public functions forwards to reportProgress, so they all behave the same. It
 * puts the id, and a position if there is one, into a Bundle. It then asks the view model to
 * launch the clip page or the detail page. A null view model makes every call do nothing.
 */
package app.common.support

import android.os.Bundle
import com.dalranor.gender.combineui.kclip.MyKClipPageActivity
import com.dalranor.gender.combineui.kplot.KPlotDetailActivity
import com.edam.floor.gen.root.BaseFootViewModel

/** Opens a video from a list: type 3 (short clip) opens the clip page, others the detail page. */
object ReportUtil {

    @JvmStatic
    fun reportProgress(viewModel: BaseFootViewModel?, vodId: Int, position: Int, type: Int) {
        if (viewModel == null) return
        val bundle = Bundle()
        bundle.putInt("id", vodId)
        // -1 means no episode position.
        if (position != -1) bundle.putInt("position", position)
        // For example, type 3, vodId 10 and position -1 open the clip page with only id=10. Any
        // other type, with position 2, opens the detail page with id and position.
        if (type == 3) {
            viewModel.launchActivity(MyKClipPageActivity::class.java, bundle)
        } else {
            viewModel.launchActivity(KPlotDetailActivity::class.java, bundle)
        }
    }

    @JvmStatic
    fun openVideo(viewModel: BaseFootViewModel?, vodId: Int, position: Int, type: Int) =
        reportProgress(viewModel, vodId, position, type)

    @JvmStatic
    fun toggleFavorite(viewModel: BaseFootViewModel?, vodId: Int, position: Int, type: Int) =
        reportProgress(viewModel, vodId, position, type)

    @JvmStatic
    fun updateState(viewModel: BaseFootViewModel?, vodId: Int, position: Int, type: Int) =
        reportProgress(viewModel, vodId, position, type)
}
