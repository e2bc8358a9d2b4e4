/*
 * Picks a parser for a file. Encrypted files go to TextParser whatever their name, .txt and .kf
 * paths in any case go to FileParser, and anything else gets null, which callers must handle.
 */
package reader.xo.parser;

import reader.xo.model.XoFile;
import reader.xo.widget.XoReader;

public class ParserFactory {
    public static ParserBase create(XoFile file, XoReader reader) {
        String fileName = file.filePath.toLowerCase();
        if (file.isEncrypted) {
            return new TextParser(reader);
        }
        if (fileName.endsWith(".txt")
                || fileName.endsWith(".kf")) {
            return new FileParser(reader);
        }
        return null;
    }
}
