package reader.xo.exception;

/**
 * The chapter file is missing or cannot be opened.
 */
public class FileErrorException extends RuntimeException {

    public FileErrorException() {
        super();
    }

    public FileErrorException(String message) {
        super(message);
    }
}
