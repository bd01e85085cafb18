/*
 * View model for a settings screen. The constructor sets the inherited title, a version label and
 * an update flag. It then wires binding commands of three kinds: some fire single-shot events for
 * the observing view, some post Boolean show/hide values, and some open the agreement activity
 * with a flag. The dialog action commands declared at the bottom (cache clear, logout, youth mode)
 * do their work and then fire dismissEvent so the view closes the dialog. Field initializers run
 * before the constructor body, so they are all in place when it starts.
 */
package com.dalranor.gender.combineui.own.set;

import aam.ecn.RetrofitUtil2.SingleTransformers;
import aam.ecn.command.ActionCommand;
import aam.ecn.command.BindingCommand;
import aam.ecn.bus.RxBus;
import aam.ecn.settings.AppSettings;
import lib.core.event.LogoutEvent;
import aam.ecn.util.UpdateUtils;
import aam.ecn.util.AppUtils;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dalranor.gender.combineui.own.xy.XYAgreementActivity;
import com.dalranor.gender.combineui.toolbar.ToolbarCommonViewModel;
import com.dalranor.gender.data.netData.RetrofitUtil;
import com.edam.floor.busroot.event.SingleLiveEvent;

/**
 * 设置      界面
 */
public final class MySetUpViewModel extends ToolbarCommonViewModel {

    /**
     * Set once at construction to "当前版本 " followed by the app's version name, so it does not
     * change while this view model lives.
     */
    public ObservableField<String> versionText = new ObservableField<>();
    public BindingCommand<?> settingsCommand;
    public SingleLiveEvent<Void> settingsEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> exitEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> clearCacheEvent = new SingleLiveEvent<>();

    /**
     * Fired by logoutCommand so the view can open the logout dialog; the server logout itself runs
     * in buttonText.
     */
    public SingleLiveEvent<Void> logoutEvent = new SingleLiveEvent<>();

    public BindingCommand<?> clearCacheCommand;
    public BindingCommand<?> logoutCommand;
    public BindingCommand<?> exitCommand;
    public BindingCommand<?> userAgreementCommand;
    public BindingCommand<?> privacyCommand;
    /**
     * Runs nothing when invoked.
     */
    public BindingCommand<?> emptyCommand;

    public ObservableField<String> subtitle = new ObservableField<>();

    public MySetUpViewModel(@NonNull Application application) {
        super(application);
        title.set("设置");
        versionText.set("当前版本 " + AppUtils.getVersionName(application));
        // Any positive count flags an update, for example 3 gives true; zero or a negative count
        // gives false.
        if (UpdateUtils.getUpdateCount() > 0) {
            hasUpdate.set(true);
        } else {
            hasUpdate.set(false);
        }

        // Each of these commands only forwards to its event; the observing view decides what
        // happens next.
        settingsCommand = new BindingCommand<>(() -> {
            settingsEvent.call();
        });

        clearCacheCommand = new BindingCommand<>(() -> {
            clearCacheEvent.call();
        });
        logoutCommand = new BindingCommand<>(() -> {
            logoutEvent.call();
        });
        exitCommand = new BindingCommand<>(() -> {
            exitEvent.call();
        });
        // Both agreement commands open the same activity and differ only by the "flag" int in the
        // bundle: 2 here, 1 for privacyCommand.
        userAgreementCommand = new BindingCommand<>(() -> {
            Bundle bundle=new Bundle();
            bundle.putInt("flag",2);
            startActivityWithBundle(XYAgreementActivity.class,bundle);
        });
        privacyCommand = new BindingCommand<>(() -> {
            Bundle bundle=new Bundle();
            bundle.putInt("flag",1);
            startActivityWithBundle(XYAgreementActivity.class,bundle);
        });

        emptyCommand = new BindingCommand<>(() -> {
        });

        // These events have no initializer at their declarations, so they are created here. The
        // commands below read them only when invoked, so they must be non-null before any command
        // runs.
        dialogEvent = new SingleLiveEvent<>();
        netEvent = new SingleLiveEvent<>();
        refreshEvent = new SingleLiveEvent<>();
        progressEvent = new SingleLiveEvent<>();

        // postValue delivers on the main thread and may be called from any thread. FALSE tells the
        // view to hide, TRUE to show.
        hideDialogCommand = new BindingCommand<>(() -> {
            dialogEvent.postValue(Boolean.FALSE);
        });
        showDialogCommand = new BindingCommand<>(() -> {
            dialogEvent.postValue(Boolean.TRUE);
        });
        hideNetCommand = new BindingCommand<>(() -> {
            netEvent.postValue(Boolean.FALSE);
        });
        showNetCommand = new BindingCommand<>(() -> {
            netEvent.postValue(Boolean.TRUE);
        });
        hideProgressCommand = new BindingCommand<>(() -> {
            progressEvent.postValue(Boolean.FALSE);
        });
        showProgressCommand = new BindingCommand<>(() -> {
            progressEvent.postValue(Boolean.TRUE);
        });
        // Carries no value; the view reacts to the call itself.
        refreshCommand = new BindingCommand<>(() -> {
            refreshEvent.call();
        });
    }

    /**
     * The getters return the same public fields, so views can bind through either.
     */
    public final SingleLiveEvent<Void> getExitEvent() {
        return this.exitEvent;
    }

    public final BindingCommand<?> getShowDialogCommand() {
        return this.showDialogCommand;
    }

    public final SingleLiveEvent<Boolean> getProgressEvent() {
        return this.progressEvent;
    }

    public final BindingCommand<?> getUserAgreementCommand() {
        return this.userAgreementCommand;
    }

    public final BindingCommand<?> getEmptyCommand() {
        return this.emptyCommand;
    }

    public final ObservableField<String> getSubtitle() {
        return this.subtitle;
    }

    public final SingleLiveEvent<Void> getLogoutEvent() {
        return this.logoutEvent;
    }

    public final BindingCommand<?> getHideProgressCommand() {
        return this.hideProgressCommand;
    }

    public final BindingCommand<?> getShowNetCommand() {
        return this.showNetCommand;
    }

    public final SingleLiveEvent<Boolean> getDialogEvent() {
        return this.dialogEvent;
    }

    public final BindingCommand<?> getHideDialogCommand() {
        return this.hideDialogCommand;
    }

    public final SingleLiveEvent<Boolean> getNetEvent() {
        return this.netEvent;
    }

    public final BindingCommand<?> getHideNetCommand() {
        return this.hideNetCommand;
    }

    public final SingleLiveEvent<Void> getClearCacheEvent() {
        return this.clearCacheEvent;
    }

    public final BindingCommand<?> getClearCacheCommand() {
        return this.clearCacheCommand;
    }

    public final BindingCommand<?> getExitCommand() {
        return this.exitCommand;
    }

    public final SingleLiveEvent<Void> getSettingsEvent() {
        return this.settingsEvent;
    }

    public final BindingCommand<?> getRefreshCommand() {
        return this.refreshCommand;
    }

    public final BindingCommand<?> getSettingsCommand() {
        return this.settingsCommand;
    }

    public final SingleLiveEvent<Void> getRefreshEvent() {
        return this.refreshEvent;
    }

    public final ObservableField<Boolean> getHasUpdate() {
        return this.hasUpdate;
    }

    public final BindingCommand<?> getLogoutCommand() {
        return this.logoutCommand;
    }

    public final ObservableField<String> getVersionText() {
        return this.versionText;
    }

    public final BindingCommand<?> getShowProgressCommand() {
        return this.showProgressCommand;
    }

    public final BindingCommand<?> getPrivacyCommand() {
        return this.privacyCommand;
    }

    /**
     * Assigned in the constructor, not here.
     */
    public SingleLiveEvent<Boolean> dialogEvent;
    public BindingCommand<?> hideDialogCommand;
    public BindingCommand<?> showDialogCommand;

    public SingleLiveEvent<Boolean> netEvent;
    public BindingCommand<?> hideNetCommand;
    public BindingCommand<?> showNetCommand;

    public SingleLiveEvent<Void> refreshEvent;
    public BindingCommand<?> refreshCommand;

    public SingleLiveEvent<Boolean> progressEvent;
    public BindingCommand<?> hideProgressCommand;
    public BindingCommand<?> showProgressCommand;

    /**
     * This initializer sets false before the constructor body runs; the constructor then
     * overwrites it from the update count.
     */
    public ObservableField<Boolean> hasUpdate = new ObservableField<>(false);

    /** Closes whichever settings dialog is open. */
    public SingleLiveEvent<Void> dismissEvent = new SingleLiveEvent<>();
    /** Opens the "cache cleared" dialog. */
    public SingleLiveEvent<Void> cacheDeletedEvent = new SingleLiveEvent<>();

    // cache clear dialog: OK clears the cache directories, then shows the "cleared" dialog
    public ActionCommand<?> cacheClearEventCMDOK = new ActionCommand<>(() -> {
        // Only the contents of the internal and external cache directories are removed; the
        // directories themselves stay. getExternalCacheDir may return null when shared storage is
        // unavailable, and deleteDir returns early on null.
        deleteDir(getApplication().getCacheDir());
        deleteDir(getApplication().getExternalCacheDir());
        // The dismiss comes first, so the open dialog closes before the "cleared" dialog is shown.
        dismissEvent.call();
        cacheDeletedEvent.call();
    });
    /**
     * Cancel only closes the dialog and leaves the cache untouched.
     */
    public ActionCommand<?> cacheClearEventCMDCancel = new ActionCommand<>(() -> dismissEvent.call());
    /**
     * The "cleared" dialog has nothing left to do, so its OK only closes it.
     */
    public ActionCommand<?> cacheDeleteEventCMDOK = new ActionCommand<>(() -> dismissEvent.call());
    // logout dialog: the message row (取消) cancels, the button row (确定) logs out
    public ActionCommand<?> messageText = new ActionCommand<>(() -> dismissEvent.call());
    public ActionCommand<?> buttonText = new ActionCommand<>(() -> {
        // The two-argument subscribe runs on both success and error. LogoutEvent is therefore
        // posted even when the server request fails, and the error is not inspected.
        RetrofitUtil.Companion.getInstance().getService().logoutDMarch()
                .compose(SingleTransformers.INSTANCE::toSimpleSingle)
                .subscribe((r, e) -> RxBus.getDefault().post(new LogoutEvent()));
        // Runs at once, without waiting for the logout request to finish.
        dismissEvent.call();
    });
    // youth mode ("qsn") dialog: the message row (取消) cancels, the button row (确定) switches it
    public ActionCommand<?> qsnMessageText = new ActionCommand<>(() -> dismissEvent.call());
    public ActionCommand<?> qsnButtonText = new ActionCommand<>(() -> {
        // Flips the stored youth-mode setting, so confirming twice restores the original value.
        AppSettings.setIsQsn(!AppSettings.getIsQsn());
        dismissEvent.call();
    });

    /**
     * Recurses into subdirectories so they are emptied first, then deletes the entry itself. The
     * given directory is kept. listFiles returns null when the path is not a directory or cannot
     * be read, and then nothing happens.
     */
    private static void deleteDir(java.io.File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        java.io.File[] files = dir.listFiles();
        if (files != null) {
            for (java.io.File f : files) {
                if (f.isDirectory()) {
                    deleteDir(f);
                }
                // The boolean from delete() is not inspected. An entry that cannot be removed
                // stays in place and the loop moves on.
                f.delete();
            }
        }
    }

    /**
     * These getters expose the dialog commands for binding; each returns the same public field.
     */
    public ActionCommand<?> getCacheClearEventCMDOK() {
        return cacheClearEventCMDOK;
    }

    public ActionCommand<?> getCacheClearEventCMDCancel() {
        return cacheClearEventCMDCancel;
    }

    public ActionCommand<?> getCacheDeleteEventCMDOK() {
        return cacheDeleteEventCMDOK;
    }

    public ActionCommand<?> getMessageText() {
        return messageText;
    }

    public ActionCommand<?> getButtonText() {
        return buttonText;
    }

    public ActionCommand<?> getQsnMessageText() {
        return qsnMessageText;
    }

    public ActionCommand<?> getQsnButtonText() {
        return qsnButtonText;
    }
}
