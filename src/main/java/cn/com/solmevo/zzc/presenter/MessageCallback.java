/*
 * Single-method callback that receives a message as a String.
 */
package cn.com.solmevo.zzc.presenter;

public interface MessageCallback {
    void onMessage(String message);
}
