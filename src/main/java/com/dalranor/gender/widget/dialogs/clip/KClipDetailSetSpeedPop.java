/*
 * Shows a bottom-anchored speed dialog with two six-column grids that share one window. The grid
 * in speedList changes live playback: when the player is playing, it sets the VideoView speed,
 * updates the caller's TextView and ObservableField, shows a toast and closes the dialog. The grid
 * in caSpeedList only stores a speed in AppSettings and updates speedNameText, leaving the player
 * alone. The back button and caSpeedLayout swap which of the two panels is visible. Each listener
 * keeps the same list instance its adapter was built with, so selection updates act on the data
 * that adapter displays.
 */
package com.dalranor.gender.widget.dialogs.clip;

import aam.ecn.toast.ToastUtils;
import aam.ecn.config.AppSettings;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalranor.gender.data.entry.kplot.KPlotSetSpeedEntry;
import com.dalranor.gender.widget.exo.dkPlayer.player.VideoView;
import com.magiccity.dragon.qxsp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The constructor only stores references; every view is looked up and wired in onCreate, so the
 * view fields stay null until the dialog is first created.
 */
public class KClipDetailSetSpeedPop extends AppCompatDialog  implements View.OnClickListener {

    public Context context;
    /**
     * May be null; the live-speed listener checks for null before touching it.
     */
    public VideoView videoView;
    /**
     * Owned by the caller and written together with currentSpeedText, so observers of the field
     * see the new live speed.
     */
    public ObservableField<Float> speedField;

    public RecyclerView speedList,caSpeedList;
    public TextView currentSpeedText,speedNameText;
    public ImageView backButton;
    /**
     * caSpeedPanel and speedLayout are always toggled as a pair: one is VISIBLE while the other is
     * GONE.
     */
    public LinearLayout caSpeedPanel,speedLayout;
    public RelativeLayout caSpeedLayout;


    public KClipDetailSetSpeedPop(Context context, VideoView videoView, TextView currentSpeedText, ObservableField<Float> speedField) {
        super(context, R.style.dialog_center);
        this.context = context;
        this.videoView=videoView;
        this.currentSpeedText=currentSpeedText;
        this.speedField=speedField;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent, so initViews can bind views on the root before
        // it becomes the dialog content.
        int resId = R.layout.pop_layout_k_clip_set_speed;
        ViewGroup root = (ViewGroup) View.inflate(context, resId, null);
        initViews(root);
        setContentView(root);
        setWindowLayout();
    }

    /**
     * Anchors the dialog to the bottom at full width, with a height that wraps its content; it can
     * be dismissed with back or by tapping outside.
     */
    public final void setWindowLayout() {
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getWindowManager();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }


    public final void initViews(View root) {
        speedList=root.findViewById(R.id.rv_list);
        caSpeedList=root.findViewById(R.id.rv_cn_list);
        backButton=root.findViewById(R.id.iv_back);
        caSpeedPanel=root.findViewById(R.id.ll_ca_speed);
        speedLayout=root.findViewById(R.id.ll_speed);
        caSpeedLayout=root.findViewById(R.id.rl_ca_speed);
        speedNameText=root.findViewById(R.id.tv_speed_name);
        // Six columns match the six speed entries, so each grid lays its options out in a single
        // row.
        speedList.setLayoutManager(new GridLayoutManager(context, 6));
        caSpeedList.setLayoutManager(new GridLayoutManager(context, 6));
        // These two lists are captured by the listeners below and passed back to updateSelection,
        // so they must stay the same instances the adapters hold.
        List<KPlotSetSpeedEntry> caSpeedEntries = getCaSpeedEntries();
        List<KPlotSetSpeedEntry> speedEntries = getSpeedEntries();


        speedAdapter=new KClipDetailSetSpeedAdapter(context,caSpeedEntries);
        speedList.setAdapter(speedAdapter);
        caSpeedAdapter=new KClipDetailSetCASpeedAdapter(context,speedEntries);
        caSpeedList.setAdapter(caSpeedAdapter);

        // The stored float is printed as is, so 1.25f gives "1.25X" and 1.0f gives "1.0X".
        speedNameText.setText(AppSettings.getPlaybackSpeed() + "X");

        // pos is the zero-based row, one below the entry id: pos 0 to 5 map to 0.5f, 1.0f, 1.25f,
        // 1.5f, 2.0f and 3.0f. Any other pos still updates the selection but stores nothing. The
        // dialog stays open after this choice.
        caSpeedAdapter.setListener(new KClipDetailSetCASpeedAdapter.ItemBinding() {
            @Override
            public void onSelect(int pos) {
                caSpeedAdapter.updateSelection(speedEntries,pos);
                if (pos == 0) {
                    speedNameText.setText("0.5X");
                    AppSettings.setPlaybackSpeed(0.5f);
                } else if (pos == 1) {
                    speedNameText.setText("1.0X");
                    AppSettings.setPlaybackSpeed(1.0f);
                } else if (pos == 2) {
                    speedNameText.setText("1.25X");
                    AppSettings.setPlaybackSpeed(1.25f);
                } else if (pos == 3) {
                    speedNameText.setText("1.5X");
                    AppSettings.setPlaybackSpeed(1.5f);
                } else if (pos == 4) {
                    speedNameText.setText("2.0X");
                    AppSettings.setPlaybackSpeed(2.0f);
                } else if (pos == 5) {
                    speedNameText.setText("3.0X");
                    AppSettings.setPlaybackSpeed(3.0f);
                }
            }
        });

        // The whole handler, including the highlight update and dismiss, runs only while videoView
        // is non-null and playing. Otherwise the tap has no visible effect. For example, pos 2
        // sets the speed to 1.25f, shows "1.25x" and closes the dialog. At pos 1 the caller's
        // label shows a fixed caption instead of a number.
        speedAdapter.setListener(new KClipDetailSetSpeedAdapter.ItemBinding() {
            @Override
            public void onSelect(int pos) {
                if (videoView != null && videoView.isPlaying()) {
                    speedAdapter.updateSelection(caSpeedEntries, pos); // update adapter model
                    if (pos == 0) {
                        videoView.setSpeed(0.5f);
                        currentSpeedText.setText("0.5x");
                        speedField.set(0.5f);
                        ToastUtils.showToast("为您切换0.5x播放");
                    } else if (pos == 1) {
                        videoView.setSpeed(1.0f);
                        speedField.set(1.0f);
                        currentSpeedText.setText("倍速");
                        ToastUtils.showToast("为您切换1.0x播放");
                    } else if (pos == 2) {
                        videoView.setSpeed(1.25f);
                        speedField.set(1.25f);
                        currentSpeedText.setText("1.25x");
                        ToastUtils.showToast("为您切换1.25x播放");
                    } else if (pos == 3) {
                        videoView.setSpeed(1.5f);
                        speedField.set(1.5f);
                        currentSpeedText.setText("1.5x");
                        ToastUtils.showToast("为您切换1.5x播放");
                    } else if (pos == 4) {
                        videoView.setSpeed(2.0f);
                        speedField.set(2.0f);
                        currentSpeedText.setText("2.0x");
                        ToastUtils.showToast("为您切换2.0x播放");
                    } else if (pos == 5) {
                        videoView.setSpeed(3.0f);
                        speedField.set(3.0f);
                        currentSpeedText.setText("3.0x");
                        ToastUtils.showToast("为您切换3.0x播放");
                    }
                    dismiss();
                }
            }
        });

        // Returns from the stored-speed panel to the live-speed panel.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caSpeedPanel.setVisibility(View.GONE);
                speedLayout.setVisibility(View.VISIBLE);
            }
        });

        // Opens the stored-speed panel and hides the live-speed panel.
        caSpeedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                caSpeedPanel.setVisibility(View.VISIBLE);
                speedLayout.setVisibility(View.GONE);
            }
        });
    }





    /**
     * Builds a new fixed list on each call. Entry id 2, the normal speed, is always marked
     * selected whatever speed is actually playing.
     */
    public List<KPlotSetSpeedEntry> getCaSpeedEntries(){
        List<KPlotSetSpeedEntry> caSpeedEntries = new ArrayList<>();
        caSpeedEntries.add(new KPlotSetSpeedEntry(1,"0.5x",false));
        caSpeedEntries.add(new KPlotSetSpeedEntry(2,"正常",true));
        caSpeedEntries.add(new KPlotSetSpeedEntry(3,"1.25x",false));
        caSpeedEntries.add(new KPlotSetSpeedEntry(4,"1.5x",false));
        caSpeedEntries.add(new KPlotSetSpeedEntry(5,"2.0x",false));
        caSpeedEntries.add(new KPlotSetSpeedEntry(6,"3.0x",false));
        return caSpeedEntries;
    }

    /**
     * Assigned in initViews; both are null until onCreate has run.
     */
    public KClipDetailSetSpeedAdapter speedAdapter;
    public KClipDetailSetCASpeedAdapter caSpeedAdapter;

    /**
     * Marks the entry whose speed equals the value stored in AppSettings. The exact float
     * comparisons work because all six speeds are exactly representable and onSelect stores those
     * same literals. For example, a stored 1.5f gives selectedSpeed 4, so the "1.5X" entry starts
     * highlighted. Any other stored value leaves selectedSpeed at 0; no id is 0, so nothing is
     * highlighted.
     */
    public List<KPlotSetSpeedEntry> getSpeedEntries() {
        List<KPlotSetSpeedEntry> entries = new ArrayList<>();

        float playbackSpeed = AppSettings.getPlaybackSpeed();
        int selectedSpeed = 0;
        if (playbackSpeed == 0.5f) {
            selectedSpeed = 1;
        } else if (playbackSpeed == 1.0f) {
            selectedSpeed = 2;
        } else if (playbackSpeed == 1.25f) {
            selectedSpeed = 3;
        } else if (playbackSpeed == 1.5f) {
            selectedSpeed = 4;
        } else if (playbackSpeed == 2.0f) {
            selectedSpeed = 5;
        } else if (playbackSpeed == 3.0f) {
            selectedSpeed = 6;
        }


        // Each entry starts unselected and is switched on only when its id equals selectedSpeed,
        // so at most one entry ends up selected.
        KPlotSetSpeedEntry entry1 = new KPlotSetSpeedEntry(1, "0.5X", false);
        if (entry1.getId() == selectedSpeed) {
            entry1.setSelector(true);
        }
        entries.add(entry1);

        KPlotSetSpeedEntry entry2 = new KPlotSetSpeedEntry(2, "正常", false);
        if (entry2.getId() == selectedSpeed) {
            entry2.setSelector(true);
        }
        entries.add(entry2);

        KPlotSetSpeedEntry entry3 = new KPlotSetSpeedEntry(3, "1.25X", false);
        if (entry3.getId() == selectedSpeed) {
            entry3.setSelector(true);
        }
        entries.add(entry3);

        KPlotSetSpeedEntry entry4 = new KPlotSetSpeedEntry(4, "1.5X", false);
        if (entry4.getId() == selectedSpeed) {
            entry4.setSelector(true);
        }
        entries.add(entry4);

        KPlotSetSpeedEntry entry5 = new KPlotSetSpeedEntry(5, "2.0X", false);
        if (entry5.getId() == selectedSpeed) {
            entry5.setSelector(true);
        }
        entries.add(entry5);

        KPlotSetSpeedEntry entry6 = new KPlotSetSpeedEntry(6, "3.0X", false);
        if (entry6.getId() == selectedSpeed) {
            entry6.setSelector(true);
        }
        entries.add(entry6);

        return entries;
    }




    @Override
    public void onClick(View v) {

    }

}
