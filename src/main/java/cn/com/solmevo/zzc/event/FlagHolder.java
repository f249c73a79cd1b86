/*
 * Event wrapper around a single boolean. The constructor always sets it, so the false default is
 * never seen.
 */
package cn.com.solmevo.zzc.event;

public class FlagHolder {

    private boolean enabled = false;

    public FlagHolder(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
