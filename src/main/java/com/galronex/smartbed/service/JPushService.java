/*
 * Empty subclass of the push SDK's JCommonService that inherits all of its behaviour.
 */
package com.galronex.smartbed.service;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
