package cn.com.solmevo.zzc.ui.view.image;

/**
 * 图片上传回调，按需覆写
 */
public abstract class UploadCallback {

    /**
     * 上传成功
     *
     * @param path  服务器上的图片路径
     * @param index 图片在上传列表中的序号
     */
    public void onSuccess(String path, int index) {
    }

    /**
     * 上传成功
     *
     * @param path 服务器上的图片路径
     * @param name 图片的名称（ImageForm.getName()）
     */
    public void onSuccessNamed(String path, String name) {
    }

    public void onError(int index, int errorCode) {
    }

    public void onErrorMessage(int errorCode, String errorMsg) {
    }

    public void onProgress(int complete, int target) {
    }
}
