/*
 * Robolectric tests that drive the filter tab, a separately launched filter page and the charts
 * tab against a local test server started before each test. Each test opens a screen through the
 * shared AppDriver, taps chips or rows as a user would, then polls with runUntil for the view
 * model or the current activity to settle before asserting. Row taps go through tapRow, which
 * waits for the row to be laid out and clicks its first view with a listener. One test points the
 * server at a failure mode and restores it in a finally block; two tests preset cached chart lists
 * through a cache key.
 */
package com.dalranor.gender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalranor.gender.combineui.charts.ChartsFragment;
import com.dalranor.gender.combineui.charts.list.ChartsListFragment;
import com.dalranor.gender.combineui.filtrate.FiltrateFragment;
import com.dalranor.gender.combineui.filtrate.FiltrateViewModel;
import com.dalranor.gender.combineui.filtrate.activity.FiltrateContentPageActivity;
import com.dalranor.gender.combineui.filtrate.activity.FiltrateContentPageViewModel;
import com.dalranor.gender.combineui.kplot.KPlotDetailActivity;
import com.dalranor.gender.combineui.seek.MySeekActivity;
import com.dalranor.gender.data.entry.videodetail.VideoDetailEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import aam.ecn.settings.AppSettings;
import app.common.CacheUtil;
import lib.common.viewmodel.ObservableString;

/** The filter tab (and the filter page) and the charts tab, reached from the main screen's tab bar. */
@RunWith(RobolectricTestRunner.class)
public class FilterChartsTest {
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        AppDriver.startServer();
        // This AppSettings is written out in full because the imported AppSettings is a different
        // class from another package.
        aam.ecn.storage.AppSettings.getInstance().setBootState(1);
    }

    /** Taps row [position] of a list as a person would, once it is laid out. */
    private void tapRow(RecyclerView list, int position) {
        // RecyclerView creates view holders only for laid-out rows, so the lookup returns null
        // until layout has reached this position.
        assertTrue("row " + position + " laid out", driver.runUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 5000));
        View tappable = tappable(list.findViewHolderForAdapterPosition(position).itemView);
        assertTrue("row " + position + " takes taps", tappable != null);
        tappable.performClick();
    }

    /** The view of a row that takes a tap: the row itself or the first of its views that does. */
    static View tappable(View view) {
        // Depth-first in child order: the row wins if it has a listener, otherwise the first
        // descendant that has one; null means nothing in the row takes a tap.
        if (view.hasOnClickListeners()) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = tappable(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private boolean on(Class<?> screen) {
        // Exact class match, so a subclass of the screen does not count; false while no activity
        // is current.
        return driver.current() != null && driver.current().getClass() == screen;
    }

    private static List<VideoDetailEntity> videos(FiltrateViewModel vm) {
        List<VideoDetailEntity> out = new ArrayList<>();
        // Unwraps each list row to its VideoDetailEntity so assertions can read fields such as
        // type_pid and vod_name.
        for (ObservableString row : vm.getVideoList()) out.add(row.getEntity());
        return out;
    }

    private FiltrateFragment loadedFilterTab() {
        FiltrateFragment filter = (FiltrateFragment) driver.openTab(1);
        FiltrateViewModel vm = filter.getViewModel();
        // Four channel chips, a non-empty first page and loading cleared together mark the tab as
        // ready for chip taps.
        assertTrue("chips and first page", driver.runUntil(() -> vm.getChannelList().size() == 4
                && !vm.getVideoList().isEmpty() && !vm.getLoading().get(), 10000));
        return filter;
    }

    private void tapChip(RecyclerView row, FiltrateViewModel vm, int position) {
        tapRow(row, position);
        // Each chip tap starts a reload; waiting for loading to clear keeps the next tap or
        // assertion from seeing a half-loaded list.
        assertTrue("reloaded", driver.runUntil(() -> !vm.getLoading().get(), 10000));
    }

    @Test
    public void filterTabChipsNarrowTheListSummariseTheChoiceAndOpenAResult() {
        FiltrateFragment filter = loadedFilterTab();
        FiltrateViewModel vm = filter.getViewModel();
        // every channel chip is laid out in its row
        assertTrue(driver.runUntil(() -> filter.getBinding().channelList.getChildCount() == 4, 3000));

        tapChip(filter.getBinding().channelList, vm, 1);                       // 电视剧
        assertEquals(2, vm.getTypeId());
        // Every remaining row must belong to the chosen channel, not just the first one.
        for (VideoDetailEntity v : videos(vm)) assertEquals(2, v.getType_pid());
        tapChip(filter.getBinding().tabList, vm, 1);                           // 古装
        // The casts show children 2, 3 and 4 of filterLayout as the area, year and sort chip rows.
        RecyclerView areaRow = (RecyclerView) filter.getBinding().filterLayout.getChildAt(2);
        RecyclerView yearRow = (RecyclerView) filter.getBinding().filterLayout.getChildAt(3);
        RecyclerView sortRow = (RecyclerView) filter.getBinding().filterLayout.getChildAt(4);
        tapChip(areaRow, vm, 1);                                               // 大陆
        tapChip(yearRow, vm, 3);                                               // 2022
        tapChip(sortRow, vm, 1);                                               // 最热
        assertEquals(1, vm.getVideoList().size());
        assertEquals("山河长歌", videos(vm).get(0).getVod_name());
        // The summary joins the chosen chip labels with single spaces in row order.
        assertEquals("电视剧 古装 大陆 2022 最热", filter.getBinding().actionText.getText().toString());

        tapRow(filter.getBinding().resultList, 0);
        assertTrue(driver.runUntil(() -> on(KPlotDetailActivity.class), 5000));
        // The detail screen receives the tapped video through the int extra id.
        assertEquals(3, driver.current().getIntent().getIntExtra("id", 0));
    }

    @Test
    public void filterChipMatchingNothingShowsNoRowsAndASecondTapStillLoads() {
        FiltrateFragment filter = loadedFilterTab();
        FiltrateViewModel vm = filter.getViewModel();
        RecyclerView yearRow = (RecyclerView) filter.getBinding().filterLayout.getChildAt(3);
        tapChip(yearRow, vm, 1);                                               // 2024: no film
        // A filter matching nothing leaves the list empty rather than keeping the previous rows.
        assertTrue(vm.getVideoList().isEmpty());
        tapChip(yearRow, vm, 2);                                               // 2023: 星海归途
        assertEquals(1, vm.getVideoList().size());
        // Only the channel and the chosen year appear in the summary; the rows left untouched add
        // nothing.
        assertEquals("电影 2023", filter.getBinding().actionText.getText().toString());
    }

    @Test
    public void filterChipsStillLoadAfterALoadFailedOnTheNetwork() throws Exception {
        // Asks the test server to make fetchVideoDetailsByParam fail on the network before the
        // tab's first load.
        AppDriver.get("debug/fail?method=fetchVideoDetailsByParam&fail=net");
        try {
            FiltrateFragment filter = (FiltrateFragment) driver.openTab(1);
            FiltrateViewModel vm = filter.getViewModel();
            assertTrue("error view", driver.runUntil(() -> vm.getChannelList().size() == 4 && vm.getErrorVisible().get(), 15000));
            // The failure must be lifted before the chip tap, otherwise the reload would fail as
            // well.
            AppDriver.get("debug/fail?method=fetchVideoDetailsByParam&fail=0");
            tapChip(filter.getBinding().channelList, vm, 1);                   // 电视剧
            assertEquals(2, vm.getTypeId());
            assertFalse(vm.getVideoList().isEmpty());
        } finally {
            // Restores normal loading even when an assertion above fails, so later tests are not
            // affected.
            AppDriver.get("debug/fail?method=fetchVideoDetailsByParam&fail=0");
        }
    }

    @Test
    public void filterLoadMorePastTheEndKeepsTheRowsAndRefreshStartsOver() {
        FiltrateFragment filter = loadedFilterTab();
        FiltrateViewModel vm = filter.getViewModel();
        int rows = vm.getVideoList().size();
        com.scwang.smart.refresh.layout.SmartRefreshLayout pull = filter.getBinding().refreshLayout;
        // autoLoadMore returns whether the load actually started, so a refused load fails here.
        assertTrue(pull.autoLoadMore());
        assertTrue(driver.runUntil(() -> vm.getPage() == 3, 10000));
        // A load past the last page appends nothing, so the row count stays as it was.
        assertEquals(rows, vm.getVideoList().size());
        // Waiting for the idle None state lets the load-more finish before a refresh is requested.
        assertTrue(driver.runUntil(() -> pull.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None, 5000));
        assertTrue(pull.autoRefresh());
        // The page counter returning to 2 after being 3 shows the refresh started again from the
        // first page.
        assertTrue(driver.runUntil(() -> vm.getPage() == 2 && !vm.getLoading().get(), 10000));
        assertEquals(rows, vm.getVideoList().size());
    }

    @Test
    public void filterTabSearchIconOpensTheSearchScreen() {
        FiltrateFragment filter = loadedFilterTab();
        filter.getBinding().searchIcon.performClick();
        assertTrue(driver.runUntil(() -> on(MySeekActivity.class), 5000));
    }

    @Test
    public void filterPageLoadsChannelsAndVideosAndAChannelChipReloads() {
        // Nothing in the app starts this page; it is opened as its manifest entry allows.
        FiltrateContentPageActivity page = driver.launch(new Intent(AppDriver.app(), FiltrateContentPageActivity.class));
        FiltrateContentPageViewModel vm = page.getViewModel();
        assertTrue(driver.runUntil(() -> vm.channelList.size() == 4 && !vm.videoList.isEmpty(), 10000));
        assertEquals("电影", vm.title.get());
        // Runs the fourth chip's command directly instead of tapping, switching the channel to the
        // last one.
        vm.channelList.get(3).getCommand().execute();
        assertTrue(driver.runUntil(() -> "动漫".equals(vm.title.get()) && !vm.videoList.isEmpty()
                && vm.videoList.get(0).getVideoDetail().getType_pid() == 4, 10000));
        vm.videoList.get(0).getCommand().execute();
        assertTrue(driver.runUntil(() -> on(KPlotDetailActivity.class), 5000));
    }

    // ------------------------------------------------------------------ charts

    private ChartsListFragment shownChart(ChartsFragment charts) {
        // The pager position is zero-based while chart fragments carry a one-based id argument, so
        // item 0 matches id 1.
        int current = charts.getBinding().viewPager.getCurrentItem();
        for (Fragment f : charts.getChildFragmentManager().getFragments()) {
            // A fragment without a view is not shown, so it is skipped; null is returned until the
            // current chart is attached, and callers poll.
            if (f instanceof ChartsListFragment && f.getArguments().getInt("id") == current + 1 && f.getView() != null) {
                return (ChartsListFragment) f;
            }
        }
        return null;
    }

    private ChartsFragment loadedCharts() {
        ChartsFragment charts = (ChartsFragment) driver.openTab(2);
        assertTrue("chart tabs", driver.runUntil(() -> charts.getBinding().tabLayout.getTabCount() == 4
                && charts.getBinding().viewPager.getAdapter() != null, 10000));
        return charts;
    }

    private static List<String> tabTitles(ChartsFragment charts) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < charts.getBinding().tabLayout.getTabCount(); i++) {
            // String.valueOf turns a null tab text into "null" instead of throwing, so the list
            // comparison reports it.
            out.add(String.valueOf(charts.getBinding().tabLayout.getTabAt(i).getText()));
        }
        return out;
    }

    @Test
    public void chartsTabShowsOneTabPerChartWhoseItemsOpenTheVideo() {
        ChartsFragment charts = loadedCharts();
        assertEquals(List.of("电影榜", "电视剧榜", "综艺榜", "动漫榜"), tabTitles(charts));
        // Selecting the second tab moves the pager to the second chart, which shownChart then
        // finds by id 2.
        charts.getBinding().tabLayout.getTabAt(1).select();
        assertTrue(driver.runUntil(() -> shownChart(charts) != null
                && !shownChart(charts).getViewModel().getItems().isEmpty(), 10000));
        ChartsListFragment chart = shownChart(charts);
        assertEquals("山河长歌", chart.getViewModel().getItems().get(0).getEntity().getVod_name());
        // The empty-state text must not appear once the chart has items.
        assertFalse(AppDriver.texts(chart.getView()).contains("暂无数据"));

        tapRow(findList(chart.getView()), 0);
        assertTrue(driver.runUntil(() -> on(KPlotDetailActivity.class), 5000));
        assertEquals(3, driver.current().getIntent().getIntExtra("id", 0));
    }

    private static RecyclerView findList(View root) {
        // Depth-first in child order, the root included; null when the tree holds no RecyclerView.
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView found = findList(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void chartsSecondLoadAddsNoDuplicateTabsAndRefreshReloadsTheChart() {
        ChartsFragment charts = loadedCharts();
        Object firstAdapter = charts.getBinding().viewPager.getAdapter();
        charts.getViewModel().getRefreshCommand().execute();
        // A new adapter instance is the sign that the refresh rebuilt the pager.
        assertTrue("charts loaded again", driver.runUntil(() -> charts.getBinding().viewPager.getAdapter() != firstAdapter, 10000));
        assertEquals(List.of("电影榜", "电视剧榜", "综艺榜", "动漫榜"), tabTitles(charts));
        // Still four pages and four tab titles after the second load, so the tabs were replaced
        // rather than appended.
        assertEquals(4, charts.getBinding().viewPager.getAdapter().getCount());
        assertTrue(driver.runUntil(() -> shownChart(charts) != null
                && !shownChart(charts).getViewModel().getItems().isEmpty(), 10000));
    }

    @Test
    public void chartsFreshCacheIsShownWithoutTheServerAndAMissingCacheFallsBackToIt() {
        // a fresh cache key whose charts list was never stored: no crash, the server's charts come
        CacheUtil.CacheStore.save("CACHE_HOME_TITLE_LIST_SY", List.of());
        AppSettings.setCacheKey("CACHE_HOME_TITLE_LIST_SY");
        ChartsFragment charts = loadedCharts();
        assertEquals("电影榜", tabTitles(charts).get(0));
        // Empties driver.started between the two halves of the test.
        driver.started.clear();

        // the list now cached under its key is what the next start shows
        com.dalranor.gender.data.entry.chart.ChartsListEntry cached = new com.dalranor.gender.data.entry.chart.ChartsListEntry();
        cached.setId(1);
        cached.setName("缓存榜");
        CacheUtil.CacheStore.save("CACHE_RANK_TITLE_LIST_PH", List.of(cached));
        AppSettings.setCacheKey("CACHE_RANK_TITLE_LIST_PH");
        ChartsFragment again = (ChartsFragment) driver.openTab(2);
        // A single tab named after the cached entry shows that the stored list was used instead of
        // the server's four charts.
        assertTrue(driver.runUntil(() -> again.getBinding().tabLayout.getTabCount() == 1, 10000));
        assertEquals(List.of("缓存榜"), tabTitles(again));
    }
}
