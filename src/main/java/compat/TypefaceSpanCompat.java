package compat;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

/** Makes a span that draws text in a given Typeface (API 28 and later). */
public final class TypefaceSpanCompat {

    private TypefaceSpanCompat() {
    }

    public static TypefaceSpan create(Typeface typeface) {
        ApiLevelGuard.check();
        return new TypefaceSpan(typeface);
    }
}
