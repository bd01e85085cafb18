/*
 * Binds a list of home-page blocks and, for the video-slide block type, fills the item's banner
 * view with one banner per block. The first block's banner is added before an ad helper may run,
 * and the remaining blocks are appended after it. A tap on a banner is mapped back to a block
 * index; jump type 1 pushes that block's video info into the slide's LiveData and opens it through
 * the slide's navigator, and every other type goes to the jump router.
 */
package com.dalranor.gender.combineui.index.index.content;

import aam.ecn.viewmodel.HomeVideoSlideItem;
import app.common.ad.AdBannerHelper;
import aam.ecn.utils.AdSettings;
import app.common.util.JumpRouter;
import app.common.util.SignatureConfig;
import aam.ecn.block.BlockItem;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalranor.gender.root.init.MyApplication;
import com.dalranor.gender.widget.banner.BannerView;
import com.magiccity.dragon.qxsp.R;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class IndexContentListAdapter<T extends BlockItem> extends BindingRecyclerViewAdapter<T> {

    /**
     * Passed to the jump router for any banner whose jump type is not 1.
     */
    public Context context;
    /**
     * Passed to the ad helper together with the banner list.
     */
    public Activity activity;

    public IndexContentListAdapter(Context context, Activity activity) {
        this.context=context;
        this.activity = activity;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int itemBindingVariableId, int layoutRes, final int position, final T item) {
        // The generic item binding runs first, so the slide-specific banner setup below acts on a
        // binding that is already populated.
        super.onBindBinding(binding, itemBindingVariableId, layoutRes, position,item);
        if("TYPE_HOME_VIDEO_SLIDE".equals(item.getViewType()) && item instanceof HomeVideoSlideItem){
            final HomeVideoSlideItem slide = (HomeVideoSlideItem) item;

            BannerView bv = binding.getRoot().findViewById(R.id.home_banner);
            ArrayList<BannerView.Banner> banners=new ArrayList<>();
            // A null or empty block list skips all of this, so setBanners is not called and the
            // banner view keeps whatever it showed before.
            if (slide.getBlocks()!=null && slide.getBlocks().size()>0) {
                banners.add(new BannerView.Banner(null, null, null, slide.getBlocks().get(0).getBanner_pic(), "", slide.getBlocks().get(0).getContent(), true, true));
                // The ad step needs the slide not already marked as ad-inserted and a non-empty
                // position-2 list in the app config; this method never sets that mark itself.
                if(!slide.isAdInserted() && MyApplication.appConfig.getAd_position_2()!=null && MyApplication.appConfig.getAd_position_2().size()>0){
                    SignatureConfig.activate();
                    if(!AdSettings.isAdDisabled()) {
                        AdBannerHelper.show(activity,banners, MyApplication.appConfig.getAd_position_2());
                    }
                }
                // Starts at index 1 because block 0 was added above, ahead of the ad step.
                if (slide.getBlocks().size() > 1) {
                    for (int bi = 1; bi < slide.getBlocks().size(); bi++) {
                        banners.add(new BannerView.Banner(null, null, null, slide.getBlocks().get(bi).getBanner_pic(), "", slide.getBlocks().get(bi).getContent(), true, true));
                    }
                }
                bv.setBanners(banners,new BannerView.OnBannerClickListener() {
                    @Override
                    public void onBannerClick(int position, BannerView.Banner banner, boolean isLoop) {

                        // Under looping, any position above 0 is lowered by one before the block
                        // lookup, so position 2 reads block 1, while position 0 still reads block
                        // 0.
                        if(position>0 && isLoop){
                            position--;
                        }

                        // Type 1 stamps the slide's module id onto the block's video info before
                        // publishing it, then opens the video.
                        if(slide.getBlocks().get(position).getJump_type()==1){//内置
                            slide.getBlocks().get(position).getVod_info().setModule_id(slide.getModuleId());
                            slide.getVodInfoLiveData().setValue(slide.getBlocks().get(position).getVod_info());
                            slide.getVodNavigator().openVod();
                        }else{
                            JumpRouter.route(context, slide.getBlocks().get(position).getJump_type(), slide.getBlocks().get(position).getJump_url(), slide.getBlocks().get(position).getContent());
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List<Object> payloads) {
        super.onBindViewHolder(viewHolder, position, payloads);
    }
}
