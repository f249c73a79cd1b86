/*
 * Pairs a TabType value with a ServiceOrderHolder so a receiver can handle the enclosed code and
 * order data according to the tab.
 */
package cn.com.solmevo.zzc.event;

import cn.com.solmevo.zzc.ui.view.TabType;

public class ViewStateHolder {

    private TabType view;
    /**
     * The nested holder is kept by reference, so changes made to it through getState are seen by
     * whoever created it.
     */
    private ServiceOrderHolder state;

    public ViewStateHolder(TabType view, ServiceOrderHolder state) {
        this.view = view;
        this.state = state;
    }

    public ServiceOrderHolder getState() {
        return state;
    }

    public void setState(ServiceOrderHolder state) {
        this.state = state;
    }

    public TabType getView() {
        return view;
    }

    public void setView(TabType view) {
        this.view = view;
    }
}
