/*
 * Contract declaring one submitForm method that takes five Strings and an int.
 */
package cn.com.solmevo.zzc.presenter;

public interface CommonRequestContract {
    void submitForm(String param,String payWay,String returnRank,int orderType,String vcltype,String rentFee);
}
