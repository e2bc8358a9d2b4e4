/*
 * Describes a range from start to end within the file at path, with a title.
 */
package reader.xo.layout;

public class Span {
    public String path;
    public long start;
    public long end;
    public String title;

    public Span() {
    }

    public long getLength() {
        return end - start;
    }
}
