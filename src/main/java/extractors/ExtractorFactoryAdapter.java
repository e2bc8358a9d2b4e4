/*
 * Returns extractor arrays in two ways: the URI-and-map overload passes this instance on to
 * ExtractorFactoryDefaults.createExtractors, and the no-argument overload returns the result of
 * a_2.e().
 */
package extractors;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;

import java.util.Map;

import compat.ExtractorFactoryDefaults;

public final class ExtractorFactoryAdapter implements l_2 {

    @Override
    public h_2[] a(Uri uri, Map map) {
        return ExtractorFactoryDefaults.createExtractors(this,uri,map);
    }

    @Override
    public final h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.a.a_2.e();
    }
}
