/*
 * Empty marker class with no fields; its type alone carries the meaning.
 */
package cn.com.solmevo.zzc.event;

public class RegisterRetryEvent {
}
