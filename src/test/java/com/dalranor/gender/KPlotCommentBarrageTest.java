/*
 * Robolectric tests drive the video detail screen through AppDriver against a local debug server
 * started before each test, checking comment posting, deleting and reporting, and barrage sending
 * and display. Helpers read state back from the screen: commentRows lays the comment list out so
 * its rows exist as views, barrages reads the texts in the player's barrage container, and
 * reported searches the server's debug state. Tests that need a moving playback position go
 * through openPlaying, which marks the video playable on the server, and tearDown clears that mark
 * for each such id. Server-side effects are checked by fetching the same API the screen reads.
 */
package com.dalranor.gender;

import static com.dalranor.gender.AppDriver.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalranor.gender.combineui.kplot.KPlotDetailActivity;
import com.dalranor.gender.databinding.ExoPlaybackTopMyNewBinding;
import com.dalranor.gender.widget.dialogs.kplot.KPlotCommentDialog;
import com.dalranor.gender.widget.dialogs.kplot.KPlotDetailBarrageDialog;
import com.dalranor.gender.widget.dialogs.kplot.KPlotMyBarrageHorizalDialog;
import com.google.android.exoplayer2.ExoPlayer;
import com.magiccity.dragon.qxsp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import aam.ecn.popup.FilterPopup;

/** The video detail screen's comments and barrage. */
@RunWith(RobolectricTestRunner.class)
public class KPlotCommentBarrageTest {
    private String server;
    private final AppDriver driver = new AppDriver();

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startServer();
        aam.ecn.storage.AppSettings.getInstance().setBootState(1);
    }

    /**
     * Ids that openPlaying marked playable on the server; tearDown sets each back to 0 so the
     * setting does not carry into the next test.
     */
    private final List<Integer> playable = new ArrayList<>();

    @After
    public void tearDown() throws Exception {
        for (int id : playable) get("debug/media?vod_id=" + id + "&playable=0");
    }

    /** Opens the video on media the player plays through, so its position moves as an episode's does. */
    private KPlotDetailActivity openPlaying(int id, int position) throws Exception {
        // Recorded before the request and the wait, so tearDown still resets the id if opening or
        // waiting fails.
        playable.add(id);
        get("debug/media?vod_id=" + id + "&playable=1");
        KPlotDetailActivity screen = driver.openDetail(id, position);
        // Fails the test unless the player reports playing within 10000 ms, so callers can count
        // on the position advancing.
        assertTrue(driver.runUntil(() -> screen.binding.exoPlayPlayer.getPlayer().isPlaying(), 10000));
        return screen;
    }

    /** The comment rows as the list shows them, one string per row. */
    private static List<String> commentRows(KPlotDetailActivity screen) {
        RecyclerView list = screen.binding.rvHot;
        // A measure and layout pass at an exact 1080 by 8000 gives the RecyclerView child views to
        // read; only rows that fit this tall viewport become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        List<String> rows = new ArrayList<>();
        // A row's texts are joined with spaces so a search can match any part of the row, such as
        // the comment body beside its author.
        for (int i = 0; i < list.getChildCount(); i++) rows.add(String.join(" ", AppDriver.texts(list.getChildAt(i))));
        return rows;
    }

    private static boolean listed(KPlotDetailActivity screen, String text) {
        // A substring match, so a row counts if the text appears anywhere in it.
        return commentRows(screen).stream().anyMatch(r -> r.contains(text));
    }

    /** Taps the row's "…" and then the menu entry (0 举报, 1 删除). */
    private static void commentMenu(KPlotDetailActivity screen, String text, int choice) {
        List<String> rows = commentRows(screen);
        int index = -1;
        // Keeps the last matching row; with no match index stays -1, getChildAt returns null and
        // the test ends with an exception.
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).contains(text)) index = i;
        screen.binding.rvHot.getChildAt(index).findViewById(R.id.rl_filter).performClick();
        // The assertion confirms the tap opened a showing FilterPopup, not an older popup; its
        // content view's children are the menu entries in order, so choice indexes them directly.
        PopupWindow menu = shadowOf(AppDriver.app()).getLatestPopupWindow();
        assertTrue(menu instanceof FilterPopup && menu.isShowing());
        ((ViewGroup) menu.getContentView()).getChildAt(choice).performClick();
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The showing check keeps a dismissed earlier dialog from being returned.
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    private static Dialog type(Dialog dialog, String text) {
        ((EditText) dialog.findViewById(R.id.et_input)).setText(text);
        // Returning the dialog lets a caller chain type with findViewById and a click.
        return dialog;
    }

    private static String counter(Dialog dialog) {
        // The comment dialog shows length over 1000 here, while the barrage dialog shows the
        // characters left out of 20.
        return ((TextView) dialog.findViewById(R.id.tv_et_num)).getText().toString();
    }

    private static ExoPlaybackTopMyNewBinding topBar(KPlotDetailActivity screen) {
        // The top controls are inflated into this slot, and their binding is taken from the slot's
        // first child.
        FrameLayout slot = screen.binding.exoPlayPlayer.findViewById(R.id.exo_controls_top_slot);
        return DataBindingUtil.getBinding(slot.getChildAt(0));
    }

    /** The barrage lines shown over the player. */
    private static List<String> barrages(KPlotDetailActivity screen) {
        return AppDriver.texts(screen.binding.exoPlayPlayer.findViewById(R.id.ll_barrage));
    }

    /** Whether the server holds a report (fetchReport) of the text. */
    private boolean reported(String content) throws Exception {
        // Walks the "reports" array of debug/state; an entry counts only if its call is
        // fetchReport and its params hold a content equal to the text, and a report without
        // content is skipped by the null check.
        for (com.google.gson.JsonElement r : com.google.gson.JsonParser.parseString(get("debug/state"))
                .getAsJsonObject().getAsJsonArray("reports")) {
            com.google.gson.JsonObject report = r.getAsJsonObject();
            com.google.gson.JsonElement text = report.getAsJsonObject("params").get("content");
            if (report.get("call").getAsString().equals("fetchReport") && text != null
                    && content.equals(text.getAsString())) return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- jobs

    @Test
    public void writingACommentShowsItInTheListAndItsMenuDeletesIt() throws Exception {
        KPlotDetailActivity screen = driver.openDetail(2, 0);
        // A non-empty count label shows the detail and comments have loaded; before holds the view
        // model's count, which the label shows as "(before)".
        assertTrue(driver.runUntil(() -> !screen.binding.tv2.getText().toString().isEmpty(), 8000));
        int before = screen.getViewModel().getCommentItems().size();

        screen.binding.rv4.performClick();
        Dialog dialog = shownDialog();
        assertTrue(dialog instanceof KPlotCommentDialog);
        // The submit button starts disabled while the input is empty.
        assertFalse(dialog.findViewById(R.id.bt_submit).isEnabled());
        // A suffix of up to five digits from nanoTime makes the text unlikely to match a comment
        // left by an earlier test on the same server.
        String text = "配乐很好听" + System.nanoTime() % 100000;
        type(dialog, text);
        // For example a suffix of 12345 gives 5 + 5 = 10 characters and the counter "10/1000".
        assertEquals(text.length() + "/1000", counter(dialog));
        dialog.findViewById(R.id.bt_submit).performClick();
        assertTrue(driver.runUntil(() -> listed(screen, text), 8000));
        assertFalse(dialog.isShowing());
        // The count label moves from "(before)" to "(before + 1)" once the new comment is listed.
        assertEquals("(" + (before + 1) + ")", screen.binding.tv2.getText().toString());
        assertTrue(get("api/fetchKPlotComments?vod_id=2").contains(text));

        // Entry 1 is delete, allowed here because the test user wrote the comment.
        commentMenu(screen, text, 1);
        assertTrue(driver.runUntil(() -> !listed(screen, text), 8000));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("(" + before + ")", screen.binding.tv2.getText().toString());
        assertFalse(get("api/fetchKPlotComments?vod_id=2").contains(text));
    }

    @Test
    public void theEpisodesBarragesShowOverThePlayerAndASentOneShowsToo() throws Exception {
        KPlotDetailActivity screen = openPlaying(3, 0);
        // "开播啦" is a barrage the server already holds for the first episode.
        assertTrue(driver.runUntil(() -> barrages(screen).contains("开播啦"), 10000));

        topBar(screen).danmakuIcon.performClick();
        Dialog dialog = shownDialog();
        assertTrue(dialog instanceof KPlotDetailBarrageDialog);
        String text = "高能" + System.nanoTime() % 100000;
        type(dialog, text);
        // The barrage dialog counts down from 20: "高能" plus a five-digit suffix is 7 characters,
        // leaving "13".
        assertEquals(String.valueOf(20 - text.length()), counter(dialog));
        dialog.findViewById(R.id.bt_submit).performClick();
        assertTrue(driver.runUntil(() -> barrages(screen).contains(text), 8000));
        assertFalse(dialog.isShowing());
        // collection_id=1 is the episode opened at position 0.
        assertTrue(get("api/fetchKPlotBarrages?vod_id=3&collection_id=1").contains(text));
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void anEmptyCommentIsRefusedAndTheDialogStaysOpen() {
        KPlotDetailActivity screen = driver.openDetail(6, 0);
        assertTrue(driver.runUntil(() -> !screen.binding.tv2.getText().toString().isEmpty(), 8000));
        String count = screen.binding.tv2.getText().toString();
        screen.binding.rv4.performClick();
        Dialog dialog = shownDialog();
        // Typing then clearing checks the button returns to disabled after the input was
        // non-empty.
        type(dialog, "x");
        type(dialog, "");
        assertFalse(dialog.findViewById(R.id.bt_submit).isEnabled());
        // Spaces only: the click still reaches submit, which refuses with the empty-content toast,
        // keeps the dialog open and leaves the count label unchanged.
        type(dialog, "   ");
        dialog.findViewById(R.id.bt_submit).performClick();
        assertTrue(driver.runUntil(() -> "评论内容不能为空".equals(ShadowToast.getTextOfLatestToast()), 8000));
        assertTrue(dialog.isShowing());
        assertEquals(count, screen.binding.tv2.getText().toString());
    }

    @Test
    public void anotherUsersCommentCanBeReportedUnlessRefusedButNotDeleted() throws Exception {
        KPlotDetailActivity screen = driver.openDetail(3, 0);
        // This comment belongs to another user, so report works and delete is refused.
        assertTrue(driver.runUntil(() -> listed(screen, "第一集就很好看！"), 8000));
        commentMenu(screen, "第一集就很好看！", 0);
        assertTrue(driver.runUntil(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
        assertTrue(reported("第一集就很好看！"));
        get("debug/fail?method=fetchReport&fail=1");
        try {
            commentMenu(screen, "第一集就很好看！", 0);
            // The toast carries the failure message the debug server sends.
            assertTrue(driver.runUntil(() -> "failing on request (debug/fail)".equals(ShadowToast.getTextOfLatestToast()), 8000));
        } finally {
            get("debug/fail?method=fetchReport&fail=0");
        }

        // Deleting another user's comment shows a refusal toast and the row stays listed.
        commentMenu(screen, "第一集就很好看！", 1);
        assertTrue(driver.runUntil(() -> "只能删除自己的评论".equals(ShadowToast.getTextOfLatestToast()), 8000));
        assertTrue(listed(screen, "第一集就很好看！"));
    }

    @Test
    @Config(qualifiers = "+land")
    public void inLandscapeTheLandscapeDialogSendsAndAnEmptyBarrageIsRefused() throws Exception {
        // Under the landscape qualifier the danmaku icon opens the horizontal dialog; position 1
        // is the second episode, which the server query below names collection_id=2.
        KPlotDetailActivity screen = openPlaying(6, 1);
        topBar(screen).danmakuIcon.performClick();
        Dialog dialog = shownDialog();
        assertTrue(dialog instanceof KPlotMyBarrageHorizalDialog);
        // Two spaces count as empty: a toast, and the dialog stays open.
        type(dialog, "  ").findViewById(R.id.bt_submit).performClick();
        assertTrue(driver.runUntil(() -> "弹幕内容不能为空".equals(ShadowToast.getTextOfLatestToast()), 8000));
        assertTrue(dialog.isShowing());

        String text = "横屏" + System.nanoTime() % 100000;
        type(dialog, text).findViewById(R.id.bt_submit).performClick();
        assertTrue(driver.runUntil(() -> barrages(screen).contains(text), 8000));
        assertFalse(dialog.isShowing());
        assertTrue(get("api/fetchKPlotBarrages?vod_id=6&collection_id=2").contains(text));
    }

    @Test
    public void theNextEpisodeShowsItsOwnBarragesNotThePreviousOnes() throws Exception {
        KPlotDetailActivity screen = openPlaying(3, 0);
        assertTrue(driver.runUntil(() -> barrages(screen).contains("开播啦"), 10000));
        // After switching, the wait requires episode 2's URL and a position past 2000 ms, so the
        // new episode has played long enough for its own barrages to show before the old one is
        // checked absent.
        screen.getViewModel().getNextCommand().execute();
        ExoPlayer player = screen.binding.exoPlayPlayer.getPlayer();
        assertTrue(driver.runUntil(() -> player.getCurrentMediaItem() != null
                && player.getCurrentMediaItem().localConfiguration.uri.toString().endsWith("media/3/2/index.m3u8")
                && player.getCurrentPosition() > 2000, 10000));
        assertFalse(barrages(screen).contains("开播啦"));
    }
}
