/*
 * Declares an empty final class with no fields or methods.
 */
package yuku.ambilwarna.a;

public final class a {

}
