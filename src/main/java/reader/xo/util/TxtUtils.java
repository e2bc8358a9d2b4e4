package reader.xo.util;

public class TxtUtils {

    /**
     * Characters dropped at the start of a line: white space and punctuation that may not begin one.
     */
    public static boolean isEatChar(char c) {
        if (Character.isWhitespace(c) || Character.isSpaceChar(c) || c == '\u3000' || c == '\uFEFF') {
            return true;
        }
        switch (c) {
            case ',': case '.': case ';': case ':': case '!': case '?': case ')': case ']': case '}':
            case '，': case '。': case '；': case '：': case '！': case '？': case '、': case '）':
            case '】': case '》': case '」': case '』': case '…':
                return true;
        }
        return false;
    }
}
