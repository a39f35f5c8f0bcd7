/*
 * Subclasses the JPush common service without adding or overriding any behaviour.
 */
package com.prirovik.obnoren.jpush;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
