/*
 * Declares the view references and the bindable KPlotDetailViewModel of a playback control layout
 * as an abstract ViewDataBinding. A subclass resolves every view and passes it to the constructor,
 * which stores each one in the same-named final field, so the references never change afterwards.
 * Unlike DialogOwnSettingQsnBinding, no setter for the bindable variable is declared here;
 * viewModel is a public, non-final field that starts null. Nothing here reads or writes view
 * state.
 */
package com.dalranor.gender.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalranor.gender.combineui.kplot.viewmodel.KPlotDetailViewModel;
import com.dalranor.gender.root.utils.BatteryViewUtil;
import com.calmelia.mnty.widget.ExoDefaultTimeBar;

public abstract class ExoPlaybackTopMyNewBinding extends ViewDataBinding {

    /**
     * Typed with the project's own BatteryViewUtil class rather than a platform view, so the
     * layout must hold that class at this slot.
     */
    @NonNull
    public final BatteryViewUtil batteryView;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RelativeLayout centerLayout;
    @NonNull
    public final RelativeLayout lockLayout;
    @NonNull
    public final RelativeLayout qualityLayout;
    @NonNull
    public final TextView bufferText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView positionText;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ImageButton nextButton;
    @NonNull
    public final ImageButton playButton;
    @NonNull
    public final ImageButton previousButton;
    @NonNull
    public final TextView qualityText;
    @NonNull
    public final TextView speedText;
    /**
     * Both bars share the ExoDefaultTimeBar type and sit next to each other in the constructor, so
     * swapped arguments compile yet wire each bar into the other's field.
     */
    @NonNull
    public final ExoDefaultTimeBar progressBar;
    @NonNull
    public final ExoDefaultTimeBar scrubBar;
    /**
     * Same risk as the bars: both check boxes are AppCompatCheckBox, and the compiler cannot catch
     * a swap.
     */
    @NonNull
    public final AppCompatCheckBox favoriteCheckBox;
    @NonNull
    public final AppCompatCheckBox lockCheckBox;
    /**
     * Eight ImageView fields follow in constructor order; when adding one, keep the field, the
     * parameter and the assignment in the same position.
     */
    @NonNull
    public final ImageView brightnessIcon;
    @NonNull
    public final ImageView castIcon;
    @NonNull
    public final ImageView danmakuIcon;
    @NonNull
    public final ImageView downloadIcon;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView speedIcon;
    @NonNull
    public final ImageView volumeIcon;
    /**
     * Field types must match the layout's view classes, since callers use these references as
     * declared without casting.
     */
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final RelativeLayout rightLayout;
    @NonNull
    public final RelativeLayout speedLayout;
    @NonNull
    public final RelativeLayout subtitleLayout;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final RelativeLayout topLayout;
    /**
     * The last four TextViews close the parameter list, so a subclass must pass them in exactly
     * this order.
     */
    @NonNull
    public final TextView clockText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    // variables
    @Bindable
    public KPlotDetailViewModel viewModel;

    /**
     * constructor
     */
    public ExoPlaybackTopMyNewBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , BatteryViewUtil batteryView
        , LinearLayout bottomLayout
        , RelativeLayout centerLayout
        , RelativeLayout lockLayout
        , RelativeLayout qualityLayout
        , TextView bufferText
        , TextView durationText
        , TextView positionText
        , ImageButton backButton
        , ImageButton nextButton
        , ImageButton playButton
        , ImageButton previousButton
        , TextView qualityText
        , TextView speedText
        , ExoDefaultTimeBar progressBar
        , ExoDefaultTimeBar scrubBar
        , AppCompatCheckBox favoriteCheckBox
        , AppCompatCheckBox lockCheckBox
        , ImageView brightnessIcon
        , ImageView castIcon
        , ImageView danmakuIcon
        , ImageView downloadIcon
        , ImageView moreIcon
        , ImageView shareIcon
        , ImageView speedIcon
        , ImageView volumeIcon
        , LinearLayout leftLayout
        , RelativeLayout rightLayout
        , RelativeLayout speedLayout
        , RelativeLayout subtitleLayout
        , RelativeLayout titleLayout
        , RelativeLayout topLayout
        , TextView clockText
        , TextView subtitleText
        , TextView timeText
        , TextView titleText
    ) {
        // Passed through unchanged to ViewDataBinding as the number of observed local fields.
        super(bindingComponent, root, localFieldCount);
        // Every field is final, so each one must be assigned exactly once in this constructor.
        this.batteryView = batteryView;
        this.bottomLayout = bottomLayout;
        this.centerLayout = centerLayout;
        this.lockLayout = lockLayout;
        this.qualityLayout = qualityLayout;
        this.bufferText = bufferText;
        this.durationText = durationText;
        this.positionText = positionText;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.previousButton = previousButton;
        this.qualityText = qualityText;
        this.speedText = speedText;
        this.progressBar = progressBar;
        this.scrubBar = scrubBar;
        this.favoriteCheckBox = favoriteCheckBox;
        this.lockCheckBox = lockCheckBox;
        this.brightnessIcon = brightnessIcon;
        this.castIcon = castIcon;
        this.danmakuIcon = danmakuIcon;
        this.downloadIcon = downloadIcon;
        this.moreIcon = moreIcon;
        this.shareIcon = shareIcon;
        this.speedIcon = speedIcon;
        this.volumeIcon = volumeIcon;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.speedLayout = speedLayout;
        this.subtitleLayout = subtitleLayout;
        this.titleLayout = titleLayout;
        this.topLayout = topLayout;
        this.clockText = clockText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

}
