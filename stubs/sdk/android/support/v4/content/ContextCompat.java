// Stand-in for the Android support library class of this name: SmartRefreshLayout 2.x (io.github.scwang90)
// is built against android.support.*, which no registry here serves; this maps it onto its AndroidX twin.
package android.support.v4.content;

public class ContextCompat extends androidx.core.content.ContextCompat {
    protected ContextCompat() {
    }
}
