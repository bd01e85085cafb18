/*
 * Opens MyKClipPageActivity with an "id" extra for title 7 against the test server. The server's
 * debug endpoints make that title's media playable or missing, or make its detail fetch fail, and
 * setUp deletes title 7's watch history so each test starts without a saved position. Helpers wait
 * for the player to sit in the right row (plays), for the server to have recorded report calls
 * (reported), and lay out pop-up lists so their rows can be tapped. Static state such as
 * MyApplication's ad info and the loaders' PLAY_MILLIS is saved and restored in finally blocks,
 * and tearDown resets the server switches set here.
 */
package com.dalranor.gender;

import static com.dalranor.gender.AppDriver.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalranor.gender.combineui.kclip.KClipPlayStateListener;
import com.dalranor.gender.combineui.kclip.MyKClipPageActivity;
import com.dalranor.gender.combineui.kclip.adapter.KClipShortListAdapter;
import com.dalranor.gender.data.database.local.table.VideoLookHistoryEntry;
import com.dalranor.gender.data.entry.adenter.AdInfoDetailEntry;
import com.dalranor.gender.data.entry.adenter.AdInfoEntry;
import com.dalranor.gender.databinding.ItemPopKClipTvListBinding;
import com.dalranor.gender.root.init.MyApplication;
import com.dalranor.gender.widget.dialogs.clip.KClipDetailSetNumPop;
import com.dalranor.gender.widget.dialogs.clip.KClipDetailSetSpeedPop;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;
import com.magiccity.dragon.qxsp.R;
import com.moqi.sdk.manager.MQRewardVideoLoader;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import aam.ecn.bus.RxBus;
import aam.ecn.config.AppSettings;
import aam.ecn.reward.GGGameRewardLoader;
import app.common.history.HistoryRepository;
import lib.core.event.FootViewMsg;

/** The short-video page, opened as the watch history opens a clip title (video_is_selected 3, "id"). */
@RunWith(RobolectricTestRunner.class)
public class KClipTest {
    /**
     * Base address of the test server started in setUp.
     */
    private String server;
    /**
     * Each test instance gets its own driver; its started list holds the activity controllers,
     * which tests use to pause, stop and destroy the page.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        aam.ecn.storage.AppSettings.getInstance().setBootState(1);
        get("debug/media?vod_id=7&playable=1");
        // Removing title 7's history makes every test open at clip 1, and lets the history test
        // expect exactly one saved row.
        HistoryRepository.getInstance().deleteById(7);
    }

    @After
    public void tearDown() throws Exception {
        get("debug/media?vod_id=7&playable=0");
        get("debug/media?vod_id=7&missing=0");
        get("debug/fail?method=fetchVideoDetailBean&fail=0");
    }

    /** The reports the server kept of one call for title 7, oldest first. */
    private List<JSONObject> reports(String call) throws Exception {
        // The server's whole report log comes from debug/state; only entries with the given call
        // name whose params.vod_id is "7" are kept, and only their params are returned.
        JSONArray all = new JSONObject(get("debug/state")).getJSONArray("reports");
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            JSONObject r = all.getJSONObject(i);
            // optString gives an empty string when vod_id is missing, so such reports never match.
            if (r.getString("call").equals(call) && "7".equals(r.getJSONObject("params").optString("vod_id"))) {
                out.add(r.getJSONObject("params"));
            }
        }
        return out;
    }

    /** Waits until the server holds n reports of the call for title 7. */
    private boolean reported(String call, int n) {
        // A failed fetch or parse counts as not yet and polling goes on for up to 5 s; the size
        // must equal n exactly, so callers pass their baseline plus one.
        return driver.runUntil(() -> {
            try {
                return reports(call).size() == n;
            } catch (Exception e) {
                return false;
            }
        }, 5000);
    }

    /** Opens the page with the intent the history row sends (MineTabTest checks that intent). */
    private MyKClipPageActivity open(int id) {
        // Only the "id" extra is set; launch returns the started activity.
        return driver.launch(new Intent(AppDriver.app(), MyKClipPageActivity.class).putExtra("id", id));
    }

    /** Waits until clip n (1-based) of title id is handed to the player, which sits in that clip's row. */
    private boolean plays(MyKClipPageActivity screen, int id, int n) {
        // All of these must hold: the URL ends in media/<id>/<n>/index.m3u8, the zero-based play
        // index is n - 1, that row exists, and the video view's parent is that row's container.
        // For n = 2 that means ".../media/7/2/index.m3u8", play index 1 and row 1.
        return driver.runUntil(() -> screen.getExoVideoView() != null && screen.getExoVideoView().getUrl() != null
                && screen.getExoVideoView().getUrl().endsWith("media/" + id + "/" + n + "/index.m3u8")
                && screen.getPlayIndex() == n - 1 && holder(screen, n - 1) != null
                && holder(screen, n - 1).getContainer() == screen.getExoVideoView().getParent(), 8000);
    }

    private static KClipShortListAdapter.VideoHolder holder(MyKClipPageActivity screen, int position) {
        // Returns null while the row at that position is not laid out, which is why plays() checks
        // for null before using it.
        return (KClipShortListAdapter.VideoHolder) screen.getBinding().recyclerView.findViewHolderForAdapterPosition(position);
    }

    /** A swipe up: the finger drags the page a quarter of its height, then flings. */
    private static void swipeUp(MyKClipPageActivity screen) {
        RecyclerView list = screen.getBinding().recyclerView;
        // Drags by a quarter of the list height, then flings upward at 8000 px/s, so the list
        // settles on the next page.
        list.scrollBy(0, list.getHeight() / 4);
        list.fling(0, 8000);
    }

    /** Lays out a list shown in a pop-up, as its window would. */
    private static void layOut(RecyclerView list) {
        // Pop-up content is not laid out by its window here, so it is measured at exactly 1000 px
        // wide and at most 2000 px high, then laid out to the measured height so its view holders
        // exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
    }

    /** Taps the view with the given id in row `position` of a pop-up's list. */
    private static void tapRow(RecyclerView list, int position, int viewId) {
        layOut(list);
        // Throws a NullPointerException when the position is beyond the rows that fit in the
        // layout.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
    }

    /**
     * Builds a position-10 ad entry with the given source id and num; the SDK ad id is derived
     * from the source.
     */
    private static AdInfoDetailEntry ad(int source, int num) {
        AdInfoDetailEntry e = new AdInfoDetailEntry();
        e.setAd_source_id(source);
        e.setNum(num);
        e.setSdk_ad_id("stand-in-10" + source);
        return e;
    }

    // ---------------------------------------------------------------- one test a job

    @Test
    public void openingAClipTitleShowsItsClipsPlaysTheFirstAndASwipePlaysTheNext() {
        MyKClipPageActivity screen = open(7);
        assertTrue(plays(screen, 7, 1));
        // Title 7 has five clips, and the first row's text names clip 1.
        assertEquals(5, screen.getVideoList().size());
        assertTrue(AppDriver.texts(screen.getBinding().recyclerView).contains("小狐狸的森林 第1集"));
        // plays() only proves the URL was handed over, so actual playback is awaited separately.
        assertTrue(driver.runUntil(() -> screen.getExoVideoView().isPlaying(), 8000));

        swipeUp(screen);
        // After the swipe the player moves into row 1 with clip 2's URL.
        assertTrue(plays(screen, 7, 2));
        assertTrue(AppDriver.texts(screen.getBinding().recyclerView).contains("小狐狸的森林 第2集"));
        assertTrue(driver.runUntil(() -> screen.getExoVideoView().isPlaying(), 8000));
    }

    @Test
    public void theEpisodeListPicksAClipAndTheSpeedDialogSetsThisClipsSpeedAndTheDefault() {
        MyKClipPageActivity screen = open(7);
        assertTrue(plays(screen, 7, 1));
        screen.getBinding().tvEpisode.performClick();
        // The episode list is a PopupWindow, so Robolectric's latest pop-up window is cast to the
        // episode pop-up.
        KClipDetailSetNumPop episodes = (KClipDetailSetNumPop) shadowOf(AppDriver.app()).getLatestPopupWindow();
        assertTrue(episodes.isShowing());
        assertEquals(5, episodes.listView.getAdapter().getItemCount());
        layOut(episodes.listView);
        // Row 2 of the laid-out list is the third episode; its data binding gives the name and tap
        // target.
        ItemPopKClipTvListBinding third = DataBindingUtil.getBinding(episodes.listView.findViewHolderForAdapterPosition(2).itemView);
        assertEquals("第3集", third.nameText.getText().toString());
        // Picking an episode closes the pop-up and plays that clip, clip 3 here.
        third.contentLayout.performClick();
        assertFalse(episodes.isShowing());
        assertTrue(plays(screen, 7, 3));
        assertTrue(driver.runUntil(() -> screen.getExoVideoView().isPlaying(), 8000));

        screen.getBinding().tvSpeed.performClick();
        // The speed chooser is a dialog, so it is read from ShadowDialog instead of the pop-up
        // list.
        KClipDetailSetSpeedPop speed = (KClipDetailSetSpeedPop) ShadowDialog.getLatestDialog();
        // Row 2 of this clip's speed list sets 1.25x, closes the dialog and updates the speed
        // label.
        tapRow(speed.speedList, 2, R.id.rl_click);                       // this clip: 1.25x
        assertFalse(speed.isShowing());
        assertEquals("1.25x", screen.getBinding().tvSpeed.getText().toString());
        assertEquals(1.25f, screen.getViewModel().getSpeedField().get(), 0f);

        screen.getBinding().tvSpeed.performClick();
        // Opens the default-speed panel inside the same dialog.
        speed.caSpeedLayout.performClick();
        assertEquals(View.VISIBLE, speed.caSpeedPanel.getVisibility());
        // Row 4 of the default list sets the stored playback speed to 2.0 and the panel's name
        // text to "2.0X".
        tapRow(speed.caSpeedList, 4, R.id.rl_click);                     // the default: 2.0X
        assertEquals(2.0f, AppSettings.getPlaybackSpeed(), 0f);
        assertEquals("2.0X", speed.speedNameText.getText().toString());
        assertTrue(speed.caSpeedAdapter.entries.get(4).isSelector());
        assertEquals("2.0X", speed.caSpeedAdapter.entries.get(4).getName());
        // This clip's list still has row 2 selected and the clip's speed stays 1.25, so choosing
        // the default changes only the stored default.
        assertTrue(speed.speedAdapter.entries.get(2).isSelector());      // this clip's list keeps its own pick
        assertEquals("正常", speed.speedAdapter.entries.get(1).getName());
        assertEquals(1.25f, screen.getViewModel().getSpeedField().get(), 0f);
    }

    @Test
    public void theAdWalkShowsEachEntryInTheClipsRowThenPlaysAndEndsOnceEveryEntryIsCapped() {
        // Ad info and play times are static, so they are saved here and restored in finally even
        // when an assertion fails.
        AdInfoEntry before = MyApplication.getAdInfo();
        long mq = MQRewardVideoLoader.PLAY_MILLIS, gg = GGGameRewardLoader.PLAY_MILLIS;
        AdInfoEntry ads = new AdInfoEntry();
        // Three entries in this order: source 4 with num 1, source 3 with num 0, source 5 with num
        // 1.
        ads.setAd_position_10(Arrays.asList(ad(4, 1), ad(3, 0), ad(5, 1)));
        MyApplication.setAdInfo(ads);
        // Ads finish after 300 ms, so each ad ends well inside the 8 s waits.
        MQRewardVideoLoader.PLAY_MILLIS = GGGameRewardLoader.PLAY_MILLIS = 300;
        try {
            MyKClipPageActivity screen = open(7);
            // the walk starts at entry 1 (none shown yet), passes source 3 over and shows the GG ad (source 5)
            assertTrue(driver.runUntil(() -> holder(screen, 0) != null
                    && holder(screen, 0).getAdContainer().getVisibility() == View.VISIBLE, 8000));
            // The adapter holds a single adView, which is moved into whichever row shows the ad.
            KClipShortListAdapter adapter = (KClipShortListAdapter) screen.getBinding().recyclerView.getAdapter();
            // The shared ad view must be inside row 0's ad container.
            assertSame(holder(screen, 0).getAdContainer(), adapter.adView.getParent());
            assertEquals(View.GONE, holder(screen, 0).getContainer().getVisibility());
            // While the ad shows, the video row is hidden and no URL has been handed to the
            // player.
            assertNull(screen.getExoVideoView().getUrl());
            // When the ad ends, clip 1 plays and the ad container is hidden again.
            assertTrue(plays(screen, 7, 1));
            assertEquals(View.GONE, holder(screen, 0).getAdContainer().getVisibility());
            // Stored counters under keys 102 and 23 are checked after the first ad.
            assertEquals(1, aam.ecn.storage.AppSettings.getInstance().getInt(102));
            assertEquals(2, aam.ecn.storage.AppSettings.getInstance().getInt(23));

            swipeUp(screen);                                               // next: the MQ ad (source 4)
            assertTrue(driver.runUntil(() -> holder(screen, 1) != null
                    && holder(screen, 1).getAdContainer().getVisibility() == View.VISIBLE, 8000));
            assertTrue(plays(screen, 7, 2));
            // After the second ad, the counter under key 29 is 1.
            assertEquals(1, aam.ecn.storage.AppSettings.getInstance().getInt(29));

            // The dialog count is recorded so the third swipe can prove no ad dialog was shown.
            int shown = ShadowDialog.getShownDialogs().size();
            swipeUp(screen);                                               // every entry capped: no ad
            assertTrue(plays(screen, 7, 3));
            assertEquals(View.GONE, holder(screen, 2).getAdContainer().getVisibility());
            assertEquals(shown, ShadowDialog.getShownDialogs().size());
        } finally {
            MyApplication.setAdInfo(before);
            MQRewardVideoLoader.PLAY_MILLIS = mq;
            GGGameRewardLoader.PLAY_MILLIS = gg;
        }
    }

    @Test
    public void thePageReportsAReloadAPlayErrorAndItsStayTime() throws Exception {
        // Baselines are taken before the page opens, so the checks below look only at reports this
        // test adds.
        int reloads = reports("fetchCount").size();
        int errors = reports("fetchReport").size();
        int stays = reports("fetchNotes").size();
        get("debug/fail?method=fetchVideoDetailBean&fail=1");
        // The detail fetch is set to fail first, so row 0 opens with its error panel.
        MyKClipPageActivity screen = open(7);
        assertTrue(driver.runUntil(() -> holder(screen, 0) != null
                && holder(screen, 0).getTiktokView().errorLayout.getVisibility() == View.VISIBLE, 8000));
        get("debug/fail?method=fetchVideoDetailBean&fail=0");
        // The failure was cleared just before, so this retry loads the clip and sends one reload
        // report.
        holder(screen, 0).getTiktokView().retryButton.performClick();     // reload count
        assertTrue(plays(screen, 7, 1));
        assertTrue(driver.runUntil(() -> screen.getExoVideoView().isPlaying(), 8000));
        assertTrue(reported("fetchCount", reloads + 1));
        // get(reloads) is the first report added by this test; its collection param is "1".
        assertEquals("1", reports("fetchCount").get(reloads).getString("collection"));

        // The listener is built directly on row 0 and given an HTTP 500 source error, the way the
        // player would report one.
        new KClipPlayStateListener(holder(screen, 0), screen)              // play error, as the player reports one
                .onError(ExoPlaybackException.createForSource(new IOException("Response code: 500"),
                        PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS));
        assertTrue(reported("fetchReport", errors + 1));
        // The play error report carries type "3".
        assertEquals("3", reports("fetchReport").get(errors).getString("type"));

        // Advances the main looper's clock by 11 s, so the page has been open at least 10 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));  // stay time: 11 s on the page
        // Pausing and stopping the first started activity makes it send the stay-time report.
        driver.started.get(0).pause().stop();
        assertTrue(reported("fetchNotes", stays + 1));
        JSONObject stay = reports("fetchNotes").get(stays);
        assertTrue(stay.getInt("stay_time") >= 10);
        assertEquals("1", stay.getString("collection"));
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void aFinishedClipScrollsOnToTheNextWhichPlays() {
        MyKClipPageActivity screen = open(7);
        assertTrue(plays(screen, 7, 1));
        assertTrue(driver.runUntil(() -> screen.getExoVideoView().isPlaying(), 8000));
        // Idling 21 s lets the 20 s clip play to its end, after which the list moves to clip 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));   // the clip's 20 s play through
        assertTrue(plays(screen, 7, 2));
    }

    @Test
    public void aMediaErrorShowsTheErrorPanelAndAnErrorWithoutMessageDoesNotCrash() throws Exception {
        get("debug/media?vod_id=7&missing=1");
        MyKClipPageActivity screen = open(7);
        // With title 7's media missing, row 0 ends on its error panel.
        assertTrue(driver.runUntil(() -> holder(screen, 0) != null
                && holder(screen, 0).getTiktokView().errorLayout.getVisibility() == View.VISIBLE, 8000));
        // The loading view is hidden once the error panel shows.
        assertEquals(View.GONE, holder(screen, 0).getTiktokView().loadingView.getVisibility());

        // The loading view is forced visible so the next check proves onError hides it; the
        // IOException has no message.
        holder(screen, 0).getTiktokView().loadingView.setVisibility(View.VISIBLE);
        new KClipPlayStateListener(holder(screen, 0), screen)
                .onError(ExoPlaybackException.createForSource(new IOException(), PlaybackException.ERROR_CODE_IO_UNSPECIFIED));
        assertEquals(View.GONE, holder(screen, 0).getTiktokView().loadingView.getVisibility());
    }

    @Test
    public void twoAdRowsBoundTogetherNeverShareTheAdView() {
        MyKClipPageActivity screen = open(7);
        assertTrue(driver.runUntil(() -> screen.getVideoList().size() == 5, 8000));
        RecyclerView list = screen.getBinding().recyclerView;
        KClipShortListAdapter adapter = (KClipShortListAdapter) list.getAdapter();
        // Items 0 and 1 get the same two flags set to true, so both rows take the ad path when
        // they are bound.
        for (int i = 0; i < 2; i++) {
            screen.getVideoList().get(i).setView(true);
            screen.getVideoList().get(i).setLoadDraw(true);
        }
        // A fresh view stands as the shared adView, so it starts without a parent.
        adapter.adView = new View(screen);
        // Both holders are created with view type 0 and bound directly, without laying out the
        // list.
        KClipShortListAdapter.VideoHolder first = adapter.createViewHolder(list, 0);
        KClipShortListAdapter.VideoHolder second = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(first, 0);
        adapter.bindViewHolder(second, 1);
        // The row bound last owns the ad view, and the first row's container is left empty.
        assertSame(second.getAdContainer(), adapter.adView.getParent());
        assertEquals(0, first.getAdContainer().getChildCount());
    }

    @Test
    public void pauseSavesAHistoryRowThatReopensThisPageWhereTheClipWasLeft() {
        MyKClipPageActivity screen = open(7);
        assertTrue(plays(screen, 7, 1));
        swipeUp(screen);
        assertTrue(plays(screen, 7, 2));
        // Waits until clip 2 is at least 4 s in, allowing up to 15 s.
        assertTrue(driver.runUntil(() -> screen.getExoVideoView().getCurrentPosition() >= 4000, 15000));
        // Pausing, stopping and destroying the page saves the history row; the started list is
        // cleared so the old controller is not used again.
        driver.started.get(0).pause().stop().destroy();
        driver.started.clear();

        List<VideoLookHistoryEntry> saved = HistoryRepository.getInstance().queryItemHistory(7);
        assertEquals(1, saved.size());
        // The saved row has video_is_selected 3 and current 1, the zero-based index of clip 2.
        assertEquals(3, saved.get(0).getVideo_is_selected());
        assertEquals(1, saved.get(0).getCurrent());

        // The saved position is the 4 s or more reached before the page closed.
        assertTrue(saved.get(0).getContentPosition() >= 4000);

        MyKClipPageActivity again = open(7);
        assertTrue(plays(again, 7, 2));
        // Reopening resumes clip 2 at or after the saved position.
        assertTrue(again.getExoVideoView().getCurrentPosition() >= saved.get(0).getContentPosition());
    }

    @Test
    public void aVipPlaysTheClipWithoutTheAdWalk() {
        AdInfoEntry before = MyApplication.getAdInfo();
        AdInfoEntry ads = new AdInfoEntry();
        // A single position-10 entry, for source 4 with num 0.
        ads.setAd_position_10(Arrays.asList(ad(4, 0)));
        MyApplication.setAdInfo(ads);
        // The VIP flag is committed to preferences before the page opens.
        AppDriver.app().getSharedPreferences("user_state", Context.MODE_PRIVATE).edit().putBoolean("is_vip", true).commit();
        try {
            MyKClipPageActivity screen = open(7);
            assertTrue(plays(screen, 7, 1));
            assertEquals(View.GONE, holder(screen, 0).getAdContainer().getVisibility());
            // With VIP, no ad is shown and the counter under key 29 stays at 0.
            assertEquals(0, aam.ecn.storage.AppSettings.getInstance().getInt(29));
        } finally {
            MyApplication.setAdInfo(before);
        }
    }

    @Test
    public void forwardAndRewindSkipTenSecondsWithinTheClip() {
        MyKClipPageActivity screen = open(7);
        assertTrue(plays(screen, 7, 1));
        assertTrue(driver.runUntil(() -> screen.getExoVideoView().isPlaying(), 8000));
        KClipShortListAdapter.VideoHolder row = holder(screen, 0);
        // Tapping play pauses the clip, so the position holds still between the button taps.
        row.getTiktokView().ivPlay.performClick();                        // paused: the position holds
        long start = screen.getExoVideoView().getCurrentPosition();
        // The forward button stops 1 s before the end; for a 20 s clip that is 19000 ms.
        long end = screen.getExoVideoView().getVideoDuration() - 1000;
        row.getTiktokView().forwardButton.performClick();
        assertEquals(start + 10000, screen.getExoVideoView().getCurrentPosition());
        // Fewer than 10 s remain, so the position is clamped to end instead of start plus 10000.
        row.getTiktokView().forwardButton.performClick();                 // not 10 s left: 1 s before the end
        assertEquals(end, screen.getExoVideoView().getCurrentPosition());
        row.getTiktokView().rewindButton.performClick();
        assertEquals(end - 10000, screen.getExoVideoView().getCurrentPosition());
        // With end - 10000 below 10000, as in the 20 s clip, rewinding clamps to 0.
        row.getTiktokView().rewindButton.performClick();                  // less than 10 s in: to 0
        assertEquals(0, screen.getExoVideoView().getCurrentPosition());
    }

    @Test
    public void aNetworkChangeStopsTheClipOfThePageInFront() {
        MyKClipPageActivity screen = open(7);
        assertTrue(plays(screen, 7, 1));
        assertTrue(driver.runUntil(() -> screen.getExoVideoView().isPlaying(), 8000));
        // A FootViewMsg is posted on the app's bus, as a network change would post.
        RxBus.getDefault().post(new FootViewMsg());
        // Checked straight after posting, without a wait: playback has stopped and the reported
        // duration is 0.
        assertFalse(screen.getExoVideoView().isPlaying());
        assertEquals(0, screen.getExoVideoView().getVideoDuration());
    }
}
