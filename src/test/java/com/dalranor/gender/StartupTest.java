package com.dalranor.gender;

import static com.dalranor.gender.AppDriver.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.dalranor.gender.combineui.bootup.BootUpActivity;
import com.dalranor.gender.combineui.bootup.ad.BootUpTDActivity;
import com.dalranor.gender.combineui.bootup.ad.another.BootUpAnotherActivity;
import com.dalranor.gender.combineui.index.IndexPageActivity;
import com.dalranor.gender.combineui.kplot.KPlotDetailActivity;
import com.dalranor.gender.combineui.own.xy.XYAgreementActivity;
import com.dalranor.gender.data.database.local.table.VideoLookHistoryEntry;
import com.dalranor.gender.data.entry.index.SouYeTitleEntry;
import com.dalranor.gender.root.init.MyApplication;
import com.magiccity.dragon.qxsp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;


import app.common.CacheUtil;
import app.common.history.AppDatabase;
import app.common.history.HistoryRepository;

/** The start: boot screen, splash ads, main screen and the network watcher, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    private String server;
    private final AppDriver driver = new AppDriver();

    /**
     * Runs before each test, so every test begins with splash source 0 unless it changes the
     * source itself.
     */
    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        get("debug/splash?source=0");
    }

    /**
     * Returns the newest dialog only while it is showing and holds a tv_agree view, and null
     * otherwise, so callers can poll it until the privacy pop is up.
     */
    private Dialog privacyPop() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tv_agree) != null ? dialog : null;
    }

    /**
     * Clicks through the first-start privacy pop and so needs a boot state that still shows the
     * pop.
     */
    private void agree() {
        driver.launch(AppDriver.launcherIntent());
        // If the pop does not appear within this limit, privacyPop() below returns null and the
        // click throws a NullPointerException.
        driver.runUntil(() -> privacyPop() != null, 5000);
        privacyPop().findViewById(R.id.tv_agree).performClick();
    }

    /**
     * Compares exact classes, so a subclass of the expected screen does not count as being on it.
     */
    private boolean on(Class<? extends Activity> screen) {
        Activity current = driver.current();
        return current != null && current.getClass() == screen;
    }

    @Test
    public void firstStartShowsPrivacyPopWhoseLinksOpenTheTitledPagesAndAgreeingLeadsToMainScreen() throws Exception {
        get("api/fetchCollectionKPlotVideo?vod_id=2");
        // Boot state is not set here, so the launcher start has to show the pop.
        Activity boot = driver.launch(AppDriver.launcherIntent());
        assertTrue(boot instanceof BootUpActivity);
        assertTrue(driver.runUntil(() -> privacyPop() != null, 5000));

        // The link does not open the page directly: Robolectric records the started intent,
        // getNextStartedActivity takes it off that record, and the driver then launches it.
        privacyPop().findViewById(R.id.tv_user_agreement).performClick();
        Intent agreement = shadowOf(AppDriver.app()).getNextStartedActivity();
        XYAgreementActivity page = driver.launch(agreement);
        assertEquals("用户协议", page.getViewModel().toolbarTitle.get());
        // The pop is still showing after the first link, so the second link and the agree button
        // can be reached from it.
        privacyPop().findViewById(R.id.tv_privacy_policy).performClick();
        page = driver.launch(shadowOf(AppDriver.app()).getNextStartedActivity());
        assertEquals("隐私政策", page.getViewModel().toolbarTitle.get());

        privacyPop().findViewById(R.id.tv_agree).performClick();
        // A boot state of 1 is what the later tests set to skip the pop.
        assertEquals(1, aam.ecn.storage.AppSettings.getInstance().getBootState());
        assertTrue(driver.runUntil(() -> on(IndexPageActivity.class), 10000));
        // the start inits the device and fills the local collection table from the backend's favourites
        assertTrue(driver.runUntil(() -> collected(2), 5000));
        assertTrue(get("debug/state").contains("\"invited_by\": \"\""));
    }

    /**
     * Counts rows in the local collection table with this id: it must be exactly 1, so a missing
     * row or a duplicate both give false; try-with-resources closes the cursor.
     */
    private static boolean collected(int id) {
        try (Cursor c = AppDatabase.Companion.get().getReadableDatabase()
                .rawQuery("SELECT id FROM collection WHERE id = ?", new String[]{String.valueOf(id)})) {
            return c.getCount() == 1;
        }
    }

    @Test
    public void laterStartSkipsThePopAndBootCachesTitlesAndAdPositions() {
        // Setting the state that agreeing would leave makes the launch go straight on without the
        // pop.
        aam.ecn.storage.AppSettings.getInstance().setBootState(1);
        driver.launch(AppDriver.launcherIntent());
        assertTrue(driver.runUntil(() -> on(IndexPageActivity.class), 10000));
        assertTrue(privacyPop() == null);
        // The cached title list and the ad position list are only filled if the boot fetched them
        // before the main screen appeared.
        assertFalse(CacheUtil.CacheStore.INSTANCE.readData("CACHE_HOME_TITLE_LIST_SY", SouYeTitleEntry.class).isEmpty());
        assertFalse(MyApplication.getAdInfo().getAd_position_2().isEmpty());
    }

    @Test
    public void splashAdOfSourceFourShowsCountsReportsAndGoesOn() throws Exception {
        get("debug/splash?source=4");
        // The counter is read before agreeing, so the check below holds whatever count earlier
        // runs left; 28 is the key the app uses for this ad source.
        int before = aam.ecn.storage.AppSettings.getInstance().getCount(28);
        agree();
        assertTrue(driver.runUntil(() -> on(BootUpTDActivity.class), 10000));
        android.view.ViewGroup container = driver.current().findViewById(R.id.flContainer);
        // A single child with a non-zero height means the ad view was added and laid out, not just
        // created.
        assertTrue(driver.runUntil(() -> container.getChildCount() == 1 && container.getChildAt(0).getHeight() > 0, 1000)); // the ad is seen
        assertTrue(driver.runUntil(() -> on(IndexPageActivity.class), 10000));
        assertEquals(before + 1, aam.ecn.storage.AppSettings.getInstance().getCount(28));
        // The backend's state shows the ticket request that follows the ad being reported.
        assertTrue(get("debug/state").contains("fetchTicket"));
    }

    @Test
    public void splashAdOfSourceFiveShowsCountsAndGoesOn() throws Exception {
        get("debug/splash?source=5");
        // Same before and after pattern as the source 4 test, here on the show counter keyed 100.
        int before = aam.ecn.storage.AppSettings.getInstance().getShowCount(100);
        agree();
        assertTrue(driver.runUntil(() -> on(BootUpAnotherActivity.class), 10000));
        assertTrue(driver.runUntil(() -> on(IndexPageActivity.class), 10000));
        assertEquals(before + 1, aam.ecn.storage.AppSettings.getInstance().getShowCount(100));
    }

    @Test
    public void splashAdThatFailsToLoadStillReachesTheMainScreen() throws Exception {
        get("debug/splash?source=5");
        com.hzhj.openads.HJStandIn.failLoads = true;
        try {
            agree();
            assertTrue(driver.runUntil(() -> on(IndexPageActivity.class), 10000));
        } finally {
            // The flag is static, so leaving it set would make splash loads fail in every later
            // test.
            com.hzhj.openads.HJStandIn.failLoads = false;
        }
    }

    @Test
    public void mainScreenTabsSwitchFragmentsAndP2pConfigIsFetched() {
        aam.ecn.storage.AppSettings.getInstance().setBootState(1);
        IndexPageActivity main = driver.launch(new Intent(AppDriver.app(), IndexPageActivity.class));
        assertEquals(5, main.binding.bottomTabLayout.tabBottoms.size());
        assertEquals(0, main.binding.tabView.getCurrentItem());
        // Index 4 is the last of the five tabs checked above.
        main.binding.bottomTabLayout.tabBottoms.get(4).performClick();
        // With a condition that is already true and a zero limit, this call is made for its side
        // effect of letting the driver run, and its result is not checked.
        driver.runUntil(() -> true, 0);
        assertEquals(4, main.binding.tabView.getCurrentItem());
        assertTrue(main.binding.tabView.getCurrentFragment().isVisible());
        // The p2p config is fetched asynchronously, so the test polls until it is non-null and
        // non-empty.
        assertTrue(driver.runUntil(() -> main.getViewModel().getP2pConfig().get() != null
                && !main.getViewModel().getP2pConfig().get().isEmpty(), 10000));
    }

    @Test
    public void lastWatchedPanelShowsTheLatestHistoryAndOpensIt() {
        aam.ecn.storage.AppSettings.getInstance().setBootState(1);
        VideoLookHistoryEntry entry = new VideoLookHistoryEntry();
        // The id set here is the one the detail screen is expected to receive as its "id" extra.
        entry.setId(1);
        entry.setName("watched");
        entry.setDuration(600000);
        entry.setContentPosition(65000);
        HistoryRepository.getInstance().saveHistory(entry);
        IndexPageActivity main = driver.launch(new Intent(AppDriver.app(), IndexPageActivity.class));
        assertTrue(main.getViewModel().getHistoryVisible().get());
        // The tip begins with the saved entry's name, "watched", after the fixed prefix.
        assertTrue(main.getViewModel().getHistoryTip().get().startsWith("上次观看 watched"));
        main.getViewModel().getSyncHistoryAction().execute();
        assertTrue(driver.runUntil(() -> on(KPlotDetailActivity.class), 5000));
        assertEquals(1, driver.current().getIntent().getIntExtra("id", 0));
    }

    @Test
    public void networkChangeToVpnShowsTheNetChangeDialog() {
        aam.ecn.storage.AppSettings.getInstance().setBootState(1);
        IndexPageActivity main = driver.launch(new Intent(AppDriver.app(), IndexPageActivity.class));
        ConnectivityManager cm = (ConnectivityManager) AppDriver.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the active network is swapped to a connected VPN; nothing is sent until the
        // broadcast below.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_VPN, 0, true, NetworkInfo.State.CONNECTED));
        AppDriver.app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // The result of this wait is not used directly; the assertion on the next line checks the
        // same condition after it.
        driver.runUntil(() -> main.isNetChangeDialogShowing(), 3000);
        assertTrue(main.isNetChangeDialogShowing());
        View sure = ShadowDialog.getLatestDialog().findViewById(R.id.tv_net_sure);
        // Clicking the confirm button must close the dialog straight away, because the assertion
        // after it does not wait.
        sure.performClick();
        assertFalse(main.isNetChangeDialogShowing());
    }
}
