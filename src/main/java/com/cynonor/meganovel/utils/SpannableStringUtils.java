/*
 * Builds styled text segment by segment. A Builder holds one pending text and a set of pending
 * style fields. append and build call applySpans, which appends the pending text to an internal
 * SpannableStringBuilder, attaches a span for every style that is set, and resets that style so it
 * does not carry into the next segment. Styles therefore apply to the text passed before them:
 * getBuilder("Hi ").setBold().append("there").setForegroundColor(c).build() yields bold "Hi " and
 * colored "there". LinearGradientFontSpan draws a segment's text with a two-color gradient shader.
 */
package com.cynonor.meganovel.utils;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.MaskFilterSpan;
import android.text.style.QuoteSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ReplacementSpan;
import android.text.style.ScaleXSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.meganovel.AppContext;

public class SpannableStringUtils {

    /**
     * Throws, so the class is used only through its static members.
     */
    public SpannableStringUtils() {
        throw new UnsupportedOperationException("u can't instantiate SpannableStringUtils...");
    }


    /**
     * The text becomes the first pending segment; nothing is added to the result until append or
     * build runs.
     */
    public static Builder getBuilder(@NonNull CharSequence text) {
        return new Builder(text);
    }

    /**
     * Style fields are public; besides setBold and setForegroundColor, callers set the others
     * directly before the next append or build.
     */
    public static class Builder {

        /**
         * Pending segment, appended on the next applySpans; append replaces it.
         */
        public CharSequence text;

        /**
         * Accumulated result returned by build.
         */
        public SpannableStringBuilder builder;
        /**
         * Flags for most spans of the current segment; reset to SPAN_EXCLUSIVE_EXCLUSIVE after
         * each segment.
         */
        public int spanFlags;
        @ColorInt
        public int foregroundColor;
        @ColorInt
        public int backgroundColor;
        @ColorInt
        public int gradientStartColor;
        @ColorInt
        public int gradientEndColor;
        /**
         * Compared with the ordinal of GradientDrawable.Orientation.TOP_BOTTOM; any other value
         * gives a left-to-right gradient.
         */
        public int gradientOrientation;
        @ColorInt
        public int quoteColor;
        public boolean hasLeadingMargin;
        public int leadingMarginFirst;
        public int leadingMarginRest;
        public boolean hasBullet;
        public int bulletGapWidth;
        public int bulletColor;
        /**
         * relativeSize, scaleX and absoluteSize use -1 to mean unset.
         */
        public float relativeSize;
        public float scaleX;
        public ClickableSpan clickableSpan;
        public String url;
        public boolean strikethrough;
        public boolean underline;
        public boolean superscript;
        public boolean subscript;
        public boolean bold;
        public boolean italic;
        public boolean boldItalic;
        public String fontFamily;
        public Layout.Alignment alignment;
        /**
         * Size in dp, because the span is created with dip set to true.
         */
        public int absoluteSize;
        /**
         * At most one image span per segment; when several image sources are flagged, bitmap wins,
         * then drawable, then URI, then resource.
         */
        public boolean hasBitmap;
        public Bitmap bitmap;
        public boolean hasDrawable;
        public Drawable drawable;
        public boolean hasUri;
        public Uri uri;
        public boolean hasDrawableRes;
        @DrawableRes
        public int drawableRes;
        public boolean hasBlur;
        public float blurRadius;
        public BlurMaskFilter.Blur blurStyle;

        /**
         * Sentinel for the color fields: a color equal to this value is treated as unset and never
         * applied, so that exact color cannot be used.
         */
        public int unsetColor = 0x12000000;

        /**
         * Fills every color field with the sentinel and the sizes with -1, so no span is applied
         * until a caller sets one.
         */
        private Builder(@NonNull final CharSequence text) {
            this.text = text;
            this.spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            this.foregroundColor = unsetColor;
            this.backgroundColor = unsetColor;
            this.gradientStartColor = unsetColor;
            this.gradientEndColor = unsetColor;
            this.quoteColor = unsetColor;
            this.relativeSize = -1;
            this.scaleX = -1;
            this.absoluteSize = -1;
            builder = new SpannableStringBuilder();
        }

        /**
         * Append text.
         * <p>Just like {@link SpannableStringBuilder#append(CharSequence)}.</p>
         *
         * @param text The text to append.
         * @return the single {@link Builder} instance
         */
        public Builder append(@NonNull final CharSequence text) {
            // Finalizes the current segment with its pending styles before swapping in the new
            // text.
            applySpans();
            this.text = text;
            return this;
        }

        /**
         * Return the final handled spannable string.
         *
         * @return the spannable string
         */
        public SpannableStringBuilder build() {
            // Each call appends the pending text again, so calling build twice repeats the last
            // segment.
            applySpans();
            return builder;
        }

        /**
         * Set the bold style to span.
         *
         * @return the single {@link Builder} instance
         */
        public Builder setBold() {
            this.bold = true;
            return this;
        }

        /**
         * Set the foreground color to span.
         *
         * @param color The color int.
         * @return the single {@link Builder} instance
         */
        public Builder setForegroundColor(@ColorInt final int color) {
            this.foregroundColor = color;
            return this;
        }

        public final void applySpans() {
            // start is taken before the text is appended, so every span below covers exactly this
            // segment, from start up to end.
            final int start = builder.length();
            if (builder == null) {
                return;
            }
            builder.append(text);
            final int end = builder.length();
            if (foregroundColor != unsetColor) {
                builder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, spanFlags);
                foregroundColor = unsetColor;
            }
            if (backgroundColor != unsetColor) {
                builder.setSpan(new BackgroundColorSpan(backgroundColor), start, end, spanFlags);
                backgroundColor = unsetColor;
            }
            // A gradient needs both colors; if only one is set, it is ignored here and stays
            // pending for the next segment.
            if (gradientEndColor != unsetColor && gradientStartColor != unsetColor) {
                LinearGradientFontSpan linearGradientFontSpan = new LinearGradientFontSpan(gradientStartColor, gradientEndColor, gradientOrientation);
                // The gradient span covers only this segment.
                builder.setSpan(linearGradientFontSpan, start, end, spanFlags);
                gradientEndColor = gradientStartColor = unsetColor;
            }
            if (absoluteSize != -1) {
                // true makes absoluteSize a dp value.
                builder.setSpan(new AbsoluteSizeSpan(absoluteSize, true), start, end, spanFlags);
                absoluteSize = -1;
            }
            if (hasLeadingMargin) {
                builder.setSpan(
                        new LeadingMarginSpan.Standard(leadingMarginFirst, leadingMarginRest),
                        start,
                        end,
                        spanFlags
                );
                hasLeadingMargin = false;
            }
            if (quoteColor != unsetColor) {
                // Quote and bullet spans use flags 0 rather than spanFlags.
                builder.setSpan(
                        new QuoteSpan(quoteColor),
                        start,
                        end,
                        0
                );
                quoteColor = unsetColor;
            }
            if (hasBullet) {
                builder.setSpan(
                        new BulletSpan(bulletGapWidth, bulletColor),
                        start,
                        end,
                        0
                );
                hasBullet = false;
            }
            if (relativeSize != -1) {
                builder.setSpan(new RelativeSizeSpan(relativeSize), start, end, spanFlags);
                relativeSize = -1;
            }
            if (scaleX != -1) {
                builder.setSpan(new ScaleXSpan(scaleX), start, end, spanFlags);
                scaleX = -1;
            }
            if (strikethrough) {
                builder.setSpan(new StrikethroughSpan(), start, end, spanFlags);
                strikethrough = false;
            }
            if (underline) {
                builder.setSpan(new UnderlineSpan(), start, end, spanFlags);
                underline = false;
            }
            if (superscript) {
                builder.setSpan(new SuperscriptSpan(), start, end, spanFlags);
                superscript = false;
            }
            if (subscript) {
                builder.setSpan(new SubscriptSpan(), start, end, spanFlags);
                subscript = false;
            }
            // A segment that is not bold gets an explicit NORMAL StyleSpan. Italic and boldItalic
            // add their own spans on top, independent of bold.
            if (bold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, spanFlags);
                bold = false;
            } else {
                builder.setSpan(new StyleSpan(Typeface.NORMAL), start, end, spanFlags);
                bold = false;
            }
            if (italic) {
                builder.setSpan(new StyleSpan(Typeface.ITALIC), start, end, spanFlags);
                italic = false;
            }
            if (boldItalic) {
                builder.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, spanFlags);
                boldItalic = false;
            }
            if (fontFamily != null) {
                builder.setSpan(new TypefaceSpan(fontFamily), start, end, spanFlags);
                fontFamily = null;
            }
            if (alignment != null) {
                builder.setSpan(new AlignmentSpan.Standard(alignment), start, end, spanFlags);
                alignment = null;
            }
            // ImageSpan draws the image in place of the segment's characters; bitmap, URI and
            // resource images take their context from AppContext.
            if (hasBitmap || hasDrawable || hasUri || hasDrawableRes) {
                if (hasBitmap) {
                    builder.setSpan(
                            new ImageSpan(AppContext.getInstance(), bitmap),
                            start,
                            end,
                            spanFlags
                    );
                    bitmap = null;
                    hasBitmap = false;
                } else if (hasDrawable) {
                    builder.setSpan(new ImageSpan(drawable), start, end, spanFlags);
                    drawable = null;
                    hasDrawable = false;
                } else if (hasUri) {
                    builder.setSpan(
                            new ImageSpan(AppContext.getInstance(), uri),
                            start,
                            end,
                            spanFlags
                    );
                    uri = null;
                    hasUri = false;
                } else {
                    builder.setSpan(
                            new ImageSpan(AppContext.getInstance(), drawableRes),
                            start,
                            end,
                            spanFlags
                    );
                    drawableRes = 0;
                    hasDrawableRes = false;
                }
            }
            if (clickableSpan != null) {
                // The caller's ClickableSpan instance itself is attached to the segment.
                builder.setSpan(clickableSpan, start, end, spanFlags);
                clickableSpan = null;
            }
            if (url != null) {
                builder.setSpan(new URLSpan(url), start, end, spanFlags);
                url = null;
            }
            if (hasBlur) {
                builder.setSpan(
                        new MaskFilterSpan(new BlurMaskFilter(blurRadius, blurStyle)),
                        start,
                        end,
                        spanFlags
                );
                hasBlur = false;
            }
            // Resetting spanFlags keeps a custom flag from leaking into the next segment.
            spanFlags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        }
    }

    /**
     * Replaces the covered text with the same text drawn through a LinearGradient shader; its size
     * comes from measuring the text with the paint.
     */
    public static class LinearGradientFontSpan extends ReplacementSpan {

        public int endColor;
        public int startColor;
        /**
         * Width saved by getSize and used by draw as the end of the horizontal gradient, so draw
         * depends on getSize having run for this span.
         */
        public int textWidth;
        public int orientation;

        public LinearGradientFontSpan(int startColor, int endColor, final int orientation) {
            this.startColor = startColor;
            this.endColor = endColor;
            this.orientation = orientation;
        }

        @Override
        public int getSize(
                @NonNull Paint paint,
                CharSequence text,
                int start,
                int end,
                @Nullable Paint.FontMetricsInt fm
        ) {
            // Copies the paint's font metrics into fm so lines containing this span keep the
            // normal text height.
            textWidth = (int) paint.measureText(text, start, end);
            final Paint.FontMetricsInt metricsInt = paint.getFontMetricsInt();
            if (fm != null) {
                fm.top = metricsInt.top;
                fm.ascent = metricsInt.ascent;
                fm.descent = metricsInt.descent;
                fm.bottom = metricsInt.bottom;
            }
            return textWidth;
        }

        @Override
        public void draw(
                @NonNull Canvas canvas,
                CharSequence text,
                int start,
                int end,
                float x,
                int top,
                int y,
                int bottom,
                @NonNull Paint paint
        ) {
            float wordHeight;
            // The vertical gradient spans the glyph height around the baseline y: with y 100,
            // ascent -30 and descent 8, it runs from 70 to 108.
            if (orientation == GradientDrawable.Orientation.TOP_BOTTOM.ordinal()) {
                wordHeight = paint.descent() - paint.ascent();
                paint.setShader(
                        new LinearGradient(0, y + paint.ascent(), 0, y + paint.ascent() + wordHeight, startColor, endColor, Shader.TileMode.REPEAT));

            } else {
                // The horizontal gradient runs from x across the width measured in getSize.
                LinearGradient linearGradient = new LinearGradient(x, 0, x + textWidth, 0,
                        startColor, endColor,
                        Shader.TileMode.REPEAT);
                paint.setShader(linearGradient);
            }
            canvas.drawText(text, start, end, x, y, paint);
        }
    }
}
