/*
 * Three callbacks, each handed one bean: a SetTMBean, a TXPageDialogInFoBean, or a GetUserInfoBean
 * delivered through onSetQQ.
 */
package com.soltefen.qwcy.mvc.interfaces;

import com.soltefen.qwcy.baen.GetUserInfoBean;
import com.soltefen.qwcy.baen.SetTMBean;
import com.soltefen.qwcy.baen.TXPageDialogInFoBean;

public  interface TiXianDialogListener {
    void onSetTMBean(SetTMBean setTMBean);
    void onGetTXDialogPageInFo(TXPageDialogInFoBean txPageDialogInFoBean);
    void onSetQQ(GetUserInfoBean getUserInfoBean);

}
