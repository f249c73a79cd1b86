// Stand-in for AMap's com.amap.api.navi.model.AMapNaviCross (navigation data handed to AMapNaviListener), written from its callers in this app.
// The app only names this type in listener methods; the stand-in navigation never sends one.
package com.amap.api.navi.model;

public class AMapNaviCross {
}
