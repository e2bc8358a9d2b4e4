/*
 * Marker interface with no members; implementing it adds nothing.
 */
package reader.xo.model;

public interface IConfig {
}
