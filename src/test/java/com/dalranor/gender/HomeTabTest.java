/*
 * Drives the app under Robolectric through AppDriver against a test server started for each test.
 * It reaches the main screen by the launcher boot, then checks the home tab's channel pages, rows,
 * banners, "more" lists and the free-ad reward page. Server faults are switched on and off by GET
 * calls to debug endpoints. Static switches such as AdSwitch.failLoads and the reward loaders'
 * PLAY_MILLIS are changed in setUp or in tests and restored in tearDown, so one test's settings do
 * not carry into the next. Helpers chain mainScreen, homeTab, channel and then row, bannerOf or
 * tapSlide, and each polls with driver.runUntil under a timeout instead of assuming loading is
 * synchronous.
 */
package com.dalranor.gender;

import static com.dalranor.gender.AppDriver.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalranor.gender.combineui.index.IndexPageActivity;
import com.dalranor.gender.combineui.index.free.IndexFreeAdActivity;
import com.dalranor.gender.combineui.index.index.IndexContentPageFragment;
import com.dalranor.gender.combineui.index.index.content.IndexContentListFragment;
import com.dalranor.gender.combineui.index.index.morelist.IndexMoreListActivity;
import com.dalranor.gender.combineui.index.index.recomm.FragmentIndexRecommList;
import com.dalranor.gender.combineui.kplot.KPlotDetailActivity;
import com.dalranor.gender.combineui.seek.MySeekActivity;
import com.dalranor.gender.widget.banner.BannerView;
import com.magiccity.dragon.qxsp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import aam.ecn.block.BlockItem;
import aam.ecn.settings.AppSettings;
import standin.AdSwitch;

/** The home tab of the main screen: channels, feeds, banners, "more" lists and the free-ad page. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Each test instance gets its own driver; current() and launch() on it are what every helper
     * below queries.
     */
    private final AppDriver driver = new AppDriver();
    /**
     * Base address returned by startServer; the link-out banner test expects the browser intent to
     * point under it.
     */
    private String server;

    @Before
    public void setUp() throws Exception {
        // The server is started first because the debug GET calls that follow, and every later
        // fetch, go to it.
        server = AppDriver.startServer();
        get("debug/splash?source=0");
        // The stored boot state is set before any screen is launched, so the launch path in each
        // test starts from this value.
        aam.ecn.storage.AppSettings.getInstance().setBootState(1);
        // Simulated reward videos finish after 100 ms instead of 3000, so watch() sees the reward
        // well inside its 5 s wait; tearDown puts 3000 back.
        com.moqi.sdk.manager.MQRewardVideoLoader.PLAY_MILLIS = 100;
        aam.ecn.reward.GGGameRewardLoader.PLAY_MILLIS = 100;
    }

    @After
    public void tearDown() throws Exception {
        // failLoads is static and one fault test sets it to true, so it is cleared here or later
        // tests would get banners without an ad slide.
        AdSwitch.failLoads = false;
        // These play times are restored to 3000 because they are static and would otherwise stay
        // at the 100 ms set in setUp.
        com.moqi.sdk.manager.MQRewardVideoLoader.PLAY_MILLIS = 3000;
        aam.ecn.reward.GGGameRewardLoader.PLAY_MILLIS = 3000;
        get("debug/fail?method=fetchSouYeTitles&fail=0");
        get("debug/fail?method=fetchIndexMore&fail=0");
    }

    // ------------------------------------------------------------------ reaching the screens

    /** Opens the app from the launcher (boot caches titles and ad positions) up to the main screen. */
    private IndexPageActivity mainScreen() {
        // Starts the app the way the launcher does, so boot runs before the main screen appears.
        driver.launch(AppDriver.launcherIntent());
        // The 10 s limit leaves room for the boot screens before the main screen becomes the
        // current activity.
        assertTrue(driver.runUntil(() -> driver.current() instanceof IndexPageActivity, 10000));
        return (IndexPageActivity) driver.current();
    }

    /**
     * Returns the first attached IndexContentPageFragment, or null while none is attached yet;
     * callers poll it instead of expecting it at once.
     */
    private static IndexContentPageFragment page(IndexPageActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof IndexContentPageFragment) return (IndexContentPageFragment) f;
        }
        return null;
    }

    /** The home tab (first tab of the main screen) once its channel tabs are up. */
    private IndexContentPageFragment homeTab(IndexPageActivity main) {
        // Waits for both the fragment and at least one channel tab, because the tabs only appear
        // after the titles have loaded.
        assertTrue(driver.runUntil(() -> page(main) != null && page(main).getBinding().tabLayout.getTabCount() > 0, 10000));
        return page(main);
    }

    /** Taps the channel tab at index and returns its page fragment. */
    private <T extends Fragment> T channel(IndexContentPageFragment page, int index, Class<T> type) {
        // Selecting the tab only starts the page switch, so the pager's current item is polled for
        // up to 2 s before the page fragment is read.
        page.getBinding().tabLayout.getTabAt(index).select();
        driver.runUntil(() -> page.getBinding().vpContent.getCurrentItem() == index, 2000);
        Fragment f = ((androidx.fragment.app.FragmentPagerAdapter) page.getBinding().vpContent.getAdapter()).getItem(index);
        // Fails the test when the channel at that index has a different page kind; in these tests
        // index 0 is FragmentIndexRecommList and index 1 is IndexContentListFragment.
        assertTrue(type.isInstance(f));
        return type.cast(f);
    }

    /**
     * Opens the second channel tab and waits for its 4 feed items and for at least one rendered
     * row, so callers can assert on rows at once.
     */
    private IndexContentListFragment movieChannel() {
        IndexContentListFragment feed = channel(homeTab(mainScreen()), 1, IndexContentListFragment.class);
        assertTrue(driver.runUntil(() -> feed.getViewModel().getItems().size() == 4
                && feed.getBinding().recyclerView.getChildCount() > 0, 10000));
        return feed;
    }

    /** The row at index of a list, scrolled into view. */
    private View row(RecyclerView list, int index) {
        // scrollToPosition only requests the scroll; the row is laid out on a later loop pass, so
        // findViewByPosition is polled until it is not null.
        list.scrollToPosition(index);
        assertTrue(driver.runUntil(() -> list.getLayoutManager().findViewByPosition(index) != null, 3000));
        return list.getLayoutManager().findViewByPosition(index);
    }

    /**
     * Keeps the items' getType values in order, duplicates included; the recommend test removes
     * duplicates itself with a LinkedHashSet.
     */
    private static List<String> kinds(List<? extends BlockItem<?>> items) {
        List<String> out = new ArrayList<>();
        for (BlockItem<?> item : items) out.add(item.getType());
        return out;
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the given text,
     * or null; the search for "更多" uses it to reach the "more" label.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Depth-first search that returns root itself when it is a RecyclerView, otherwise the first
     * nested one, or null.
     */
    private static RecyclerView firstList(View root) {
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Turns the carousel to slide index and taps the picture shown there. */
    private void tapSlide(BannerView banner, int index) throws Exception {
        // Jumps straight to the slide without animation; the zero-timeout runUntil then lets
        // pending main-loop work run once so the pager lays out that page.
        banner.pager.setCurrentItem(index, false);
        driver.runUntil(() -> true, 0);
        // A ViewPager's children are not kept in adapter order, so each child's private
        // LayoutParams.position is read through reflection to find the one showing the index.
        Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
        position.setAccessible(true);
        for (int i = 0; i < banner.pager.getChildCount(); i++) {
            View slide = banner.pager.getChildAt(i);
            if (position.getInt(slide.getLayoutParams()) == index) {
                slide.performClick();
                return;
            }
        }
        // Raised when no laid-out child carries the requested position, for example an index past
        // the pages the pager has built.
        throw new AssertionError("no slide " + index);
    }

    /**
     * The carousel is looked up inside the first row of the list, scrolled into view by row().
     */
    private BannerView bannerOf(RecyclerView list) {
        return row(list, 0).findViewById(R.id.home_banner);
    }

    /**
     * Compares the exact class, so a subclass of the screen does not count as being on it.
     */
    private boolean on(Class<? extends Activity> screen) {
        return driver.current() != null && driver.current().getClass() == screen;
    }

    /** Pulls (refresh) or pushes (load more) the list and waits until the app finished it. */
    private void pull(SmartRefreshLayout layout, boolean refresh) {
        // Collects every state the layout passes through, so a finish state that is already gone
        // still counts when the wait checks it.
        List<RefreshState> states = new ArrayList<>();
        layout.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onStateChanged(RefreshLayout l, RefreshState oldState, RefreshState newState) {
                states.add(newState);
            }
        });
        // autoRefresh or autoLoadMore starts the same pull or push a user gesture would, which
        // makes the app fetch.
        if (refresh) layout.autoRefresh(); else layout.autoLoadMore();
        RefreshState finished = refresh ? RefreshState.RefreshFinish : RefreshState.LoadFinish;
        // Waits for both the finish state to have occurred and the layout to be back at None, so
        // the app's result and the closing animation are both done before callers count items.
        assertTrue(driver.runUntil(() -> states.contains(finished) && layout.getState() == RefreshState.None, 5000));
    }

    // ------------------------------------------------------------------ one test a job

    @Test
    public void homeTabShowsOneChannelTabPerTitleTheRollingNoticeAndItsSearchOpensTheSearchScreen() {
        IndexContentPageFragment page = homeTab(mainScreen());
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < page.getBinding().tabLayout.getTabCount(); i++) {
            tabs.add(page.getBinding().tabLayout.getTabAt(i).getText().toString());
        }
        // Tab texts are compared in order, so the test catches a wrong title, a missing one or a
        // change in order.
        assertEquals(Arrays.asList("推荐", "电影", "电视剧", "综艺", "动漫"), tabs);
        // The rolling notice gets its list asynchronously, so the test waits for it before reading
        // the first text view.
        assertTrue(driver.runUntil(() -> page.getBinding().scrollText.getList() != null, 5000));
        assertEquals("欢迎使用，本应用所有内容均来自测试目录。", page.getBinding().scrollText.bannerView1.getText().toString());
        com.dalranor.gender.root.utils.ScrollTextUtil notice = page.getBinding().scrollText;
        // bannerView2 only gets text once the notice has rolled for the first time.
        assertTrue(driver.runUntil(() -> notice.bannerView2.getText().length() > 0, 5000)); // the first roll
        // Both text views of the notice must end up with the same non-zero width.
        assertEquals(notice.bannerView1.getWidth(), notice.bannerView2.getWidth());
        assertTrue(notice.bannerView2.getWidth() > 0);
        page.getBinding().searchIcon.performClick();
        // The search icon must lead to MySeekActivity within 5 s.
        assertTrue(driver.runUntil(() -> on(MySeekActivity.class), 5000));
    }

    @Test
    public void channelFeedShowsEachRowKindAndRefreshesAndLoadsMoreWithoutDoublingRows() {
        IndexContentListFragment feed = movieChannel();
        // Item types are checked in order, one row for each of the four kinds the movie channel
        // shows.
        assertEquals(Arrays.asList("TYPE_HOME_VIDEO_SLIDE", "TYPE_HOME_VIDEO_HOT", "TYPE_HOME_VIDEO_NEW",
                "TYPE_HOME_VIDEO_NO_TITLE"), kinds(feed.getViewModel().getItems()));
        // The adapter count matching the 4 items shows every item became exactly one row.
        assertEquals(4, feed.getBinding().recyclerView.getAdapter().getItemCount());
        assertFalse(feed.getBinding().emptyText.isShown());
        assertFalse(feed.getBinding().emptyImage.isShown());
        // A refresh followed by a load-more; after both, still 4 items means the results replaced
        // the list instead of being appended.
        pull(feed.getBinding().refreshLayout, true);
        pull(feed.getBinding().refreshLayout, false);
        assertEquals(4, feed.getViewModel().getItems().size());
    }

    @Test
    public void bannerTapWithAnAdSlideBeforeItOpensTheTappedVideo() throws Exception {
        IndexContentListFragment feed = movieChannel();
        BannerView banner = bannerOf(feed.getBinding().recyclerView);
        // Three pages because the ad slide sits between the two videos.
        assertEquals(3, banner.pager.getAdapter().getCount()); // 老城旧事, the ad, 星海归途
        // Slide 2 is the video after the ad; opening id 1 here, and id 1 again for slide 1 in the
        // test without the ad slide, shows the tap is mapped to the tapped video whether or not
        // the ad slide is present.
        tapSlide(banner, 2);
        assertTrue(driver.runUntil(() -> on(KPlotDetailActivity.class), 5000));
        assertEquals(1, driver.current().getIntent().getIntExtra("id", 0));
    }

    @Test
    public void recommendChannelShowsBannerHotNewMultipleAndGuessYouLikeRowsAndLoadsMore() {
        FragmentIndexRecommList recommend = channel(homeTab(mainScreen()), 0, FragmentIndexRecommList.class);
        // The recommend channel builds 14 items; the 10 s wait covers boot plus the channel fetch.
        assertTrue(driver.runUntil(() -> recommend.getViewModel().getItems().size() == 14, 10000));
        // The LinkedHashSet keeps the first occurrence of each type, so this checks which row
        // kinds appear and in which order, not how many of each.
        assertEquals(Arrays.asList("TYPE_HOME_VIDEO_SLIDE", "TYPE_RECOMM_HOT", "TYPE_RECOMM_NEW",
                "TYPE_RECOMM_MULTIPLE", "TYPE_RECOMM_GUESS_TITLE", "TYPE_RECOMM_GUESS"),
                new ArrayList<>(new java.util.LinkedHashSet<>(kinds(recommend.getViewModel().getItems()))));
        // Every one of the 14 items became one adapter row.
        assertEquals(14, recommend.getBinding().recyclerView.getAdapter().getItemCount());
        // Loading more keeps 14 items, so the new page does not add duplicate rows.
        pull(recommend.getBinding().refreshLayout, false);
        assertEquals(14, recommend.getViewModel().getItems().size());
    }

    @Test
    public void tappingAVideoOfAModuleOpensTheDetailScreenWithItsId() {
        IndexContentListFragment feed = movieChannel();
        // Row 1 of the movie feed is the TYPE_HOME_VIDEO_HOT module, whose cells sit in a nested
        // list.
        View hotRow = row(feed.getBinding().recyclerView, 1);
        RecyclerView cells = firstList(hotRow);
        // The nested list is polled until both of its cells are laid out.
        assertTrue(driver.runUntil(() -> cells.getChildCount() == 2, 3000));
        row(cells, 1).performClick(); // 老城旧事
        assertTrue(driver.runUntil(() -> on(KPlotDetailActivity.class), 5000));
        // The second cell opens the detail screen with id 2 in the intent's "id" extra.
        assertEquals(2, driver.current().getIntent().getIntExtra("id", 0));
    }

    @Test
    public void moreOfAModuleRetriesAFailedFirstLoadAndThenRefreshesAndLoadsMore() throws Exception {
        IndexContentListFragment feed = movieChannel();
        // Row 2 is the TYPE_HOME_VIDEO_NEW module, whose header holds the "更多" label.
        View newRow = row(feed.getBinding().recyclerView, 2);
        get("debug/fail?method=fetchIndexMore&fail=net");
        ((View) withText(newRow, "更多").getParent()).performClick();
        // The click goes to the label's parent because that parent is the view that opens the
        // list; the next call arms a network failure so the first load of the list fails.
        assertTrue(driver.runUntil(() -> on(IndexMoreListActivity.class), 5000));
        IndexMoreListActivity more = (IndexMoreListActivity) driver.current();
        // The list screen takes its title from the module it came from.
        assertEquals("经典电影", more.getViewModel().titleText.get());
        // The generated binding class is used because the empty panel, mboundView5, is only
        // reachable on the Impl type.
        com.dalranor.gender.databinding.ActivityIndexMoreListBindingImpl binding =
                (com.dalranor.gender.databinding.ActivityIndexMoreListBindingImpl) more.getBinding();
        // With the failed first load, the empty panel with its retry appears instead of rows.
        assertTrue(driver.runUntil(() -> binding.mboundView5.isShown(), 5000)); // 暂无数据 with 重试
        get("debug/fail?method=fetchIndexMore&fail=0");
        // The failure is cleared just before, so this retry loads normally.
        binding.mboundView5.performClick();
        // The retried load gives 2 items.
        assertTrue(driver.runUntil(() -> more.getViewModel().getList().size() == 2, 5000));
        // Refresh replaces the 2 items and load-more adds none, so the count stays at 2 both
        // times.
        pull(more.getBinding().refreshLayout, true);
        assertEquals(2, more.getViewModel().getList().size());
        pull(more.getBinding().refreshLayout, false);
        assertEquals(2, more.getViewModel().getList().size());
        // mFooterNoMoreData is private in SmartRefreshLayout, so reflection reads whether the app
        // marked that there is nothing more to load.
        Field noMore = SmartRefreshLayout.class.getDeclaredField("mFooterNoMoreData");
        noMore.setAccessible(true);
        assertTrue(noMore.getBoolean(more.getBinding().refreshLayout)); // the footer says there is no more
    }

    @Test
    public void floatingButtonOpensTheFreeAdPageWhereWatchingAnAdAdvancesTheQuota() {
        IndexPageActivity main = mainScreen();
        main.binding.floatingButton.performClick();
        assertTrue(driver.runUntil(() -> on(IndexFreeAdActivity.class), 5000));
        IndexFreeAdActivity page = (IndexFreeAdActivity) driver.current();
        // The free-ad page lists 5 entries and shows progress (0/5) before anything is watched.
        assertEquals(5, page.getViewModel().getItemList().size());
        assertTrue(page.getViewModel().getProgressText().get().endsWith("(0/5)"));
        // One watched ad moves the progress to (1/5) and marks the first entry as "已完成".
        watch(page);
        assertTrue(page.getViewModel().getProgressText().get().endsWith("(1/5)"));
        assertEquals("已完成", page.getViewModel().getItemList().get(0).getStatus());
    }

    /** Taps the first row and waits until the reward came and the ad closed. */
    private void watch(IndexFreeAdActivity page) {
        // The count is taken before the tap, so the wait works however many rewards earlier calls
        // in the same test already gave.
        int before = AppSettings.getRewardCount();
        // The page's first list found under the decor view is the row list.
        RecyclerView rows = firstList(page.getWindow().getDecorView());
        assertTrue(driver.runUntil(() -> rows.getChildCount() > 0, 3000));
        // The first row is always tapped; which ad source plays is up to the app.
        rows.getChildAt(0).performClick();
        // Waits for both the extra reward and the ad button being enabled again, so the next
        // watch() does not start while an ad is still open.
        assertTrue(driver.runUntil(() -> AppSettings.getRewardCount() == before + 1
                && page.getBinding().adButton.isEnabled(), 5000));
    }

    // ------------------------------------------------------------------ faults

    @Test
    public void bannerTapWithoutAnAdSlideOpensTheTappedVideoNotItsNeighbour() throws Exception {
        // Set before launching, so the banner is built without its ad slide.
        AdSwitch.failLoads = true;
        IndexContentListFragment feed = movieChannel();
        BannerView banner = bannerOf(feed.getBinding().recyclerView);
        // Two pages: the two videos and no ad slide between them.
        assertEquals(2, banner.pager.getAdapter().getCount()); // 老城旧事, 星海归途
        tapSlide(banner, 1);
        assertTrue(driver.runUntil(() -> on(KPlotDetailActivity.class), 5000));
        // Slide 1 is now the second video, and it opens id 1, the same video that slide 2 opens
        // when the ad slide is present.
        assertEquals(1, driver.current().getIntent().getIntExtra("id", 0));
    }

    @Test
    public void bannerThatLinksOutOpensItsAddressInTheBrowser() throws Exception {
        // The recommend channel's banner holds the slide that links out of the app.
        FragmentIndexRecommList recommend = channel(homeTab(mainScreen()), 0, FragmentIndexRecommList.class);
        // At least one laid-out row is needed before bannerOf can find the banner in row 0.
        assertTrue(driver.runUntil(() -> recommend.getBinding().recyclerView.getChildCount() > 0, 10000));
        tapSlide(bannerOf(recommend.getBinding().recyclerView), 0);
        // Robolectric records activities started from the application; the next recorded intent is
        // the one the tap sent.
        Intent opened = shadowOf(AppDriver.app()).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The browser intent carries the server's address followed by share/weekly.
        assertEquals(server + "share/weekly", opened.getDataString());
    }

    @Test
    public void homeTabWhoseTitlesFailShowsTheErrorPanelWithARetryThatLoadsThem() throws Exception {
        get("debug/fail?method=fetchSouYeTitles&fail=1");
        // Launches the main screen directly, not through the launcher that mainScreen() uses; the
        // titles fetch was made to fail just before.
        IndexPageActivity main = driver.launch(new Intent(AppDriver.app(), IndexPageActivity.class));
        // Waits for the page's error flag, which the failed titles fetch sets.
        assertTrue(driver.runUntil(() -> page(main) != null && page(main).getViewModel().getErrorVisible().get(), 10000));
        // The Impl binding is needed to reach the generated views, such as mboundView7, checked
        // after the retry.
        com.dalranor.gender.databinding.FragmentIndexContentPageBindingImpl binding =
                (com.dalranor.gender.databinding.FragmentIndexContentPageBindingImpl) page(main).getBinding();
        assertTrue(binding.retryButton.isShown());
        get("debug/fail?method=fetchSouYeTitles&fail=0");
        // Titles are allowed to load again just before this retry, so the retry succeeds.
        binding.retryButton.performClick();
        // The retry builds all five channel tabs.
        assertTrue(driver.runUntil(() -> binding.tabLayout.getTabCount() == 5, 10000));
        // The error panel is hidden once the titles have loaded.
        assertFalse(binding.mboundView7.isShown());
    }

    @Test
    public void freeAdWalkKeepsEachSourceCapAndEndsWhenEveryEntryIsCapped() {
        mainScreen().binding.floatingButton.performClick();
        assertTrue(driver.runUntil(() -> on(IndexFreeAdActivity.class), 5000));
        IndexFreeAdActivity page = (IndexFreeAdActivity) driver.current();
        // Five watches in a row, each waiting for its reward, use up every entry's cap as the
        // inline note describes.
        for (int i = 0; i < 5; i++) watch(page); // source 5 (cap 2) and source 4 (cap 3) in turn
        // A different AppSettings class from the imported one: this one holds the counters read by
        // key, the imported one holds the reward count.
        aam.ecn.storage.AppSettings counters = aam.ecn.storage.AppSettings.getInstance();
        // Counters under keys 15 and 16 are compared with the values this walk of five watches
        // leaves behind.
        assertEquals(3, counters.getInt(15));
        assertEquals(2, counters.getInt(16));
        assertEquals("已完成", page.getViewModel().getStatusText().get());
        // With every entry capped, a sixth tap gives no ad, only the toast, and the reward count
        // stays at 5.
        firstList(page.getWindow().getDecorView()).getChildAt(0).performClick();
        assertTrue(driver.runUntil(() -> "暂无视频广告".equals(ShadowToast.getTextOfLatestToast()), 3000));
        assertEquals(5, AppSettings.getRewardCount());
        // another user: the first tap resets the quota, and the capped entries can be watched again
        AppDriver.app().getSharedPreferences("signature", Context.MODE_PRIVATE).edit()
                .putString("signature", "another-user").commit();
        // After the signature changed to another user, this first tap resets the quota; one loop
        // pass lets that reset finish before the next watch.
        firstList(page.getWindow().getDecorView()).getChildAt(0).performClick();
        driver.runUntil(() -> true, 0);
        watch(page);
        // After the reset, exactly one of the two counters has gone up by one from zero.
        assertEquals(1, counters.getInt(15) + counters.getInt(16));
    }

    @Test
    public void aUserChangeResetsTheFreeAdQuota() {
        mainScreen().binding.floatingButton.performClick();
        assertTrue(driver.runUntil(() -> on(IndexFreeAdActivity.class), 5000));
        IndexFreeAdActivity page = (IndexFreeAdActivity) driver.current();
        // One reward is earned first so there is something for the reset to clear.
        watch(page);
        AppDriver.app().getSharedPreferences("signature", Context.MODE_PRIVATE).edit()
                .putString("signature", "another-user").commit();
        // The first tap after the signature change is what makes the page reset the quota.
        firstList(page.getWindow().getDecorView()).getChildAt(0).performClick();
        driver.runUntil(() -> true, 0);
        // The reward count drops back to 0 and the progress text returns to (0/5).
        assertEquals(0, AppSettings.getRewardCount());
        assertTrue(page.getViewModel().getProgressText().get().endsWith("(0/5)"));
    }
}
