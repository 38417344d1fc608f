package com.galronex.smartbed.ui.addDevice;

import com.galronex.smartbed.base.BaseActivity;

/**
 * Declares no members of its own. Everything comes from BaseActivity.
 */
public class AddDeviceBySmartLinkActivity extends BaseActivity {
}
