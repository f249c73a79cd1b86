/*
 * Serializable class with no fields apart from its fixed serialVersionUID.
 */
package cn.com.solmevo.zzc.event;

import java.io.Serializable;

public class SerialOnly implements Serializable {
    private static final long serialVersionUID = 6149894949426897725L;
}
