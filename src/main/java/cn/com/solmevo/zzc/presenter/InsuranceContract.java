package cn.com.solmevo.zzc.presenter;

import cn.com.solmevo.zzc.network.request.InsuranceForm;

/**
 * 保险升级管理
 *
 */
public interface InsuranceContract {

    /**
     * 提交车辆保险表单
     *
     * @param form 保险表单
     */
    void submitInsurance(InsuranceForm form);

}
