// Stand-in for the NetEase IM UI kit recent contacts callback (com.netease.nim.uikit.business.recent.RecentContactsCallback).
package com.netease.nim.uikit.business.recent;

import com.netease.nimlib.sdk.msg.model.RecentContact;

public interface RecentContactsCallback {

    /** The text shown for a contact whose last message is a custom one. */
    String getDigestOfTipMsg(RecentContact recent);
}
