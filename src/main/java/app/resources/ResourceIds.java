/*
 * Holds five integer resource identifiers in one shared static array.
 */
package app.resources;

public final class ResourceIds {
  public static final int[] resourceIds = {2130968621, 2130968813, 2130969012, 2130969280, 2130969390};
}
