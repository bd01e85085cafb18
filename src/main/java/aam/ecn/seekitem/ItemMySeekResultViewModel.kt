/*
 * Builds every text of one search result once, from the video entity, when the row is created.
 * vod_name and vod_blurb have the keyword coloured by highlight, director and actors get fixed
 * label prefixes, and year and area are joined. A tap sets the entity as the value of the parent
 * view model's openDetailEvent.
 */
package aam.ecn.seekitem

import aam.ecn.block.BlockItem
import aam.ecn.command.ActionCommand

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

import com.dalranor.gender.combineui.seek.result.MySeekResultViewModel
import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity
import com.dalranor.gender.root.init.MyApplication
import com.magiccity.dragon.qxsp.R

/**
 * One search-result row (movie, series, variety or comic; `type` picks the layout). The title
 * marks the searched keyword; a tap opens the video.
 */
open class ItemMySeekResultViewModel(
    val viewModel: MySeekResultViewModel,
    val videoDetail: VideoDetailEntity,
    type: String,
    val keyword: String
) : BlockItem<MySeekResultViewModel>(viewModel, type) {

    val title = ObservableField<SpannableString>(highlight(videoDetail.vod_name ?: "", keyword))

    /**
     * The label stays even when the director is null, leaving just the prefix.
     */
    val name = ObservableField<String>("导演：" + (videoDetail.vod_director ?: ""))

    val subtitle = ObservableField<String>("主演：" + (videoDetail.vod_actor ?: ""))

    val tag = ObservableField<String>(videoDetail.vod_tag ?: "")

    /**
     * Null or empty parts are dropped: year 2020 with no area gives "2020", and with both present
     * it gives "2020 / Japan".
     */
    val summary = ObservableField<SpannableString>(
        SpannableString(listOf(videoDetail.vod_year, videoDetail.vod_area).filter { !it.isNullOrEmpty() }.joinToString(" / "))
    )

    val description = ObservableField<SpannableString>(highlight(videoDetail.vod_blurb ?: "", keyword))

    val duration = ObservableField<String>(videoDetail.remarks ?: "")

    /** The corner badge, shown for videos with an icon_type. */
    val coverDrawable: Drawable?
        get() = if (videoDetail.icon_type == 0) null
        else ContextCompat.getDrawable(MyApplication.getInstance(), R.drawable.bg_index_badge)

    val actionCommand = ActionCommand<Any?> { viewModel.openDetailEvent.value = videoDetail }

    companion object {
        /** The text with every occurrence of the keyword in the accent colour. */
        @JvmStatic
        fun highlight(text: String, keyword: String?): SpannableString {
            val spannable = SpannableString(text)
            // This check also protects the loop: an empty keyword would be found at the same index
            // forever.
            if (keyword.isNullOrEmpty()) return spannable
            val color = ContextCompat.getColor(MyApplication.getInstance(), R.color.color_42BD56)
            // The search is case-sensitive.
            var start = text.indexOf(keyword)
            while (start >= 0) {
                spannable.setSpan(ForegroundColorSpan(color), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Searching resumes after the match, so matches do not overlap: "aa" in "aaaa" is
                // marked at 0 and 2.
                start = text.indexOf(keyword, start + keyword.length)
            }
            return spannable
        }
    }
}
