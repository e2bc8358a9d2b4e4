/*
 * Supplies extractors to a media pipeline: the no-argument call returns the array from
 * WavExtractor.a() directly, and the URI-and-headers call passes this factory to
 * ExtractorsFactoryDefaults.
 */
package app.media.wav;

import android.net.Uri;

import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.wav.WavExtractor;

import java.util.Map;

import extractorfactory.ExtractorsFactoryDefaults;

/** Factory for {@link WavExtractor} to instantiate the WAV extractor. */
public final class WavExtractorsFactory implements ExtractorsFactory {

  @Override
  public Extractor[] createExtractors() {
    return WavExtractor.a();
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map map) {
    return ExtractorsFactoryDefaults.createExtractors(this, uri, map);
  }
}
