package com.dalranor.gender;

import static com.dalranor.gender.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalranor.gender.combineui.kplot.KPlotDetailActivity;
import com.dalranor.gender.combineui.own.download.DownPossActivity;
import com.dalranor.gender.combineui.own.download.complete.DownPossCompleteFragment;
import com.dalranor.gender.combineui.own.download.complete.second.DownPossCompleteSecondActivity;
import com.dalranor.gender.combineui.own.download.completeLook.MyDownPossLookCompleteActivity;
import com.dalranor.gender.combineui.own.download.ing.IsingDownPossFragment;
import com.dalranor.gender.data.database.local.table.VideoDownloadEntity;
import com.dalranor.gender.data.database.local.table.VideoLookHistoryEntry;
import com.dalranor.gender.data.entry.adenter.AdInfoDetailEntry;
import com.dalranor.gender.data.entry.adenter.AdInfoEntry;
import com.dalranor.gender.databinding.ActivityKPlotDetailBinding;
import com.dalranor.gender.databinding.FragmentIsingDownPossBindingImpl;
import com.dalranor.gender.databinding.ItemMyIsDownloadCompleteBindingImpl;
import com.dalranor.gender.databinding.ItemMyIsDownloadCompleteSecondBindingImpl;
import com.dalranor.gender.databinding.ItemMyIsDownloadingBindingImpl;
import com.dalranor.gender.root.init.MyApplication;
import com.dalranor.gender.widget.dialogs.kplot.KPlotDetailTvAndComicDownloadPop;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.magiccity.dragon.qxsp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import aam.ecn.storage.UserDao;
import aam.ecn.utils.CommonUtil;
import app.common.history.AppDatabase;
import app.common.history.HistoryRepository;
import standin.engine.DownloadEngine;

/**
 * Downloads: the download popup of the detail screen, the download manager (downloading and
 * completed tabs), a completed series' episodes, and offline playback, over the local download engine.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * There is one driver per test instance, and its started list is the activity stack that
     * backTo and indexOf walk.
     */
    private final AppDriver driver = new AppDriver();
    /**
     * This is the backend base URL ending in a slash, so paths such as debug/state are appended
     * directly.
     */
    private String server;

    @Before
    public void setUp() throws Exception {
        // startServer reuses a backend already started by an earlier test in this JVM.
        server = AppDriver.startServer();
        aam.ecn.storage.AppSettings.getInstance().setBootState(1);
        // This replaces any ad info an earlier test set, so an ad position is configured only when
        // a test calls downloadAd.
        MyApplication.setAdInfo(new AdInfoEntry());
        // Clearing both tables keeps download rows (read by stored()) and saved watch positions
        // from carrying over between tests.
        AppDatabase.Companion.get().getWritableDatabase().delete("download", null, null);
        AppDatabase.Companion.get().getWritableDatabase().delete("history", null, null);
    }

    @After
    public void tearDown() throws Exception {
        // The engine hold is static and the backend process lives for the whole JVM. Both are
        // therefore reset here: media of videos 7 and 8 becomes available again, and the two
        // backend calls stop failing.
        DownloadEngine.setHold(false);
        get(server + "debug/media?vod_id=7&missing=0");
        get(server + "debug/media?vod_id=8&missing=0");
        get(server + "debug/fail?method=getDownloadStatisInfo&fail=0");
        get(server + "debug/fail?method=fetchVideoDetailBean&fail=0");
    }

    // ---------------------------------------------------------------- helpers

    private static String get(String url) throws Exception {
        // The \A delimiter matches only at the start of input, so next() returns the whole body,
        // and an empty body gives the empty string.
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }

    private static String engine(String path) throws Exception {
        // The engine listens on the app's own port, separate from the backend. On it, these tests
        // use /control, /resource.m3u8 and /local/ paths.
        return get("http://127.0.0.1:" + MyApplication.getPort() + path);
    }

    /** The engine's report of one download (download_info), or null when it has none. */
    private static JsonObject info(String resource) {
        try {
            // download_info answers with a JSON array, and the first entry whose resource matches
            // is returned.
            for (JsonElement e : JsonParser.parseString(engine("/control?msg=download_info")).getAsJsonArray()) {
                if (e.getAsJsonObject().get("resource").getAsString().equals(resource)) return e.getAsJsonObject();
            }
            return null;
        } catch (Exception e) {
            // Failures become AssertionError, so this helper can run inside runUntil lambdas,
            // which as BooleanSupplier cannot throw checked exceptions.
            throw new AssertionError(e);
        }
    }

    private static int status(String resource) {
        JsonObject o = info(resource);
        // An absent entry reads as 0, which the reward-ad test uses to show nothing was queued.
        return o == null ? 0 : o.get("download_status").getAsInt();
    }

    /** Whether the backend got a getDownloadStatisInfo call for this video and episode number. */
    private boolean statisReported(int vodId, int collection) throws Exception {
        // For example, statisReported(3, 2) looks for a getDownloadStatisInfo report with vod_id 3
        // and collection_id 2, the second episode.
        return reported("getDownloadStatisInfo", vodId, "collection_id", collection);
    }

    /** Whether the backend got this call for this video with this parameter value. */
    private boolean reported(String call, int vodId, String key, int value) {
        String state;
        try {
            // The debug/state call lists every call the backend received under reports, each with
            // a call name and a params object.
            state = get(server + "debug/state");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        for (JsonElement e : JsonParser.parseString(state).getAsJsonObject().getAsJsonArray("reports")) {
            JsonObject r = e.getAsJsonObject();
            // Values are compared through getAsString, so a numeric param 3 and a string "3" both
            // match String.valueOf(3).
            if (r.get("call").getAsString().equals(call)
                    && r.getAsJsonObject("params").get("vod_id").getAsString().equals(String.valueOf(vodId))
                    && r.getAsJsonObject("params").get(key).getAsString().equals(String.valueOf(value))) return true;
        }
        return false;
    }

    /** Brings a covered screen back to the front, as closing the screens above it does. */
    private void backTo(Activity screen) {
        // This walks the stack in order. The target screen is restarted and resumed, and every
        // unfinished activity above it is finished; entries below it are left alone.
        for (org.robolectric.android.controller.ActivityController<? extends Activity> c : driver.started) {
            if (c.get() == screen) c.restart().resume();
            else if (!c.get().isFinishing() && driver.started.indexOf(c) > indexOf(screen)) c.get().finish();
        }
        // Without this step the finished activities would stay in driver.started, and current()
        // would keep returning the top one. startRequested destroys and drops them.
        driver.startRequested();
    }

    private int indexOf(Activity screen) {
        // The result is -1 when the screen is not in the stack, and backTo then finishes every
        // unfinished activity.
        for (int i = 0; i < driver.started.size(); i++) if (driver.started.get(i).get() == screen) return i;
        return -1;
    }

    private static File downloads() {
        // The engine keeps one folder per resource here, for example 3_3002/seg0.ts.
        return AppDriver.app().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }

    private static List<VideoDownloadEntity> stored() {
        // These are the download rows the app persisted, as UserDao.queryHistory returns them.
        return UserDao.getInstance().queryHistory();
    }

    /** Taps the download icon of the detail screen, as a person does, and returns the popup. */
    private PopupWindow openPopup(KPlotDetailActivity screen) {
        // This waits up to 8 s for the detail LiveData to hold a value before tapping the download
        // icon.
        assertTrue(driver.runUntil(() -> screen.getViewModel().getVideoDetailLiveData().getValue() != null, 8000));
        ((ActivityKPlotDetailBinding) screen.binding).iv10.performClick();
        // A zero timeout with an always-true condition idles the main looper once and starts any
        // requested activity, so the popup shows.
        driver.runUntil(() -> true, 0);
        // Robolectric records each popup shown. The latest one must be the download popup, and it
        // must be showing.
        PopupWindow pop = shadowOf(AppDriver.app()).getLatestPopupWindow();
        assertTrue(pop instanceof KPlotDetailTvAndComicDownloadPop && pop.isShowing());
        return pop;
    }

    /**
     * Taps an episode cell of the popup. The popup ignores a tap within 500 ms of the one before; the
     * clock restarts with each test, so the guard is set to now and then waited out.
     */
    private void tapCell(PopupWindow pop, int position) {
        CommonUtil.resetAdState();
        // Advancing 600 ms of looper time exceeds the 500 ms guard, so the tap below counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        RecyclerView grid = pop.getContentView().findViewById(R.id.rv_list);
        // AppDriver.row creates and binds a holder through the adapter instead of taking a
        // laid-out child, so cells off screen can be tapped too.
        AppDriver.row(grid, position).itemView.findViewById(R.id.rl_click).performClick();
    }

    /** Downloads these episodes of a video through the popup and waits until the engine has them all. */
    private KPlotDetailActivity download(int id, int... positions) {
        KPlotDetailActivity screen = driver.openDetail(id, -1);
        PopupWindow pop = openPopup(screen);
        // All taps go in before any wait, so the engine can hold several downloads at once.
        for (int p : positions) tapCell(pop, p);
        for (int p : positions) {
            // An episode's resource key is the video id, an underscore, then id * 1000 + position
            // + 1. For example, id 3 at position 2 gives 3_3003.
            String resource = id + "_" + (id * 1000 + p + 1);
            // Each episode gets up to 10 s to reach status 4, and the resource key is the failure
            // message.
            assertTrue(resource, driver.runUntil(() -> status(resource) == 4, 10000));
        }
        return screen;
    }

    /** Opens the download manager from the popup's "open downloads" row. */
    private DownPossActivity openManager(KPlotDetailActivity screen) {
        PopupWindow pop = openPopup(screen);
        // rl_open_cache is the popup's row leading to the download manager. Tapping it must close
        // the popup and put DownPossActivity on top.
        pop.getContentView().findViewById(R.id.rl_open_cache).performClick();
        assertTrue(driver.runUntil(() -> driver.current() instanceof DownPossActivity, 5000));
        assertFalse(pop.isShowing());
        return (DownPossActivity) driver.current();
    }

    /** Makes the download popup's ad (position 5) one entry of the stand-in source 4. */
    private static AdInfoDetailEntry downloadAd(int newUserHasAd) {
        // This is one entry of ad source 4 with a fixed SDK id. new_user_has_ad decides whether
        // new users see it; the two ad tests pass 0 and 1.
        AdInfoDetailEntry entry = new AdInfoDetailEntry();
        entry.setAd_source_id(4);
        entry.setSdk_ad_id("stand-in-501");
        entry.setNew_user_has_ad(newUserHasAd);
        AdInfoEntry ads = new AdInfoEntry();
        ads.setAd_position_5(new ArrayList<>(List.of(entry)));
        // The entry is returned so a test can change it in place later, as the new-user test does
        // with setNew_user_has_ad(1).
        MyApplication.setAdInfo(ads);
        return entry;
    }

    /** The completed tab, shown once its one row is there. */
    private DownPossCompleteFragment completedTab(DownPossActivity page) {
        DownPossCompleteFragment done = fragment(page, DownPossCompleteFragment.class);
        // A downloaded series is grouped into one completed item. Once that item is there, the
        // pager switches to the completed page at index 1.
        assertTrue(driver.runUntil(() -> done.getViewModel().getItems().size() == 1, 5000));
        page.binding.viewPager.setCurrentItem(1);
        driver.runUntil(() -> true, 0);
        return done;
    }

    /** Saves a watch history entry of the name, left at ms. */
    private static void savePosition(int id, String name, long ms) {
        // Only id, name and content position are set. The player tests expect playback to start
        // within 100 ms of this position for the episode with this name.
        VideoLookHistoryEntry saved = new VideoLookHistoryEntry();
        saved.setId(id);
        saved.setName(name);
        saved.setContentPosition(ms);
        HistoryRepository.getInstance().saveHistory(saved);
    }

    private static <T extends Fragment> T fragment(DownPossActivity page, Class<T> type) {
        // The first fragment of the given class in the activity's fragment manager is returned,
        // and having none fails the test.
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The bound rows a list shows on screen. */
    private List<ViewDataBinding> rows(RecyclerView list) {
        // This waits up to 2 s for laid-out children but returns whatever is there, possibly
        // nothing. It returns only laid-out rows, never the whole adapter.
        driver.runUntil(() -> list.getChildCount() > 0, 2000);
        List<ViewDataBinding> out = new ArrayList<>();
        // getBinding returns the binding attached to each row view, which callers cast to that
        // row's generated binding class.
        for (int i = 0; i < list.getChildCount(); i++) out.add(DataBindingUtil.getBinding(list.getChildAt(i)));
        return out;
    }

    /** The first list under a view. */
    private static RecyclerView findList(View v) {
        // The search is depth-first with children in index order, and it returns null when the
        // tree holds no RecyclerView.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findList(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private ItemMyIsDownloadingBindingImpl downloadingRow(IsingDownPossFragment tab, String name) {
        for (ViewDataBinding b : rows(tab.getBinding().recyclerView)) {
            ItemMyIsDownloadingBindingImpl row = (ItemMyIsDownloadingBindingImpl) b;
            // Rows are matched on the name text in mboundView3, for example 都市微光 第1集, and the
            // result is null when no laid-out row shows it.
            if (name.equals(row.mboundView3.getText().toString())) return row;
        }
        return null;
    }

    private String rowStatus(IsingDownPossFragment tab, String name) {
        ItemMyIsDownloadingBindingImpl row = downloadingRow(tab, name);
        // mboundView4 holds the status label, one of 下载中, 等待中..., 暂停中 and 下载错误,点击重试 in these
        // tests. A missing row gives the empty string.
        return row == null ? "" : row.mboundView4.getText().toString();
    }

    /** Taps the visible view showing this text. */
    private static Dialog latestDialog() {
        // Only a dialog that is still showing counts, so a dismissed latest dialog reads as null.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private static String handedUrl(ExoPlayer player) {
        MediaItem item = player.getCurrentMediaItem();
        // This is the URI of the media item handed to the player, or the empty string when there
        // is none yet.
        return item == null || item.localConfiguration == null ? "" : item.localConfiguration.uri.toString();
    }

    // ---------------------------------------------------------------- one test a job

    @Test
    public void popupDownloadsAnEpisodeAndCancelsARunningOne() throws Exception {
        // The hold keeps downloads from finishing, so the first one stays running at 50% and the
        // reopened popup offers to cancel it.
        DownloadEngine.setHold(true);
        KPlotDetailActivity screen = driver.openDetail(3, -1);
        PopupWindow pop = openPopup(screen);
        // The popup shows one cell per episode, six for video 3.
        assertEquals(6, ((RecyclerView) pop.getContentView().findViewById(R.id.rv_list)).getAdapter().getItemCount());
        tapCell(pop, 1);
        // Cell 1 is the second episode, so its resource is 3_3002 (3 * 1000 + 1 + 1), and it is
        // stored with collection id 3002 and name 第2集.
        assertTrue(driver.runUntil(() -> status("3_3002") == 2 && info("3_3002").get("download_percent").getAsInt() == 50, 8000));
        assertTrue(driver.runUntil(() -> "已加入缓存".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(statisReported(3, 2));
        assertEquals(1, stored().size());
        VideoDownloadEntity row = stored().get(0);
        assertEquals(3, row.getId());
        assertEquals(3002, row.getCollection_id());
        assertEquals("山河长歌 第2集", row.getComplete_name());
        assertTrue(row.getUrl(), row.getUrl().endsWith("media/3/2/index.m3u8"));
        assertTrue(new File(downloads(), "3_3002/seg0.ts").isFile());

        // a running download: the popup shows its progress and can cancel it
        pop.dismiss();
        // A reopened popup knows the download is running. Tapping the same cell then shows the
        // cancel dialog with the engine's 50% instead of starting another download.
        PopupWindow again = openPopup(screen);
        tapCell(again, 1);
        assertTrue(driver.runUntil(() -> latestDialog() != null, 5000));
        Dialog dialog = latestDialog();
        assertEquals("该视频已下载50%，是否取消下载？", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        // Confirming with tv_sure removes the engine entry and the 3_3002 folder.
        dialog.findViewById(R.id.tv_sure).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(driver.runUntil(() -> info("3_3002") == null, 5000));
        assertFalse(new File(downloads(), "3_3002").exists());
        RecyclerView grid = again.getContentView().findViewById(R.id.rv_list);
        // The download-state icon must be hidden both in the popup still open and in a newly built
        // one, and the stored row must be gone.
        assertEquals(View.GONE, AppDriver.row(grid, 1).itemView.findViewById(R.id.iv_download_state).getVisibility());
        again.dismiss();
        RecyclerView fresh = openPopup(screen).getContentView().findViewById(R.id.rv_list);
        assertEquals(View.GONE, AppDriver.row(fresh, 1).itemView.findViewById(R.id.iv_download_state).getVisibility());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void managerShowsProgressPausesResumesAndDeletesSelected() throws Exception {
        // With the hold on, one download runs at a time: the first tap reaches status 2 and the
        // second waits at 1.
        DownloadEngine.setHold(true);
        KPlotDetailActivity screen = driver.openDetail(4, -1);
        PopupWindow pop = openPopup(screen);
        tapCell(pop, 0);
        assertTrue(driver.runUntil(() -> status("4_4001") == 2, 8000));
        tapCell(pop, 1);
        assertTrue(driver.runUntil(() -> status("4_4002") == 1, 8000));
        pop.dismiss();
        DownPossActivity page = openManager(screen);
        IsingDownPossFragment tab = fragment(page, IsingDownPossFragment.class);
        assertTrue(driver.runUntil(() -> tab.getViewModel().getItems().size() == 2, 5000));
        assertEquals("下载中", rowStatus(tab, "都市微光 第1集"));
        assertEquals("等待中...", rowStatus(tab, "都市微光 第2集"));
        ItemMyIsDownloadingBindingImpl first = downloadingRow(tab, "都市微光 第1集");
        // The progress bar mirrors the engine's 50%, and the size label in mboundView7 ends in KB.
        assertEquals(50, first.progressBar.getProgress());
        assertTrue(first.mboundView7.getText().toString(), first.mboundView7.getText().toString().endsWith("KB"));

        // pause the running one: the engine moves on to the waiting one
        first.mboundView0.performClick();
        assertTrue(driver.runUntil(() -> status("4_4001") == 3 && status("4_4002") == 2, 5000));
        assertTrue(driver.runUntil(() -> "暂停中".equals(rowStatus(tab, "都市微光 第1集"))
                && "下载中".equals(rowStatus(tab, "都市微光 第2集")), 5000));
        // resume it: verified again, then queued in the engine
        downloadingRow(tab, "都市微光 第1集").mboundView0.performClick();
        // The resumed row waits at status 1, because 4_4002 now holds the running download.
        assertTrue(driver.runUntil(() -> status("4_4001") == 1, 5000));
        assertTrue(driver.runUntil(() -> "等待中...".equals(rowStatus(tab, "都市微光 第1集")), 5000));

        // edit, select the second and delete it through the dialog
        page.binding.titleText.performClick();
        driver.runUntil(() -> true, 0);
        // The title acts as the edit toggle, switching from 编辑 to 取消, and each row then shows its
        // select box in mboundView1.
        assertEquals("取消", page.binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, downloadingRow(tab, "都市微光 第2集").mboundView1.getVisibility());
        // a reload drops the selection, so delete then asks nothing
        downloadingRow(tab, "都市微光 第2集").mboundView1.performClick();
        // mboundView8 shows selection. Its state updates only after looper work, hence runUntil.
        assertTrue(driver.runUntil(() -> downloadingRow(tab, "都市微光 第2集").mboundView8.isSelected(), 3000));
        // Posting RefreshEvent on RxBus is what makes the tab reload here.
        aam.ecn.bus.RxBus.getDefault().post(new lib.common.event.RefreshEvent());
        assertTrue(driver.runUntil(() -> !downloadingRow(tab, "都市微光 第2集").mboundView8.isSelected(), 5000));
        ((FragmentIsingDownPossBindingImpl) tab.getBinding()).mboundView5.performClick();
        driver.runUntil(() -> true, 0);
        // mboundView5 is the tab's delete button, and with nothing selected it opens no dialog.
        assertNull(latestDialog());
        ItemMyIsDownloadingBindingImpl second = downloadingRow(tab, "都市微光 第2集");
        second.mboundView1.performClick();
        // The row is selected again before deleting for real.
        assertTrue(driver.runUntil(() -> second.mboundView8.isSelected(), 3000));
        ((FragmentIsingDownPossBindingImpl) tab.getBinding()).mboundView5.performClick();
        assertTrue(driver.runUntil(() -> latestDialog() != null, 3000));
        // Confirming with 确定 removes the engine entry, the 4_4002 folder and its stored row,
        // leaving one item in the tab.
        assertTrue(tap(latestDialog().getWindow().getDecorView(), "确定"));
        assertTrue(driver.runUntil(() -> info("4_4002") == null && latestDialog() == null, 5000));
        assertEquals(1, tab.getViewModel().getItems().size());
        assertFalse(new File(downloads(), "4_4002").exists());
        assertTrue(stored().stream().noneMatch(e -> "4_4002".equals(e.getStreamid())));
        // Tapping the title again ends edit mode, restores 编辑 and clears the tab's selected flag.
        page.binding.titleText.performClick();
        driver.runUntil(() -> true, 0);
        assertEquals("编辑", page.binding.titleText.getText().toString());
        assertFalse(tab.getViewModel().getSelected().get());

        // the other one finishes and moves to the completed tab, whose edit toggle is its own
        DownloadEngine.setHold(false);
        // Releasing the hold lets 4_4001 finish with status 4.
        assertTrue(driver.runUntil(() -> status("4_4001") == 4, 8000));
        page.binding.viewPager.setCurrentItem(1);
        page.binding.viewPager.setCurrentItem(0);
        DownPossCompleteFragment done = fragment(page, DownPossCompleteFragment.class);
        // The finished episode must leave the downloading list and become the single completed
        // item.
        assertTrue(driver.runUntil(() -> done.getViewModel().getItems().size() == 1 && tab.getViewModel().getItems().isEmpty(), 5000));
        page.binding.viewPager.setCurrentItem(1);
        driver.runUntil(() -> true, 0);
        // On the completed page, tipText is the edit toggle. Tapping it sets only the completed
        // view model's selectState, and the downloading tab's selected flag stays false.
        assertEquals(View.VISIBLE, page.binding.tipText.getVisibility());
        page.binding.tipText.performClick();
        driver.runUntil(() -> true, 0);
        assertTrue(done.getViewModel().getSelectState().get());
        assertFalse(tab.getViewModel().getSelected().get());
    }

    @Test
    public void completedSeriesOpensItsEpisodesInOrderAndDeletes() throws Exception {
        // Positions 2 then 0 download the third and first episodes, giving 3_3003 and 3_3001 out
        // of order.
        KPlotDetailActivity screen = download(3, 2, 0);
        DownPossActivity page = openManager(screen);
        DownPossCompleteFragment done = completedTab(page);
        ItemMyIsDownloadCompleteBindingImpl series = (ItemMyIsDownloadCompleteBindingImpl) rows(done.getBinding().recyclerView).get(0);
        assertEquals("山河长歌", series.mboundView3.getText().toString());
        // The series is one row showing its name and an episode count of 2.
        assertEquals("已下载2集", series.mboundView4.getText().toString());
        series.mboundView0.performClick();
        assertTrue(driver.runUntil(() -> driver.current() instanceof DownPossCompleteSecondActivity, 5000));
        DownPossCompleteSecondActivity episodes = (DownPossCompleteSecondActivity) driver.current();
        List<String> names = new ArrayList<>();
        for (ViewDataBinding b : rows(findList(episodes.getWindow().getDecorView()))) {
            names.add(AppDriver.texts(b.getRoot()).get(0));
        }
        // The episode screen lists episodes by episode number, not in download order.
        assertEquals(List.of("山河长歌 第1集", "山河长歌 第3集"), names);
        // This returns to the manager and finishes the episode screen.
        backTo(page);

        // delete the series from the completed tab
        page.binding.tipText.performClick();
        driver.runUntil(() -> true, 0);
        ((ItemMyIsDownloadCompleteBindingImpl) rows(done.getBinding().recyclerView).get(0)).mboundView0.performClick();
        driver.runUntil(() -> true, 0);
        // In edit mode a row tap selects the series, and 删除 then removes both episodes' rows,
        // engine entries and files.
        assertTrue(tap(done.getView(), "删除"));
        assertTrue(done.getViewModel().getItems().isEmpty());
        assertTrue(stored().isEmpty());
        assertTrue(driver.runUntil(() -> info("3_3001") == null && info("3_3003") == null, 5000));
        assertFalse(new File(downloads(), "3_3001").exists());
    }

    @Test
    public void offlinePlaybackUsesTheLocalCopyResumesStepsAndChangesSpeed() throws Exception {
        // Two episodes of video 7 are downloaded first, and then the backend is told their media
        // is missing, so playback can only use the local copy.
        KPlotDetailActivity screen = download(7, 0, 1);
        get(server + "debug/media?vod_id=7&missing=1");
        // This saves 1500 ms as the position of episode 1, matched by its name.
        savePosition(7, "小狐狸的森林 第1集", 1500L);

        DownPossActivity page = openManager(screen);
        DownPossCompleteFragment done = completedTab(page);
        ((ItemMyIsDownloadCompleteBindingImpl) rows(done.getBinding().recyclerView).get(0)).mboundView0.performClick();
        assertTrue(driver.runUntil(() -> driver.current() instanceof DownPossCompleteSecondActivity, 5000));
        ItemMyIsDownloadCompleteSecondBindingImpl firstEpisode = (ItemMyIsDownloadCompleteSecondBindingImpl)
                rows(findList(driver.current().getWindow().getDecorView())).get(0);
        firstEpisode.mboundView0.performClick();
        assertTrue(driver.runUntil(() -> driver.current() instanceof MyDownPossLookCompleteActivity, 5000));
        MyDownPossLookCompleteActivity player = (MyDownPossLookCompleteActivity) driver.current();
        ExoPlayer exo = player.binding.videoPlayer.getPlayer();

        // through the local proxy, which serves the downloaded copy while the backend has none
        String url = handedUrl(exo);
        // The player gets the engine's local proxy URL, with the backend playlist URL
        // percent-encoded in src, slashes as %2F.
        assertTrue(url, url.startsWith("http://127.0.0.1:" + MyApplication.getPort() + "/resource.m3u8?src="));
        assertTrue(url, url.contains("media%2F7%2F1%2Findex.m3u8"));
        String playlist = get(url);
        // The rewritten playlist points segments at /local/<resource>/, here 7_7001.
        assertTrue(playlist, playlist.contains("/local/7_7001/seg1.ts"));
        // The first local segment must read back at 64 * 188 = 12032 characters through get.
        assertEquals(64 * 188, get("http://127.0.0.1:" + MyApplication.getPort() + "/local/7_7001/seg0.ts").length());
        // Playback resumes at the saved 1500 ms, within 100 ms.
        assertEquals(1500L, exo.getCurrentPosition(), 100);

        View controls = player.binding.videoPlayer;
        // Next moves to episode 2. A second next at the last episode shows the 已经播放到最后一集 toast
        // instead.
        controls.findViewById(R.id.iv_exo_next).performClick();
        assertTrue(handedUrl(exo), handedUrl(exo).contains("media%2F7%2F2%2Findex.m3u8"));
        controls.findViewById(R.id.iv_exo_next).performClick();
        assertEquals("已经播放到最后一集", ShadowToast.getTextOfLatestToast());

        // tv_set_num opens a popup whose rows show episode names, and tapping the first name hands
        // episode 1's URL to the player again.
        controls.findViewById(R.id.tv_set_num).performClick();
        PopupWindow episodes = shadowOf(AppDriver.app()).getLatestPopupWindow();
        assertTrue(episodes.isShowing());
        assertTrue(tap(episodes.getContentView(), "小狐狸的森林 第1集"));
        driver.runUntil(() -> true, 0);
        assertTrue(handedUrl(exo), handedUrl(exo).contains("media%2F7%2F1%2Findex.m3u8"));

        // rl_speed opens the speed panel, and tapping 1.5X must set the player's speed to 1.5 and
        // relabel tv_speed.
        controls.findViewById(R.id.rl_speed).performClick();
        PopupWindow speeds = shadowOf(AppDriver.app()).getLatestPopupWindow();
        assertTrue(tap(speeds.getContentView(), "1.5X"));
        assertEquals(1.5f, exo.getPlaybackParameters().speed, 0.001f);
        assertEquals("1.5X", ((TextView) controls.findViewById(R.id.tv_speed)).getText().toString());

        // leaving keeps the position of the episode playing for next time
        exo.seekTo(3000L);
        // Pausing the top activity must leave a history entry for episode 1 near 3000 ms.
        driver.started.get(driver.started.size() - 1).pause();
        List<VideoLookHistoryEntry> history = HistoryRepository.getInstance().queryItemHistory(7);
        // The failure message carries the whole history as JSON plus the player's position.
        assertTrue(new com.google.gson.Gson().toJson(history) + exo.getCurrentPosition(),
                history.stream().anyMatch(h -> "小狐狸的森林 第1集".equals(h.getName()) && Math.abs(h.getContentPosition() - 3000L) < 100));
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void popupSkipsTheAdForNewUserEntriesAndAdFreeUsersAndKnowsFinishedEpisodes() {
        // With new_user_has_ad 0, cell 0 downloads without an ad.
        AdInfoDetailEntry entry = downloadAd(0);
        KPlotDetailActivity screen = driver.openDetail(6, -1);
        PopupWindow pop = openPopup(screen);
        // an entry without ads for new users: straight to the download
        tapCell(pop, 0);
        assertTrue(driver.runUntil(() -> status("6_6001") == 4, 8000));
        // an ad-free user (today's reward quota watched) gets no ad even where new users would
        entry.setNew_user_has_ad(1);
        // Today's date as yyyyMMdd together with rewardFinished makes the user ad-free today, so
        // cell 1 downloads directly even with new_user_has_ad 1.
        aam.ecn.settings.AppSettings.setRewardDay(new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US).format(new java.util.Date()));
        aam.ecn.settings.AppSettings.setRewardFinished(true);
        tapCell(pop, 1);
        assertTrue(driver.runUntil(() -> status("6_6002") == 4, 8000));
        pop.dismiss();

        // once the download manager has seen them finish, the popup says they are downloaded
        DownPossActivity page = openManager(screen);
        DownPossCompleteFragment done = fragment(page, DownPossCompleteFragment.class);
        // The manager must list the series as one item before the popup treats its episodes as
        // finished.
        assertTrue(driver.runUntil(() -> done.getViewModel().getItems().size() == 1, 5000));
        // After the manager closes and the detail screen returns, tapping a finished cell gives
        // the 你已经下载完该视频 toast and opens no dialog.
        page.finish();
        backTo(screen);
        tapCell(openPopup(screen), 0);
        driver.runUntil(() -> true, 0);
        assertEquals("你已经下载完该视频", ShadowToast.getTextOfLatestToast());
        assertEquals(null, latestDialog());
    }

    @Test
    public void aRewardAdBeforeADownloadIsReportedAndCountedAndACappedEntryDownloadsWithout() throws Exception {
        // The entry uses new_user_has_ad 1, ad id 501 and num 1. The second tap below shows that
        // one watched ad covers it.
        AdInfoDetailEntry entry = downloadAd(1);
        entry.setAd_id(501);
        entry.setNum(1);
        KPlotDetailActivity screen = driver.openDetail(5, -1);
        PopupWindow pop = openPopup(screen);
        tapCell(pop, 0);
        // the popup makes way for the ad, which plays and rewards; the show is reported, nothing downloads yet
        assertFalse(pop.isShowing());
        // The ad show reaches the backend as a fetchTicket call with vod_id 5 and log_type 2, and
        // status 0 shows nothing was queued.
        assertTrue(driver.runUntil(() -> reported("fetchTicket", 5, "log_type", 2), 8000));
        assertEquals(0, status("5_5001"));
        // the entry allows one ad: with it watched, the next tap downloads without another
        tapCell(openPopup(screen), 0);
        // The second tap on the same cell must download to status 4 with no further ad.
        assertTrue(driver.runUntil(() -> status("5_5001") == 4, 8000));
    }

    @Test
    public void refusedStatisticsOrFailedVerifyDownloadsNothing() throws Exception {
        KPlotDetailActivity screen = driver.openDetail(4, -1);
        PopupWindow pop = openPopup(screen);
        get(server + "debug/fail?method=getDownloadStatisInfo&fail=1");
        // With getDownloadStatisInfo failing, the tap shows the backend's error text as a toast.
        tapCell(pop, 0);
        assertTrue(driver.runUntil(() -> "failing on request (debug/fail)".equals(ShadowToast.getTextOfLatestToast()), 5000));
        get(server + "debug/fail?method=getDownloadStatisInfo&fail=0");
        get(server + "debug/fail?method=fetchVideoDetailBean&fail=net");
        // A network failure of fetchVideoDetailBean then makes the second tap end in 下载失败，请重新下载.
        tapCell(pop, 1);
        assertTrue(driver.runUntil(() -> "下载失败，请重新下载".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Neither failure stores a row or creates an engine entry, so download_info is the empty
        // array.
        assertTrue(stored().isEmpty());
        assertEquals("[]", engine("/control?msg=download_info"));
    }

    @Test
    public void aFailedDownloadShowsItsErrorAndATapRetriesIt() throws Exception {
        get(server + "debug/media?vod_id=8&missing=1");
        // Video 8's media is missing, so its first episode fails with status 5, and the manager
        // row shows the retry label.
        KPlotDetailActivity screen = driver.openDetail(8, -1);
        PopupWindow pop = openPopup(screen);
        tapCell(pop, 0);
        assertTrue(driver.runUntil(() -> status("8_8001") == 5, 8000));
        pop.dismiss();
        DownPossActivity page = openManager(screen);
        IsingDownPossFragment tab = fragment(page, IsingDownPossFragment.class);
        assertTrue(driver.runUntil(() -> "下载错误,点击重试".equals(rowStatus(tab, "机甲少年 第1集")), 5000));
        get(server + "debug/media?vod_id=8&missing=0");
        // With media restored, tapping the failed row retries it to completion and moves it to the
        // completed tab.
        downloadingRow(tab, "机甲少年 第1集").mboundView0.performClick();
        assertTrue(driver.runUntil(() -> status("8_8001") == 4, 8000));
        DownPossCompleteFragment done = fragment(page, DownPossCompleteFragment.class);
        assertTrue(driver.runUntil(() -> done.getViewModel().getItems().size() == 1 && tab.getViewModel().getItems().isEmpty(), 5000));
    }

    @Test
    public void aDownloadedMovieOpensStraightInThePlayerWithoutEpisodeControlsWhereItWasLeftAndDragsSetBrightnessAndVolume() {
        // Video 1 is a single episode. Its completed row shows an empty count and opens the player
        // directly, with no episode screen in between.
        KPlotDetailActivity screen = download(1, 0);
        savePosition(1, "星海归途", 1500L);
        DownPossActivity page = openManager(screen);
        DownPossCompleteFragment done = completedTab(page);
        ItemMyIsDownloadCompleteBindingImpl movie = (ItemMyIsDownloadCompleteBindingImpl) rows(done.getBinding().recyclerView).get(0);
        assertEquals("", movie.mboundView4.getText().toString());
        movie.mboundView0.performClick();
        assertTrue(driver.runUntil(() -> driver.current() instanceof MyDownPossLookCompleteActivity, 5000));
        MyDownPossLookCompleteActivity player = (MyDownPossLookCompleteActivity) driver.current();
        assertTrue(handedUrl(player.binding.videoPlayer.getPlayer()).contains("media%2F1%2F1%2Findex.m3u8"));
        assertEquals(1500L, player.binding.videoPlayer.getPlayer().getCurrentPosition(), 100);
        // Both the next control and the episode control are hidden for this single item.
        assertEquals(View.GONE, player.binding.videoPlayer.findViewById(R.id.iv_exo_next).getVisibility());
        assertEquals(View.GONE, player.binding.videoPlayer.findViewById(R.id.tv_set_num).getVisibility());

        com.calmelia.mnty.widget.VideoPlayerView picture = player.binding.videoPlayer;
        // Drags run from three quarters of the height up to one quarter. The left half at x = w /
        // 4 drives brightness, and the right half at x = 3w / 4 drives volume.
        float w = picture.getWidth(), h = picture.getHeight();
        touch(picture, MotionEvent.ACTION_DOWN, w / 4, h * 3 / 4);
        touch(picture, MotionEvent.ACTION_MOVE, w / 4, h / 4); // up the left half
        assertEquals(View.VISIBLE, picture.gestureBrightnessLayout.getVisibility());
        ProgressBar brightness = picture.findViewById(R.id.exo_video_audio_brightness_pro_my);
        // The bar shows the window's screenBrightness as a percentage, so 0.8 reads 80, and the
        // upward drag must push it past 50.
        assertEquals(Math.round(player.getWindow().getAttributes().screenBrightness * 100), brightness.getProgress());
        assertTrue(brightness.getProgress() > 50);
        touch(picture, MotionEvent.ACTION_UP, w / 4, h / 4);
        // Lifting the finger must hide the brightness overlay.
        assertEquals(View.GONE, picture.gestureBrightnessLayout.getVisibility());

        AudioManager audio = (AudioManager) AppDriver.app().getSystemService(Context.AUDIO_SERVICE);
        // Volume starts at 0 so any rise from the drag is visible, and the bar shows the raw
        // stream volume rather than a percentage.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        touch(picture, MotionEvent.ACTION_DOWN, w * 3 / 4, h * 3 / 4);
        touch(picture, MotionEvent.ACTION_MOVE, w * 3 / 4, h / 4); // up the right half
        assertTrue(audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 0);
        assertEquals(audio.getStreamVolume(AudioManager.STREAM_MUSIC),
                ((ProgressBar) picture.findViewById(R.id.exo_video_audio_pro_my)).getProgress());
        assertEquals(View.VISIBLE, picture.gestureAudioLayout.getVisibility());
    }

    private static void touch(View view, int action, float x, float y) {
        // The event has down and event times of 0 and no meta state, and it is dispatched straight
        // to the view.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }
}
