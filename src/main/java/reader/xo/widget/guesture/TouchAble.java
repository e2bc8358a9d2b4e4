/*
 * Declares no methods; ReaderViewPager implements it as a marker.
 */
package reader.xo.widget.guesture;

public interface TouchAble {

}
