/*
 * An immutable record of a view's four padding values, compared, hashed and printed by value.
 */
package app.tools;

/* Clase para aplicar insets*/
public final class InitialPadding {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InitialPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InitialPadding)) return false;

        InitialPadding other = (InitialPadding) o;
        return left == other.left
                && top == other.top
                && right == other.right
                && bottom == other.bottom;
    }

    @Override
    public int hashCode() {
        // For example, (1, 2, 3, 4) gives ((1*31+2)*31+3)*31+4 = 31810. Equal paddings always give
        // equal hashes, which keeps hashCode consistent with equals.
        return (((left * 31 + top) * 31 + right) * 31 + bottom);
    }

    @Override
    public String toString() {
        return "InitialPadding(left=" + left +
                ", top=" + top +
                ", right=" + right +
                ", bottom=" + bottom + ")";
    }
}
