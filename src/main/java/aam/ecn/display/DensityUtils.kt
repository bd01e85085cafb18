package aam.ecn.display

/** [DpUtils] under the name a Java caller uses. */
object DensityUtils {
    @JvmStatic fun dp(dp: Float): Int = DpUtils.dp(dp)
}
