/*
 * Response data type that declares no fields or methods of its own.
 */
package cn.com.solmevo.zzc.network.response.data;

public class RegisterDataResp extends BaseDataResp {
}
