/*
 * Robolectric tests of the video detail screen against the same local debug server: loading
 * details, handing the play URL to ExoPlayer, stepping and picking episodes, collection tabs,
 * favourites, watch history and error pages. Most checks watch which URL the screen gave the
 * player: handedUrl reads the current MediaItem and plays polls until it ends with
 * media/<id>/<episode>/index.m3u8. Episodes in that path count from 1, while openDetail positions
 * and view model indexes count from 0, so position 2 plays episode 3. The episode picker is opened
 * by tapping its header and read through the popup's lists. Tests that change server state set it
 * up with a debug or API request and undo it in finally where needed.
 */
package com.dalranor.gender;

import static com.dalranor.gender.AppDriver.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalranor.gender.combineui.index.IndexPageActivity;
import com.dalranor.gender.combineui.kplot.KPlotDetailActivity;
import com.dalranor.gender.combineui.kplot.viewmodel.KPlotDetailViewModel;
import com.dalranor.gender.data.database.local.table.VideoLookHistoryEntry;
import com.dalranor.gender.databinding.ActivityKPlotDetailBindingImpl;
import com.dalranor.gender.databinding.ExoPlaybackTopMyNewBinding;
import com.dalranor.gender.widget.dialogs.kplot.KPlotDetailTvAndComicSetNumPop;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.magiccity.dragon.qxsp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.List;

import app.common.history.AppDatabase;
import app.common.history.HistoryRepository;

/** The video detail screen: details, playback, episodes, recommendations, favourite, watch history. */
@RunWith(RobolectricTestRunner.class)
public class KPlotDetailTest {
    private String server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        aam.ecn.storage.AppSettings.getInstance().setBootState(1);
    }

    private static ExoPlayer player(KPlotDetailActivity screen) {
        return screen.binding.exoPlayPlayer.getPlayer();
    }

    /** The URL the screen handed to the player, or "" before any. */
    private static String handedUrl(KPlotDetailActivity screen) {
        MediaItem item = player(screen).getCurrentMediaItem();
        // Before the screen hands anything the item is null; "" lets the endsWith check in plays
        // just fail until a URL appears.
        return item == null || item.localConfiguration == null ? "" : item.localConfiguration.uri.toString();
    }

    private boolean plays(KPlotDetailActivity screen, int id, int episode) {
        // Polls up to 8000 ms; episode is counted from 1 as in the media path.
        return driver.runUntil(() -> handedUrl(screen).endsWith("media/" + id + "/" + episode + "/index.m3u8"), 8000);
    }

    private static KPlotDetailViewModel vm(KPlotDetailActivity screen) {
        return screen.getViewModel();
    }

    @Test
    public void openingAVideoShowsItsDetailsEpisodesAndRecommendations() {
        // Position -1 passes no explicit position, so the screen decides which episode to play.
        KPlotDetailActivity screen = driver.openDetail(3, -1);
        // Waits for both lists, since either may arrive after the other.
        assertTrue(driver.runUntil(() -> !vm(screen).getRecommendItems().isEmpty()
                && !vm(screen).getEpisodeItems().isEmpty(), 8000));
        List<String> shown = AppDriver.texts(screen.binding.getRoot());
        assertTrue(shown.toString(), shown.contains("山河长歌"));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("2022") && t.contains("大陆")
                && t.contains("古装") && t.contains("王川")));
        assertTrue(shown.toString(), shown.contains("边关少年一路成长为守护山河的将军。"));
        assertTrue(shown.toString(), shown.contains("6集全"));
        assertEquals(6, vm(screen).getEpisodeItems().size());
        assertEquals(View.GONE, screen.binding.loadingView.getVisibility());
        assertEquals(View.GONE, screen.binding.llPreview.getVisibility());
        // The recommendations leave out the video being shown.
        assertTrue(vm(screen).getRecommendItems().stream().noneMatch(r -> r.getEntity().getId() == 3));
    }

    @Test
    public void playbackHandsThePlayInfoUrlStartingAtPositionAndStepsThroughEpisodes() {
        // Position 2 plays episode 3 and selects item index 2; next goes to 4, and two previous
        // steps go back to 2.
        KPlotDetailActivity screen = driver.openDetail(3, 2);
        assertTrue(plays(screen, 3, 3));
        assertTrue(vm(screen).getEpisodeItems().get(2).getSelected().get());
        vm(screen).getNextCommand().execute();
        assertTrue(plays(screen, 3, 4));
        vm(screen).getPreviousCommand().execute();
        vm(screen).getPreviousCommand().execute();
        assertTrue(plays(screen, 3, 2));
    }

    @Test
    public void tappingAnEpisodeInTheRowPlaysIt() {
        KPlotDetailActivity screen = driver.openDetail(7, 0);
        assertTrue(plays(screen, 7, 1));
        RecyclerView episodes = screen.binding.rvCategory;
        // A 4000-pixel-wide exact layout makes the fifth item a laid-out child;
        // findViewHolderForAdapterPosition returns null for a position with no view.
        episodes.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        episodes.layout(0, 0, 4000, 400);
        // Adapter position 4 is episode 5, and the first episode loses its selected state.
        episodes.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertTrue(plays(screen, 7, 5));
        assertFalse(vm(screen).getEpisodeItems().get(0).getSelected().get());
    }

    @Test
    public void playerErrorShowsTheOverlayAndRetryPlaysAgain() throws Exception {
        get("debug/media?vod_id=8&missing=1");
        try {
            KPlotDetailActivity screen = driver.openDetail(8, 0);
            assertTrue(driver.runUntil(() -> screen.binding.exoPlayPlayer.isErrorShowing(), 10000));
            get("debug/media?vod_id=8&missing=0");
            // The retry hides the overlay at once, checked without waiting, and episode 1 is then
            // handed again.
            screen.binding.exoPlayPlayer.findViewById(R.id.exo_player_error_btn_my).performClick();
            assertFalse(screen.binding.exoPlayPlayer.isErrorShowing());
            assertTrue(plays(screen, 8, 1));
        } finally {
            get("debug/media?vod_id=8&missing=0");
        }
    }

    /** Opens the episode picker by tapping the episode header, as a person does. */
    private PopupWindow openPicker(KPlotDetailActivity screen) {
        // The header is tapped only once the video detail has loaded.
        assertTrue(driver.runUntil(() -> vm(screen).getVideoDetailLiveData().getValue() != null, 8000));
        ((ActivityKPlotDetailBindingImpl) screen.binding).mboundView6.performClick();
        driver.runUntil(() -> true, 0);
        PopupWindow pop = shadowOf(AppDriver.app()).getLatestPopupWindow();
        assertTrue(pop instanceof KPlotDetailTvAndComicSetNumPop && pop.isShowing());
        return pop;
    }

    /** Taps the shown row of a picker list at the adapter position, as the list binds it. */
    private static String tapRow(RecyclerView list, int position) {
        // AppDriver.row supplies the holder bound at that position; the label is read before the
        // click on rl_click, the part of the row that takes taps.
        RecyclerView.ViewHolder holder = AppDriver.row(list, position);
        String label = ((TextView) holder.itemView.findViewById(R.id.tv_name)).getText().toString();
        holder.itemView.findViewById(R.id.rl_click).performClick();
        return label;
    }

    @Test
    public void pickerShowsSeriesAsGridAndPickingAnEpisodePlaysIt() {
        KPlotDetailActivity screen = driver.openDetail(3, 0);
        PopupWindow pop = openPicker(screen);
        RecyclerView grid = pop.getContentView().findViewById(R.id.rv_list);
        assertEquals(View.VISIBLE, grid.getVisibility());
        // Video 3 is shown as a grid of its six episodes; row 2 plays episode 3 and dismisses the
        // picker.
        assertEquals(6, grid.getAdapter().getItemCount());
        tapRow(grid, 2);
        assertFalse(pop.isShowing());
        assertTrue(plays(screen, 3, 3));
    }

    @Test
    public void pickerShowsVarietyAsListAndReversedOrderPlaysTheEpisodeTapped() {
        KPlotDetailActivity screen = driver.openDetail(5, 0);
        PopupWindow pop = openPicker(screen);
        RecyclerView list = pop.getContentView().findViewById(R.id.rv_variety_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, pop.getContentView().findViewById(R.id.rv_list).getVisibility());
        // After the sort tap the label reads "正序" and the first row is "第3期 决赛", so row 0 now
        // holds the last issue and tapping it plays episode 3.
        pop.getContentView().findViewById(R.id.ll_sort).performClick();
        assertEquals("正序", ((TextView) pop.getContentView().findViewById(R.id.tv_sort)).getText().toString());
        String label = tapRow(list, 0);
        assertTrue(label, label.startsWith("第3期 决赛"));
        assertTrue(plays(screen, 5, 3));
    }

    @Test
    public void anotherCollectionsTabLoadsItsEpisodesAndPickingOnePlaysIt() {
        KPlotDetailActivity screen = driver.openDetail(7, 0);
        PopupWindow pop = openPicker(screen);
        // Video 7 has a collection header with two tabs; tab 1 is "机甲少年", whose three episodes
        // load into the grid and set the episode text to "更新至3集".
        assertEquals(View.VISIBLE, pop.getContentView().findViewById(R.id.rl_collection_top).getVisibility());
        RecyclerView tabs = pop.getContentView().findViewById(R.id.rv_collection_list);
        assertEquals(2, tabs.getAdapter().getItemCount());
        assertEquals("机甲少年", tapRow(tabs, 1));
        RecyclerView grid = pop.getContentView().findViewById(R.id.rv_list);
        assertTrue(driver.runUntil(() -> grid.getAdapter().getItemCount() == 3, 8000));
        assertEquals("更新至3集", vm(screen).getEpisodeText().get());
        // Picking row 1 of the other collection opens a new screen for vod 8 at episode 2, while
        // the first screen keeps vod id 7.
        tapRow(grid, 1);
        assertTrue(driver.runUntil(() -> driver.current() != screen, 5000));
        KPlotDetailActivity opened = (KPlotDetailActivity) driver.current();
        assertEquals(8, opened.getIntent().getIntExtra("id", 0));
        assertTrue(plays(opened, 8, 2));
        assertEquals(7, vm(screen).getVodId());
    }

    @Test
    public void aFavouritedVideoOpensAsFavouritedAndTappingTheBoxKeepsIt() throws Exception {
        get("api/fetchCollectionKPlotVideo?vod_id=2");
        try {
            KPlotDetailActivity screen = driver.openDetail(2, 0);
            assertTrue(driver.runUntil(() -> "已收藏".equals(screen.binding.tv6.getText().toString()), 8000));
            FrameLayout slot = screen.binding.exoPlayPlayer.findViewById(R.id.exo_controls_top_slot);
            ExoPlaybackTopMyNewBinding top = DataBindingUtil.getBinding(slot.getChildAt(0));
            // The top bar's checkbox starts checked; tapping it shows the favourited toast, stays
            // checked and leaves 2 in the server's list.
            assertTrue(top.favoriteCheckBox.isChecked());
            top.favoriteCheckBox.performClick();
            assertTrue(driver.runUntil(() -> "已收藏，可在我的页面快速找到".equals(ShadowToast.getTextOfLatestToast()), 8000));
            assertTrue(top.favoriteCheckBox.isChecked());
            assertTrue(mineCollectionIds().contains(2));
        } finally {
            get("api/fetchStatus?vod_ids=2");
        }
    }

    @Test
    public void pickingAnEpisodeOnTheScreenInFrontLeavesTheScreenBehindAlone() {
        KPlotDetailActivity first = driver.openDetail(3, 0);
        assertTrue(plays(first, 3, 1));
        assertTrue(driver.runUntil(() -> !vm(first).getRecommendItems().isEmpty(), 8000));
        int id = vm(first).getRecommendItems().get(0).getEntity().getId();
        // Running the first recommendation's command opens a second detail screen for that id.
        vm(first).getRecommendItems().get(0).getCommand().execute();
        assertTrue(driver.runUntil(() -> driver.current() != first, 5000));
        KPlotDetailActivity second = (KPlotDetailActivity) driver.current();
        PopupWindow pop = openPicker(second);
        RecyclerView grid = pop.getContentView().findViewById(R.id.rv_list);
        // Taps row 1 in whichever list the picker shows, grid or variety list, so episode 2 of the
        // second video plays.
        tapRow(grid.getVisibility() == View.VISIBLE ? grid : pop.getContentView().findViewById(R.id.rv_variety_list), 1);
        assertTrue(plays(second, id, 2));
        // The pick on the front screen leaves the screen behind at play index 0.
        assertEquals(0, vm(first).getPlayIndex());
    }

    /** The ids of the collection list the Mine tab reads (fetchVideoCollectionBeans, all types). */
    private List<Integer> mineCollectionIds() throws Exception {
        List<Integer> ids = new java.util.ArrayList<>();
        // Reads the "result" array of the API response; limit=100 means only the first 100 entries
        // are seen.
        com.google.gson.JsonElement result = com.google.gson.JsonParser
                .parseString(get("api/fetchVideoCollectionBeans?type_pid=0&limit=100")).getAsJsonObject().get("result");
        for (com.google.gson.JsonElement e : result.getAsJsonArray()) ids.add(e.getAsJsonObject().get("id").getAsInt());
        return ids;
    }

    @Test
    public void favouriteGoesToTheServerAndTheLocalStore() throws Exception {
        get("api/fetchStatus?vod_ids=4");
        assertFalse(mineCollectionIds().contains(4));
        KPlotDetailActivity screen = driver.openDetail(4, 0);
        assertTrue(driver.runUntil(() -> vm(screen).getVideoDetailLiveData().getValue() != null, 8000));
        // Tapping iv5 favourites the video; the collected flag turns true and the label reads
        // "已收藏".
        screen.binding.iv5.performClick();
        assertTrue(driver.runUntil(() -> Boolean.TRUE.equals(vm(screen).getCollected().get()), 8000));
        assertEquals("已收藏", screen.binding.tv6.getText().toString());
        assertTrue(mineCollectionIds().contains(4));
        // The favourite must also be one row in the local collection table; try-with-resources
        // closes the cursor.
        try (Cursor c = AppDatabase.Companion.get().getReadableDatabase()
                .rawQuery("SELECT id FROM collection WHERE id = ?", new String[]{"4"})) {
            assertEquals(1, c.getCount());
        }
    }

    @Test
    public void leavingSavesHistoryThatMainScreenAndMineReadAndReopeningResumes() {
        // Position 1 plays episode 2.
        KPlotDetailActivity screen = driver.openDetail(3, 1);
        assertTrue(plays(screen, 3, 2));
        // Waits until the media is longer than 3000 ms so the seek to 1500 lands inside it.
        assertTrue(driver.runUntil(() -> player(screen).getDuration() > 3000, 15000));
        player(screen).seekTo(1500);
        // Pausing the first started activity saves the history read back below: current 1, the
        // 0-based index of episode 2, and position 1500.
        driver.started.get(0).pause();

        List<VideoLookHistoryEntry> saved = HistoryRepository.getInstance().queryItemHistory(3);
        assertEquals(1, saved.size());
        assertEquals("山河长歌", saved.get(0).getName());
        assertEquals(1, saved.get(0).getCurrent());
        assertEquals(1500, saved.get(0).getContentPosition());

        // The main screen's tip and the most recent history entry both come from the saved
        // history.
        IndexPageActivity main = driver.launch(new Intent(AppDriver.app(), IndexPageActivity.class));
        assertTrue(main.getViewModel().getHistoryTip().get().startsWith("上次观看 山河长歌"));
        assertEquals(3, HistoryRepository.getInstance().queryHistory().get(0).getId());

        // With no explicit position the reopened screen resumes episode 2 at 1500 ms.
        KPlotDetailActivity again = driver.openDetail(3, -1);
        assertTrue(plays(again, 3, 2));
        assertEquals(1500, player(again).getCurrentPosition());
    }

    @Test
    public void tappingARecommendationOpensThatVideo() {
        KPlotDetailActivity screen = driver.openDetail(3, 0);
        assertTrue(driver.runUntil(() -> !vm(screen).getRecommendItems().isEmpty(), 8000));
        int id = vm(screen).getRecommendItems().get(0).getEntity().getId();
        vm(screen).getRecommendItems().get(0).getCommand().execute();
        assertTrue(driver.runUntil(() -> driver.current() != screen, 5000));
        KPlotDetailActivity opened = (KPlotDetailActivity) driver.current();
        assertEquals(id, opened.getIntent().getIntExtra("id", 0));
        // The title is read only after it loads, then checked to differ from the first video's.
        assertTrue(driver.runUntil(() -> vm(opened).getTitle().get() != null
                && !vm(opened).getTitle().get().isEmpty(), 8000));
        assertNotEquals("山河长歌", vm(opened).getTitle().get());
    }

    // ---------------------------------------------------------------- faults

    @Test
    public void unknownVideoShowsTheErrorPageAndRetryAsksAgain() throws Exception {
        // Id 99999 has no video, so the error page shows "影片不存在" and the loading view is hidden.
        KPlotDetailActivity screen = driver.openDetail(99999, -1);
        assertTrue(driver.runUntil(() -> screen.binding.llPreview.getVisibility() == View.VISIBLE, 8000));
        assertEquals("影片不存在", screen.binding.tv4.getText().toString());
        assertEquals(View.GONE, screen.binding.loadingView.getVisibility());
        // Clearing the flag first makes the next wait see the retry's result instead of the page
        // already shown.
        vm(screen).getErrorVisible().set(false);
        screen.binding.button2.performClick();
        assertTrue(driver.runUntil(() -> screen.binding.llPreview.getVisibility() == View.VISIBLE, 8000));
        // No URL reaches the player for an unknown video.
        assertTrue(handedUrl(screen).isEmpty());
    }

    @Test
    public void nextOnTheLastEpisodeAndPreviousOnTheFirstStayPut() {
        // Position 1 is the last of video 6's two episodes.
        KPlotDetailActivity screen = driver.openDetail(6, 1);
        assertTrue(plays(screen, 6, 2));
        vm(screen).getNextCommand().execute();
        // A condition that never holds makes a fixed 300 ms wait, giving the next command time to
        // switch if it were going to.
        driver.runUntil(() -> false, 300);
        assertEquals("已经是最后一集了", ShadowToast.getTextOfLatestToast());
        assertTrue(plays(screen, 6, 2));
        vm(screen).getPreviousCommand().execute();
        assertTrue(plays(screen, 6, 1));
        vm(screen).getPreviousCommand().execute();
        // On the first episode previous only shows the toast, and the play index stays 0.
        assertEquals("已经是第一集了", ShadowToast.getTextOfLatestToast());
        assertEquals(0, vm(screen).getPlayIndex());
    }

    @Test
    public void anExplicitPositionWinsOverTheHistory() {
        // The saved history points at index 2 and 1000 ms, yet the explicit position 0 plays
        // episode 1 from position 0.
        VideoLookHistoryEntry entry = new VideoLookHistoryEntry();
        entry.setId(5);
        entry.setName("厨房大作战");
        entry.setCurrent(2);
        entry.setContentPosition(1000);
        entry.setDuration(4000);
        HistoryRepository.getInstance().saveHistory(entry);
        KPlotDetailActivity screen = driver.openDetail(5, 0);
        assertTrue(plays(screen, 5, 1));
        assertEquals(0, player(screen).getCurrentPosition());
    }
}
