/*
 * Empty class with no fields or methods to maintain.
 */
package reader.xo.model;

public class ReaderCode {
}
