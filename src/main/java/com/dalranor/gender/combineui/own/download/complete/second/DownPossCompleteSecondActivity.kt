/*
 * Shows the finished episodes of one download, passed in as a serialized list under the extra
 * "entityList". initData sorts that list by video_position ascending and hands it to the view
 * model. onCreate registers and binds ItemMySeekResultViewModel to this activity. Both banner
 * hooks use the shared AdBannerHelper banner and expect one to exist.
 */
package com.dalranor.gender.combineui.own.download.complete.second

import android.os.Bundle
import shared.common.viewmodel.ItemMySeekResultViewModel
import aam.ecn.ad.AdBannerHelper
import com.dalranor.gender.data.database.local.table.VideoDownloadEntity
import com.dalranor.gender.databinding.ActivityDownPossCompleteSecondBinding
import com.dalranor.gender.root.init.BaseFootCompatActivity
import com.dalranor.gender.root.init.MyApplication
import com.magiccity.dragon.qxsp.R
import java.util.Collections

class DownPossCompleteSecondActivity: BaseFootCompatActivity<ActivityDownPossCompleteSecondBinding, DownPossCompleteSecondViewModel>(R.layout.activity_down_poss_complete_second,
    5){
    /**
     * Starts empty and is replaced by the intent's list in initData.
     */
    var entities: MutableList<VideoDownloadEntity> = ArrayList()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ItemMySeekResultViewModel.register(this)
        ItemMySeekResultViewModel.bind(this)

    }

    override fun initData() {
        super.initData()
        // The extra must be present and be an ArrayList, otherwise the cast throws.
        entities = intent.getSerializableExtra("entityList") as ArrayList<VideoDownloadEntity>
        // Order the downloaded episodes by their position in the video
        Collections.sort(entities,object : Comparator<VideoDownloadEntity?>{
            override fun compare(entity: VideoDownloadEntity?, entity1: VideoDownloadEntity?): Int {
                return if (entity != null && entity1 != null) {
                    // With positions 3 and 1 this returns 2, which is positive, so position 1
                    // sorts first.
                    entity.video_position.minus(entity1.video_position)
                } else {
                    // If either entry is null, the pair is treated as equal.
                    0
                }
            }
        })
        viewModel!!.setEntities(entities)
    }


    override fun releaseResources() {
        super.releaseResources()
        val banner = AdBannerHelper.getBanner()
        // Throws if no banner is currently held by the helper.
        banner!!.release()
    }

    override fun onFootViewRefresh() {
        super.onFootViewRefresh()
        val banner = AdBannerHelper.getBanner()
        // The dialog is shown only when this activity owns the shared banner.
        if (banner!!.owner == this){
            showNetChangeDialog()
        }
    }


    override fun createViewModel() = DownPossCompleteSecondViewModel(
        MyApplication.component.repository()
    )


}
