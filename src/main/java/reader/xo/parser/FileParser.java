/*
 * Reads the bytes from the file's start offset to its end offset and splits them at each newline
 * byte. Each line is decoded with the file's charset and passed to parseLine, after an optional
 * header from addHeader. Every line keeps its trailing newline, and a final segment without one is
 * parsed too. An empty read or any exception marks the result complete instead.
 */
package reader.xo.parser;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.Charset;

import reader.xo.layout.ParseResult;
import reader.xo.model.XoFile;
import reader.xo.util.CloseUtils;
import reader.xo.widget.XoReader;

public class FileParser extends ParserBase {

    public FileParser(XoReader reader) {
        super(reader);
    }

    @Override
    public ParseResult parse(XoFile file) {
        ParseResult result = new ParseResult();
        addHeader(file, result);
        FileInputStream in = null;
        try {
            File f = new File(file.filePath);
            in = new FileInputStream(f);
            int bytesRead;
            // The buffer is sized to the offset span, which must fit in an int.
            int total = (int)(file.getEndOffset()-file.getStartOffset());
            byte[] buffer = new byte[total];
            long toSkip = file.getStartOffset();
            // skip may move fewer bytes than asked, so it repeats until the start offset is
            // reached or it makes no progress.
            while (toSkip > 0) {
                long skipped = in.skip(toSkip);
                if (skipped <= 0) {
                    break;
                }
                toSkip -= skipped;
            }
            bytesRead = 0;
            int n;
            // read may return fewer bytes than asked; the loop stops at the span or end of file,
            // and total shrinks to the bytes actually read.
            while (bytesRead < total && (n = in.read(buffer, bytesRead, total - bytesRead)) > 0) {
                bytesRead += n;
            }
            total = bytesRead;
            if (bytesRead > 0) {
                int startIndex = 0;
                for (int i = 0; i < total; i++) {
                    if (buffer[i] == '\n') {
                        // The length i-startIndex+1 keeps the newline in the line passed on.
                        String lineStr = new String(buffer, startIndex, i-startIndex+1, Charset.forName(file.getCharsetName()));
                        parseLine(file, result, lineStr, getLeadingFlag(file,startIndex), -1);
                        startIndex = i+1;
                    }
                }
                if (startIndex < total) {
                    String lineStr = new String(buffer, startIndex, total-startIndex, Charset.forName(file.getCharsetName()));
                    parseLine(file, result, lineStr, getLeadingFlag(file, startIndex), -1);
                }
            } else {
                result.setComplete(true);
            }
        } catch (Exception e) {
            result.setComplete(true);
        } finally {
            CloseUtils.closeIO(in);
        }
        return result;
    }
    
    /**
     * Flag 1 goes only to the line at offset 0 of the read buffer when markFirstLine is set; every
     * other line gets 0.
     */
    private byte getLeadingFlag(XoFile file, int index) {
        if (file.markFirstLine && (index == 0)) {
            return (byte) 1;
        }
        return (byte) 0;
    }
}
