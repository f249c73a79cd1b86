/*
 * Empty class with no members, so only its type can carry meaning.
 */
package cn.com.solmevo.zzc.event;

public class PlaceholderTen {
}
