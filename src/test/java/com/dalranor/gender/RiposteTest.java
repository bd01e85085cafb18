/*
 * Exercises the feedback page, its record list and the avatar upload page reached from the Mine
 * tab, against a local server whose debug/state JSON lists the uploads and feedback it has
 * received. Tests take a count or the last entry from that state before acting and compare
 * afterwards, so entries left by earlier tests do not matter. choosePhoto opens a page's photo
 * popup, taps an option, answers the permission request by hand and returns the intent the page
 * then started. The test writes a small JPEG where the album or camera would put it and feeds it
 * back with receiveResult. callElsewhere adds server data directly, and debug/fail switches make a
 * server call fail until reset in a finally block.
 */
package com.dalranor.gender;

import static com.dalranor.gender.AppDriver.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.PopupWindow;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalranor.gender.combineui.own.MyOwnFragment;
import com.dalranor.gender.combineui.own.riposte.RiposteActivity;
import com.dalranor.gender.combineui.own.riposte.RiposteRecordActivity;
import com.dalranor.gender.combineui.own.riposte.viewmodel.RiposteRecordViewModel;
import com.dalranor.gender.combineui.own.riposte.viewmodel.RiposteViewModel;
import com.dalranor.gender.combineui.own.shangchuan.ShangChuanUploadActivity;
import com.dalranor.gender.combineui.own.shangchuan.ShangChuanUploadViewModel;
import com.dalranor.gender.databinding.ItemRiposteContentRecordBinding;
import com.magiccity.dragon.qxsp.R;

import aam.ecn.utils.AdAvailabilityChecker;
import app.support.popup.UploadPopupWindow;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Map;
import java.util.Scanner;

/** Feedback with photos and the feedback records, reached from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class RiposteTest {
    private final AppDriver driver = new AppDriver();
    /**
     * Base address returned by startServer before each test; every backend URL here is built on
     * it.
     */
    private String server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        aam.ecn.storage.AppSettings.getInstance().setBootState(1);
        // FileProvider caches its roots, which lie under each test's own files dir, for the whole run
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, hence setAccessible and get(null); once cleared, the
        // provider reads the roots of the current test's files dir again.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    private JSONObject state() {
        // The \A delimiter matches only at the start of input, so next() returns the whole body as
        // one token.
        try (InputStream in = new URL(server + "debug/state").openStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return new JSONObject(s.useDelimiter("\\A").next());
        } catch (Exception e) {
            // Rethrown as AssertionError, so callers fail the test without declaring checked
            // exceptions.
            throw new AssertionError(e);
        }
    }

    private static Intent nextStarted() {
        // The main looper is idled first so that a startActivity the page has queued has run; the
        // next started intent is null if nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(AppDriver.app()).getNextStartedActivity();
    }

    private boolean on(Class<? extends Activity> screen) {
        return driver.current() != null && driver.current().getClass() == screen;
    }

    private RiposteActivity openFeedbackFromMineTab() {
        // Tab 4 is Mine; the page is returned only after its four feedback types have loaded.
        MyOwnFragment mine = (MyOwnFragment) driver.openTab(4);
        assertTrue(tap(mine.getView(), "意见反馈"));
        assertTrue(driver.runUntil(() -> on(RiposteActivity.class), 5000));
        RiposteActivity page = (RiposteActivity) driver.current();
        assertTrue(driver.runUntil(() -> page.getViewModel().getTypeItems().size() == 4, 5000));
        return page;
    }

    /** A small picture file, as the album or the camera leaves it. */
    private static void picture(File file) throws Exception {
        // Creates missing parent folders, then writes an 8x8 bitmap as JPEG at quality 90, which
        // is enough for the page to read and upload.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** Taps the photo box and the popup option, and answers the permission ask with a grant. */
    private Intent choosePhoto(RiposteActivity page, String option, int permissionCode) {
        // On the feedback page the photo box opens the popup, and the permission answer is always
        // a grant.
        return choosePhoto(page, RiposteActivity.Companion.getBinding(page).imageView::performClick, option, permissionCode,
                PackageManager.PERMISSION_GRANTED);
    }

    /** Opens the page's photo popup, taps the option and answers the permission ask; returns what the page started. */
    private Intent choosePhoto(Activity page, Runnable openPopup, String option, int permissionCode, int answer) {
        openPopup.run();
        // One looper pass lets the popup show before the latest popup is read.
        driver.runUntil(() -> true, 0);
        assertTrue(tap(shadowOf(AppDriver.app()).getLatestPopupWindow().getContentView(), option));
        // Replays exactly the permissions the page asked for, under permissionCode, which must
        // match the page's own request code: the tests pass 0 for the camera and 1 for the album.
        String[] asked = shadowOf(page).getLastRequestedPermission().requestedPermissions;
        page.onRequestPermissionsResult(permissionCode, asked, new int[]{answer});
        return nextStarted();
    }

    /** Logs a new account in, opens the Mine tab and taps its avatar, which opens the avatar page. */
    private MyOwnFragment tapAvatarLoggedIn() throws Exception {
        // nanoTime gives a new account name on each call, so the registration cannot clash with an
        // account made earlier in the run.
        callElsewhere("registerDMarch", "account=avatar" + System.nanoTime() + "&password=pw");
        MyOwnFragment mine = (MyOwnFragment) driver.openTab(4);
        try {
            assertTrue(driver.runUntil(() -> mine.getViewModel().getLoggedIn().get(), 5000));
        } finally {
            // Logs out on the server whether or not the wait succeeded, after the tab has had its
            // chance to show the logged-in state.
            callElsewhere("logoutDMarch", "");
        }
        mine.getBinding().avatarImageView.performClick();
        assertTrue(driver.runUntil(() -> on(ShangChuanUploadActivity.class), 5000));
        return mine;
    }

    /** The address of the backend's last upload. */
    private String lastUpload() throws Exception {
        JSONArray all = state().getJSONArray("uploads");
        // Uploads are served under uploads/ plus their id, taken from the last entry in the state;
        // an id of 7 gives server + uploads/7.
        return server + "uploads/" + all.getJSONObject(all.length() - 1).getInt("id");
    }

    /** A call made to the backend from another device, e.g. feedback that adds a record. */
    private void callElsewhere(String method, String form) throws Exception {
        // Posts the form body straight to api/ plus the method name, and fails unless the answer
        // is 200.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new URL(server + "api/" + method).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes("UTF-8"));
        assertEquals(200, c.getResponseCode());
    }

    private JSONObject lastFeedback() throws Exception {
        JSONArray all = state().getJSONArray("feedback");
        // Returns the last feedback entry; an empty list makes getJSONObject throw a JSON error.
        return all.getJSONObject(all.length() - 1);
    }

    // ---------------------------------------------------------------- one test a job

    @Test
    public void feedbackWithTypeTextAndAnAlbumPhotoIsSubmittedAndKept() throws Exception {
        RiposteActivity page = openFeedbackFromMineTab();
        RiposteViewModel vm = page.getViewModel();
        assertTrue(tap(page.getWindow().getDecorView(), "内容建议"));
        RiposteActivity.Companion.getBinding(page).editText.setText("片源不清晰");
        driver.runUntil(() -> true, 0);
        // The counter counts characters: 片源不清晰 has 5 of the 200 allowed, giving 5/200.
        assertTrue(AppDriver.texts(page.getWindow().getDecorView()).contains("5/200"));

        // Code 1 is the album request, and the page answers it with an ACTION_PICK intent.
        Intent pick = choosePhoto(page, "从相册选择", 1);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(AppDriver.app().getCacheDir(), "album.jpg");
        picture(photo);
        // Baseline, so that exactly one new upload is expected once the picked photo comes back.
        int uploads = state().getJSONArray("uploads").length();
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // submitting goes back to false when the photo's upload is over.
        assertTrue(driver.runUntil(() -> !vm.getSubmitting().get(), 5000));
        assertEquals(uploads + 1, state().getJSONArray("uploads").length());

        assertTrue(tap(page.getWindow().getDecorView(), "提交"));
        assertTrue(driver.runUntil(page::isFinishing, 5000));
        // Submitting finishes the page; the server keeps the text, the chosen type as 2 and an
        // uploads/ address for the picture.
        JSONObject sent = lastFeedback();
        assertEquals("片源不清晰", sent.getString("content"));
        assertEquals("2", sent.getString("type"));
        assertTrue(sent.getString("img").contains("uploads/"));
    }

    @Test
    public void recordsListTheFeedbackUnderAHeaderAndRefreshDoesNotDuplicate() throws Exception {
        RiposteActivity page = openFeedbackFromMineTab();
        // The action bar's right side opens the record list.
        RiposteActivity.Companion.getBinding(page).actionbar.rightLayout.performClick();
        assertTrue(driver.runUntil(() -> on(RiposteRecordActivity.class), 5000));
        RiposteRecordViewModel vm = ((RiposteRecordActivity) driver.current()).getViewModel();
        int records = state().getJSONArray("feedback").length();
        // The list holds one item more than the feedback count because index 0 is the
        // TYPE_FEEDBACK_FIRST header: 3 feedback entries give 4 items.
        assertTrue(driver.runUntil(() -> vm.getRecordItems().size() == records + 1, 5000));
        assertEquals("TYPE_FEEDBACK_FIRST", vm.getRecordItems().get(0).getType());
        // After a record is added elsewhere, a refresh must give exactly one more item with the
        // header still first, not a second copy of the list.
        callElsewhere("submitRiposte", "content=refresh&type=1");
        vm.getRefreshCommand().execute();
        assertTrue(driver.runUntil(() -> vm.getRecordItems().size() == records + 2, 5000));
        assertEquals("TYPE_FEEDBACK_FIRST", vm.getRecordItems().get(0).getType());
        RecyclerView list = ((RiposteRecordActivity) driver.current()).binding.recyclerView;
        assertTrue(driver.runUntil(() -> list.getChildCount() > 1, 5000));
        // Child 0 is the header, so child 1 is the first record row.
        ItemRiposteContentRecordBinding row = DataBindingUtil.getBinding(list.getChildAt(1));
        assertEquals(R.id.iv_left, row.iconStart.getId()); // start is the left in a left-to-right row
        assertEquals(R.id.iv_right, row.iconEnd.getId());
    }

    @Test
    public void avatarTapOfALoggedInUserOpensTheAvatarPageWhoseSelectOpensTheUploadPopup() throws Exception {
        tapAvatarLoggedIn();
        ShangChuanUploadActivity page = (ShangChuanUploadActivity) driver.current();
        assertTrue(AppDriver.texts(page.getWindow().getDecorView()).contains("头像"));
        // The select command must open an UploadPopupWindow that is showing.
        page.getViewModel().getSelectCommand().execute();
        driver.runUntil(() -> true, 0);
        PopupWindow popup = shadowOf(AppDriver.app()).getLatestPopupWindow();
        assertTrue(popup instanceof UploadPopupWindow && popup.isShowing());
        // Clicking the action bar finishes the page.
        page.getBinding().actionbar.performClick();
        assertTrue(driver.runUntil(page::isFinishing, 3000));
    }

    @Test
    public void avatarPageCameraAndAlbumPhotosAreUploadedAndBecomeTheAvatarOfThePageAndTheMineTab() throws Exception {
        MyOwnFragment mine = tapAvatarLoggedIn();
        ShangChuanUploadActivity page = (ShangChuanUploadActivity) driver.current();
        ShangChuanUploadViewModel vm = page.getViewModel();
        Runnable select = vm.getSelectCommand()::execute;
        // Camera code 0 answered with a denial leads to the camera toast instead of a capture.
        choosePhoto(page, select, "拍照", 0, PackageManager.PERMISSION_DENIED);
        assertEquals("请开启相机权限", ShadowToast.getTextOfLatestToast());

        Intent capture = choosePhoto(page, select, "拍照", 0, PackageManager.PERMISSION_GRANTED);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The capture result carries no data: the page reads the photo from camera_capture.jpg in
        // its DCIM folder, so the test writes it there first.
        picture(new File(page.getExternalFilesDir(android.os.Environment.DIRECTORY_DCIM), "camera_capture.jpg"));
        shadowOf(page).receiveResult(capture, Activity.RESULT_OK, new Intent());
        // Once the upload is done, AdAvailabilityChecker.deviceId() holds the uploaded picture's
        // address, and so does the avatar field.
        assertTrue(driver.runUntil(() -> !AdAvailabilityChecker.deviceId().isEmpty(), 5000));
        assertEquals(lastUpload(), AdAvailabilityChecker.deviceId());
        assertEquals(lastUpload(), vm.getAvatar().get());

        Intent pick = choosePhoto(page, select, "从相册选择", 1, PackageManager.PERMISSION_GRANTED);
        File photo = new File(AppDriver.app().getCacheDir(), "album.jpg");
        picture(photo);
        // Keeps the camera avatar, so the wait ends only when the album photo has replaced it.
        String shot = vm.getAvatar().get();
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(driver.runUntil(() -> !shot.equals(vm.getAvatar().get()), 5000));
        assertEquals(lastUpload(), vm.getAvatar().get());
        assertEquals(lastUpload(), AdAvailabilityChecker.deviceId());

        page.getBinding().actionbar.performClick();
        assertTrue(driver.runUntil(page::isFinishing, 3000));
        // Restarting and resuming the first started activity shows the Mine tab again, and its
        // avatar must then be loaded as a bitmap.
        driver.started.get(0).restart().resume();
        assertTrue(driver.runUntil(() -> mine.getBinding().avatarImageView.getDrawable() instanceof BitmapDrawable, 5000));
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void cameraOptionAsksThePermissionThenShootsIntoAFileProviderUriWhosePhotoIsUploaded() throws Exception {
        RiposteActivity page = openFeedbackFromMineTab();
        Intent capture = choosePhoto(page, "拍照", 0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera must write to a content URI under the app's FileProvider authority, the
        // package name plus .fileprovider.
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(AppDriver.app().getPackageName() + ".fileprovider", out.getAuthority());
        assertEquals("content", out.getScheme());

        picture(new File(page.getExternalFilesDir(android.os.Environment.DIRECTORY_DCIM), "camera_capture.jpg"));
        int uploads = state().getJSONArray("uploads").length();
        shadowOf(page).receiveResult(capture, Activity.RESULT_OK, new Intent());
        assertTrue(driver.runUntil(() -> !page.getViewModel().getSubmitting().get(), 5000));
        assertEquals(uploads + 1, state().getJSONArray("uploads").length());
    }

    @Test
    public void recordsThatFailToLoadShowTheRetryViewAndRetryLoadsThem() throws Exception {
        // Makes sure at least one record exists, so the retry has something to load.
        callElsewhere("submitRiposte", "content=retry&type=1");
        // fail=net makes fetchRiposteRecords fail; the finally block restores it with fail=0
        // before the retry is tapped.
        new URL(server + "debug/fail?method=fetchRiposteRecords&fail=net").openStream().close();
        RiposteRecordActivity page = driver.launch(new Intent(AppDriver.app(), RiposteRecordActivity.class));
        RiposteRecordViewModel vm = page.getViewModel();
        try {
            assertTrue(driver.runUntil(() -> vm.getErrorShown().get(), 5000));
            assertTrue(vm.getRecordItems().isEmpty());
        } finally {
            new URL(server + "debug/fail?method=fetchRiposteRecords&fail=0").openStream().close();
        }
        // Tapping the error text retries; the records load and the error view is hidden.
        assertTrue(tap(page.getWindow().getDecorView(), "加载失败，点击重试"));
        assertTrue(driver.runUntil(() -> !vm.getRecordItems().isEmpty(), 5000));
        assertFalse(vm.getErrorShown().get());
    }

    @Test
    public void emptyTextIsRefusedAndDeniedCameraPermissionIsToldAbout() throws Exception {
        RiposteActivity page = openFeedbackFromMineTab();
        int sent = state().getJSONArray("feedback").length();
        // Submitting with no text shows a toast, keeps the page open and adds no feedback to the
        // server.
        assertTrue(tap(page.getWindow().getDecorView(), "提交"));
        driver.runUntil(() -> true, 0);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        assertEquals(sent, state().getJSONArray("feedback").length());

        // Option 2 takes the camera path directly; a denial under code 0 gives the camera toast.
        page.handleOption(2);
        page.onRequestPermissionsResult(0, new String[]{android.Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        driver.runUntil(() -> true, 0);
        assertEquals("请开启相机权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void flagPrefillsTheText() {
        // With flag 1 the title goes into the not-found text followed by two spaces; without the
        // flag it goes into the playback text followed by one space.
        Intent intent = new Intent(AppDriver.app(), RiposteActivity.class).putExtra("flag", 1).putExtra("content", "星海归途");
        RiposteActivity notFound = driver.launch(intent);
        assertEquals("星海归途  影视没找到，帮我找下，谢谢", notFound.getViewModel().getContent().get());
        RiposteActivity playback = driver.launch(new Intent(AppDriver.app(), RiposteActivity.class).putExtra("content", "星海归途"));
        assertEquals("星海归途 播放有问题，帮我看下，谢谢", playback.getViewModel().getContent().get());
    }
}
