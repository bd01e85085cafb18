package lib.common.listener;

/** Bottom-tab selection listener: index of the newly selected tab, the tab selected before, and the new one. */
public interface AdBannerHelper<D> {
    void onTabSelectionChanged(int index, D prevInfo, D nextInfo);
}
