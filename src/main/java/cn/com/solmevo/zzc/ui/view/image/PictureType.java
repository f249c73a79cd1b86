package cn.com.solmevo.zzc.ui.view.image;

/**
 * 上传图片的用途
 */
public enum PictureType {
    /** 头像 */
    AVATAR,
    /** 认证、验车照片 */
    AUTHENTICATION
}
