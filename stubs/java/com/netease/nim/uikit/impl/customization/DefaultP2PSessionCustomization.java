// Stand-in for the NetEase IM UI kit default 1:1 session customization
// (com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization): no custom actions; Serializable
// so it can ride in an Intent.
package com.netease.nim.uikit.impl.customization;

import java.io.Serializable;

public class DefaultP2PSessionCustomization implements Serializable {
}
