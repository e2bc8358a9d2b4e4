package reader.xo.exception;

/**
 * No parser handles the file's type.
 */
public class NoPluginException extends RuntimeException {

    public NoPluginException() {
        super();
    }

    public NoPluginException(String message) {
        super(message);
    }
}
