/*
 * A single-method function from one object to another, as a3_2 implements.
 */
package n7;

public interface b3_2 {
    Object a(Object input);
}
