/*
 * Wraps one boolean switch state. The constructor always assigns it, so the false default never
 * survives construction.
 */
package cn.com.solmevo.zzc.event;

public class SwitchHolder {

    private boolean enabled = false;

    public SwitchHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
