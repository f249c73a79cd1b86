/*
 * Holds a local image path and its name for upload. The constructor sets both, and afterwards only
 * the path can be changed, through setPath.
 */
package cn.com.solmevo.zzc.network.request;

import com.google.gson.annotations.SerializedName;

/**
 * 待上传的图片: 本地路径及其名称
 */
public class ImageForm extends BaseForm {

    private static final long serialVersionUID = 1L;

    @SerializedName("path")
    private String path;

    @SerializedName("name")
    private String name;

    public ImageForm(String path, String name) {
        this.path = path;
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }
}
