/*
 * Empty Serializable base that lets every payload class extending it be serialized.
 */
package cn.com.solmevo.zzc.network.response.data;

import java.io.Serializable;

public class BaseDataResp implements Serializable {

}
