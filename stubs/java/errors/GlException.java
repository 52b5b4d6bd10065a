// Stand-in for kotlin.NoWhenBranchMatchedException under the shrunk name (the int is the shrunk class's kind).
package errors;

import kotlin.NoWhenBranchMatchedException;

public class GlException extends NoWhenBranchMatchedException {
    public GlException(int kind) {
        super();
    }
}
