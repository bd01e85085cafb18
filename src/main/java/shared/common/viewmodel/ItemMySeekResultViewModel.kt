/*
 * Styles an activity's status bar in one of two ways: transparent with the page laid out beneath
 * it, or filled with a colour resource. Either way it can also set dark or light status bar icons.
 * Most public methods are other names that forward to applyStatusBar, applyWindowStyle, setup or
 * setStatusBar. Every path returns without effect when the activity or its window is null.
 */
package shared.common.viewmodel

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Status bar / window style for a page: a transparent status bar with dark icons (the pages draw
 * their own top bar), or a given colour with light or dark icons.
 */
object ItemMySeekResultViewModel {

    /** Transparent status bar drawn over by the page, dark icons. */
    @JvmStatic
    fun applyStatusBar(activity: Activity?) {
        // The translucent flag must be cleared and bar backgrounds drawn for statusBarColor to
        // take effect.
        val window = activity?.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // ORs in the layout flags and keeps the other system UI bits, so content extends under the
        // status bar and the page must leave room for it itself.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    /** Dark status bar icons on a light page. */
    @JvmStatic
    fun applyWindowStyle(activity: Activity?) {
        setLightMode(activity, true)
    }

    /**
     * These are aliases only; each runs exactly one of the two methods above and does nothing
     * else.
     */
    @JvmStatic fun register(activity: Activity?) = applyStatusBar(activity)
    @JvmStatic fun bind(activity: Activity?) = applyWindowStyle(activity)
    @JvmStatic fun observe(activity: Activity?) = applyWindowStyle(activity)
    @JvmStatic fun initActivity(activity: Activity?) = applyStatusBar(activity)
    @JvmStatic fun bindActivity(activity: Activity?) = applyWindowStyle(activity)
    @JvmStatic fun initImmersive(activity: Activity?) = applyStatusBar(activity)
    @JvmStatic fun initWindow(activity: Activity?) = applyWindowStyle(activity)
    @JvmStatic fun injectActivity(activity: Activity?) = applyStatusBar(activity)
    @JvmStatic fun bindViews(activity: Activity?) = applyWindowStyle(activity)
    @JvmStatic fun bindLifecycle(activity: Activity?) = applyStatusBar(activity)
    @JvmStatic fun observeState(activity: Activity?) = applyWindowStyle(activity)
    @JvmStatic fun applyTranslucent(activity: Activity?) = applyStatusBar(activity)
    @JvmStatic fun applyLightMode(activity: Activity?) = applyWindowStyle(activity)

    /**
     * Both steps OR their flags into systemUiVisibility, so the light-icon flag added second does
     * not undo the layout flags added first.
     */
    @JvmStatic
    fun setup(activity: Activity?) {
        applyStatusBar(activity)
        applyWindowStyle(activity)
    }

    @JvmStatic fun init(activity: Activity?) = setup(activity)
    @JvmStatic fun onPageShown(activity: Activity?) = setup(activity)
    @JvmStatic fun refreshActivity(activity: Activity?) = setup(activity)

    /** Transparent status bar; dark icons when [darkIcons]. */
    @JvmStatic
    fun setTranslucent(activity: Activity?, darkIcons: Boolean) {
        // applyStatusBar keeps any existing light-status-bar bit, so it is this second call that
        // clears that bit when darkIcons is false.
        applyStatusBar(activity)
        setLightMode(activity, darkIcons)
    }

    /** Status bar in colour [color]; dark icons when [darkIcons]. */
    @JvmStatic
    fun setStatusBar(activity: Activity?, darkIcons: Boolean, @ColorRes color: Int) {
        // color is a resource id, resolved with the activity through ContextCompat. Unlike
        // applyStatusBar, this leaves the layout-fullscreen flags as they are.
        val window = activity?.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(activity, color)
        setLightMode(activity, darkIcons)
    }

    @JvmStatic fun setStatusBarColor(activity: Activity?, darkIcons: Boolean, @ColorRes color: Int) = setStatusBar(activity, darkIcons, color)
    @JvmStatic fun setLightStatusBar(activity: Activity?, darkIcons: Boolean, @ColorRes color: Int) = setStatusBar(activity, darkIcons, color)
    @JvmStatic fun setup(activity: Activity?, darkIcons: Boolean, @ColorRes color: Int) = setStatusBar(activity, darkIcons, color)

    /**
     * Below API 23 the status bar icon colour cannot be switched, so nothing happens there.
     */
    private fun setLightMode(activity: Activity?, dark: Boolean) {
        val decor = activity?.window?.decorView ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decor.systemUiVisibility = if (dark) {
                decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // Clears only the light-status-bar bit, which turns the icons light and leaves the
                // other visibility flags alone.
                decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }
}
