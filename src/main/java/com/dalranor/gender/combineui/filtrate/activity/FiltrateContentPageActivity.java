/*
 * Sets up the filter screen and leaves the data to FiltrateContentPageViewModel. In initData it
 * attaches the page adapter and the loading animation, routes refresh to loadVideoList(true) and
 * load-more to loadVideoList(false), and starts loadFilter, which in turn loads the first page of
 * videos. Two events from the view model end the refresh-layout animations.
 */
package com.dalranor.gender.combineui.filtrate.activity;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalranor.gender.databinding.ActivityFiltrateContentPageBinding;
import com.dalranor.gender.root.init.BaseFootCompatActivity;
import com.dalranor.gender.root.init.MyApplication;
import com.magiccity.dragon.qxsp.R;

/**
 * The filter page as a screen: chips for channel, type, area, year and sort over the matching
 * videos, with pull-to-refresh and load-more.
 */
public final class FiltrateContentPageActivity extends BaseFootCompatActivity<ActivityFiltrateContentPageBinding, FiltrateContentPageViewModel> {

    public FiltrateContentPageActivity() {
        super(R.layout.activity_filtrate_content_page, 5);
    }

    @Override
    public FiltrateContentPageViewModel createViewModel() {
        return new FiltrateContentPageViewModel(MyApplication.getApplication());
    }

    @Override
    public void initData() {
        super.initData();
        ActivityFiltrateContentPageBinding binding = getBinding();
        binding.mPageAdapter = new FiltrateContentPageAdapter();
        Glide.with(this).load(R.drawable.ic_common_is_loading).into((ImageView) binding.getRoot().findViewById(R.id.img_loading));
        binding.refreshLayout.setOnRefreshListener(layout -> getViewModel().loadVideoList(true));
        binding.refreshLayout.setOnLoadMoreListener(layout -> getViewModel().loadVideoList(false));
        getViewModel().loadFilter();
    }

    @Override
    public void initFootViewObservable() {
        super.initFootViewObservable();
        ActivityFiltrateContentPageBinding binding = getBinding();
        // The view model sends this one event whether a refresh or a load-more ended, so both
        // animations are stopped.
        getViewModel().finishLoadEvent.observe(this, v -> {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        });
        // Sent only after a load-more that brought no rows.
        getViewModel().noMoreEvent.observe(this, v -> binding.refreshLayout.finishLoadMoreWithNoMoreData());
    }
}
