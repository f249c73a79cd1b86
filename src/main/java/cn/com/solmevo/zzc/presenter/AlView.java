package cn.com.solmevo.zzc.presenter;

public interface AlView {
}
