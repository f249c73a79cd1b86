/*
 * Holder for one int index. The no-argument constructor leaves the index at 0.
 */
package cn.com.solmevo.zzc.event;

public class IndexHolder {
    private int index;

    public IndexHolder(){

    }

    public IndexHolder(int index){
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
