/*
 * Static helpers that measure, wrap, truncate and style text in Android TextViews. The measuring
 * methods build a StaticLayout from the view's own TextPaint at a given pixel width, then read
 * line starts, line ends or heights from it. limitMoreSpannableString uses
 * getLastCharIndexForLimitTextView to find where two lines end, cuts the text there and appends
 * "..." plus a coloured clickable tail. It also installs a touch listener that passes taps to that
 * span. The remaining methods set typefaces from font resources, sizes, colours, gradients,
 * highlights and a custom strike-through span, and many of them do nothing when the TextView is
 * null.
 */
package com.cynonor.meganovel.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.LineBackgroundSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.cynonor.meganovel.R;
import com.cynonor.meganovel.config.Global;

public class TextViewUtils {

    /**
     * 自动分割文本
     *
     * @param tv 目标控件，使用其文本、画笔和可用宽度
     * @return 处理后的文本
     */
    public static String autoSplitText(TextView tv) {
        final String rawText = tv.getText().toString(); //原始文本
        final Paint tvPaint = tv.getPaint(); //paint，包含字体等信息
        // Before the view is laid out, getWidth() is 0 and this value goes negative, so the
        // first-character rule below puts every character on its own line.
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight(); //控件可用宽度

        //将原始文本按行拆分
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            // A line that already fits is copied unchanged; only overlong lines are measured one
            // character at a time.
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {
                //如果整行宽度在控件可用宽度之内，就不处理了
                sbNewText.append(rawTextLine);
            } else {
                //如果整行宽度超过控件可用宽度，则按字符测量，在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                // Steps by code point, so a surrogate pair is measured and kept as one character.
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    // Character.toChars turns a supplementary code point into two chars, so ch has
                    // length 2 for an emoji and 1 otherwise.
                    String ch = new String(Character.toChars(rawTextLine.codePointAt(cnt)));
                    float chWidth = tvPaint.measureText(ch);
                    lineWidth += chWidth;
                    // The character is kept when the running width still fits, or when it is the
                    // first one on a fresh line (lineWidth equals its own width), so a glyph wider
                    // than the view still goes on a line by itself instead of looping forever.
                    // Example: width 100 and glyphs 30 wide give 30, 60 and 90, which fit; the
                    // fourth reaches 120 and forces a break.
                    if (lineWidth <= tvWidth || lineWidth == chWidth) {
                        sbNewText.append(ch);
                        // Skips the low surrogate of a pair, which has already been appended as
                        // part of ch.
                        cnt += ch.length() - 1;
                    } else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        // Undoes the loop's ++cnt so that the same character is measured again at
                        // the start of the new line with lineWidth 0.
                        --cnt;
                    }
                }
            }
            // Each source line ends with "\n", which restores the breaks removed by split.
            sbNewText.append("\n");
        }

        //把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            // Removes the "\n" added after the last line, unless the raw text itself ended with a
            // newline. For empty input the builder holds just "\n", and the result is "".
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }
        tv.setText(sbNewText.toString());
        return sbNewText.toString();
    }


    /**
     * 测量文本在限定行数内的截断位置与高度
     *
     * @param textView 计算区域对应的textView
     * @param src      显示内容
     * @param maxWidth 文本显示区域最大宽度
     * @param maxLine  最大行数
     */
    public static int[] measureTextViewHeight(TextView textView, String src, int maxWidth, int maxLine) {
        StaticLayout staticLayout = new StaticLayout(
                src,//内容
                textView.getPaint(),//控件中使用的画笔，也可以new 一个出来
                maxWidth,//文本区域最大的宽，这里需要传入px值
                Layout.Alignment.ALIGN_NORMAL,//不移动文本内容，居左
                1f,//行间距倍数
                0f,//换行增加的间隔,这里需要传入px值,
                false
        );


        //[0]: 截断位置，未超过为 -1；[1]: 高度
        int[] ints = new int[2];
        if (staticLayout.getLineCount() > maxLine) {
            // getLineStart(maxLine) is the first offset past the allowed lines, so subtracting 1
            // gives the last character kept. Example: maxLine 2 with the third line starting at 40
            // gives 39.
            ints[0] = staticLayout.getLineStart(maxLine) - 1;

            // The height is measured on src[0, ints[0]), which drops that last character, and not
            // on the full text.
            StaticLayout temp = new StaticLayout(
                    src.substring(0, ints[0]),//内容
                    textView.getPaint(),//控件中使用的画笔，也可以new 一个出来
                    maxWidth,//文本区域最大的宽，这里需要传入px值
                    Layout.Alignment.ALIGN_NORMAL,//不移动文本内容，居左
                    1f,//行间距倍数
                    0f,//换行增加的间隔,这里需要传入px值,
                    false
            );

            ints[1] = temp.getHeight();
        } else {
            ints[0] = -1;
            // The text fits, so the height is that of the complete layout and no cut position
            // applies.
            ints[1] = staticLayout.getHeight();
        }

        return ints;

    }




    public static int getLineMaxNumber(String measureS, TextPaint paint, int showWidth) {
        if (measureS != null && !"".equals(measureS)) {
            StaticLayout staticLayout = new StaticLayout(measureS, paint, showWidth,//文本区域最大的宽，这里需要传入px值
                    Layout.Alignment.ALIGN_NORMAL,//不移动文本内容，居左
                    1f,//行间距倍数
                    0f,//换行增加的间隔,这里需要传入px值,
                    false);

            // getLineEnd(0) is the number of chars that fit on the first line at showWidth pixels,
            // such as how many repeats of a sample string fit in one row.
            return staticLayout.getLineEnd(0);

        } else {
            return 0;
        }
    }


    public static int getLineMaxNumber(String measureS, TextPaint paint, float showWidth) {
        if (measureS != null && !"".equals(measureS)) {
            // This divides the width by the average char width of the sample. Example: "abcd"
            // measuring 40px averages 10px, so a width of 105 gives 10. The int and float
            // overloads are chosen by the static type of showWidth.
            return (int) (showWidth / (paint.measureText(measureS) / measureS.length()));

        } else {
            return 0;
        }
    }

    public static int getLineMaxNumber2(String measureS, TextPaint paint, float showWidth) {
        if (measureS != null && !"".equals(measureS)) {
            // Same computation as the float overload of getLineMaxNumber.
            return (int) (showWidth / (paint.measureText(measureS) / measureS.length()));

        } else {
            return 0;
        }
    }


    /*
     * 截取textview显示的 最后一行的最后一个字。
     * 结尾增加更多,其他文案可以传递，颜色可以传递，其他属性通过spve传递
     * */

    public static void limitMoreSpannableString(SpannableStringBuilder str, final TextView txtmsg, final String moreTitle, final int moreColor, final OnMoreSpannableClickListener mListener) {
        // Uses 1000 px as the layout width for the two-line check.
        limitMoreSpannableString(str, txtmsg, moreTitle, moreColor,1000, mListener);
    }

    public static void limitMoreSpannableString(SpannableStringBuilder spve, final TextView textView, final String showMoreTxt, final int color,int width, final OnMoreSpannableClickListener mListener) {

        if (textView == null) {
            return;
        }

        // This is the index of the last character that fits in two lines at width px, or -1 when
        // the text fits in two lines.
        int endPostion = TextViewUtils.getLastCharIndexForLimitTextView(textView, spve,width,2);
        final int number = 300;
        final CharSequence orginStr = spve;
        // The text is shown whole only when it fits in two lines and is at most 300 chars.
        if(endPostion < 0 &&spve.length()<=number){
            // 完美 不用截断
            textView.setText(spve);
            return;
        }

        // Caps the cut at 300 chars, both for long text and for text that fits in two lines but is
        // longer than the cap.
        if(endPostion>number || endPostion <0){
            endPostion = number;
        }

        // 首先判断最后一个字是不是\n
        CharSequence temp = null;

        try {
            // If the cut falls on a newline, the text is cut just before it with no room reserved
            // for the tail. If the new last char is a high surrogate, it is dropped too, so that
            // half a pair is not shown.
            if(spve.charAt(endPostion) == '\n'){
                // 扔掉 最后一个字符
                temp = spve.subSequence(0,endPostion);
                endPostion = endPostion -1;

                if(Character.isHighSurrogate(temp.charAt(endPostion))){
                    temp = spve.subSequence(0,endPostion);
                }

            }else if(endPostion > (showMoreTxt.length() + 3)){
                // 为 "..." 和更多文案留出位置
                temp = spve.subSequence(0,endPostion - (showMoreTxt.length() + 3));

                // Checks the last char of the shortened text. A dangling high surrogate is cut off
                // together with its missing low half.
                if(Character.isHighSurrogate(temp.charAt(endPostion - 1 - (showMoreTxt.length() + 3)))){
                    temp = spve.subSequence(0,endPostion - (showMoreTxt.length() + 3) - 1);
                }

            }
        } catch (Exception e) {
            // 出现问题时使用原文
            temp = spve;
        }


        if(temp ==null || temp.length()<=0){
            textView.setText(spve);
            return;
        }


        // The span offsets below are computed from this length, before the suffix is added.
        int tempCount = temp.length();

        SpannableStringBuilder builderAttr = SpannableStringUtils.getBuilder(temp).build();

        // This String is used only for its length, which gives the end offset of the clickable
        // span.
        temp = temp + "..." + showMoreTxt;

        builderAttr.append("...").append(showMoreTxt);

        builderAttr.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(color);
                ds.setAntiAlias(true);
                ds.setUnderlineText(false);
            }


            @Override
            public void onClick(View widget) {
                // A tap on the tail puts back the untruncated text and then notifies the listener.
                textView.setText(orginStr);
                if (mListener != null) {
                    mListener.onMoreClick();
                }
            }
        }, tempCount + 3, temp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        textView.setText(builderAttr);

        // 手动分发 ClickableSpan 的点击事件，未点中时按普通点击处理
        textView.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            // Spans are looked up only on ACTION_UP, and only while TextView stores its text as a
            // SpannedString.
            if (textView.getText() instanceof SpannedString && action == MotionEvent.ACTION_UP) {
                int x = (int) event.getX();
                int y = (int) event.getY();
                // The touch point is converted to layout coordinates by removing the padding and
                // adding the scroll offset, and only then mapped to a line and a character offset.
                x -= textView.getTotalPaddingLeft();
                y -= textView.getTotalPaddingTop();
                x += textView.getScrollX();
                y += textView.getScrollY();
                Layout layout = textView.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);
                SpannedString str = (SpannedString) textView.getText();
                ClickableSpan[] links = str.getSpans(off, off, ClickableSpan.class);

                if (links.length == 0) {
                    textView.performClick();
                } else {
                    // When several spans cover the offset, only the first one is clicked.
                    links[0].onClick(textView);
                }
            }
            return true;
        });

    }

    public static int getLastCharIndexForLimitTextView(TextView textView, CharSequence s, int width,int maxLines) {

        Log.i("Alex","宽度是"+width);
        TextPaint textPaint = textView.getPaint();
        StaticLayout staticLayout=new StaticLayout(s,
                textPaint,//控件中使用的画笔，也可以new 一个出来
                width,//文本区域最大的宽，这里需要传入px值
                Layout.Alignment.ALIGN_NORMAL,//不移动文本内容，居左
                1f,//行间距倍数
                0f,//换行增加的间隔,这里需要传入px值,
                false);


        // maxLines is the number of lines allowed. width is used above as the layout width in
        // px.
        if(staticLayout.getLineCount() > maxLines){
            // The result follows the same rule as ints[0] in measureTextViewHeight: the last char
            // index within maxLines, or -1 when the text fits.
            int cutLineStart = staticLayout.getLineStart(maxLines);

            return cutLineStart-1;
        }else{

            return  -1;
        }
    }

    public static void setText(TextView text, String s) {
        // A null or empty string leaves the current text in place and does not clear it.
        if (text != null && !TextUtils.isEmpty(s)) {
            text.setText(s);
        }
    }


    /**
     * A LineBackgroundSpan that draws, for every line it covers, a horizontal line through the
     * vertical middle of the line box. The line spans from left to right, which is the line's full
     * drawing width and not just the glyphs.
     */
    public static class CustomStrikethroughSpan implements LineBackgroundSpan {
        public final int color;
        public final float strokeWidth;


        public CustomStrikethroughSpan(int color, float strokeWidth) {
            this.color = color;
            this.strokeWidth = strokeWidth;
        }

        @Override
        public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline,
                                   int bottom, CharSequence text, int start, int end, int lineNumber) {
            // The shared paint's colour and stroke width are saved so that they can be restored
            // after drawing.
            final int originalColor = paint.getColor();
            final float originalStrokeWidth = paint.getStrokeWidth();

            paint.setColor(color);
            paint.setStrokeWidth(strokeWidth);
            paint.setStyle(Paint.Style.STROKE);

            float middle = (top + bottom) / 2.0f;
            canvas.drawLine(left, middle, right, middle, paint);

            paint.setColor(originalColor);
            paint.setStrokeWidth(originalStrokeWidth);
            // The style is set back to FILL and not to whatever style the paint had before this
            // call.
            paint.setStyle(Paint.Style.FILL); // 恢复默认Paint样式
        }
    }

    /**
     * TextView文本设置线性渐变色
     *
     * @param startColor 起始颜色
     * @param endColor   结束颜色
     */
    public static void setTextViewColorGradient(TextView textView, int startColor, int endColor) {

        // The gradient spans from x 0 to the width of the current text, so it must be applied
        // after the text is set. It keeps that width if the text changes later.
        float width = textView.getPaint().measureText(textView.getText().toString());
        // With CLAMP, any pixel past the measured width keeps endColor.
        Shader shader = new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(shader);
        textView.invalidate();
    }

    public static void setTextColor(TextView textView, int color) {
        if (textView != null) {
            textView.setTextColor(color);
        }

    }

    public static void setTextWhitHighlight(TextView textView, String text, String content) {
        // Empty text returns and leaves the view's old text. Empty content sets plain text, and
        // only otherwise is StringUtil.getHighlightTxt used.
        if (TextUtils.isEmpty(text)) {
            return;
        } else if (TextUtils.isEmpty(content)) {
            textView.setText(text);
        } else {
            textView.setText(StringUtil.getHighlightTxt(text, content));
        }
    }

    public static void setTextWhitHighlight(TextView textView, String text, String content, int color) {
        // Same branches as the two-argument version, with the colour passed to
        // StringUtil.getHighlightTxt.
        if (TextUtils.isEmpty(text)) {
            return;
        } else if (TextUtils.isEmpty(content)) {
            textView.setText(text);
        } else {
            textView.setText(StringUtil.getHighlightTxt(text, content, color));
        }
    }


    /**
     * 设置字符串删除线
     */
    public static void setStrikeThroughLine(TextView textView, String text, int lineColor, int lineWidth) {
        if (textView != null) {
            SpannableString spannable = new SpannableString(text);

            // The span covers the whole string, and the int lineWidth is taken as a float stroke
            // width in pixels.
            spannable.setSpan(new CustomStrikethroughSpan(lineColor, lineWidth), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(spannable);
        }
    }


    /**
     *
     * 设置字体的样式与 使用的字
     */

    public static void setDinLightStyle(TextView textView) {
        // Each font setter loads its typeface through ResourcesCompat.getFont with the application
        // from Global, or with the context given in the overloads that take one.
        if (textView != null)
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.dinl));
    }

    public static void setDinMediumStyle(TextView textView) {
        if (textView != null)
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.dinm));
    }

    public static void setDinBoldStyle(TextView textView) {
        if (textView != null)
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.dinb));
    }

    public static void setEucRegularStyle(TextView textView) {
        if (textView != null)
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.euc_regular));
    }

    public static void setEucRegularStyle(TextView textView, String text) {
        if (textView != null){
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.euc_regular));
            // Text is set only when it is non-empty; an empty string keeps the previous text.
            if(!TextUtils.isEmpty(text))
                textView.setText(text);
        }
    }

    public static void setEucMediumStyle(TextView textView) {
        if (textView != null)
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.euclid_medium));
    }

    public static void setEucSemiBoldTextStyle(TextView textView) {
        if (textView != null)
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.euc_semibold));
    }

    public static void setEucSemiBoldTextStyle(TextView textView,String text) {
        if (textView != null){
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.euc_semibold));
            // Unlike the setEucRegularStyle overload, this sets the text unconditionally,
            // including null or empty.
            textView.setText(text);
        }

    }

    public static void setEucMediumTextStyle(TextView textView, String text) {
        if (textView != null) {
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.euclid_medium));
            textView.setText(text);
        }
    }

    public static void setEucBoldTextStyle(TextView textView) {
        if (textView != null)
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.euclid_bold));
    }

    public static void setPopRegularStyle(TextView textView) {
        if (textView != null)
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.pop_regular));
    }

    public static void setPopRegularStyle(TextView textView, String text) {
        if (textView != null) {
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.pop_regular));
            if(!TextUtils.isEmpty(text))
            textView.setText(text);
        }
    }



    public static void setPopMediumStyle(TextView textView) {
        if (textView != null)
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.pop_medium));
    }

    public static void setPopMediumStyle(TextView textView, String text) {
        if (textView != null){
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.pop_medium));
            if(!TextUtils.isEmpty(text))
                textView.setText(text);
        }

    }

    public static void setPopMediumStyle(TextView textView, Context context) {
        if (textView != null)
            textView.setTypeface(ResourcesCompat.getFont(context, R.font.pop_medium));
    }

    public static void setPopSemiBoldStyle(TextView textView) {
        if (textView != null)
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.pop_semi_bold));
    }

    public static void setPopSemiBoldStyle(TextView textView, String text) {
        if (textView != null){
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.pop_semi_bold));
            textView.setText(text);
        }

    }

    public static void setPopSemiBold(TextView textView) {
        if (textView != null)
            textView.setTypeface(ResourcesCompat.getFont(Global.getGlobalContext(), R.font.pop_semi_bold));
    }

    public static void setPopSemiBold(TextView textView, String text) {
        if (textView != null){
            textView.setTypeface(ResourcesCompat.getFont(Global.getGlobalContext(), R.font.pop_semi_bold));
            textView.setText(text);
        }

    }

    public static void setPopBoldStyle(TextView textView) {
        if (textView != null)
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.pop_bold));
    }

    public static void setPopBoldStyle(TextView textView, String text) {
        if (textView != null) {
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.pop_bold));
            textView.setText(text);
        }
    }

    public static void setPopBoldStyle(TextView textView, Context context) {
        if (textView != null)
            textView.setTypeface(ResourcesCompat.getFont(context, R.font.pop_bold));
    }

    public static void setPopLightStyle(TextView textView) {
        if (textView != null)
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.pop_light));
    }

    public static void setMerrRegularStyle(TextView textView) {
        if (textView != null)
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.merriweather_regular));
    }

    public static void setMerrRegularStyle(TextView textView, String text) {
        if (textView != null) {
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.merriweather_regular));
            if(!TextUtils.isEmpty(text))
            textView.setText(text);
        }
    }

    public static void setPoppinsExtraBoldItalic(TextView textView) {
        if (textView != null)
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.poppins_extrabolditalic));
    }

    public static void setSTIXStyle(TextView textView) {
        if (textView != null)
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.tabfont));
    }

    public static void setTextWithSTIX(TextView textView, String text) {
        // Neither the typeface nor the text is changed unless text is non-empty.
        if (textView != null && !TextUtils.isEmpty(text)) {
            textView.setTypeface(ResourcesCompat.getFont(Global.getApplication(), R.font.tabfont));
            textView.setText(text);
        }
    }

    /**
     * 设置字体大小（dp）
     */

    public static void setTextSize(TextView textView, int dp) {
        // The int overload sets dp and the float overload sets px, so setTextSize(tv, 14) means
        // 14dp while setTextSize(tv, 14f) means 14px.
        if (textView != null)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dp);
    }

    /**
     * 设置字体大小（px）
     */

    public static void setTextSize(TextView textView, float px) {
        if (textView != null)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }


    public static String substring(String text, int start, int end) {
        String result = "";
        try {
            // start and end count code points, not chars. Example: for "a😀b", start 1 and end 2
            // map to char indexes 1 and 3 and give "😀".
            int startIndex = text.offsetByCodePoints(0, start);
            int endIndex = text.offsetByCodePoints(0, end);

            result = text.substring(startIndex, endIndex);
        } catch (Exception e) {

        }
        // A null text or out-of-range bounds end up here as "".
        return result;
    }


    public interface OnMoreSpannableClickListener {
        /**
         * Called after the "more" tap has already restored the full text.
         */
        void onMoreClick();
    }

}
