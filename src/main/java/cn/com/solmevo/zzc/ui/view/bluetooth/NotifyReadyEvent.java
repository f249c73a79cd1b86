/*
 * BleHelper posts this once the notification subscription succeeds.
 */
package cn.com.solmevo.zzc.ui.view.bluetooth;

public class NotifyReadyEvent {

    public NotifyReadyEvent(){

    }

}
