/*
 * Keeps its own HashMap of string parameters, whose contents setParams, also used by the
 * constructor, replaces with those of a given map, so later changes to the caller's map are not
 * seen.
 */
package cn.com.solmevo.zzc.event;

import java.util.HashMap;
import java.util.Map;

public class ParamsHolder {

    private Map<String,String> params = new HashMap<>();

    public ParamsHolder(Map<String, String> params) {
        setParams(params);
    }

    /**
     * Returns the internal map itself, so edits by a caller change the held parameters.
     */
    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        // Copying first keeps the data when the argument is this holder's own map, which clear
        // would otherwise empty; a null argument throws before anything is cleared.
        Map<String, String> copy = new HashMap<>(params);
        this.params.clear();
        this.params.putAll(copy);
    }
}
