/*
 * Empty class with no fields or methods; instances differ only by type.
 */
package cn.com.solmevo.zzc.event;

public class OpenFilterEvent {
}
