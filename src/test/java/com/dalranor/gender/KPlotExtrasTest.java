/*
 * Drives the video detail screen under Robolectric against the local server from
 * AppDriver.startServer, then checks what each action left behind: entries in ShareSdk.shared,
 * casts in DeviceManager.instance.castTo, toasts, dialogs and popup windows, and the reports the
 * server lists under debug/state. Each test opens the screen with driver.openDetail and waits with
 * driver.runUntil for data or playback. It then acts through the views and compares lists against
 * counts taken just before the action, so entries left by earlier tests don't matter. Server
 * toggles such as debug/media and debug/fail are switched back in finally blocks, so a failed
 * assertion doesn't leave them set for later tests.
 */
package com.dalranor.gender;

import static com.dalranor.gender.AppDriver.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.combineui.kplot.KPlotDetailActivity;
import com.dalranor.gender.combineui.kplot.viewmodel.KPlotDetailViewModel;
import com.dalranor.gender.databinding.ExoPlaybackTopMyNewBinding;
import com.dalranor.gender.widget.dialogs.kplot.KPlotDetailClingDeviceDialog;
import com.dalranor.gender.widget.dialogs.kplot.KPlotDetailShareDialog;
import com.google.android.exoplayer2.MediaItem;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.magiccity.dragon.qxsp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import aam.ecn.device.DeviceManager;
import aam.ecn.model.DeviceItem;
import app.common.popup.AdLoadingPopupWindow;
import standin.share.ShareSdk;

/** The video detail screen's extras: share, casting, feedback, speed menu, reports. */
@RunWith(RobolectricTestRunner.class)
public class KPlotExtrasTest {
    /**
     * Base URL of the test server, used as the prefix of expected links, as in server +
     * "share/app" against the decoded QR text.
     */
    private String server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        aam.ecn.storage.AppSettings.getInstance().setBootState(1);
        network(ConnectivityManager.TYPE_WIFI);
    }

    /**
     * Replaces the shadow ConnectivityManager's active network with a connected one of the given
     * type; a later call overwrites an earlier one, which is how the mobile-data test undoes the
     * Wi-Fi set in setUp.
     */
    private static void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) AppDriver.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0,
                true, NetworkInfo.State.CONNECTED));
    }

    private static KPlotDetailViewModel vm(KPlotDetailActivity screen) {
        return screen.getViewModel();
    }

    /**
     * Polls for up to 8000 ms until the player's current item URI ends with
     * media/<id>/<episode>/index.m3u8; in these tests openDetail(3, 1) is expected to play
     * media/3/2 and openDetail(7, 0) media/7/1. A null item or local configuration keeps it
     * waiting rather than failing.
     */
    private boolean plays(KPlotDetailActivity screen, int id, int episode) {
        return driver.runUntil(() -> {
            MediaItem item = screen.binding.exoPlayPlayer.getPlayer().getCurrentMediaItem();
            return item != null && item.localConfiguration != null
                    && item.localConfiguration.uri.toString().endsWith("media/" + id + "/" + episode + "/index.m3u8");
        }, 8000);
    }

    /** The player's top bar (exo_playback_top_my_new), as the screen put it over the player. */
    private static ExoPlaybackTopMyNewBinding topBar(View view) {
        // Depth-first search of the view tree for the first view whose data binding is the top
        // bar's binding; it returns null when none is found, so callers that dereference the
        // result fail with a NullPointerException.
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding instanceof ExoPlaybackTopMyNewBinding) return (ExoPlaybackTopMyNewBinding) binding;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ExoPlaybackTopMyNewBinding found = topBar(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws Exception {
        Class<?> c = owner.getClass();
        while (true) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(owner);
            } catch (NoSuchFieldException e) {
                c = c.getSuperclass();
                if (c == null) throw e;
            }
        }
    }

    /** The calls the server kept as reports during the run, of one method. */
    private List<JsonObject> reports(String call) throws Exception {
        List<JsonObject> out = new ArrayList<>();
        // Fetches the server's whole debug state on every call and keeps the params of matching
        // reports in server order, so index get(before) picks the first report made after a count
        // of before was taken.
        JsonArray all = JsonParser.parseString(get("debug/state")).getAsJsonObject().getAsJsonArray("reports");
        for (JsonElement e : all) {
            if (call.equals(e.getAsJsonObject().get("call").getAsString())) {
                out.add(e.getAsJsonObject().getAsJsonObject("params"));
            }
        }
        return out;
    }

    /** Waits until the server holds n reports of the call. */
    private boolean reported(String call, int n) {
        // Waits for an exact count, so one report too many also times out and returns false.
        // Exceptions inside the lambda are wrapped as AssertionError because the condition cannot
        // throw checked exceptions.
        return driver.runUntil(() -> {
            try {
                return reports(call).size() == n;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 8000);
    }

    /**
     * Copies the bitmap's ARGB pixels row by row (stride w), turns them into luminance, binarizes
     * them and decodes a QR code; it throws when no code is found in the image.
     */
    private static String decodeQr(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))))
                .getText();
    }

    private KPlotDetailShareDialog tapShare(KPlotDetailActivity screen) {
        // iv1 is the share icon; the newest dialog must then be a share dialog that is already
        // showing.
        screen.binding.iv1.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof KPlotDetailShareDialog && dialog.isShowing());
        return (KPlotDetailShareDialog) dialog;
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void shareSendsTheVideoCardWithTheQrCodeOfItsLinkToFriendsAndMoments() throws Exception {
        KPlotDetailActivity screen = driver.openDetail(2, 0);
        assertTrue(driver.runUntil(() -> vm(screen).getShareData() != null
                && vm(screen).getVideoDetailLiveData().getValue() != null, 8000));
        // Baseline size of the shared-items list, since it outlives a single test.
        int before = ShareSdk.shared.size();

        KPlotDetailShareDialog dialog = tapShare(screen);
        // The rendered share card and the QR bitmap are private fields of the dialog, so they are
        // read by reflection.
        View card = field(dialog, "shareView");
        assertEquals("老城旧事", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(server + "share/app", decodeQr(field(dialog, "qrCodeBitmap")));
        // Waits for the cover image to load so that the friend share below goes out at once; the
        // test further down covers a share tapped before this flag is set.
        assertTrue(driver.runUntil(() -> {
            try {
                return (Boolean) field(dialog, "imageLoaded");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }, 8000));
        dialog.findViewById(R.id.ll_wx).performClick();
        assertFalse(dialog.isShowing());
        // With the image loaded, the friend share is recorded synchronously with the tap, so the
        // size is checked without waiting.
        assertEquals(before + 1, ShareSdk.shared.size());
        assertEquals(ShareSdk.SCENE_FRIEND, ShareSdk.shared.get(before).scene);
        assertNotNull(ShareSdk.shared.get(before).image);

        // Each tap on the share icon opens a new dialog, because the first one was dismissed by
        // the previous share; the moments share is waited for instead of checked at once.
        tapShare(screen).findViewById(R.id.ll_pyq).performClick();
        assertTrue(driver.runUntil(() -> ShareSdk.shared.size() == before + 2, 8000));
        assertEquals(ShareSdk.SCENE_MOMENTS, ShareSdk.shared.get(before + 1).scene);
    }

    @Test
    public void castingHandsThePlayingUrlToThePickedDeviceReportsItAndOffersTheFloatWindow() throws Exception {
        // The fake device is registered before the screen opens so the device dialog lists it; the
        // finally block removes it so later tests see the usual device list.
        DeviceItem<Object, Object, Object> tv = new DeviceItem<>("uuid:tv-1", "AVTransport", null, "客厅电视");
        DeviceManager.instance.addDevice(tv);
        try {
            KPlotDetailActivity screen = driver.openDetail(3, 1);
            assertTrue(plays(screen, 3, 2));
            // Baselines for casts and for fetchLabel reports, which may already hold entries from
            // earlier tests.
            int casts = DeviceManager.instance.castTo.size();
            int labels = reports("fetchLabel").size();

            topBar(screen.binding.exoPlayPlayer).castIcon.performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof KPlotDetailClingDeviceDialog && dialog.isShowing());
            ListView list = ((KPlotDetailClingDeviceDialog) dialog).listView;
            assertEquals(View.VISIBLE, list.getVisibility());
            assertEquals(1, list.getAdapter().getCount());
            // Supplies a view built by the list's own adapter, so the click goes through the
            // list's item-click listener as a real tap would.
            list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

            assertFalse(dialog.isShowing());
            assertEquals(casts + 1, DeviceManager.instance.castTo.size());
            // Each recorded cast is an array of the device name at index 0 and the URL handed to
            // it at index 1.
            String[] cast = DeviceManager.instance.castTo.get(casts);
            assertEquals("客厅电视", cast[0]);
            assertTrue(cast[1], cast[1].endsWith("media/3/2/index.m3u8"));
            assertTrue(reported("fetchLabel", labels + 1));
            JsonObject report = reports("fetchLabel").get(labels);
            assertEquals("3", report.get("vod_id").getAsString());
            // The label report must carry the very URL that was cast, which is the playing
            // media/3/2 stream.
            assertEquals(cast[1], report.get("url").getAsString());

            // After a successful cast the newest dialog is a second one, the floating-window
            // prompt; its second button must open the overlay-permission settings for this app's
            // package.
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertTrue(prompt.isShowing());
            List<String> texts = AppDriver.texts(prompt.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.get(0).contains("悬浮窗"));
            ViewGroup buttons = prompt.findViewById(R.id.ll);
            buttons.getChildAt(1).performClick();
            assertFalse(prompt.isShowing());
            Intent settings = shadowOf(AppDriver.app()).getNextStartedActivity();
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
            assertEquals("package:" + AppDriver.app().getPackageName(), settings.getDataString());
        } finally {
            DeviceManager.instance.removeDevice(tv);
        }
    }

    @Test
    public void feedbackOnTheVideoGoesToTheServerAndSaysSo() throws Exception {
        KPlotDetailActivity screen = driver.openDetail(4, 1);
        // openDetail(4, 1) plays media/4/2, and the report is expected to carry type 1, vod_id 4,
        // collection_id 4002 and that URL.
        assertTrue(plays(screen, 4, 2));
        int before = reports("fetchReport").size();
        screen.binding.imageView61.performClick();
        // The success toast is awaited first, so the report is already on the server when the list
        // is read without further waiting.
        assertTrue(driver.runUntil(() -> "反馈成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
        JsonObject sent = reports("fetchReport").get(before);
        assertEquals("1", sent.get("type").getAsString());
        assertEquals("4", sent.get("vod_id").getAsString());
        assertEquals("4002", sent.get("collection_id").getAsString());
        assertTrue(sent.get("url").getAsString().endsWith("media/4/2/index.m3u8"));
    }

    @Test
    public void speedMenuSetsThePlayersSpeedAndShowsIt() {
        KPlotDetailActivity screen = driver.openDetail(7, 0);
        assertTrue(plays(screen, 7, 1));
        ExoPlaybackTopMyNewBinding top = topBar(screen.binding.exoPlayPlayer);
        top.speedLayout.performClick();
        PopupWindow menu = shadowOf(AppDriver.app()).getLatestPopupWindow();
        assertTrue(menu != null && menu.isShowing());
        ViewGroup rows = (ViewGroup) menu.getContentView();
        View row = null;
        // Looks through the menu rows for the one showing 1.5X; if none matches, row stays null
        // and the click below throws.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("1.5X".equals(((TextView) rows.getChildAt(i)).getText().toString())) row = rows.getChildAt(i);
        }
        row.performClick();
        assertFalse(menu.isShowing());
        // Compared with a tolerance of 0.001 because the player's speed is a float.
        assertEquals(1.5f, screen.binding.exoPlayPlayer.getPlayer().getPlaybackParameters().speed, 0.001f);
        assertEquals("1.5X", top.speedText.getText().toString());
    }

    @Test
    public void leavingReportsTheStayTimeAndRetryingAfterAPlayErrorReportsTheReloadCount() throws Exception {
        get("debug/media?vod_id=6&missing=1");
        try {
            KPlotDetailActivity screen = driver.openDetail(6, 0);
            assertTrue(driver.runUntil(() -> screen.binding.exoPlayPlayer.isErrorShowing(), 10000));
            int reloads = reports("fetchCount").size();
            get("debug/media?vod_id=6&missing=0");
            // The retry button on the error view reloads the video after the media has been
            // restored, and this first reload must be reported with reload_count 1.
            screen.binding.exoPlayPlayer.findViewById(R.id.exo_player_error_btn_my).performClick();
            assertTrue(plays(screen, 6, 1));
            assertTrue(reported("fetchCount", reloads + 1));
            JsonObject reload = reports("fetchCount").get(reloads);
            assertEquals("6", reload.get("vod_id").getAsString());
            assertEquals("1", reload.get("reload_count").getAsString());

            int stays = reports("fetchNotes").size();
            // Moves the shadow clock forward 12 seconds before pausing and stopping the first
            // started activity, so the stay-time report must carry a stay_time of at least 12.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(12));
            driver.started.get(0).pause().stop();
            assertTrue(reported("fetchNotes", stays + 1));
            JsonObject stay = reports("fetchNotes").get(stays);
            assertEquals("6", stay.get("vod_id").getAsString());
            assertTrue(stay.toString(), stay.get("stay_time").getAsInt() >= 12);
        } finally {
            get("debug/media?vod_id=6&missing=0");
        }
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void aShareTappedBeforeTheCoverLoadsWaitsUnderAPopupOnTheScreenThenGoesOut() throws Exception {
        KPlotDetailActivity screen = driver.openDetail(1, 0);
        assertTrue(driver.runUntil(() -> vm(screen).getShareData() != null
                && vm(screen).getVideoDetailLiveData().getValue() != null, 8000));
        int before = ShareSdk.shared.size();
        // Unlike the first share test, imageLoaded is not awaited here, so the friend share is
        // tapped while the cover may still be loading.
        KPlotDetailShareDialog dialog = tapShare(screen);
        dialog.findViewById(R.id.ll_wx).performClick();
        assertFalse(dialog.isShowing());
        // The dialog closes at once but leaves its loading popup showing, which must be anchored
        // to the detail screen's attached decor view; the assertion message prints both views and
        // the attach state for diagnosis.
        AdLoadingPopupWindow popup = dialog.getAdLoadingPopup();
        assertTrue(popup.isShowing());
        WeakReference<View> anchor = field(popup, "mParentRootView");
        assertTrue(anchor.get() + " " + screen.getWindow().getDecorView() + " " + anchor.get().isAttachedToWindow(),
                anchor.get() == screen.getWindow().getDecorView() && anchor.get().isAttachedToWindow());
        // The share still goes out once loading finishes, and the popup is closed by then.
        assertTrue(driver.runUntil(() -> ShareSdk.shared.size() == before + 1, 8000));
        assertEquals(ShareSdk.SCENE_FRIEND, ShareSdk.shared.get(before).scene);
        assertFalse(popup.isShowing());
    }

    @Test
    public void onMobileDataTheDeviceListAsksForWifiAndCastsNothing() {
        // Overrides the Wi-Fi set in setUp, so choosing a device must fail with the same-Wi-Fi
        // toast, keep the dialog open and record no cast.
        network(ConnectivityManager.TYPE_MOBILE);
        DeviceItem<Object, Object, Object> tv = new DeviceItem<>("uuid:tv-2", "AVTransport", null, "卧室电视");
        DeviceManager.instance.addDevice(tv);
        try {
            KPlotDetailActivity screen = driver.openDetail(3, 0);
            assertTrue(plays(screen, 3, 1));
            int casts = DeviceManager.instance.castTo.size();
            topBar(screen.binding.exoPlayPlayer).castIcon.performClick();
            KPlotDetailClingDeviceDialog dialog = (KPlotDetailClingDeviceDialog) ShadowDialog.getLatestDialog();
            ListView list = dialog.listView;
            list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
            assertEquals("请确定设备和电视处于同一WIFI下", ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
            assertEquals(casts, DeviceManager.instance.castTo.size());
        } finally {
            DeviceManager.instance.removeDevice(tv);
        }
    }

    @Test
    public void feedbackThatCannotBeSentSaysItFailed() throws Exception {
        KPlotDetailActivity screen = driver.openDetail(4, 0);
        assertTrue(plays(screen, 4, 1));
        get("debug/fail?method=fetchReport&fail=net");
        try {
            ShadowToast.reset();
            screen.binding.imageView61.performClick();
            assertTrue(driver.runUntil(() -> ShadowToast.getTextOfLatestToast() != null, 8000));
            assertEquals("反馈失败", ShadowToast.getTextOfLatestToast());
        } finally {
            get("debug/fail?method=fetchReport&fail=0");
        }
    }
}
