// Stand-in for the Android support library class of this name: SmartRefreshLayout 2.x (io.github.scwang90)
// is built against android.support.*, which no registry here serves; this maps it onto its AndroidX twin.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
