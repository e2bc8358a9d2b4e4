package com.cynonor.meganovel.utils;

/**
 * Word counts of chapter and synopsis text: runs of letters or digits count as one word each,
 * and each CJK character counts as one.
 */
public class ChapterSupport {

    public static long getWordSize(String text) {
        if (text == null || text.isEmpty()) return 0;
        long count = 0;
        boolean inWord = false;
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            if (isCjk(cp)) {
                count++;
                inWord = false;
            } else if (Character.isLetterOrDigit(cp) || cp == '\'' && inWord) {
                if (!inWord) count++;
                inWord = true;
            } else {
                inWord = false;
            }
        }
        return count;
    }

    private static boolean isCjk(int cp) {
        Character.UnicodeScript script = Character.UnicodeScript.of(cp);
        return script == Character.UnicodeScript.HAN || script == Character.UnicodeScript.HIRAGANA
                || script == Character.UnicodeScript.KATAKANA || script == Character.UnicodeScript.HANGUL;
    }
}
