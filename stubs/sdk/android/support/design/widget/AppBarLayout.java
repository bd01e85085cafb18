// Stand-in for the Android support library class of this name: SmartRefreshLayout 2.x (io.github.scwang90)
// is built against android.support.*, which no registry here serves; this maps it onto its AndroidX twin.
package android.support.design.widget;

import android.content.Context;

public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
