/*
 * Three callbacks: onKaiPing takes a KaiPingBean; onSetKaiPing and onShowXieYi take nothing.
 */
package com.soltefen.qwcy.mvc.interfaces;

import com.soltefen.qwcy.baen.KaiPingBean;

public  interface SplashListener {
    void onKaiPing(KaiPingBean kaiPingBean);
    void onSetKaiPing();
    void onShowXieYi();
}
