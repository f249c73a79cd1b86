/*
 * Mutable wrapper around one int value, given at construction and changeable later.
 */
package cn.com.solmevo.zzc.event;

public class IntValue {

    private int value;

    public IntValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
