/*
 * Shows the following and followers screen by handing a new FollowFragment to replaceFragment on
 * every onCreate, recreation included.
 */
package com.fenterio.follow.ui

import android.os.Bundle
import app.extension.replaceFragment
import com.fenterio.common.component.BaseActivity

/**
 * 显示关注和粉丝列表的页面，内容由[FollowFragment]提供。
 */
class FollowActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        replaceFragment(FollowFragment(), null)
    }
}
