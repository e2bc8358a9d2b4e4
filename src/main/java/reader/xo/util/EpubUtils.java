package reader.xo.util;

import reader.xo.layout.EpubParser;
import reader.xo.model.EpubInfo;

public class EpubUtils{
    /**
     * Delegates to EpubParser; cachePath is passed through unchanged.
     */
    public static EpubInfo getEpubInfo(String epubPath, String cachePath) {
       return EpubParser.parseEpub(epubPath, cachePath);
    }
}
