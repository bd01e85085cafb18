package support.runtime.checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's runtime null checks (kotlin.jvm.internal.Intrinsics) under the name Java callers use. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
