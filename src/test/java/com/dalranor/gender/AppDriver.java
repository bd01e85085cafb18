package com.dalranor.gender;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalranor.gender.combineui.index.IndexPageActivity;
import com.dalranor.gender.combineui.kplot.KPlotDetailActivity;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

/**
 * Plays the host's part for the app under Robolectric: starts the stand-in backend once per JVM
 * (its base URL handed to the app through the api_base_url setting), launches activities when the
 * app asks for them, lets the main looper run while the app waits on the network, and reads
 * what a screen shows.
 */
public final class AppDriver {
    public final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /** Starts the stand-in backend on a free port unless this JVM already has one. */
    public static synchronized String startServer() throws IOException {
        String url = System.getProperty("api_base_url");
        if (url != null) {
            return url;
        }
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        Process server = new ProcessBuilder("python3", "stubs/server/server.py",
                "--data", "stubs/server/data.json", "--port", String.valueOf(port))
                .redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.appendTo(new File(System.getProperty("java.io.tmpdir"), "standin-server.log")))
                .start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            try (java.net.Socket ignored = new java.net.Socket("127.0.0.1", port)) {
                break;
            } catch (IOException notYet) {
                if (System.currentTimeMillis() > deadline) throw notYet;
                try { Thread.sleep(50); } catch (InterruptedException e) { throw new IOException(e); }
            }
        }
        url = "http://127.0.0.1:" + port + "/";
        System.setProperty("api_base_url", url);
        return url;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The launcher intent from the manifest, as the home screen would send it. */
    public static Intent launcherIntent() {
        Application app = app();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T launch(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
            started.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the main screen and taps its bottom tab [index]: the tab's fragment. */
    public Fragment openTab(int index) {
        IndexPageActivity main = launch(new Intent(app(), IndexPageActivity.class));
        main.binding.bottomTabLayout.tabBottoms.get(index).performClick();
        runUntil(() -> true, 0);
        return main.binding.tabView.getCurrentFragment();
    }

    /** Opens the detail screen as ReportUtil.reportProgress does: "id", and "position" unless it is -1. */
    public KPlotDetailActivity openDetail(int id, int position) {
        Intent intent = new Intent(app(), KPlotDetailActivity.class).putExtra("id", id);
        if (position != -1) intent.putExtra("position", position);
        return launch(intent);
    }

    /** The row a list shows at the adapter position, bound by the list's own adapter. */
    @SuppressWarnings("unchecked")
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** Runs the main looper, starting what the app asked for, until the condition holds. */
    public boolean runUntil(BooleanSupplier condition, long timeoutMillis) {
        long deadline = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            startRequested();
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > deadline) return false;
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try { Thread.sleep(10); } catch (InterruptedException e) { return false; }
        }
    }

    /** Launches each activity the app started; finished ones are destroyed, covered ones stopped. */
    public void startRequested() {
        Intent next;
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) continue;
            destroyFinished();
            if (!started.isEmpty()) {
                started.get(started.size() - 1).pause().stop();
            }
            launch(next);
        }
        destroyFinished();
    }

    private void destroyFinished() {
        for (ActivityController<? extends Activity> c : new ArrayList<>(started)) {
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                c.pause().stop().destroy();
                started.remove(c);
            }
        }
    }

    public Activity current() {
        return started.isEmpty() ? null : started.get(started.size() - 1).get();
    }

    /** GETs a path of the stand-in backend (e.g. "debug/state") and returns the body. */
    public static String get(String path) throws IOException {
        try (InputStream in = new URL(startServer() + path).openStream(); Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }

    /** Taps, as a person does, the first visible view below v that shows text; false when none does. */
    public static boolean tap(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v.performClick();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (tap(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** What a screen shows: its activity's texts and those of its showing dialogs. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("== " + activity.getClass().getName() + "\n");
        out.append("   ").append(texts(activity.getWindow().getDecorView())).append('\n');
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                out.append("   dialog ").append(texts(dialog.getWindow().getDecorView())).append('\n');
            }
        }
        return out.toString();
    }

    /** Draws the activity's window into a PNG file. */
    public static void writePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.getWindow().getDecorView().draw(new Canvas(bitmap));
            }
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
