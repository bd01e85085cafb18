package shared.common.viewmodel

import android.app.Activity

/** [ItemMySeekResultViewModel] under the names Java callers use. */
object StatusBarStyle {
    @JvmStatic fun applyTranslucent(activity: Activity?) = ItemMySeekResultViewModel.applyTranslucent(activity)
    @JvmStatic fun applyLightMode(activity: Activity?) = ItemMySeekResultViewModel.applyLightMode(activity)
}

/** [ItemMySeekResultViewModel] under the names Java callers use. */
object ActivityUtil {
    @JvmStatic fun bindLifecycle(activity: Activity?) = ItemMySeekResultViewModel.bindLifecycle(activity)
    @JvmStatic fun observeState(activity: Activity?) = ItemMySeekResultViewModel.observeState(activity)
}
