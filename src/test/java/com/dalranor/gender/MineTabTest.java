/*
 * Drives the main screen's Mine tab and the pages it opens under Robolectric, against the local
 * server from AppDriver, with the local history and collection tables emptied before each test.
 * Server state such as a logout, a registered account or a favourite is set up by posting straight
 * to the server API through call, so only the behaviour under test goes through the UI.
 * nextStarted reads the intents the app asked to start without launching them. on and
 * driver.current follow the activities the driver really started, and backToMain brings the main
 * activity forward again so the tab refreshes. Results are checked in views, view models, the
 * local store, the server's debug state and the settings flags.
 */
package com.dalranor.gender;

import static com.dalranor.gender.AppDriver.tap;
import static com.dalranor.gender.AppDriver.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import com.dalranor.gender.combineui.dl.MyDMarchActivity;
import com.dalranor.gender.combineui.dl.MyRMarchActivity;
import com.dalranor.gender.combineui.index.IndexPageActivity;
import com.dalranor.gender.combineui.kclip.MyKClipPageActivity;
import com.dalranor.gender.combineui.kplot.KPlotDetailActivity;
import com.dalranor.gender.combineui.own.MyOwnFragment;
import com.dalranor.gender.combineui.own.download.DownPossActivity;
import com.dalranor.gender.combineui.own.joinbag.MyJoinBagActivity;
import com.dalranor.gender.combineui.own.joinbag.fragment.MyJoinBaglFragment;
import com.dalranor.gender.combineui.own.looksave.MyLookSaveActivity;
import com.dalranor.gender.combineui.own.looksave.MyLookSaveViewModel;
import com.dalranor.gender.combineui.own.riposte.RiposteActivity;
import com.dalranor.gender.combineui.own.set.MySetUpActivity;
import com.dalranor.gender.combineui.own.xy.XYAgreementActivity;
import com.dalranor.gender.data.database.local.table.VideoCollectionEntry;
import com.dalranor.gender.data.database.local.table.VideoLookHistoryEntry;
import com.dalranor.gender.databinding.ActionbarBackTopBinding;
import com.dalranor.gender.databinding.ActivityMyLookSaveBindingImpl;
import com.dalranor.gender.databinding.FragmentMyJoinBagBindingImpl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicInteger;

import aam.ecn.HistoryRepository.VideoCollectionDao;
import aam.ecn.bus.RxBus;
import aam.ecn.settings.AppSettings;
import app.common.history.AppDatabase;
import app.common.history.HistoryRepository;
import lib.core.event.LogoutEvent;

/** The Mine tab (tab 5) and what it leads to: history, collections, settings, login and register. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private final AppDriver driver = new AppDriver();
    private String server;
    /**
     * Host activity of the Mine tab, set by openMineTab; backToMain needs it, so a test must open
     * the tab first.
     */
    private IndexPageActivity main;

    @Before
    public void setUp() throws Exception {
        // Fresh server and boot state 1 before each test; both delete calls pass null conditions,
        // so every row of history and collection goes.
        server = AppDriver.startServer();
        aam.ecn.storage.AppSettings.getInstance().setBootState(1);
        // the app's database object outlives a test; start each test with empty local stores
        AppDatabase.Companion.get().getWritableDatabase().delete("history", null, null);
        AppDatabase.Companion.get().getWritableDatabase().delete("collection", null, null);
    }

    // ---------------------------------------------------------------- helpers

    private String call(String method, String form) throws Exception {
        // Posts the form body as given to server + "api/" + method and returns the reply text; the
        // form is not URL-encoded here, so callers pass values that are already safe, and an empty
        // string sends an empty body.
        HttpURLConnection c = (HttpURLConnection) new URL(server + "api/" + method).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return read(c.getInputStream());
    }

    private static String read(InputStream in) {
        try (Scanner s = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes the whole stream one token, so the full body is returned, and
            // an empty stream gives "".
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }

    private MyOwnFragment openMineTab() {
        // Tab index 4 is the fifth tab, the Mine tab.
        MyOwnFragment mine = (MyOwnFragment) driver.openTab(4);
        main = (IndexPageActivity) mine.requireActivity();
        return mine;
    }

    private static String name(MyOwnFragment mine) {
        return mine.getBinding().nameText.getText().toString();
    }

    /** The activity the app asked to start, without starting it. */
    private static Intent nextStarted() {
        // Idles the main looper so that work queued by a tap runs first, then takes the next start
        // request from the shadow application; each call consumes one intent, and null means none
        // is left.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(AppDriver.app()).getNextStartedActivity();
    }

    private boolean on(Class<? extends Activity> screen) {
        // Compares the exact class of the driver's current activity, so a subclass of the expected
        // page doesn't count.
        return driver.current() != null && driver.current().getClass() == screen;
    }

    /** Taps the visible view showing this text. */
    private static boolean tapInDialog(String text) {
        // Only the newest dialog is searched, and false is returned when there is none or it is
        // already dismissed.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && tap(d.getWindow().getDecorView(), text);
    }

    /** Taps the row of the page, then the button of the dialog it opens. */
    private void answer(Activity page, String row, String button) {
        // Both taps must succeed; the runUntil with a condition that is already met and no timeout
        // gives the driver one turn before the caller checks the answer's effect.
        assertTrue(tap(root(page), row));
        assertTrue(tapInDialog(button));
        driver.runUntil(() -> true, 0);
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Brings the main screen back to the front, as closing the pages above it does. */
    private void backToMain() {
        // Every started activity other than main that is not yet finishing is finished, and main
        // is restarted and resumed, so the Mine tab sees a return to the front; start requests
        // still queued go to the driver afterwards.
        for (ActivityController<? extends Activity> c : driver.started) {
            if (c.get() == main) {
                c.restart().resume();
            } else if (!c.get().isFinishing()) {
                c.get().finish();
            }
        }
        driver.startRequested();
    }

    /** The video ids the server keeps as favourites. */
    private java.util.List<Integer> favourites() {
        // Reads the favourites array from the server's debug state and keeps each entry's id. JSON
        // errors become AssertionError so the method can run inside runUntil lambdas.
        java.util.List<Integer> ids = new java.util.ArrayList<>();
        try {
            org.json.JSONArray a = new org.json.JSONObject(get("debug/state")).getJSONArray("favourites");
            for (int i = 0; i < a.length(); i++) ids.add(a.getJSONObject(i).getInt("id"));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return ids;
    }

    private static app.common.item.HistoryItemViewModel row(MyLookSaveViewModel vm, int id) {
        // Returns the first list row whose entity has this id; a missing id throws
        // NoSuchElementException from get().
        return vm.getItems().stream().filter(i -> i.getEntity().getId() == id).findFirst().get();
    }

    /**
     * Saves a history entry through the repository and returns it; the selected value decides
     * which page a row opens, as in historyRowsOpen..., where 0 opens the detail page and 3 the
     * clip page.
     */
    private static VideoLookHistoryEntry history(int id, String name, int selected) {
        VideoLookHistoryEntry e = new VideoLookHistoryEntry();
        e.setId(id);
        e.setName(name);
        e.setVideo_is_selected(selected);
        HistoryRepository.getInstance().saveHistory(e);
        return e;
    }

    private static int collectionRows(int id) {
        // The id is bound as a query argument; count(*) always yields one row, so moveToFirst
        // always lands on a row and 0 means no row with that id.
        try (Cursor c = AppDatabase.Companion.get().getReadableDatabase()
                .rawQuery("SELECT count(*) FROM collection WHERE id = ?", new String[]{String.valueOf(id)})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private MySetUpActivity openSettings(MyOwnFragment mine) {
        // Taps the text in the tab, waits up to 5000 ms for that exact page and returns it;
        // openHistory below works the same way.
        assertTrue(tap(mine.getView(), "设置"));
        assertTrue(driver.runUntil(() -> on(MySetUpActivity.class), 5000));
        return (MySetUpActivity) driver.current();
    }

    private MyLookSaveActivity openHistory(MyOwnFragment mine) {
        assertTrue(tap(mine.getView(), "观看历史"));
        assertTrue(driver.runUntil(() -> on(MyLookSaveActivity.class), 5000));
        return (MyLookSaveActivity) driver.current();
    }

    // ---------------------------------------------------------------- one test a job

    @Test
    public void mineTabShowsGuestAndLeadsToEachPage() throws Exception {
        // Logs out on the server first so the tab shows the guest name, which is read only after
        // the refresh event has a value.
        call("logoutDMarch", "");
        MyOwnFragment mine = openMineTab();
        assertTrue(driver.runUntil(() -> mine.getViewModel().getRefreshEvent().getValue() != null, 5000));
        assertEquals("点击登录", name(mine));
        // rows[i] must open pages[i], so the two arrays stay in step; each nextStarted call
        // consumes that tap's intent, which keeps the pages from starting and the tab in front for
        // the next tap.
        String[] rows = {"观看历史", "我的收藏", "我的下载", "意见反馈", "设置"};
        Class<?>[] pages = {MyLookSaveActivity.class, MyJoinBagActivity.class, DownPossActivity.class,
                RiposteActivity.class, MySetUpActivity.class};
        for (int i = 0; i < rows.length; i++) {
            assertTrue(rows[i], tap(mine.getView(), rows[i]));
            assertEquals(pages[i].getName(), nextStarted().getComponent().getClassName());
        }
        // For a guest the account area opens the login page.
        mine.getBinding().infoLayout.performClick();
        assertEquals(MyDMarchActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void historyListsTheStoreAndEditModeSelectsAllAndDeletes() {
        // Two stored entries must give two rows, the edit label and a hidden edit bar before
        // anything is tapped.
        history(1, "星海归途", 0);
        history(2, "老城旧事", 0);
        MyLookSaveActivity page = openHistory(openMineTab());
        MyLookSaveViewModel vm = page.getViewModel();
        ActivityMyLookSaveBindingImpl b = (ActivityMyLookSaveBindingImpl) page.getBinding();
        ActionbarBackTopBinding bar = b.actionbar;
        assertEquals(2, vm.getItems().size());
        assertEquals("编辑", bar.subtitleText.getText().toString());
        assertTrue(bar.rightLayout.isShown());
        assertFalse(b.contentLayout.isShown());

        // The right-hand bar button switches to edit mode, where the label changes and the bar
        // with select-all and delete appears.
        bar.rightLayout.performClick();
        driver.runUntil(() -> true, 0);
        assertEquals("取消", bar.subtitleText.getText().toString());
        assertTrue(b.contentLayout.isShown());
        assertTrue(tap(b.contentLayout, "全选"));
        assertTrue(tap(b.contentLayout, "删除"));
        driver.runUntil(() -> true, 0);
        // Deleting all rows must empty both the view model and the stored history, and it leaves
        // edit mode, hiding the bar again.
        assertEquals(0, vm.getItems().size());
        assertTrue(HistoryRepository.getInstance().queryHistory().isEmpty());
        assertFalse(b.contentLayout.isShown());
    }

    @Test
    public void collectionsListFromServerAndDeleteCallsFetchStatus() throws Exception {
        // Favourites video 2 on the server directly, so the collection list has one row to load.
        call("fetchCollectionKPlotVideo", "vod_id=2");
        MyOwnFragment mine = openMineTab();
        tap(mine.getView(), "我的收藏");
        assertTrue(driver.runUntil(() -> on(MyJoinBagActivity.class), 5000));
        MyJoinBagActivity page = (MyJoinBagActivity) driver.current();
        // The page holds one list fragment per resource type, and the one with type 1 is picked
        // here.
        MyJoinBaglFragment movies = (MyJoinBaglFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyJoinBaglFragment && ((MyJoinBaglFragment) f).getResourceType() == 1)
                .findFirst().get();
        assertTrue(driver.runUntil(() -> movies.getViewModel().getItems().stream().anyMatch(i -> i.getEntry().getId() == 2), 5000));
        FragmentMyJoinBagBindingImpl b = (FragmentMyJoinBagBindingImpl) movies.getBinding();
        assertFalse(b.containerLayout.isShown());
        // the rows get room below the header and tabs
        assertTrue(driver.runUntil(() -> b.recyclerView.getChildCount() > 0, 5000));
        assertTrue(b.recyclerView.getHeight() > 0);
        assertTrue(b.recyclerView.getChildAt(0).getHeight() > 0);

        // Edit mode must reveal the container with select-all and delete, and deleting must remove
        // video 2 from the server's favourites, polled through debug/state.
        assertTrue(tap(root(page), "编辑"));
        driver.runUntil(() -> true, 0);
        assertTrue(b.containerLayout.isShown());
        assertTrue(tap(b.containerLayout, "全选"));
        assertTrue(tap(b.containerLayout, "删除"));
        assertTrue(driver.runUntil(() -> !favourites().contains(2), 5000));
        assertEquals(0, movies.getViewModel().getItems().size());
    }

    @Test
    public void settingsShowVersionAgreementsCacheClearAndYouthMode() throws Exception {
        MySetUpActivity page = openSettings(openMineTab());
        assertTrue(page.getViewModel().getVersionText().get().startsWith("当前版本"));

        // A probe file in the cache directory shows whether clearing the cache really deleted
        // files.
        File probe = new File(AppDriver.app().getCacheDir(), "probe.tmp");
        assertTrue(probe.createNewFile());
        answer(page, "清除缓存", "确定");
        assertFalse(probe.exists());
        // Confirming the clear leaves a second dialog showing, which is closed with its own
        // confirm button.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(tapInDialog("确定"));
        driver.runUntil(() -> true, 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Youth mode starts off here and one confirmed toggle turns it on.
        assertFalse(AppSettings.getIsQsn());
        answer(page, "青少年模式", "确定");
        assertTrue(AppSettings.getIsQsn());

        // Both agreement intents are captured before either is launched, and each launched page
        // must show its own title.
        assertTrue(tap(root(page), "用户协议"));
        Intent agreement = nextStarted();
        assertTrue(tap(root(page), "隐私政策"));
        Intent privacy = nextStarted();
        assertEquals("用户协议", ((XYAgreementActivity) driver.launch(agreement)).getViewModel().toolbarTitle.get());
        assertEquals("隐私政策", ((XYAgreementActivity) driver.launch(privacy)).getViewModel().toolbarTitle.get());
    }

    @Test
    public void registerFromTheLoginPageLogsInAndTheMineTabShowsTheAccount() throws Exception {
        call("logoutDMarch", "");
        MyOwnFragment mine = openMineTab();
        assertTrue(driver.runUntil(() -> "点击登录".equals(name(mine)), 5000));
        mine.getBinding().infoLayout.performClick();
        assertTrue(driver.runUntil(() -> on(MyDMarchActivity.class), 5000));
        MyDMarchActivity login = (MyDMarchActivity) driver.current();
        assertTrue(tap(root(login), "注册"));
        assertTrue(driver.runUntil(() -> on(MyRMarchActivity.class), 5000));
        MyRMarchActivity register = (MyRMarchActivity) driver.current();

        // System.nanoTime makes the account name unique, so it doesn't collide with an account
        // already on the server.
        String account = "reg" + System.nanoTime();
        register.getBinding().inputWrapper.setText(account);
        register.getBinding().etMarch.setText("pw123");
        register.getBinding().etUnit.setText("pw123");
        // With all three fields filled and the passwords equal, submit is enabled; on success both
        // the register and the login pages must finish.
        assertTrue(register.getBinding().btnSubmit.isEnabled());
        register.getBinding().btnSubmit.performClick();
        assertTrue(driver.runUntil(() -> register.isFinishing() && login.isFinishing(), 5000));
        // The tab only shows the new account after the main screen comes back to the front,
        // together with a line starting with ID:.
        backToMain();
        assertTrue(driver.runUntil(() -> account.equals(name(mine)), 5000));
        assertTrue(AppDriver.texts(mine.getView()).stream().anyMatch(t -> t.startsWith("ID:")));
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void loginWithAWrongPasswordShowsTheServersMessageAndTheRightOneLogsIn() throws Exception {
        String account = "log" + System.nanoTime();
        // The account is created and logged out through the API, so the login page starts from a
        // known password.
        call("registerDMarch", "account=" + account + "&password=right");
        call("logoutDMarch", "");
        MyOwnFragment mine = openMineTab();
        assertTrue(driver.runUntil(() -> "点击登录".equals(name(mine)), 5000));
        mine.getBinding().infoLayout.performClick();
        assertTrue(driver.runUntil(() -> on(MyDMarchActivity.class), 5000));
        MyDMarchActivity login = (MyDMarchActivity) driver.current();
        // The login button stays disabled until both the account and the password are filled in.
        assertFalse(login.getBinding().actionButton.isEnabled());
        login.getBinding().clearableInput.setText(account);
        assertFalse(login.getBinding().actionButton.isEnabled());
        login.getBinding().inputText.setText("wrong");
        assertTrue(login.getBinding().actionButton.isEnabled());

        login.getBinding().actionButton.performClick();
        // A wrong password must show the server's message and keep the login page open, so the
        // right password can be tried on the same page.
        assertTrue(driver.runUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(login.isFinishing());

        login.getBinding().inputText.setText("right");
        login.getBinding().actionButton.performClick();
        assertTrue(driver.runUntil(login::isFinishing, 5000));
        backToMain();
        assertTrue(driver.runUntil(() -> account.equals(name(mine)), 5000));
    }

    @Test
    public void registerRefusesMismatchedPasswordsAndEmptyFields() {
        // Launched directly, without the Mine tab or login page in front of it.
        MyRMarchActivity register = driver.launch(new Intent(AppDriver.app(), MyRMarchActivity.class));
        String account = "mis" + System.nanoTime();
        register.getBinding().inputWrapper.setText(account);
        register.getBinding().etMarch.setText("pw1");
        assertFalse(register.getBinding().btnSubmit.isEnabled());
        register.getBinding().etUnit.setText("pw2");
        // Submit only needs every field filled; a mismatch is caught on submit with a toast, and
        // the page stays open.
        assertTrue(register.getBinding().btnSubmit.isEnabled());
        register.getBinding().btnSubmit.performClick();
        driver.runUntil(() -> true, 0);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
        // Emptying the account field disables submit again.
        register.getBinding().inputWrapper.setText("");
        assertFalse(register.getBinding().btnSubmit.isEnabled());
    }

    @Test
    public void historyRowsOpenTheDetailOrClipPageAndTheListReloadsOnReturn() {
        // Entry 7 with selected 3 opens the clip page and entry 1 with selected 0 opens the detail
        // page, each with the id as the id extra.
        history(7, "小狐狸的森林", 3);
        history(1, "星海归途", 0);
        MyLookSaveActivity page = openHistory(openMineTab());
        MyLookSaveViewModel vm = page.getViewModel();

        row(vm, 1).getItemCommand().execute();
        Intent detail = nextStarted();
        assertEquals(KPlotDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("id", 0));
        row(vm, 7).getItemCommand().execute();
        Intent clip = nextStarted();
        assertEquals(MyKClipPageActivity.class.getName(), clip.getComponent().getClassName());
        assertEquals(7, clip.getIntExtra("id", 0));

        // Deleting 7 from the store and then delivering a result for the clip intent must reload
        // the list down to one row.
        HistoryRepository.getInstance().deleteById(7);
        shadowOf(page).receiveResult(clip, Activity.RESULT_OK, null);
        assertEquals(1, vm.getItems().size());
    }

    @Test
    public void deleteInHistoryRemovesOnlyTheSelectedRowsAndClearsTheSelection() {
        // Two rows; edit mode is entered before row 2 is tapped, so the tap selects that row
        // instead of opening it.
        history(1, "星海归途", 0);
        history(2, "老城旧事", 0);
        MyLookSaveActivity page = openHistory(openMineTab());
        MyLookSaveViewModel vm = page.getViewModel();
        ((ActivityMyLookSaveBindingImpl) page.getBinding()).actionbar.rightLayout.performClick();

        row(vm, 2).getItemCommand().execute();
        assertEquals(1, vm.getSelectedItems().size());
        // Delete must remove only row 2 from the list and the store, and leave no selection and no
        // row marked as selected.
        vm.getDeleteCommand().execute();
        assertEquals(0, vm.getSelectedItems().size());
        assertEquals(1, vm.getItems().size());
        assertEquals(1, HistoryRepository.getInstance().queryHistory().size());
        assertEquals(1, HistoryRepository.getInstance().queryHistory().get(0).getId());
        assertFalse(vm.getItems().get(0).getSelected().get());

        // leaving edit mode drops a selection, so a later delete removes nothing
        vm.getItems().get(0).getItemCommand().execute();
        ((ActivityMyLookSaveBindingImpl) page.getBinding()).actionbar.rightLayout.performClick();
        // Leaving edit mode must have dropped the selection made by tapping the remaining row.
        assertEquals(0, vm.getSelectedItems().size());
        vm.getDeleteCommand().execute();
        assertEquals(1, HistoryRepository.getInstance().queryHistory().size());

        // after select all and leaving edit mode, select all in the next edit selects every row
        View edit = ((ActivityMyLookSaveBindingImpl) page.getBinding()).actionbar.rightLayout;
        edit.performClick();
        vm.getSelectAllCommand().execute();
        edit.performClick();
        edit.performClick();
        vm.getSelectAllCommand().execute();
        // Select-all on the second edit session must count the one remaining row once, with
        // nothing carried over from the first session.
        assertEquals(1, vm.getSelectedItems().size());
    }

    @Test
    public void collectionDeleteRemovesTheLocalCollectionRowNotTheHistory() throws Exception {
        // The same id is set up on the server favourites, in the local collection table and in the
        // history, so the test can show that deleting the collection touches only the collection
        // table.
        call("fetchCollectionKPlotVideo", "vod_id=1");
        VideoCollectionEntry local = new VideoCollectionEntry();
        local.setId(1);
        local.setType_pid(1);
        VideoCollectionDao.getInstance().insert(local);
        history(1, "星海归途", 0);
        MyJoinBagActivity page = driver.launch(new Intent(AppDriver.app(), MyJoinBagActivity.class));
        MyJoinBaglFragment movies = (MyJoinBaglFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyJoinBaglFragment && ((MyJoinBaglFragment) f).getResourceType() == 1)
                .findFirst().get();
        assertTrue(driver.runUntil(() -> movies.getViewModel().getItems().stream().anyMatch(i -> i.getEntry().getId() == 1), 5000));
        page.getViewModel().getFirstCommand().execute();
        movies.getViewModel().getItems().stream().filter(i -> i.getEntry().getId() == 1).findFirst().get()
                .getItemCommand().execute();
        movies.getViewModel().getDeleteCommand().execute();
        // The local row is removed asynchronously, so collectionRows is polled until it reads 0;
        // the history row with the same id must remain.
        assertTrue(driver.runUntil(() -> collectionRows(1) == 0, 5000));
        assertEquals(1, HistoryRepository.getInstance().queryHistory().size());
    }

    @Test
    public void cacheClearCancelKeepsTheCacheAndOkEmptiesNestedFolders() throws Exception {
        MySetUpActivity page = driver.launch(new Intent(AppDriver.app(), MySetUpActivity.class));
        // A file inside a subfolder of the cache checks that clearing removes nested content and
        // the folder itself.
        File nested = new File(AppDriver.app().getCacheDir(), "img/a.tmp");
        // mkdirs returns false when the folder already exists, so isDirectory accepts a folder
        // left by an earlier run.
        assertTrue(nested.getParentFile().mkdirs() || nested.getParentFile().isDirectory());
        assertTrue(nested.createNewFile());
        // Cancelling must keep the file, and confirming must delete both the file and its folder.
        answer(page, "清除缓存", "取消");
        assertTrue(nested.exists());
        answer(page, "清除缓存", "确定");
        assertFalse(nested.exists());
        assertFalse(nested.getParentFile().exists());
    }

    @Test
    public void youthModeDialogTogglesTheSettingGetIsQsnReadsAndCancelLeavesIt() {
        MySetUpActivity page = driver.launch(new Intent(AppDriver.app(), MySetUpActivity.class));
        // Cancel must leave the flag unchanged, and each confirm flips it, here to true and then
        // back to false.
        answer(page, "青少年模式", "取消");
        assertFalse(AppSettings.getIsQsn());
        answer(page, "青少年模式", "确定");
        assertTrue(AppSettings.getIsQsn());
        answer(page, "青少年模式", "确定");
        assertFalse(AppSettings.getIsQsn());
    }

    @Test
    public void logoutPostsLogoutEventAndTheMineTabStaysLoggedOut() throws Exception {
        String account = "out" + System.nanoTime();
        // Registering through the API is expected to leave this account logged in, since the tab
        // then shows its name.
        call("registerDMarch", "account=" + account + "&password=pw");
        MyOwnFragment mine = openMineTab();
        assertTrue(driver.runUntil(() -> account.equals(name(mine)), 5000));
        AtomicInteger logouts = new AtomicInteger();
        // Counts LogoutEvent posts on the bus; the subscription is added to the fragment's
        // disposables.
        mine.addDisposable(RxBus.getDefault().toObservable(LogoutEvent.class).subscribe(e -> logouts.incrementAndGet()));

        MySetUpActivity page = openSettings(mine);
        assertTrue(tap(root(page), "退出登录"));
        assertTrue(tapInDialog("确定"));
        // Exactly one logout event must arrive, and the view model must then report being logged
        // out.
        assertTrue(driver.runUntil(() -> logouts.get() == 1, 5000));
        assertFalse(mine.getViewModel().getLoggedIn().get());

        // The refresh event is compared by reference, so any new value posted after returning to
        // the main screen ends the wait, after which the guest name must show.
        Object before = mine.getViewModel().getRefreshEvent().getValue();
        backToMain();
        assertTrue(driver.runUntil(() -> mine.getViewModel().getRefreshEvent().getValue() != before, 5000));
        assertEquals("点击登录", name(mine));
    }
}
