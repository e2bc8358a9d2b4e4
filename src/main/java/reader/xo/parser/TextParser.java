/*
 * Parses text supplied by the reader listener's loadContent rather than read from disk. It splits
 * the text at each newline char and passes every line, newline included, to parseLine after an
 * optional header. A final segment without a newline is parsed as well. Null or empty text, or any
 * exception, marks the result complete.
 */
package reader.xo.parser;

import android.text.TextUtils;

import reader.xo.layout.ParseResult;
import reader.xo.model.XoFile;
import reader.xo.widget.XoReader;

public class TextParser extends ParserBase {

    public TextParser(XoReader reader) {
        super(reader);
    }

    @Override
    public ParseResult parse(XoFile file) {
        ParseResult result = new ParseResult();
        addHeader(file, result);
        try {
            String text = reader.getReaderListener().loadContent(file);
            if (!TextUtils.isEmpty(text)) {
                char[] cache = text.toCharArray();
                int startIndex = 0;
                for (int i = 0; i < cache.length; i++) {
                    if (cache[i] == '\n') {
                        String lineStr = new String(cache, startIndex, i-startIndex+1);
                        parseLine(file, result, lineStr, getLeadingFlag(file,startIndex), -1);
                        startIndex = i+1;
                    }
                }
                if (startIndex < cache.length) {
                    String lineStr = new String(cache, startIndex, cache.length-startIndex);
                    parseLine(file, result, lineStr, getLeadingFlag(file, startIndex), -1);
                }
            } else {
                result.setComplete(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            result.setComplete(true);
        }
        return result;
    }

    /**
     * Flag 1 only for the line starting at char 0 when markFirstLine is set, else 0.
     */
    public final byte getLeadingFlag(XoFile file, int index) {
        if (file.markFirstLine && (index == 0)) {
            return (byte) 1;
        }
        return (byte) 0;
    }
}
