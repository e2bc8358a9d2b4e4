package com.cynonor.meganovel.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.cynonor.meganovel.config.Global;
import com.cynonor.meganovel.model.ClipInfo;

/**
 * Copying text, and reading a shared-book link left on the clipboard.
 */
public class ClipboardUtils {

    /** Marks clipboard text that carries a shared book, as in install referrers. */
    private static final String CLIP_PREFIX = "clr_";

    public static void copyText(Context context, String text) {
        if (context == null) return;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return;
        cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
    }

    /**
     * The book link on the clipboard: text "clr_" + the AsciUtils form of a JSON object with
     * bookId, token, campaign, channelCode, media and pixelId. Null when there is none.
     */
    public static ClipInfo checkClipBoard() {
        Context context = Global.getApplication();
        if (context == null) return null;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip()) return null;
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) return null;
        String text = clip.getItemAt(0).getText().toString().trim();
        if (!text.startsWith(CLIP_PREFIX)) return null;
        String json = AsciUtils.decode(text.substring(CLIP_PREFIX.length()));
        if (TextUtils.isEmpty(json)) return null;
        return GsonUtils.fromJson(json, ClipInfo.class);
    }
}
