/*
 * Mutable holder for a single int count, set by the only constructor and changeable through
 * setCount.
 */
package cn.com.solmevo.zzc.event;

public class NumberHolder {
    private int count;

    public NumberHolder(int count){
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
