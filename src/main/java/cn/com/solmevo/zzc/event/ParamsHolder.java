package cn.com.solmevo.zzc.event;

import java.util.HashMap;
import java.util.Map;

public class ParamsHolder {

    private Map<String,String> params = new HashMap<>();

    public ParamsHolder(Map<String, String> params) {
        setParams(params);
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params.clear();
        this.params.putAll(params);
        this.params = params;
    }
}
