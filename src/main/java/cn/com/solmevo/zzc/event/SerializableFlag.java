/*
 * Serializable wrapper around one boolean flag, which the constructor always sets.
 */
package cn.com.solmevo.zzc.event;

import java.io.Serializable;

public class SerializableFlag implements Serializable {
    /**
     * This is the same value as SerialOnly's. Java checks the ID only against streams of this same
     * class, so the two do not interfere.
     */
    private static final long serialVersionUID = 6149894949426897725L;

    private boolean enabled = false;

    public SerializableFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
