/*
 * Reacts to player events for one clip holder by reading and changing the activity's shared list,
 * scroll position, player and subscription directly. Play state 5 either advances to the following
 * clip or, on the last one, turns autoplay on. An error hides both loading views and, when a
 * network is available, seeks, then reports source errors to the view model.
 */
package com.dalranor.gender.combineui.kclip

import aam.ecn.network.NetworkUtils
import android.view.View
import com.dalranor.gender.combineui.kclip.adapter.KClipShortListAdapter
import com.dalranor.gender.widget.exo.dkPlayer.player.VideoView
import com.google.android.exoplayer2.ExoPlaybackException

class KClipPlayStateListener(
    private val holder: KClipShortListAdapter.VideoHolder,
    private val activity: MyKClipPageActivity
) : VideoView.VideoStateListener() {

    override fun onPlayStateChanged(playState: Int) {
        // State 5: scroll on to the next clip when there is one
        if (playState == 5) {
            // playIndex is zero-based, so with 4 clips only indices 0 to 2 scroll on, and index 3
            // takes the else branch.
            if (activity.playIndex < activity.videoList.size - 1) {
                activity.layoutManager!!.smoothScrollToPosition(
                    activity.binding!!.recyclerView,
                    null,
                    activity.playIndex + 1
                )
            } else {
                activity.exoVideoView!!.setAutoPlay(true)
            }
        }
    }
    override fun onError(error: ExoPlaybackException) {
        holder.tiktokView.loadingView.visibility = View.GONE
        activity.binding!!.loadingView.visibility = View.GONE
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // Skip 5 s past the failing position unless close to the end, else restart
            if (activity.exoVideoView!!.videoDuration > activity.exoVideoView!!.curPosition+10000)
                activity.exoVideoView!!.curPosition = activity.exoVideoView!!.curPosition+5000
            else
                activity.exoVideoView!!.curPosition = 0
            if (error.type == ExoPlaybackException.TYPE_SOURCE) {
                // A source error whose message contains 403 keeps the holder loading and cancels
                // any pending subscription, while other source errors clear loading.
                if (error.sourceException.message?.contains("403") == true)
                {
                    activity.setHolderLoading(true)
                    if (activity.subscription != null) {
                        activity.subscription?.cancel()
                        activity.subscription = null
                    }
                } else activity.setHolderLoading(false)
                // Position is sent in whole seconds, so 12345 ms becomes "12".
                activity.viewModel!!.reportPlayError(3, "", error.message ?: "",
                    activity.pageIndex,activity.currentPage,
                    "${activity.exoVideoView!!.currentPosition / 1000}")
            } else activity.setHolderLoading(false)
        } else activity.setHolderLoading(false)
    }
}
