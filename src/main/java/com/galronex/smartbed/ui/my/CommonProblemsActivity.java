package com.galronex.smartbed.ui.my;

import com.galronex.modulesrc.SrcStringManager;
import com.galronex.smartbed.network.host.SmartBedHostApi;

/**
 * Shows the common problems (FAQ) page, in the same web view screen as the policy page.
 */
public class CommonProblemsActivity extends ProtocolActivity {

    @Override
    protected String pageTitle() {
        return getSourceString(SrcStringManager.SRC_common_problems);
    }

    @Override
    protected String pageUrl() {
        return SmartBedHostApi.COMMON_PROBLEMS;
    }
}
