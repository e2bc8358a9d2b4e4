/*
 * Checks DecryptUtils.getContentBody against the stub server's own packing. A long mixed-script
 * chapter body packed by stubserver.Api.pack must read back unchanged. Unpacked text, a plain
 * Base64 string and the empty string must each give DecryptUtils.FAIL.
 */
package com.cynonor.meganovel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cynonor.meganovel.utils.DecryptUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;

/** Chapter bodies packed as the server sends them read back to their text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentFormatTest {

    @Test
    public void packedChapterBodyReadsBackAndGarbageFails() throws Exception {
        // pack is private and static: reflection opens it, and invoke takes null as its target.
        Method pack = Class.forName("stubserver.Api").getDeclaredMethod("pack", String.class);
        pack.setAccessible(true);
        String text = "Chapter 1\n\u201cHola,\u201d dijo Jos\u00e9. \u4f60\u597d\uff0c\u4e16\u754c \u2014 \ud83d\udcd6\n".repeat(50);
        assertEquals(text, DecryptUtils.getContentBody((String) pack.invoke(null, text)));
        assertEquals(DecryptUtils.FAIL, DecryptUtils.getContentBody("not packed at all"));
        assertEquals(DecryptUtils.FAIL, DecryptUtils.getContentBody("aGVsbG8gd29ybGQ="));
        assertEquals(DecryptUtils.FAIL, DecryptUtils.getContentBody(""));
    }
}
