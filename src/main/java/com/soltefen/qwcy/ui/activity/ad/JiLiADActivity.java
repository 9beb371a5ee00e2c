/*
 * Activity typed on ActivityTiXianRecordBinding. Its layout hook returns 0 and its data hook is
 * empty; everything else comes from BaseActivity.
 */
package com.soltefen.qwcy.ui.activity.ad;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.soltefen.qwcy.databinding.ActivityTiXianRecordBinding;
import com.soltefen.qwcy.ui.activity.BaseActivity;

public class JiLiADActivity extends BaseActivity<ActivityTiXianRecordBinding> {
    @Override
    public int initView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
}
