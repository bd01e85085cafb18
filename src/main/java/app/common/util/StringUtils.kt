package app.common.util

/** String checks. */
class StringUtils {

    /** Blank check held as a value (`StringUtils.blankChecker.isBlank(s)`). */
    class BlankChecker {
        fun isBlank(s: String?): Boolean = s == null || s.trim().isEmpty()
    }

    /** "Is empty" held as a value (`StringUtils.StringValidator.isValid(s)`). */
    object StringValidator {
        fun isValid(s: String?): Boolean = isEmpty(s)
    }

    companion object {
        @JvmField
        val blankChecker = BlankChecker()

        @JvmStatic
        fun isEmpty(s: CharSequence?): Boolean = s == null || s.length == 0

        @JvmStatic
        fun isNumeric(s: String?): Boolean = !s.isNullOrEmpty() && s.all { it in '0'..'9' }
    }
}
