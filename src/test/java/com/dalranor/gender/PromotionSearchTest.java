/*
 * Drives the promotion tab, the standalone promotion page and the search screen through AppDriver
 * against a local test server, and checks what the screens show and what they pass to ShareSdk,
 * the clipboard, the pictures folder and other activities. Loading is asynchronous, so each check
 * polls with driver.runUntil under a timeout. Helpers open a screen and wait for its data before
 * returning it. Share checks count ShareSdk.shared from a baseline taken before the click. Search
 * checks type into the search box, press the button beside it and read the result fragment's view
 * model.
 */
package com.dalranor.gender;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalranor.gender.combineui.expand.ExPandFragment;
import com.dalranor.gender.combineui.expand.activity.ExPandPageActivity;
import com.dalranor.gender.combineui.expand.activity.record.ExPandRecordPageActivity;
import com.dalranor.gender.combineui.index.IndexPageActivity;
import com.dalranor.gender.combineui.index.index.IndexContentPageFragment;
import com.dalranor.gender.combineui.kplot.KPlotDetailActivity;
import com.dalranor.gender.combineui.seek.MySeekActivity;
import com.dalranor.gender.combineui.seek.MySeekViewModel;
import com.dalranor.gender.combineui.seek.result.MySeekResultFragment;
import com.dalranor.gender.combineui.seek.result.MySeekResultViewModel;
import com.dalranor.gender.widget.dialogs.expand.ExPandShareDialog;
import com.magiccity.dragon.qxsp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import standin.share.ShareSdk;

/** The promotion tab with its share dialog and records, and the search screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PromotionSearchTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own driver and no
     * tracked screens carry over.
     */
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // startServer's return value is the server's base address; the copy-link check below calls
        // it again to build the expected invite link.
        AppDriver.startServer();
        aam.ecn.storage.AppSettings.getInstance().setBootState(1);
    }

    /**
     * Compares the exact class of the driver's current activity, so a subclass of screen does not
     * count; false while no activity is current.
     */
    private boolean on(Class<?> screen) {
        return driver.current() != null && driver.current().getClass() == screen;
    }

    /**
     * Flattens the texts of every child row in child order, so the result can be compared with
     * REWARD_ROWS in one assertion; an empty group gives an empty list.
     */
    private static List<String> rowTexts(ViewGroup rows) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) out.addAll(AppDriver.texts(rows.getChildAt(i)));
        return out;
    }

    /**
     * The three reward lines in the order the promotion screens list them; loadedPromotion and the
     * page test both wait for exactly three rows before comparing.
     */
    private static final List<String> REWARD_ROWS = List.of("每成功推广1人，送3天免广告，可无限叠加~",
            "累计推广3人，额外送7天免广告~", "累计推广10人，送终身免广告特权~");

    private ExPandShareDialog shareDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog may be an earlier one that is already dismissed, so it counts only
        // while it is an ExPandShareDialog that is still showing; otherwise null.
        return d instanceof ExPandShareDialog && d.isShowing() ? (ExPandShareDialog) d : null;
    }

    /**
     * Each option needs a fresh dialog: the click opens it, the wait fails the test after three
     * seconds, and then the option with the given id is clicked inside it.
     */
    private void share(View shareButton, int option) {
        shareButton.performClick();
        assertTrue("share dialog", driver.runUntil(() -> shareDialog() != null, 3000));
        shareDialog().findViewById(option).performClick();
    }

    private ExPandFragment loadedPromotion() {
        ExPandFragment promotion = (ExPandFragment) driver.openTab(3);
        // Tab index 3 holds the promotion fragment; three rows in titleLayout show that its
        // content has arrived.
        assertTrue("promotion content", driver.runUntil(() -> promotion.getBinding().titleLayout.getChildCount() == 3, 10000));
        return promotion;
    }

    @Test
    public void promotionTabShowsQrCodeAndRewardsAndSharesSavesAndCopiesTheLink() throws Exception {
        ExPandFragment promotion = loadedPromotion();
        assertEquals(REWARD_ROWS, rowTexts(promotion.getBinding().titleLayout));
        // The QR code image must have been set as a BitmapDrawable.
        assertTrue(promotion.getBinding().arrowIcon.getDrawable() instanceof BitmapDrawable);

        // ShareSdk.shared is a static list that shares made earlier in the run may already fill,
        // so only entries after this baseline are checked: with before = 2, the friend share is
        // entry 2 and the moments share is entry 3.
        int before = ShareSdk.shared.size();
        share(promotion.getBinding().titleText, R.id.ll_wx);
        ExPandShareDialog dialog = (ExPandShareDialog) ShadowDialog.getLatestDialog();
        // The failure message says whether the dialog built a share bitmap, which separates a
        // missing picture from a share that never reached ShareSdk.
        assertTrue("shared to a friend: picture " + (dialog.getShareBitmap() != null), driver.runUntil(() -> ShareSdk.shared.size() == before + 1, 10000));
        assertEquals(ShareSdk.SCENE_FRIEND, ShareSdk.shared.get(before).scene);
        share(promotion.getBinding().titleText, R.id.ll_pyq);
        assertTrue("shared to moments", driver.runUntil(() -> ShareSdk.shared.size() == before + 2, 10000));
        assertEquals(ShareSdk.SCENE_MOMENTS, ShareSdk.shared.get(before + 1).scene);

        File pictures = promotion.requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        share(promotion.getBinding().titleText, R.id.ll_savePhoto);
        // Exactly one file is expected, so the app's external pictures folder must start empty;
        // list() is null-checked because the folder may not exist before the save.
        assertTrue("picture saved", driver.runUntil(() -> pictures.list() != null && pictures.list().length == 1, 10000));

        share(promotion.getBinding().titleText, R.id.ll_copyUrl);
        ClipboardManager clipboard = (ClipboardManager) AppDriver.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link must be the server's base address followed by share/invite.
        assertEquals(AppDriver.startServer() + "share/invite", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void promotionRecordsOpenFromTheTabAndListTheInvitedUsers() {
        ExPandFragment promotion = loadedPromotion();
        promotion.getBinding().countText.performClick();
        assertTrue(driver.runUntil(() -> on(ExPandRecordPageActivity.class), 5000));
        ExPandRecordPageActivity records = (ExPandRecordPageActivity) driver.current();
        // The record count is read only after the footer flag turns true.
        assertTrue(driver.runUntil(() -> records.getViewModel().getFooterFlag().get(), 10000));
        assertEquals(1, records.getViewModel().getRecordList().size());
        // The invited user's row must show 10086 somewhere in the window; describe supplies the
        // page's contents as the failure message.
        assertTrue(AppDriver.describe(records), driver.runUntil(() -> AppDriver.texts(records.getWindow().getDecorView()).toString().contains("10086"), 3000));
    }

    @Test
    public void promotionTabShownAgainReloadsWithoutDuplicatingTheRewardRows() {
        ExPandFragment promotion = loadedPromotion();
        IndexPageActivity main = (IndexPageActivity) promotion.requireActivity();
        // Switching to tab 0 and back to tab 3 shows the promotion fragment again, which reloads
        // its rows.
        main.binding.bottomTabLayout.tabBottoms.get(0).performClick();
        main.binding.bottomTabLayout.tabBottoms.get(3).performClick();
        // The condition never holds, so this only lets a second of reload work run; the result is
        // ignored.
        driver.runUntil(() -> false, 1000);
        // Still exactly three rows: a reload that appended to the old rows would leave six.
        assertEquals(REWARD_ROWS, rowTexts(promotion.getBinding().titleLayout));
    }

    @Test
    public void promotionPageShowsTheSameContentAndShares() {
        // Nothing in the app starts this page; it is opened as its manifest entry allows.
        ExPandPageActivity page = driver.launch(new Intent(AppDriver.app(), ExPandPageActivity.class));
        // This page shows the same rows in secondLayout and its QR code in imageView.
        LinearLayout rows = page.getBinding().secondLayout;
        assertTrue(driver.runUntil(() -> rows.getChildCount() == 3, 10000));
        assertEquals(REWARD_ROWS, rowTexts(rows));
        assertTrue(page.getBinding().imageView.getDrawable() instanceof BitmapDrawable);
        int before = ShareSdk.shared.size();
        // The share and record commands run straight from the view model instead of through view
        // clicks.
        page.getViewModel().getShareCommand().execute();
        assertTrue(driver.runUntil(() -> shareDialog() != null, 3000));
        shareDialog().findViewById(R.id.ll_wx).performClick();
        assertTrue(driver.runUntil(() -> ShareSdk.shared.size() == before + 1, 10000));
        page.getViewModel().getRecordCommand().execute();
        assertTrue(driver.runUntil(() -> on(ExPandRecordPageActivity.class), 5000));
    }

    // ------------------------------------------------------------------ search

    private MySeekActivity openSearchFromHome() {
        // Tab 0 is the home fragment, and its search icon opens MySeekActivity.
        IndexContentPageFragment home = (IndexContentPageFragment) driver.openTab(0);
        home.getBinding().searchIcon.performClick();
        assertTrue(driver.runUntil(() -> on(MySeekActivity.class), 5000));
        return (MySeekActivity) driver.current();
    }

    private static MySeekResultFragment results(MySeekActivity seek) {
        // The results fragment sits in fl_result and keeps its view model across searches, so one
        // reference serves a whole test.
        return (MySeekResultFragment) seek.getSupportFragmentManager().findFragmentById(R.id.fl_result);
    }

    /**
     * When the box holds text, cancelText reads 搜索 and acts as the search button, so setting text
     * and clicking runs a search; when the box is empty it reads 取消 and closes the screen.
     */
    private void searchTyped(MySeekActivity seek, String word) {
        seek.getBinding().searchEdit.setText(word);
        seek.getBinding().cancelText.performClick();
    }

    private List<String> history(MySeekActivity seek) {
        return AppDriver.texts(seek.getBinding().historyList);
    }

    @Test
    public void searchFromHomeShowsHotSearchesSuggestsAndFindsResultsThatOpenTheVideo() {
        MySeekActivity seek = openSearchFromHome();
        MySeekViewModel vm = seek.getViewModel();
        // The server returns four hot searches before anything is typed.
        assertTrue("hot searches", driver.runUntil(() -> vm.getHotItems().size() == 4, 10000));

        seek.getBinding().searchEdit.setText("星");
        // A single typed character is enough to fetch suggestions; 星 yields exactly one.
        assertTrue("suggestion", driver.runUntil(() -> vm.getExtendItems().size() == 1, 10000));
        assertEquals("搜索", seek.getBinding().cancelText.getText().toString());
        // Running the suggestion's command puts its full title into the box and searches for it.
        vm.getExtendItems().get(0).getSearchText().execute();
        MySeekResultViewModel result = results(seek).getViewModel();
        // The wait also requires loading to be over, so the count is not taken from a load still
        // in progress.
        assertTrue(driver.runUntil(() -> result.getItems().size() == 1 && !result.getLoading().get(), 10000));
        assertEquals("星海归途", seek.getBinding().searchEdit.getText().toString());
        assertEquals("TYPE_SEARCH_VIDEO_MOVIE", result.getItems().get(0).getType());

        searchTyped(seek, "李");                         // 老城旧事 (actor), 厨房大作战 (actor)
        // The results are replaced, not appended: keeping the earlier single item would give
        // three.
        assertTrue(driver.runUntil(() -> result.getItems().size() == 2 && !result.getLoading().get(), 10000));
        assertEquals("TYPE_SEARCH_VIDEO_MOVIE", result.getItems().get(0).getType());
        assertEquals("TYPE_SEARCH_VIDEO_VARIETY", result.getItems().get(1).getType());

        RecyclerView list = results(seek).getBinding().recyclerView;
        // Position 1 has a view holder only once the list has laid that row out.
        assertTrue(driver.runUntil(() -> list.findViewHolderForAdapterPosition(1) != null, 5000));
        // FilterChartsTest.tappable picks the clickable view inside the row; clicking the second
        // result opens its detail page.
        FilterChartsTest.tappable(list.findViewHolderForAdapterPosition(1).itemView).performClick();
        assertTrue(driver.runUntil(() -> on(KPlotDetailActivity.class), 5000));
        // The detail page gets the item's id in the int extra id; the default 0 would mean the
        // extra is missing.
        assertEquals(5, driver.current().getIntent().getIntExtra("id", 0));
    }

    @Test
    public void searchRefusedOrMatchingNothingShowsTheErrorOrEmptyNoteAndCancelCloses() throws Exception {
        MySeekActivity seek = openSearchFromHome();
        MySeekResultViewModel result = results(seek).getViewModel();
        // Makes the server fail fetchVideoDetailsBy; the finally block switches this off even if
        // the wait fails, so the later searches get normal answers.
        AppDriver.get("debug/fail?method=fetchVideoDetailsBy&fail=1");
        try {
            searchTyped(seek, "李");
            assertTrue("error view", driver.runUntil(() -> result.getErrorVisible().get() && !result.getLoading().get(), 10000));
        } finally {
            AppDriver.get("debug/fail?method=fetchVideoDetailsBy&fail=0");
        }
        // A title with no match must show the empty note and leave no items.
        searchTyped(seek, "不存在的片名");
        assertTrue(driver.runUntil(() -> result.getEmptyVisible().get(), 10000));
        assertTrue(result.getItems().isEmpty());
        assertTrue(AppDriver.texts(results(seek).getView()).contains("暂无数据"));

        // Emptying the box turns the button back into 取消, and clicking it finishes the activity.
        seek.getBinding().searchEdit.setText("");
        assertEquals("取消", seek.getBinding().cancelText.getText().toString());
        seek.getBinding().cancelText.performClick();
        assertTrue(driver.runUntil(seek::isFinishing, 3000));
    }

    @Test
    public void searchHistoryIsKeptLatestFirstAndTheClearDialogEmptiesIt() {
        MySeekActivity seek = openSearchFromHome();
        MySeekViewModel vm = seek.getViewModel();
        assertTrue(driver.runUntil(() -> vm.getHotItems().size() == 4, 10000));
        // Trace of the history: after the hot item it is [山河长歌], after 李 it is [李, 山河长歌], and
        // searching 山河长歌 again moves it to the front without a second copy, giving [山河长歌, 李].
        vm.getHotItems().get(0).getTitle().execute();       // 山河长歌
        searchTyped(seek, "李");
        searchTyped(seek, "山河长歌");
        assertEquals(List.of("山河长歌", "李"), history(seek));

        // The first screen is finished and the looper gets one pass before a new instance is
        // launched, so the history read next must have been kept beyond the old screen.
        seek.finish();
        driver.runUntil(() -> true, 0);
        Intent again = new Intent(AppDriver.app(), MySeekActivity.class);
        MySeekActivity reopened = driver.launch(again);
        assertEquals(List.of("山河长歌", "李"), history(reopened));
        // Tapping the second entry searches 李 again, which gives two results as before and moves 李
        // to the front.
        reopened.getBinding().historyList.getChildAt(1).performClick();
        assertTrue(driver.runUntil(() -> results(reopened).getViewModel().getItems().size() == 2, 10000));
        assertEquals(List.of("李", "山河长歌"), history(reopened));

        // The clear button opens a confirm dialog; confirming empties the list, closes the dialog
        // and hides the history section.
        findText(reopened.getWindow().getDecorView(), "清空").performClick();
        assertTrue(driver.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3000));
        Dialog ask = ShadowDialog.getLatestDialog();
        findText(ask.getWindow().getDecorView(), "确定").performClick();
        assertTrue(driver.runUntil(() -> history(reopened).isEmpty(), 3000));
        assertFalse(ask.isShowing());
        assertFalse(reopened.getViewModel().getHistoryVisible().get());
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string exactly;
     * contentEquals compares any CharSequence, including styled text; returns null when nothing
     * matches.
     */
    private static View findText(View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
