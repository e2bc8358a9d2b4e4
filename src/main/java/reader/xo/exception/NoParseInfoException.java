package reader.xo.exception;

/**
 * A page was read before its file was parsed.
 */
public class NoParseInfoException extends RuntimeException {

    public NoParseInfoException() {
        super();
    }

    public NoParseInfoException(String message) {
        super(message);
    }
}
