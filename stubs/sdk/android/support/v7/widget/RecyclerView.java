// Stand-in for the Android support library class of this name: SmartRefreshLayout 2.x (io.github.scwang90)
// is built against android.support.*, which no registry here serves; this maps it onto its AndroidX twin.
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
