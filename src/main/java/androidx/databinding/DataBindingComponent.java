/*
 * Gives data binding one image-view helper and one view-pager helper.
 */
package androidx.databinding;

import common.support.imageview.AdBannerHelper;
import common.support.viewpager.ViewPagerBinding;

public interface DataBindingComponent {
    AdBannerHelper getImageViewBinding();

    ViewPagerBinding getViewPagerBinding();
}
