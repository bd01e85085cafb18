/*
 * Lists six fixed playback speeds in a vertical panel and highlights in green the one equal to the
 * speed stored in AppSettings. A tap passes the speed to player when one is present, saves it to
 * AppSettings, relabels speedText and closes the panel.
 */
package shared.core.popup

import aam.ecn.config.AppSettings
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import shared.core.player.PlayerController

/**
 * Side panel of playback speeds for the landscape player: a tap sets the speed on the player,
 * stores it and shows it in [speedText].
 */
class SpeedPopup(activity: Activity, private val player: PlayerController?, private val speedText: TextView) :
    PopupWindow(activity) {

    private val speeds = floatArrayOf(0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f)

    init {
        val column = LinearLayout(activity)
        column.orientation = LinearLayout.VERTICAL
        column.gravity = Gravity.CENTER
        column.setBackgroundColor(Color.parseColor("#CC000000"))
        val current = AppSettings.getPlaybackSpeed()
        for (speed in speeds) {
            val row = TextView(activity)
            row.text = "${speed}X"
            row.setPadding(48, 24, 48, 24)
            // The exact float comparison means a stored speed outside this array matches no row,
            // so no row is highlighted.
            row.setTextColor(if (speed == current) Color.parseColor("#42BD56") else Color.WHITE)
            row.setOnClickListener {
                // With a null player the speed is still saved and shown, so it only reaches
                // playback through whatever reads AppSettings later.
                player?.setSpeed(speed, 1f)
                AppSettings.setPlaybackSpeed(speed)
                // For example, tapping 1.5 shows 1.5X, while tapping 1.0 shows the plain 倍速 label
                // rather than 1.0X.
                speedText.text = if (speed == 1.0f) "倍速" else "${speed}X"
                dismiss()
            }
            column.addView(row)
        }
        contentView = column
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
