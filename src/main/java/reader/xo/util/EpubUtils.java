package reader.xo.util;

import reader.xo.layout.EpubParser;
import reader.xo.model.EpubInfo;

public class EpubUtils{
    /**
     * Delegates to EpubParser; mTempPath is passed through unchanged.
     */
    public static EpubInfo getEpubInfo(String mEpubFileName, String mTempPath) {
       return EpubParser.parseEpub(mEpubFileName, mTempPath);
    }
}
