// Stand-in for the UMP consent SDK's form error (not served): a message and a code.
package consent;

public class FormError {
    public final String message;
    public final int code;

    public FormError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    /** The error as its listener gets it. */
    public FormError toError() {
        return this;
    }
}
